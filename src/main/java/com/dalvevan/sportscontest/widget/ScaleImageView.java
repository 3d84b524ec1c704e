package com.dalvevan.sportscontest.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 按图片比例缩放的 ImageView: with an initial size set, the height follows the measured width
 * in the picture's proportion, so a row keeps its place before the picture arrives.
 */
public class ScaleImageView extends AppCompatImageView {
    private int initWidth;
    private int initHeight;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both sizes must be positive to take effect. Zero or a negative value leaves normal
     * measuring. requestLayout applies the new ratio straight away.
     */
    public void setInitSize(int initWidth, int initHeight) {
        this.initWidth = initWidth;
        this.initHeight = initHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (initWidth > 0 && initHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // This is integer division, e.g. 1080 wide at 4:3 gives 810 high. The height spec is
            // ignored here.
            int height = width * initHeight / initWidth;
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
