/*
 * Pairs a save name with an integer id in two package-visible fields.
 */
package com.quavonor.bodyeditor.model.home;

public class SaveName {

    String savename;

    int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SaveName() {
    }

    /**
     * Sets only the name; id keeps its default of 0.
     */
    public SaveName(String savename) {
        this.savename = savename;
    }

    public String getSavename() {
        return savename;
    }

    public void setSavename(String savename) {
        this.savename = savename;
    }
}
