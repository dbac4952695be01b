package com.quavonor.bodyeditor.model.home;

/**
 * What Argument_ binds its "longMainCover" key to; it reads the same keys as LongMainCover.
 */
public class LongMainCover_ extends LongMainCover {
}
