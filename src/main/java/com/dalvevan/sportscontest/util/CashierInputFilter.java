/*
 * Restricts an edit box to money amounts: digits and one point only, no leading point, only a
 * point after a lone 0, at most two places after the point, and no value above Integer.MAX_VALUE.
 * Returning "" drops the typed text, returning the replaced span of dest leaves the field as it
 * was, and returning that span plus the source accepts the input.
 */
package com.dalvevan.sportscontest.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 输入框小数点后只能输入两位
 */
public class CashierInputFilter implements InputFilter {
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        // An empty source is a deletion, and returning "" lets it go through.
        if (TextUtils.isEmpty(sourceText))
            return "";
        Matcher matcher = mPattern.matcher(source);
        // With a point already present, a second point is refused, and so is input whose end lies
        // over two places past the point: in "12.34" the point is at 2, so typing at 5 gives 3 and
        // is refused.
        if (destText.contains(POINTER)){
            if (!matcher.matches())
                return "";
            else {
                if (sourceText.contains(POINTER))
                    return "";
            }
            //判断小数点后只能有两位
            if ((dend - destText.indexOf(POINTER)) > POINTER_LENGTH)
                return dest.subSequence(dstart, dend);
        }else{

            if (!matcher.matches()) {
                return "";
            } else {
                // A point alone is refused in an empty field; after a lone "0" anything but a
                // point is refused, so "05" cannot be typed but "0." can.
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {  //首位不能输入小数点
                    return "";
                } else if (!POINTER.equals(source.toString()) && ZERO.equals(destText)){
                    return "";  //0后面只能输入小数点
                }
            }
        }

        //判断最大输入金额
        Double sumText = Double.parseDouble(destText + sourceText);
        // The limit is checked on the old text with the new characters appended at its end,
        // whatever the cursor position.
        if (sumText > MAX_VALUE)
            return dest.subSequence(dstart, dend);

        return dest.subSequence(dstart, dend) + sourceText;
    }
}
