package com.quavonor.bodyeditor.model.store;

/**
 * A pack's main cover in the sticker feed; it reads the same keys as the home feed's.
 */
public class MainCover extends com.quavonor.bodyeditor.model.home.MainCover {
}
