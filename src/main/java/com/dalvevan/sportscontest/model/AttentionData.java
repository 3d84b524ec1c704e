/*
 * Holds one feed record: text fields, an image string, image width and height, user info, labels,
 * liker avatars and a comment list, all reached through getters and setters. It also implements
 * Parcelable so it can pass between Android components, but only twelve strings cross the Parcel:
 * writeToParcel writes them and the Parcel constructor reads them back in the same order. The
 * user's avatar and name travel as plain strings, taken from userinfo when it is present and
 * landing in head and nickname on the receiving side.
 */
package com.dalvevan.sportscontest.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvevan.sportscontest.http.UserNameAndAvatarInfo;
import com.dalvevan.sportscontest.http.UserNameAndContent;

import java.util.List;

public class AttentionData implements Parcelable {
    private String id;
    private String uid;
    private String r_postcode;
    private String title;
    private String imgarray;
    private String cate_id;
    private String weizhi;
    private String addtime;
    private String addtime2;
    private String dzNum;
    private String plNum;
    /**
     * Kept as int, so a new object holds 0 here; the Integer-typed getter boxes the value and the
     * Integer-typed setter unboxes it, which throws NullPointerException on null.
     */
    private int width;
    private int height;
    private String subtype;
    private String head;
    private String nickname;
    /**
     * Not written to the Parcel; only its avatar URL and nickname are, so an object rebuilt from a
     * Parcel has null here.
     */
    private UserNameAndAvatarInfo userinfo;
    private List<String> label;
    private List<String> dzHeadimgurl;
    private List<UserNameAndContent> plList;

    public List<String> getDzHeadimgurl() {
        return dzHeadimgurl;
    }

    public void setDzHeadimgurl(List<String> dzHeadimgurl) {
        this.dzHeadimgurl = dzHeadimgurl;
    }

    public String getPlNum() {
        return plNum;
    }

    public void setPlNum(String plNum) {
        this.plNum = plNum;
    }

    public List<UserNameAndContent> getPlList() {
        return plList;
    }

    public void setPlList(List<UserNameAndContent> plList) {
        this.plList = plList;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    /**
     * Sets twelve fields; width and height stay 0, and subtype, head, nickname, liker avatars,
     * plNum and the comment list stay null. Lists are stored by reference, not copied.
     */
    public AttentionData(String id, String uid, String r_postcode, String title, String imgarray, List<String> label, String cate_id, String weizhi, String addtime, String addtime2, UserNameAndAvatarInfo userinfo, String dzNum) {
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
        this.dzNum = dzNum;
    }

    public AttentionData() {
    }

    /**
     * Omits head, nickname, userinfo, dzHeadimgurl, plNum and plList, so two objects that differ
     * only in those fields print the same text.
     */
    @Override
    public String toString() {
        return "AttentionData{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", r_postcode='" + r_postcode + '\'' +
                ", title='" + title + '\'' +
                ", imgarray='" + imgarray + '\'' +
                ", label=" + label +
                ", cate_id='" + cate_id + '\'' +
                ", weizhi='" + weizhi + '\'' +
                ", addtime='" + addtime + '\'' +
                ", addtime2='" + addtime2 + '\'' +
                ", dzNum='" + dzNum + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", subtype='" + subtype + '\'' +
                '}';
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public Integer getWidth() {
        return width;
    }

    /**
     * Because both setWidth(Integer) and setWidth(int) exist, a literal call such as setWidth(720)
     * binds to the int overload; an Integer argument binds here instead, and a null one throws
     * NullPointerException on unboxing.
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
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

    public String getImgarray() {
        return imgarray;
    }

    public void setImgarray(String imgarray) {
        this.imgarray = imgarray;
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

    public String getDzNum() {
        return dzNum;
    }

    public void setDzNum(String dzNum) {
        this.dzNum = dzNum;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public UserNameAndAvatarInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserNameAndAvatarInfo userinfo) {
        this.userinfo = userinfo;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping any two reads would
     * shift every later string into the wrong field. Fields not in the stream keep their defaults,
     * so an object sent with width 720 and a non-empty label list comes back with width 0 and
     * label null.
     */
    protected AttentionData(Parcel in) {
        id = in.readString();
        uid = in.readString();
        r_postcode = in.readString();
        title = in.readString();
        imgarray = in.readString();
        cate_id = in.readString();
        weizhi = in.readString();
        addtime = in.readString();
        addtime2 = in.readString();
        dzNum = in.readString();
        head = in.readString();
        nickname = in.readString();
    }

    /**
     * Factory that Android uses to rebuild instances from a Parcel; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<AttentionData> CREATOR = new Creator<AttentionData>() {
        @Override
        public AttentionData createFromParcel(Parcel in) {
            return new AttentionData(in);
        }

        @Override
        public AttentionData[] newArray(int size) {
            return new AttentionData[size];
        }
    };

    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // Writes twelve strings and leaves out plNum, subtype, width, height and every list, so a
        // field added here needs a matching read at the same position in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(r_postcode);
        dest.writeString(title);
        dest.writeString(imgarray);
        dest.writeString(cate_id);
        dest.writeString(weizhi);
        dest.writeString(addtime);
        dest.writeString(addtime2);
        dest.writeString(dzNum);
        // An object without userinfo (e.g. one read from a Parcel) writes the head and nickname it holds
        dest.writeString(userinfo != null ? userinfo.getHeadimgurl() : head);
        dest.writeString(userinfo != null ? userinfo.getNickname() : nickname);
    }
}
