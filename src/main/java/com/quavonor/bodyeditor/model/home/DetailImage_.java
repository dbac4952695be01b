package com.quavonor.bodyeditor.model.home;

/**
 * What Argument_ binds its "detailmages" key to; it reads the same keys as DetailImage.
 */
public class DetailImage_ extends DetailImage {
}
