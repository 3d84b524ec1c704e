/** Stand-in for MPAndroidChart's XAxis (README: stubs/): keeps the x axis settings it is given. */
package com.github.mikephil.charting.components;

public class XAxis {
    /**
     * MPAndroidChart also has TOP and the inside positions.
     */
    public enum XAxisPosition { BOTTOM, BOTH_SIDED }

    private XAxisPosition position;
    private boolean drawAxisLine = true;
    private float[] gridDash;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }
}
