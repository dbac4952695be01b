package com.quavonor.bodyeditor.model.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detailmage {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
