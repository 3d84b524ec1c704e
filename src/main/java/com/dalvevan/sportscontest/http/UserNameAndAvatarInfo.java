/*
 * A read-only holder filled from a userinfo object; its field names must equal the JSON keys.
 */
package com.dalvevan.sportscontest.http;

/**
 * 圈子里的用户信息 (userinfo): 头像和昵称
 */
public class UserNameAndAvatarInfo {
    private String headimgurl;
    private String nickname;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }
}
