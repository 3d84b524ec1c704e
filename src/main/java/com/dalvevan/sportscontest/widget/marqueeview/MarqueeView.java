/*
 * A ViewFlipper that shows one single-line TextView per item. Every 3 seconds it slides the
 * current line up and out while the next line slides in from below. startWithList rebuilds all
 * children from the list and starts the timer only when there are at least two items. A tap on a
 * line passes that line's index, view and item to the listener.
 */
package com.dalvevan.sportscontest.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 垂直滚动的公告栏: one line per item, flipping upwards every few seconds.
 */
public class MarqueeView extends ViewFlipper {
    /**
     * Milliseconds between flips; each slide takes DURATION (500ms) of that time.
     */
    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView, IMarqueeItem item);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The new line enters from one full height below (1f) to its place (0f), and the old line
        // leaves from 0f to one height above (-1f), so text always moves upward.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 用新列表重新开始滚动
     */
    public void startWithList(List<? extends IMarqueeItem> list) {
        // The view is stopped and emptied before refilling. A null list leaves it empty and still.
        stopFlipping();
        removeAllViews();
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final IMarqueeItem item = list.get(i);
            final TextView textView = new TextView(getContext());
            textView.setText(item.marqueeMessage());
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(0xff333333);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so a listener set after startWithList
                    // still receives clicks.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView, item);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // With zero or one item nothing flips, and the single line just stays in place.
        if (list.size() > 1) {
            startFlipping();
        }
    }
}
