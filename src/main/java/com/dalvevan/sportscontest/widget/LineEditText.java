/*
 * EditText that draws its normal content and then a blue line along its bottom edge.
 */
package com.dalvevan.sportscontest.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class LineEditText extends EditText {
    private Paint mPaint;

    /**
     * Only the attribute constructor exists, so the view can be inflated from XML, but creating it
     * in code needs an AttributeSet argument.
     */
    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        // Stroke style at the default width of zero draws a one-pixel hairline.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.BLUE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing after super keeps the line on top of the text and background, and y is height -
        // 1 so it lies on the last visible pixel row.
        super.onDraw(canvas);
        // 底部画一条线
        canvas.drawLine(0, getHeight() - 1, getWidth() - 1,
                getHeight() - 1, mPaint);
    }

}
