// Stand-in for the map SDK (not served).
package com.baidu.mapapi.map;

/**
 * This stub keeps no center, unlike the map SDK's Circle, which has getCenter.
 */
public class Circle extends Overlay {
    private final int radius;
    private final int fillColor;

    Circle(int radius, int fillColor) {
        this.radius = radius;
        this.fillColor = fillColor;
    }

    public int getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }
}
