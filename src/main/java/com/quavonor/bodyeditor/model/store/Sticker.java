/*
 * Gson binding for the "sticker" object. Its "list" array becomes the DetailSticker list that both
 * screens append to their adapters.
 */
package com.quavonor.bodyeditor.model.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sticker {

    @SerializedName("list")
    @Expose
    private List<DetailSticker> list;

    public List<DetailSticker> getList() {
        return list;
    }
}
