/*
 * Sticker list adapter. Each row decodes the StickerModel's file path into a bitmap and shows it
 * over a rounded border drawable that Picasso loads. A tap sends the sticker's path to the
 * listener. The adapter keeps the caller's list reference rather than a copy of it.
 */
package com.quavonor.bodyeditor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.quavonor.bodyeditor.R;
import com.quavonor.bodyeditor.model.home.StickerModel;
import com.quavonor.bodyeditor.util.RoundedCornersTransformation;

import java.util.List;

public class AdapterSticker extends RecyclerView.Adapter<AdapterSticker.ViewHolder> {
    private List<StickerModel> mItems;
    private Context mContext;
    private OnClickListener mItemClick;
    private final String[] okFileExtensions = new String[]{"jpg", "png", "gif", "jpeg"};

    public AdapterSticker(Context mContext, List<StickerModel> mItems, OnClickListener mItemClick) {
        this.mItems = mItems;
        this.mContext = mContext;
        this.mItemClick = mItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_sticker, parent, false);
        return new ViewHolder(view, mItemClick);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StickerModel answer = mItems.get(position);
        ImageView image = holder.imgSticker;
        ImageView imgBK = holder.imgStikerBk;
        // Decoding runs on the calling thread during bind. decodeFile returns null when the file
        // is missing or can't be decoded, and setImageBitmap(null) then leaves the sticker view
        // blank.
        Bitmap bitmap = BitmapFactory.decodeFile(answer.getPath());
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(30, 1);
        // Every row gets the same border drawable behind its sticker.
        Picasso.get()
                .load(R.drawable.boderimage)
                .transform(transformation)
                .into(imgBK);
        image.setImageBitmap(bitmap);
    }

    private StickerModel getItem(int adapterPosition) {
        return mItems.get(adapterPosition);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnClickListener {
        void onClick(String path);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imgSticker;
        public ImageView imgStikerBk;
        OnClickListener mItemClick;

        public ViewHolder(View itemView, OnClickListener onClick) {
            super(itemView);
            imgSticker = itemView.findViewById(R.id.imgStiker);
            imgStikerBk = itemView.findViewById(R.id.imgStikerBk);
            this.mItemClick = onClick;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Guards against taps during removal or relayout, when the position is -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            StickerModel item = getItem(getAdapterPosition());
            mItemClick.onClick(item.getPath());
            // Rebinds every row after each tap, which decodes every visible sticker file again.
            notifyDataSetChanged();
        }
    }
}
