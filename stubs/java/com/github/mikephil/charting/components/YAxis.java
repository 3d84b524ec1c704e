/** Stand-in for MPAndroidChart's YAxis (README: stubs/): keeps the y axis settings it is given (range, shown or not). */
package com.github.mikephil.charting.components;

public class YAxis {
    private boolean enabled = true;
    private boolean drawAxisLine = true;
    /**
     * Starts at 0 and changes only through the setter; the library computes it from the data
     * unless it is set.
     */
    private float axisMinimum;
    private float axisMaximum;
    private float[] gridDash;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
