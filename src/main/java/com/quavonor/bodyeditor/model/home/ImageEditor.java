/*
 * Plain value built in code rather than by Gson, with no setters, so its three strings stay as the
 * constructor received them.
 */
package com.quavonor.bodyeditor.model.home;

/**
 * One cover on the home screen: its image url, its name and its binary data (the pack's zip url).
 */
public class ImageEditor {
    private String url;
    private String name;
    private String binaryData;

    public ImageEditor(String url, String name, String binaryData) {
        this.url = url;
        this.name = name;
        this.binaryData = binaryData;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getBinaryData() {
        return binaryData;
    }
}
