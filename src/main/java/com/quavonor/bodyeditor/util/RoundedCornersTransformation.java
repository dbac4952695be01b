/*
 * Passes the corner radius and margin straight to the library transformation and adds no behaviour
 * of its own.
 */
package com.quavonor.bodyeditor.util;

/**
 * Rounds an image's corners for Picasso; picasso-transformations does the drawing.
 */
public class RoundedCornersTransformation extends jp.wasabeef.picasso.transformations.RoundedCornersTransformation {

    public RoundedCornersTransformation(int radius, int margin) {
        super(radius, margin);
    }
}
