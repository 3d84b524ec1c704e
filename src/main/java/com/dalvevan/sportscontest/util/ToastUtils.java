/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.dalvevan.sportscontest.util;

import android.widget.Toast;

import com.dalvevan.sportscontest.config.ApplicationContext;

/**
 * 全局 Toast
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(ApplicationContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
