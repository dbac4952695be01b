package com.quavonor.bodyeditor.model.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sticker {

    @SerializedName("list")
    @Expose
    private List<DetaiSticker> list;

    public List<DetaiSticker> getList() {
        return list;
    }
}
