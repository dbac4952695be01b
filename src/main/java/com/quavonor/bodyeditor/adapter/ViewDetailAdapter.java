/*
 * Shows DetailImage entries as rows inflated from row_item. Each row loads its URL through Picasso
 * into a single ImageView, sized to 400x400 with rounded corners. A grow-in animation plays each
 * time a row is bound. A row click passes that entry's URL to the listener given at construction.
 * updateAnswers replaces the list and refreshes every row.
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
import com.quavonor.bodyeditor.model.home.DetailImage;
import com.quavonor.bodyeditor.util.RoundedCornersTransformation;

import java.util.List;

public class ViewDetailAdapter extends RecyclerView.Adapter<ViewDetailAdapter.ViewHolder> {
    /**
     * Duration in milliseconds of the scale animation run on each bind; the animation changes size
     * only, not transparency.
     */
    private static final int FADE_DURATION = 1000;
    private List<DetailImage> mItems;
    private Context mContext;
    private OnClickListener mItemClick;
    public ViewDetailAdapter(Context context, List<DetailImage> items, ViewDetailAdapter.OnClickListener itemClick) {

        mItems = items;
        mContext = context;
        mItemClick = itemClick;
    }

    @NonNull
    @Override
    public ViewDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false);
        return new ViewDetailAdapter.ViewHolder(view, mItemClick);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewDetailAdapter.ViewHolder holder, int position) {
        DetailImage item = mItems.get(position);
        ImageView imgFavourite = holder.imgFavourite;
        // Corner radius 30 and margin 1 go to RoundedCornersTransformation, and a new
        // transformation is built on every bind.
        int radius = 30;
        int margin = 1;
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(radius, margin);
        // resize gives a fixed 400x400 bitmap whatever the view size; a new load into a recycled
        // ImageView replaces the earlier request for it.
        Picasso.get()
                .load(item.getUrl())
                .resize(400, 400)
                .transform(transformation)
                .into(imgFavourite);
        // Runs on every bind, including rebinds from scrolling or updateAnswers, so rows grow in
        // again each time.
        setScaleAnimation(holder.itemView);
    }

    private void setScaleAnimation(View view) {
        // Scales from 0.5 to 1.0 on both axes, pivoting at the view's centre; a 400px row starts
        // at 200px wide and grows to full size over 1000 ms.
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
     * Replaces the list reference and redraws all rows; there are no item-level change
     * notifications.
     */
    public void updateAnswers(List<DetailImage> items) {
        mItems = items;
        notifyDataSetChanged();
    }


    private DetailImage getItem(int position) {
        return mItems.get(position);
    }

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
            // Skips clicks on rows whose position is pending or removed, so getItem never receives
            // -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            DetailImage group = getItem(getAdapterPosition());
            // Sends the image URL; unlike StoreChooseAdapter, no refresh follows the click.
            mItemClick.onClick(group.getUrl());

        }
    }


    public interface OnClickListener {
        void onClick(String url_image);
    }
}
