/*
 * An image view that clips its drawing to a circle centred in the view. The radius is half the
 * shorter side, so a 100x60 view shows a circle of radius 30 centred at (50, 30).
 */
package com.dalvevan.sportscontest.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形头像: clips the picture to the largest circle that fits the view.
 */
public class CircleImageView extends AppCompatImageView {
    private final Path path = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // save and restore keep the clip from affecting anything drawn after this view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
