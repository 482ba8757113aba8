/*
 * Binds each InstituteData in the given list to an inflated institute_list_item row. The row count
 * and contents come straight from the caller's list. The name and e-mail are always set, and the
 * logo is requested through Glide only when a logo path is present.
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

import com.bumptech.glide.Glide;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.InstituteData;
import com.dortatix.easyautopaper.utils.Constants;

import java.util.List;

/**
 * Lists the user's institutes on the profile: name, e-mail and, once one is uploaded, the logo.
 */
public class InstituteAdapter extends RecyclerView.Adapter<InstituteAdapter.MyViewHolder> {

    /**
     * Kept by reference, not copied, so a change the caller makes to this list appears only after
     * a notify call on the adapter.
     */
    private final List<InstituteData> institutes;
    /**
     * Used only for Glide.with when binding; inflation uses the parent's context instead.
     */
    private final Context mCtx;

    public InstituteAdapter(Context context, List<InstituteData> institutes) {
        this.institutes = institutes;
        this.mCtx = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds each row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.institute_list_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        InstituteData data = institutes.get(position);
        holder.name.setText(data.getConame());
        holder.email.setText(data.getCoemail());
        // cologo is a path on the server like the profile picture's, empty until a logo is uploaded.
        if (data.getCologo() != null && !data.getCologo().isEmpty()) {
            // The URL is Constants.PROFILE_IMAGE_BASE_URL with cologo appended. Glide fetches it
            // asynchronously and sets the result into the logo view.
            Glide.with(mCtx).load(Constants.PROFILE_IMAGE_BASE_URL + data.getCologo()).into(holder.logo);
        }
    }

    @Override
    public int getItemCount() {
        return institutes.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, email;
        ImageView logo;

        public MyViewHolder(final View view) {
            super(view);
            name = view.findViewById(R.id.name);
            email = view.findViewById(R.id.email);
            logo = view.findViewById(R.id.logo);
        }
    }
}
