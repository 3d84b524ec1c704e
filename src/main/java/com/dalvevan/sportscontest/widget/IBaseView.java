/*
 * Base view callback with a single onError hook shared by extending interfaces.
 */
package com.dalvevan.sportscontest.widget;

public interface IBaseView {
    void onError();
}
