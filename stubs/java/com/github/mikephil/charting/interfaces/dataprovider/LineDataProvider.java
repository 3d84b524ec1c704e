/** Stand-in for MPAndroidChart's LineDataProvider (README: stubs/): what a fill formatter is handed; LineChart is one. */
package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * Empty here, unlike MPAndroidChart's, which declares getLineData().
 */
public interface LineDataProvider {
}
