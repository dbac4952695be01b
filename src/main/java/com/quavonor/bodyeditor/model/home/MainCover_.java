package com.quavonor.bodyeditor.model.home;

/**
 * What Argument_ binds its "mainCover" key to; it reads the same keys as MainCover.
 */
public class MainCover_ extends MainCover {
}
