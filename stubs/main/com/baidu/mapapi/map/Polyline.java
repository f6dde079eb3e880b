// Stand-in for the map SDK (not served).
package com.baidu.mapapi.map;

public class Polyline extends Overlay {
}
