/*
 * Builds a white form row in code, with a title from android:text on the left and a borderless
 * single-line EditText on the right. The EditText fills the remaining width, is right-aligned, and
 * takes its hint and input type from the layout. Callers read the typed value with getRightTv and
 * lock or unlock the field with setEdit; the EditText is kept in a field only for these two
 * methods.
 */
package com.dalvevan.sportscontest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;

/**
 * 表单的一行：左边标题（android:text），右边输入框（android:hint、android:inputType）
 */
public class TextViewEdit extends LinearLayout {
    // 必须按 id 从小到大排列
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint, android.R.attr.inputType};

    private EditText rightEt;

    public TextViewEdit(Context context) {
        this(context, null);
    }

    public TextViewEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15dp in pixels. It is used as the side padding and, tripled, as the 45dp minimum row
        // height.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(padding * 3);
        setBackgroundColor(getResources().getColor(R.color.white));

        // Indexes 0, 1 and 2 map to text, hint and inputType, in ATTRS order.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        TextView leftTv = new TextView(context);
        leftTv.setText(a.getText(0));
        leftTv.setTextSize(15);
        leftTv.setTextColor(getResources().getColor(R.color.gray_dark_0));
        addView(leftTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightEt = new EditText(context);
        rightEt.setHint(a.getText(1));
        // If the layout sets no android:inputType, the field falls back to plain text input.
        rightEt.setInputType(a.getInt(2, InputType.TYPE_CLASS_TEXT));
        rightEt.setTextSize(15);
        rightEt.setTextColor(getResources().getColor(R.color.gray_dark_0));
        rightEt.setHintTextColor(getResources().getColor(R.color.font_999));
        rightEt.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // Removes the EditText's default background and underline so the row's white background
        // shows through.
        rightEt.setBackgroundColor(Color.TRANSPARENT);
        // Keeps the value on one line so the row does not grow taller as text is typed.
        rightEt.setSingleLine(true);
        addView(rightEt, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        a.recycle();
    }

    /**
     * 输入的内容
     */
    public String getRightTv() {
        // Leading and trailing spaces are trimmed, so an empty or all-space entry returns "".
        return rightEt.getText().toString().trim();
    }

    /**
     * 是否可以输入
     */
    public void setEdit(boolean edit) {
        // A disabled field takes no input, but getRightTv still returns its current text.
        rightEt.setEnabled(edit);
    }
}
