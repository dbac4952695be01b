package com.quavonor.bodyeditor.model.home;

/**
 * What Argument_ binds its "squareMainCover" key to; it reads the same keys as SquareMainCover.
 */
public class SquareMainCover_ extends SquareMainCover {
}
