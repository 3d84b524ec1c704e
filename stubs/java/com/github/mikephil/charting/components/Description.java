/** Stand-in for MPAndroidChart's Description (README: stubs/): the chart's corner label; keeps whether it is shown. */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
