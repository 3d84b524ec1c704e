package com.dalvevan.sportscontest.entity;

/**
 * Identity review data. Its fields are all strings, named after the response keys.
 */
public class EntityExamineData {


    /**
     * name	string 	真实姓名
     * sex	string 	性别
     * shenfenzheng	string 	身份证号码
     * shenfenzheng_img_qian	string 	身份证正面照
     * shenfenzheng_img_hou	string 	身份证反面照
     * phone	string 	手机号
     */


    public String name;
    public String sex;
    public String shenfenzheng;
    public String shenfenzheng_img_qian;
    public String shenfenzheng_img_hou;
    public String phone;

}
