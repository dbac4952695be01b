/*
 * Every field is set only in the constructor and there are no setters. EditActivity builds two
 * entries, with types TYPE_STICKER 0 and TYPE_STORE 1.
 */
package com.quavonor.bodyeditor.model.edit;

/**
 * One entry of the editor's category row: a drawable id, a title and the type its tap reports.
 */
public class CategoryStore {
    private int image;
    private String title;
    private int type;

    public CategoryStore(int image, String title, int type) {
        this.image = image;
        this.title = title;
        this.type = type;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
