/*
 * Holds one ranking entry entirely as strings, numeric values such as mileage, likes and progress
 * included, so any arithmetic or sorting must parse them first; getters are the only access.
 */
package com.dalvevan.sportscontest.entity;

/**
 * 选手排行
 */
public class RankBean {
    private String u_id;
    private String headimgurl;//头像
    private String uname;//昵称
    private String mileage;//里程 km
    private String up_num;//点赞数
    private String speed;//进度

    public String getU_id() {
        return u_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUname() {
        return uname;
    }

    public String getMileage() {
        return mileage;
    }

    public String getUp_num() {
        return up_num;
    }

    public String getSpeed() {
        return speed;
    }
}
