/*
 * A read-only holder filled from one plList entry; its fields are matched to the JSON keys by
 * name.
 */
package com.dalvevan.sportscontest.http;

/**
 * 圈子动态下的一条评论 (plList): 评论人昵称和内容
 */
public class UserNameAndContent {
    private String nickname;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
