/*
 * Shared by the news, e-book and video adapters. Each row inflates item_content, shows the item's
 * title and loads its image URL through Picasso. A tap calls the listener given to
 * setItemClickListener with the row's position and item. The list is kept by reference, and its
 * size is the item count.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.piriyalai.R;
import com.prilano.services.model.Content;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/** Each item's image and title: type 0 as cards in a home screen row, others at full width. */
public class ContentAdapter<T extends Content> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    private final Context context;
    private final ArrayList<T> items;
    private final int type;
    /**
     * Not final and unset until setItemClickListener runs; the click lambda reads it at tap time,
     * so a listener set after binding still applies.
     */
    private ItemClickListener<T> itemClickListener;

    public ContentAdapter(Context context, ArrayList<T> items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the view layout params, so
        // getLayoutParams is non-null on the lines below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
        if (type != 0) {
            // Only this view's params change; the list activities pass type 1 and so get rows as
            // wide as the list.
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.getTitle());
        // Picasso fetches the image off the main thread and sets it on the item's ImageView when
        // it arrives.
        Picasso.with(context).load(item.getImage()).into((ImageView) holder.itemView.findViewById(R.id.image));
        // The lambda captures position and item at bind time; a recycled holder is bound again,
        // and that replaces the listener.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
