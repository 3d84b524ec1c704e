/*
 * Builds a white form row in code: a title from android:text on the left, then a value TextView
 * that shows android:hint until setRightTv fills it and takes all the remaining width, then a
 * fixed " >" arrow. Only the value TextView is kept in a field, so setRightTv is the one way to
 * change the row after construction.
 */
package com.dalvevan.sportscontest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;

/**
 * 表单的一行：左边标题（android:text），右边显示选择的内容（android:hint）和箭头，整行可点
 */
public class TextViewContent extends LinearLayout {
    // 必须按 id 从小到大排列
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint};

    private TextView rightTv;

    public TextViewContent(Context context) {
        // Passes null attrs, so no layout attributes are read.
        this(context, null);
    }

    public TextViewContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15dp in pixels. At density 2.0 this is 30px, which gives 30px side padding and a 90px
        // minimum row height.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(padding * 3);
        setBackgroundColor(getResources().getColor(R.color.white));

        // TypedArray indexes follow ATTRS: index 0 is android:text and index 1 is android:hint.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        TextView leftTv = new TextView(context);
        leftTv.setText(a.getText(0));
        leftTv.setTextSize(15);
        leftTv.setTextColor(getResources().getColor(R.color.gray_dark_0));
        addView(leftTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightTv = new TextView(context);
        rightTv.setHint(a.getText(1));
        rightTv.setTextSize(15);
        rightTv.setTextColor(getResources().getColor(R.color.font_666));
        rightTv.setHintTextColor(getResources().getColor(R.color.font_999));
        rightTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 gives the value all the space between title and arrow, and RIGHT
        // gravity pushes it against the arrow.
        addView(rightTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView arrow = new TextView(context);
        arrow.setText(" >");
        arrow.setTextSize(15);
        arrow.setTextColor(getResources().getColor(R.color.font_999));
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Recycled only after both getText reads; the TypedArray must not be read after this.
        a.recycle();
    }

    public void setRightTv(String text) {
        // An empty or null text brings the android:hint back into view.
        rightTv.setText(text);
    }
}
