// Stand-in for the Baidu map SDK (com.baidu.mapapi): receives position updates; none come here.
package com.baidu.mapapi;

public interface LocationListener {
}
