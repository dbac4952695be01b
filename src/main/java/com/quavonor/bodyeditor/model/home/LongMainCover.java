package com.quavonor.bodyeditor.model.home;

/**
 * Gson binding for the "longMainCover" object; the app reads none of its keys.
 */
public class LongMainCover {
}
