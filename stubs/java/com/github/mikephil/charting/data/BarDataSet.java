/** Stand-in for MPAndroidChart's BarDataSet (README: stubs/): a labelled list of bars. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private final List<BarEntry> values;
    private final String label;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values != null ? values : new ArrayList<BarEntry>();
        this.label = label;
    }

    public int getEntryCount() {
        return values.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    public String getLabel() {
        return label;
    }
}
