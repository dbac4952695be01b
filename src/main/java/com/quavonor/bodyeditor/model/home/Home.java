/*
 * Root of the home feed JSON; its content sits under the "data" key and is null if that key is
 * absent.
 */
package com.quavonor.bodyeditor.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Home {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
