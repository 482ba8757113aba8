/*
 * Supplies one ViewPager2 page per IntroSliderData entry, inflating view_pager_item for each. Each
 * page's picture is set from the entry's drawable resource id and its caption from the entry's
 * title. The page count is the size of the list passed in, which is kept by reference.
 */
package com.dortatix.easyautopaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.IntroSliderData;

import java.util.List;

/**
 * The tutorial's pages for a ViewPager2: each page shows its picture and its caption.
 */
public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.MyViewHolder> {

    private final List<IntroSliderData> introSliderDataList;
    private final Context mCtx;

    public ViewPagerAdapter(Context context, List<IntroSliderData> introSliderDataList) {
        this.introSliderDataList = introSliderDataList;
        this.mCtx = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the pager adds the page view itself.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.view_pager_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        IntroSliderData data = introSliderDataList.get(position);
        // getImage supplies an int that setImageResource treats as a drawable resource id.
        holder.image.setImageResource(data.getImage());
        holder.title.setText(data.getTitle());
    }

    @Override
    public int getItemCount() {
        return introSliderDataList.size();
    }

    /**
     * Finds the two views once, so binding a page only sets their content.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
        }
    }
}
