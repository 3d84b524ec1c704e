/*
 * Serializable so a team can travel in an Intent extra or a Bundle; Gson or similar fills the
 * private fields by their exact JSON key names, tream_ spelling included.
 */
package com.dalvevan.sportscontest.entity;

import java.io.Serializable;

/**
 * 战队
 */
public class TeamBean implements Serializable {
    private String tream_photo;//队徽
    private String tream_name;//队名
    private String msg;//简介
    private String nickname;//队长

    public String getTream_photo() {
        return tream_photo;
    }

    public String getTream_name() {
        return tream_name;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }
}
