/** Stand-in for MPAndroidChart's ILineDataSet (README: stubs/): the type LineData holds; LineDataSet is the one kind. */
package com.github.mikephil.charting.interfaces.datasets;

/**
 * Empty here, unlike MPAndroidChart's, which declares the line's drawing settings.
 */
public interface ILineDataSet {
}
