/*
 * Root of the sticker feed JSON that getAllStickers returns; both screens read body().getData()
 * from it.
 */
package com.quavonor.bodyeditor.model.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Store {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
