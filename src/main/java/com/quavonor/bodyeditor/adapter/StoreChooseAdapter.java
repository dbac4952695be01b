/*
 * Shows a list of CategoryStore entries as rows inflated from row_category, each with an image and
 * a title. A row click is resolved to the row's current adapter position, and that entry's type is
 * sent to the listener passed to the constructor. After the callback, every row is redrawn.
 * updateAnswers swaps in a new list and refreshes the whole view.
 */
package com.quavonor.bodyeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavonor.bodyeditor.R;
import com.quavonor.bodyeditor.model.edit.CategoryStore;

import java.util.List;

public class StoreChooseAdapter extends RecyclerView.Adapter<StoreChooseAdapter.ViewHolder> {

    private List<CategoryStore> mItems;
    private Context mContext;
    private StoreChooseAdapter.OnClickListener mItemClick;



    public StoreChooseAdapter(Context context, List<CategoryStore> items, StoreChooseAdapter.OnClickListener itemClick) {
        mItems = items;
        mContext = context;
        mItemClick = itemClick;

    }

    @NonNull
    @Override
    public StoreChooseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false);
        return new StoreChooseAdapter.ViewHolder(view, mItemClick);
    }

    @Override
    public void onBindViewHolder(@NonNull final StoreChooseAdapter.ViewHolder holder, int position) {
        CategoryStore item = mItems.get(position);
        ImageView imgFavourite = holder.imgFavourite;
        TextView tvTitle = holder.tvTitle;


        // getImage() is treated as a drawable resource id and set as the view background, not as
        // the ImageView source.
        imgFavourite.setBackgroundResource(item.getImage());
        tvTitle.setText(item.getTitle());



    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list appear
     * only after another notify call.
     */
    public void updateAnswers(List<CategoryStore> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    private CategoryStore getItem(int position) {
        return mItems.get(position);
    }

    /**
     * A non-static inner class, so onClick can reach the adapter's getItem and
     * notifyDataSetChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgFavourite;
        public TextView tvTitle;
        OnClickListener mItemClick;

        public ViewHolder(View itemView, OnClickListener itemClick) {
            super(itemView);
            imgFavourite = itemView.findViewById(R.id.imgFavourite);
            tvTitle = itemView.findViewById(R.id.tv_Store);

            mItemClick = itemClick;
            itemView.setOnClickListener(this);


        }
        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while a row is being removed or before a data change is laid out;
            // returning here avoids mItems.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            CategoryStore group = getItem(getAdapterPosition());
            // The listener gets the entry's type, not its position; the following
            // notifyDataSetChanged then rebinds every visible row.
            mItemClick.onClick(group.getType());
            notifyDataSetChanged();
        }
    }


    public interface OnClickListener {
        void onClick(int type);
    }
}
