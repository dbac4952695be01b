/*
 * Store grid adapter over DetailSticker items. Each bind loads the item's main cover URL into a
 * rounded 300x200 image and replays a grow-in animation on the row. A tap reports the display name
 * and the binary-data string to the listener. setSearchResult replaces the whole list at once.
 */
package com.quavonor.bodyeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.quavonor.bodyeditor.R;
import com.quavonor.bodyeditor.model.store.DetailSticker;
import com.quavonor.bodyeditor.model.store.MainCover;
import com.quavonor.bodyeditor.util.RoundedCornersTransformation;

import java.util.List;

public class EditStoreAdapter extends RecyclerView.Adapter<EditStoreAdapter.ViewHolder> {
    private List<DetailSticker> mItems;
    private Context mContext;
    private OnClickListener mItemClick;
    /**
     * Holds only the cover of the row bound last, since each bind overwrites it.
     */
    private MainCover mainCover;
    /**
     * Length of the scale animation in milliseconds, one second.
     */
    private static final int FADE_DURATION = 1000;

    public EditStoreAdapter(Context mContext, List<DetailSticker> mItems, OnClickListener mItemClick) {
        this.mItems = mItems;
        this.mContext = mContext;
        this.mItemClick = mItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.row_store_edit, viewGroup, false);
        return new ViewHolder(view, mItemClick);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DetailSticker stickers = mItems.get(position);
        mainCover = stickers.getMainCover();
        String answer = mainCover.getUrl();
        ImageView sticker = holder.imgFavourite;
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(30, 1);
        Picasso.get()
                .load(answer)
                .resize(300, 200)
                .transform(transformation)
                .into(sticker);
        // This runs on every bind, so a row animates again whenever it scrolls back into view.
        setScaleAnimation(holder.itemView);
    }

    private void setScaleAnimation(View view) {
        // Scales from half to full size on both axes, pivoted at the view's centre (0.5 of its own
        // width and height). For a 200-pixel-wide row, it grows from 100 to 200 pixels about its
        // middle.
        ScaleAnimation animation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(FADE_DURATION);
        view.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private DetailSticker getItem(int adapterPosition) {
        return mItems.get(adapterPosition);
    }

    /**
     * No filtering happens here; the caller passes the list to show, and all rows are redrawn.
     */
    public void setSearchResult(List<DetailSticker> detailStickers) {
        mItems = detailStickers;
        notifyDataSetChanged();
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
            // Skips taps on rows that have no adapter position, which avoids get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            DetailSticker item = getItem(getAdapterPosition());
            // The url parameter receives the binary-data string, not the cover URL.
            mItemClick.onClick(item.getDisplayName(), item.getBinaryData());
        }
    }
}
