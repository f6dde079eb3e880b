/*
 * Stand-in for the map SDK: a filled circle; radius in metres. Nothing is drawn, so the center is
 * not kept.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class CircleOptions extends OverlayOptions {
    private int fillColor;
    private int radius;

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    @Override
    Overlay getOverlay() {
        return new Circle(radius, fillColor);
    }
}
