/*
 * Store grid adapter over DetailSticker items. It works like the edit-store grid, but each cover
 * is resized to half the screen width by 400 pixels before rounding, and every bind replays a
 * grow-in animation. A tap reports the display name and the binary-data string. setSearchResult
 * swaps the list and redraws every row.
 */
package com.quavonor.bodyeditor.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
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

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {

    private List<DetailSticker> mItems;
    private Context mContext;
    private OnClickListener mItemClick;
    /**
     * Overwritten on each bind, so it holds only the row bound last.
     */
    private MainCover mainCover;
    private static final int FADE_DURATION = 1000;

    public StoreAdapter(Context mContext, List<DetailSticker> mItems, OnClickListener mItemClick) {
        this.mItems = mItems;
        this.mContext = mContext;
        this.mItemClick = mItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.row_store, viewGroup, false);
        return new ViewHolder(view, mItemClick);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DetailSticker stickers = mItems.get(position);
        mainCover = stickers.getMainCover();
        String answer = mainCover.getUrl();
        ImageView sticker = holder.imgFavourite;
        int width;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Half the screen width in pixels, with integer division dropping any fraction. A
        // 1080-pixel screen gives 540, so the images load at 540x400; 1081 also gives 540.
        width = (displaymetrics.widthPixels * 50 / 100);
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(30, 1);
        Picasso.get()
                .load(answer)
                .resize(width, 400)
                .transform(transformation)
                .into(sticker);
        // The row grows from half size about its centre over one second each time it is bound.
        setScaleAnimation(holder.itemView);
    }

    private void setScaleAnimation(View view) {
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
     * Replaces the list with the caller's result; no filtering is done here.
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
            // Taps on a row that is being removed or laid out report -1, so they are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            DetailSticker item = getItem(getAdapterPosition());
            // The url parameter receives the binary-data string, not the cover URL.
            mItemClick.onClick(item.getDisplayName(), item.getBinaryData());
        }
    }
}
