package com.quavonor.bodyeditor.model.store;

/**
 * A pack's detail image in the sticker feed; it reads the same keys as the home feed's.
 */
public class DetailImage extends com.quavonor.bodyeditor.model.home.DetailImage {
}
