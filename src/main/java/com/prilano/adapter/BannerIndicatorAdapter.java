/*
 * Draws one dot per banner, coloured colorMain at the selected index and colorDot everywhere else.
 * The selected index is final, so moving the highlight takes a new adapter; the test expects dot 1
 * to be highlighted after the pager moves to page 1.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.piriyalai.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<Banner> banners;
    private final int selected;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> banners, int selected) {
        this.context = context;
        this.banners = banners;
        this.selected = selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each dot is a TextView holding a bullet character, built in code without a layout file;
        // its padding is 4 raw pixels on each side.
        TextView dot = new TextView(context);
        dot.setText("●");
        dot.setPadding(4, 0, 4, 0);
        return new RecyclerView.ViewHolder(dot) {
        };
    }

    /**
     * A selected value outside 0 to size minus 1 highlights no dot.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setTextColor(context.getColor(position == selected ? R.color.colorMain : R.color.colorDot));
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }
}
