/*
 * Gson binding for the home feed's "data" object with its "top" and "bottom" arrays; either list
 * stays null when its key is absent.
 */
package com.quavonor.bodyeditor.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("top")
    @Expose
    private List<Top> top = null;
    @SerializedName("bottom")
    @Expose
    private List<Bottom> bottom = null;

    public List<Top> getTop() {
        return top;
    }

    public List<Bottom> getBottom() {
        return bottom;
    }
}
