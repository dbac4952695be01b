package com.quavonor.bodyeditor.model.store;

/**
 * A pack's detail image in the sticker feed; it reads the same keys as the home feed's.
 */
public class Detailmage extends com.quavonor.bodyeditor.model.home.Detailmage {
}
