// Stand-in for the Baidu map SDK (com.baidu.mapapi): a layer on the map; nothing is drawn.
package com.baidu.mapapi;

public abstract class Overlay {
}
