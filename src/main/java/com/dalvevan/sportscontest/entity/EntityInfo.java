/*
 * Holds a user's profile as public mutable fields; address is a String array, and every other
 * field, including age, height and weight, is a String.
 */
package com.dalvevan.sportscontest.entity;

public class EntityInfo {

    public String[] address;
    public String birthday;
    public String age;
    public String sanwei;
    public String headimgurl;
    public String height;
    public String weight;
    public String sex;
    public String name;
    public String bingshi;
    public String nickname;

}
