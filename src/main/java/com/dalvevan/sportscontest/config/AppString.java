/*
 * Holds the shared key name under which a page id is passed.
 */
package com.dalvevan.sportscontest.config;

/**
 * 常量
 *
 */
public class AppString {
    public static String PAGE_ID = "page_id";//用于跳转页面的PageID
}
