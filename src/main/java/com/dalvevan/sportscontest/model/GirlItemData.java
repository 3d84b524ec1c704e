package com.dalvevan.sportscontest.model;

/**
 * 图片网格的一项: the picture's url and its size.
 */
public class GirlItemData {
    private String url;
    /**
     * width and height are ints, and absent keys read as 0, so guard against 0 before dividing.
     */
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
