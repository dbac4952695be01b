/*
 * Grid adapter over ImageEditor entries. Each row loads the entry's URL into a rounded 600x400
 * image with Picasso. A tap passes the entry's name and binary-data string to the listener given
 * at construction. The adapter keeps the caller's list reference, so it shows whatever that list
 * holds when rows are bound.
 */
package com.quavonor.bodyeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.quavonor.bodyeditor.R;
import com.quavonor.bodyeditor.model.home.ImageEditor;
import com.quavonor.bodyeditor.util.RoundedCornersTransformation;

import java.util.List;

public class AdapterEditor extends RecyclerView.Adapter<AdapterEditor.ViewHolder> {
    private List<ImageEditor> mItems;
    private Context mContext;
    private OnClickListener mItemClick;

    public AdapterEditor(Context mContext, List<ImageEditor> mItems, OnClickListener mItemClick) {
        this.mItems = mItems;
        this.mContext = mContext;
        this.mItemClick = mItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.row_item, viewGroup, false);
        return new ViewHolder(view, mItemClick);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ImageEditor answer = mItems.get(position);
        ImageView favourite = holder.imgFavourite;
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(30, 1);
        // Picasso resizes to 600x400 before the rounding transformation, and it cancels any
        // earlier load into a recycled view.
        Picasso.get().load(answer.getUrl()).resize(600, 400).transform(transformation).into(favourite);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Swaps in a new list and redraws every row.
     */
    public void updateAnswers(List<ImageEditor> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    private ImageEditor getItem(int adapterPosition) {
        return mItems.get(adapterPosition);
    }

    public interface OnClickListener {
        void onClick(String name, String url);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imgFavourite;
        OnClickListener mItemClick;

        public ViewHolder(View itemView, OnClickListener onClick) {
            super(itemView);
            imgFavourite = itemView.findViewById(R.id.imgFavourite);
            this.mItemClick = onClick;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Position is NO_POSITION while a row is being removed or the layout is pending.
            // Returning here keeps get from being called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            ImageEditor item = getItem(getAdapterPosition());
            // The listener's url parameter receives the binary-data string, not the image URL.
            mItemClick.onClick(item.getName(), item.getBinaryData());
            // Rebinds every row after each tap, so every image reloads through Picasso.
            notifyDataSetChanged();
        }
    }
}
