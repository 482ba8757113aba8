/*
 * Binds a list of PackagesData subscription packages into card rows showing title, PKR price,
 * question count and days, and reports taps on a card by adapter position through
 * OnItemClickListener. Rows whose gkey is null or empty stay in the count but have their main
 * layout collapsed. The listener is handed to each holder when it is created, so it must be set
 * before the list creates its rows.
 */
package com.dortatix.easyautopaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.PackagesData;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.MyViewHolder> {
    private String TAG = "SubscriptionActivity";

    List<PackagesData> allPackages;
    List<ProductDetails> dataSet;
    private SubscriptionAdapter.OnItemClickListener mListener; // Click listener
    private final Context mCtx;

    public SubscriptionAdapter(Context context, List<PackagesData> allPackages) {
        this.allPackages = allPackages;
        this.mCtx = context;
    }

    public void setOnItemClickListener(SubscriptionAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public SubscriptionAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_subscription_list_adapter, parent, false);
        // The holder keeps the listener it receives here, so a listener set after this holder
        // exists is never seen by it.
        return new MyViewHolder(v, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PackagesData data = allPackages.get(position);
        // A package without a gkey is hidden with GONE rather than removed, so getItemCount still
        // counts it and positions stay aligned with allPackages; the else branch also resets
        // visibility on a recycled holder.
        if (data.getGkey() != null && !data.getGkey().isEmpty()) {
            holder.mainLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mainLayout.setVisibility(View.GONE);
        }
        holder.title.setText(data.getPkgtitle());
        // Concatenation turns an amount of 500 into "PKR 500".
        holder.price.setText("PKR "+data.getPkgamount());
        holder.question.setText("Questions :  "+data.getPkgquestions());
        holder.days.setText("Days :  "+data.getPkgday());

    }

    @Override
    public int getItemCount() {
        return allPackages.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, price, question, days;
        CardView itemLayout;
        LinearLayout mainLayout;

        public MyViewHolder(final View view, final OnItemClickListener listener) {
            super(view);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
            question = view.findViewById(R.id.question);
            days = view.findViewById(R.id.days);
            mainLayout = view.findViewById(R.id.mainLayout);
            itemLayout = view.findViewById(R.id.itemLayout);

            itemLayout.setOnClickListener(view1 -> {
                if (listener != null) {
                    // getAdapterPosition gives NO_POSITION while the row is being removed or
                    // before layout, so such taps are dropped.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onItemClick(pos);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
