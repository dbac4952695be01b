/*
 * Holds one path, fixed at construction; EditActivity builds one per file in the pack folder, in
 * file-name order.
 */
package com.quavonor.bodyeditor.model.home;

/**
 * One sticker of a downloaded pack: the path of its file.
 */
public class StickerModel {
    private String path;

    public StickerModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
