/*
 * Contract for marquee entries: each supplies its message text.
 */
package com.dalvevan.sportscontest.widget.marqueeview;

public interface IMarqueeItem {

    CharSequence marqueeMessage();
}
