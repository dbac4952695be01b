/*
 * Feeds a RecyclerView with DetailImage items. onCreateViewHolder inflates row_item and gives
 * every holder the adapter's one listener. onBindViewHolder loads the item's URL through Picasso
 * as a rounded 400x400 bitmap and replays a grow animation. A tap maps the holder's current
 * position back to an item in mItems, so it always reads whichever list updateAnswers last set.
 */
package com.quavonor.bodyeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.quavonor.bodyeditor.R;
import com.quavonor.bodyeditor.model.store.DetailImage;
import com.quavonor.bodyeditor.util.RoundedCornersTransformation;

import java.util.List;

/**
 * Grid of remote images; a tap hands the item's URL to the listener.
 */
public class ViewDetailStoreAdapter extends RecyclerView.Adapter<ViewDetailStoreAdapter.ViewHolder> {
    /**
     * Length in milliseconds of the scale animation, not a fade: each bound row grows for one
     * second.
     */
    private static final int FADE_DURATION = 1000;
    /**
     * Held by reference, and getItemCount and getItem read it live, so a change to the caller's
     * list shows only after a notify call.
     */
    private List<DetailImage> mItems;
    private Context mContext;
    private OnClickListener mItemClick;
    public ViewDetailStoreAdapter(Context context, List<DetailImage> items, ViewDetailStoreAdapter.OnClickListener itemClick) {

        mItems = items;
        mContext = context;
        mItemClick = itemClick;
    }

    @NonNull
    @Override
    public ViewDetailStoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets row_item's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false);
        return new ViewDetailStoreAdapter.ViewHolder(view, mItemClick);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewDetailStoreAdapter.ViewHolder holder, int position) {
        DetailImage item = mItems.get(position);
        ImageView imgFavourite = holder.imgFavourite;
        int radius = 30;
        int margin = 1;
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(radius, margin);
        // Scales to 400x400 before the rounded-corner transform, so radius 30 and margin 1 act on
        // a 400 px bitmap whatever the view size. Picasso ties the request to the ImageView, so
        // rebinding a recycled holder replaces its earlier load.
        Picasso.get()
                .load(item.getUrl())
                .resize(400, 400)
                .transform(transformation)
                .into(imgFavourite);
        // Runs on every bind, so rows scrolled back into view animate again.
        setScaleAnimation(holder.itemView);
    }

    private void setScaleAnimation(View view) {
        // Grows the row from half size to full size around its own centre (pivot 0.5, 0.5) over
        // FADE_DURATION, 1000 ms.
        Animation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setDuration(FADE_DURATION);
        view.startAnimation(scaleAnimation);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Keeps the given list itself, not a copy, and redraws all rows.
     */
    public void updateAnswers(List<DetailImage> items) {
        mItems = items;
        notifyDataSetChanged();
    }


    /**
     * Used by the holders, so a click looks up the list current at tap time rather than the one
     * the row was bound from.
     */
    private DetailImage getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Inner class so onClick can look up the item through the adapter's current list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgFavourite;
        OnClickListener mItemClick;

        public ViewHolder(View itemView, OnClickListener itemClick) {
            super(itemView);
            imgFavourite = itemView.findViewById(R.id.imgFavourite);

            mItemClick = itemClick;
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // A holder whose row was removed or not yet laid out reports NO_POSITION (-1); without
            // this check mItems.get(-1) would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            DetailImage group = getItem(getAdapterPosition());
            // The listener gets only the URL string, which is null when the JSON item had no "url"
            // key.
            mItemClick.onClick(group.getUrl());

        }
    }


    /**
     * Receives the tapped image's URL, called on the main thread from the row's click.
     */
    public interface OnClickListener {
        void onClick(String url_image);
    }
}
