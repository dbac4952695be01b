package com.potyvideo.slider.library.SliderTypes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Stand-in for the slider library's slide: an image url, a bundle and a click listener, shown by
 * SliderLayout.
 */
public abstract class BaseSliderView {
    public enum ScaleType { Fit }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    private String url;
    private Bundle bundle;
    private OnSliderClickListener listener;

    protected BaseSliderView(Context context) {
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    /** Fit, the only type, stretches the image over the slide. */
    public BaseSliderView setScaleType(ScaleType type) {
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseSliderView bundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /** Shows this slide in the given view. */
    public void bind(ImageView view) {
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        Picasso.get().load(url).into(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSliderClick(BaseSliderView.this);
            }
        });
    }
}
