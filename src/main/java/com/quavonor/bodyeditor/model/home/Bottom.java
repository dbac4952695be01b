/*
 * Gson binding for one element of the home feed's "bottom" array, holding only its nested
 * "argument" object.
 */
package com.quavonor.bodyeditor.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bottom {

    @SerializedName("argument")
    @Expose
    private Argument argument;

    public Argument getArgument() {
        return argument;
    }
}
