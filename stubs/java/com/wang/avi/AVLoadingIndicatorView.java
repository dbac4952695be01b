package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the loading-indicator library (no registry serves it): a plain view.
 */
public class AVLoadingIndicatorView extends View {

    /**
     * Nothing animates here, unlike the library's indicator.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
