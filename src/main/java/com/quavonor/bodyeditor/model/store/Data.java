/*
 * Gson binding for the sticker feed's "data" object; getSticker is null when the "sticker" key is
 * absent.
 */
package com.quavonor.bodyeditor.model.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("sticker")
    @Expose
    private Sticker sticker;

    public Sticker getSticker() {
        return sticker;
    }
}
