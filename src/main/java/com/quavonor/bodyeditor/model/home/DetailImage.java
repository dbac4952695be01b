/*
 * Gson binding that reads only the "url" key; DetailImage_ and the store package's DetailImage
 * inherit it.
 */
package com.quavonor.bodyeditor.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailImage {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
