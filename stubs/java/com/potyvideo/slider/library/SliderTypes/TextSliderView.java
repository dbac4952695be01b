package com.potyvideo.slider.library.SliderTypes;

import android.content.Context;

/**
 * Stand-in for the slider library's plain image slide.
 */
public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }
}
