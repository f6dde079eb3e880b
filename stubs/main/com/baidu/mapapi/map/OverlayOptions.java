// Stand-in for the map SDK (not served).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay getOverlay();
}
