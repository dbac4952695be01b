package com.potyvideo.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.potyvideo.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the slider library, which no registry serves: a horizontal list that shows one
 * slide at a time and snaps to the nearest slide when swiped. A tap on a slide goes to that
 * slide's listener.
 */
public class SliderLayout extends RecyclerView {
    public enum Transformer { Default }

    public enum PresetIndicators { Center_Bottom }

    private final List<BaseSliderView> slides = new ArrayList<>();

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return new ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                slides.get(position).bind((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return slides.size();
            }
        });
    }

    public void addSlider(BaseSliderView slider) {
        slides.add(slider);
        getAdapter().notifyItemInserted(slides.size() - 1);
    }

    /** Slides move in the one way this stand-in has: nothing to choose. */
    public void setPresetTransformer(Transformer transformer) {
    }

    /** This stand-in draws no indicator. */
    public void setPresetIndicator(PresetIndicators indicator) {
    }
}
