package com.quavonor.bodyeditor.model.home;

/**
 * Gson binding for the "squareMainCover" object; the app reads none of its keys.
 */
public class SquareMainCover {
}
