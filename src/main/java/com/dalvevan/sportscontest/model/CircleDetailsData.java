/*
 * Plain data holder for one post's details: text, image and label lists, user info, like flag and
 * count, liker avatars and a follow flag. The like flag and count are stored as ints but exposed
 * through Integer getters, with both int and Integer setters, so boxing happens at those
 * boundaries. Unlike AttentionData it is not Parcelable, and it keeps images as a list rather than
 * a single string.
 */
package com.dalvevan.sportscontest.model;

import com.dalvevan.sportscontest.http.UserNameAndAvatarInfo;

import java.util.List;

public class CircleDetailsData {
    private String id;
    private String uid;
    private String r_postcode;
    private String title;
    private List<String> imgarray;
    private List<String> label;
    private String cate_id;
    private String weizhi;
    private String addtime;
    private String addtime2;
    private UserNameAndAvatarInfo userinfo;                  //	用户信息
    /**
     * Primitive, so an object made by the no-argument constructor reads 0 for both the like flag
     * and the count, never null.
     */
    private int if_dz;                      //	是否点赞
    private int dzNum;                      //	点赞数量
    private List<String> dzHeadimgurl;      //	点赞用户头像
    /**
     * A String, unlike if_dz, and left out of toString.
     */
    private String if_gz;                   //	是否关注

    /**
     * Overloaded with setIf_dz(Integer): setIf_dz(1) binds here, while
     * setIf_dz(Integer.valueOf(1)) binds to the Integer version.
     */
    public void setIf_dz(int if_dz) {
        this.if_dz = if_dz;
    }

    public void setDzNum(int dzNum) {
        this.dzNum = dzNum;
    }

    public String getIf_gz() {
        return if_gz;
    }

    public void setIf_gz(String if_gz) {
        this.if_gz = if_gz;
    }

    public CircleDetailsData() {

    }

    /**
     * if_dz and dzNum arrive as Integer and are unboxed into int fields, so passing null throws
     * NullPointerException; if_gz is not set and stays null. Lists are kept by reference.
     */
    public CircleDetailsData(String id, String uid, String r_postcode, String title, List<String> imgarray, List<String> label, String cate_id, String weizhi, String addtime, String addtime2, UserNameAndAvatarInfo userinfo, Integer if_dz, Integer dzNum, List<String> dzHeadimgurl) {
        this.id = id;
        this.uid = uid;
        this.r_postcode = r_postcode;
        this.title = title;
        this.imgarray = imgarray;
        this.label = label;
        this.cate_id = cate_id;
        this.weizhi = weizhi;
        this.addtime = addtime;
        this.addtime2 = addtime2;
        this.userinfo = userinfo;
        this.if_dz = if_dz;
        this.dzNum = dzNum;
        this.dzHeadimgurl = dzHeadimgurl;
    }

    /**
     * Quotes the int fields as if they were strings, so an if_dz of 1 prints as if_dz='1'; if_gz
     * is omitted.
     */
    @Override
    public String toString() {
        return "CircleDetailsData{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", r_postcode='" + r_postcode + '\'' +
                ", title='" + title + '\'' +
                ", imgarray=" + imgarray +
                ", label=" + label +
                ", cate_id='" + cate_id + '\'' +
                ", weizhi='" + weizhi + '\'' +
                ", addtime='" + addtime + '\'' +
                ", addtime2='" + addtime2 + '\'' +
                ", userinfo=" + userinfo +
                ", if_dz='" + if_dz + '\'' +
                ", dzNum='" + dzNum + '\'' +
                ", dzHeadimgurl=" + dzHeadimgurl +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImgarray() {
        return imgarray;
    }

    public void setImgarray(List<String> imgarray) {
        this.imgarray = imgarray;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getWeizhi() {
        return weizhi;
    }

    public void setWeizhi(String weizhi) {
        this.weizhi = weizhi;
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

    /**
     * Boxes the stored int, so this never returns null.
     */
    public Integer getIf_dz() {
        return if_dz;
    }

    /**
     * Unboxes the argument; a null Integer throws NullPointerException instead of clearing the
     * flag.
     */
    public void setIf_dz(Integer if_dz) {
        this.if_dz = if_dz;
    }

    public Integer getDzNum() {
        return dzNum;
    }

    /**
     * Same unboxing as setIf_dz(Integer): a null argument throws NullPointerException.
     */
    public void setDzNum(Integer dzNum) {
        this.dzNum = dzNum;
    }

    public List<String> getDzHeadimgurl() {
        return dzHeadimgurl;
    }

    public void setDzHeadimgurl(List<String> dzHeadimgurl) {
        this.dzHeadimgurl = dzHeadimgurl;
    }
}
