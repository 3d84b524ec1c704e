/*
 * Treats track distances below a threshold, in metres, as location drift.
 */
package com.dalvevan.sportscontest.util;

/**
 * 地图轨迹计算
 */
public class MapUtil {
    /**
     * 两个轨迹点之间小于这个距离（米）视为定位漂移
     */
    public static float floatInterval = 1f;

    /**
     * 去掉定位漂移：小于 interval 的距离记为 0，否则原样返回
     */
    public static float getFloatOptimized(float interval, float value) {
        // Example: with interval 1, a value of 0.6 becomes 0, while exactly 1.0 is kept because
        // the test is strictly less.
        if (value < interval) {
            return 0f;
        }
        return value;
    }
}
