/*
 * Plain data holder for one comment: ids linking it to a post, its publisher and a parent comment,
 * plus content, two forms of time, author info and like state.
 */
package com.dalvevan.sportscontest.model;

import com.dalvevan.sportscontest.http.UserNameAndAvatarInfo;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts
 * null until a setter runs.
 */
public class CircleCommentData {
    private String pl_id;           //	评论id
    private String uid;             //	评论人id
    private String r_postcode;      //	评论人邮编
    private String qz_id;           //	动态id
    private String qz_uid;          //	动态发布者id
    /**
     * The class keeps only this parent reference and no list of replies.
     */
    private String father_id;       //	父评论id
    private String content;         //	评论内容
    private String addtime;         //	评论时间戳
    private String addtime2;        //	评论时间
    /**
     * Stored by reference; the setter does not copy it, and toString leaves it out.
     */
    private UserNameAndAvatarInfo userinfo;     //	用户信息
    /**
     * Held as a String, unlike the int like fields in CircleDetailsData, so any numeric use needs
     * parsing from text.
     */
    private String if_dz;           //	是否点赞
    private String dzNum;           //	点赞数量

    public String getPl_id() {
        return pl_id;
    }

    public void setPl_id(String pl_id) {
        this.pl_id = pl_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getR_postcode() {
        return r_postcode;
    }

    public void setR_postcode(String r_postcode) {
        this.r_postcode = r_postcode;
    }

    public String getQz_id() {
        return qz_id;
    }

    public void setQz_id(String qz_id) {
        this.qz_id = qz_id;
    }

    public String getQz_uid() {
        return qz_uid;
    }

    public void setQz_uid(String qz_uid) {
        this.qz_uid = qz_uid;
    }

    public String getFather_id() {
        return father_id;
    }

    public void setFather_id(String father_id) {
        this.father_id = father_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAddtime2() {
        return addtime2;
    }

    public void setAddtime2(String addtime2) {
        this.addtime2 = addtime2;
    }

    public UserNameAndAvatarInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserNameAndAvatarInfo userinfo) {
        this.userinfo = userinfo;
    }

    public String getIf_dz() {
        return if_dz;
    }

    public void setIf_dz(String if_dz) {
        this.if_dz = if_dz;
    }

    public String getDzNum() {
        return dzNum;
    }

    public void setDzNum(String dzNum) {
        this.dzNum = dzNum;
    }

    /**
     * Prints every field except userinfo, with string values quoted; null fields appear as 'null'.
     */
    @Override
    public String toString() {
        return "CircleCommentData{" +
                "pl_id='" + pl_id + '\'' +
                ", uid='" + uid + '\'' +
                ", r_postcode='" + r_postcode + '\'' +
                ", qz_id='" + qz_id + '\'' +
                ", qz_uid='" + qz_uid + '\'' +
                ", father_id='" + father_id + '\'' +
                ", content='" + content + '\'' +
                ", addtime='" + addtime + '\'' +
                ", addtime2='" + addtime2 + '\'' +
                ", if_dz='" + if_dz + '\'' +
                ", dzNum='" + dzNum + '\'' +
                '}';
    }
}
