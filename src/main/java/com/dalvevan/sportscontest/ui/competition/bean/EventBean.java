/*
 * Holds one event record as a flat set of fields with accessors and no logic. Apart from
 * psd_state, match_blue and on_type, which are int, every field is a String, so times, counts and
 * flags arrive as text that the class never parses or checks. A fresh instance has all Strings
 * null and all ints 0. The three list holders in this package share EventBean objects by
 * reference, so a change made through one list shows in any other list that holds the same object.
 */
package com.dalvevan.sportscontest.ui.competition.bean;

public class EventBean {
    /**
     * Held as text, so converting it with Integer.parseInt throws NumberFormatException for null
     * or non-numeric values.
     */
    private String sign_up;//报名人数

    /**
     * Because it is an int, an unset value reads as 0, the same as an explicit 0.
     */
    private int psd_state;//是否需要密码

    private String typename;//赛事类型

    private String lorn_id;

    private String match_id;//赛事id

    private String match_name;//赛事名字

    private String match_status;//赛事状态

    /**
     * Start and end times are plain Strings with no format enforced here, so ordering two events
     * by time needs parsing; string order matches time order only for fixed-width formats.
     */
    private String match_strart;//开始时间

    private String match_end;//结束时间

    private String match_rule;//赛事规则

    private String match_data;//比赛数据

    private String match_number;//比赛配速

    private String sign_start;//报名开始

    private String sign_end;//报名结束

    private String match_images;//赛事图片

    private String add_time;//添加时间

    private String uid;

    private String last_updata;//修改时间

    /**
     * Compare this and the other String codes with equals, not ==, because two equal Strings need
     * not be the same object.
     */
    private String display;//1显示  2不显示

    private String r_postcode;

    /**
     * Like the other int fields, it reads as 0 when unset.
     */
    private int match_blue;//蓝牙是否显示

    private String match_cond;//约束条件



    /**
     * Stored as text, so any numeric check against it needs parsing first.
     */
    private String limit_num;//限制人数

    private String cycle;//周期

    private String clock;

    private String condition;//限制类型

    /**
     * Kept separate from typeid below: the two fields are set and read independently, and nothing
     * here keeps them equal.
     */
    private String type_id;//类型

    private String line;//线下路线

    /**
     * A String, so sorting events by it compares text, and "10" sorts before "9" unless the caller
     * parses it.
     */
    private String sort;

    private String habit;//习惯

    private String match_limit;

    /**
     * Independent of match_patterns below, so writing one leaves the other unchanged.
     */
    private String match_pattern;// 参赛模式

    /**
     * Like the time fields, this is raw text with no unit or format fixed here.
     */
    private String last_time;//等待时间

    /**
     * Because it is an int, it has no null state, and callers always get a number, 0 if it was
     * never set.
     */
    private int on_type;//赛事状态刷选

    private String img;

    private String typeid;

    private String match_patterns;

    private String qub;

    public String getSign_up() {
        return sign_up;
    }

    public void setSign_up(String sign_up) {
        this.sign_up = sign_up;
    }

    /**
     * Returns a primitive, so unlike the String getters it never returns null.
     */
    public int getPsd_state() {
        return psd_state;
    }

    public void setPsd_state(int psd_state) {
        this.psd_state = psd_state;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getMatch_id() {
        return match_id;
    }

    /**
     * The id is a String, so values such as "07" and "7" count as different when compared with
     * equals.
     */
    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getMatch_name() {
        return match_name;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }

    public String getMatch_status() {
        return match_status;
    }

    public void setMatch_status(String match_status) {
        this.match_status = match_status;
    }

    public String getMatch_strart() {
        return match_strart;
    }

    public void setMatch_strart(String match_strart) {
        this.match_strart = match_strart;
    }

    public String getMatch_end() {
        return match_end;
    }

    public void setMatch_end(String match_end) {
        this.match_end = match_end;
    }

    public String getLorn_id() {
        return lorn_id;
    }

    public void setLorn_id(String lorn_id) {
        this.lorn_id = lorn_id;
    }

    public String getMatch_rule() {
        return match_rule;
    }

    public void setMatch_rule(String match_rule) {
        this.match_rule = match_rule;
    }

    public String getMatch_data() {
        return match_data;
    }

    public void setMatch_data(String match_data) {
        this.match_data = match_data;
    }

    public String getMatch_number() {
        return match_number;
    }

    public void setMatch_number(String match_number) {
        this.match_number = match_number;
    }

    public String getSign_start() {
        return sign_start;
    }

    public void setSign_start(String sign_start) {
        this.sign_start = sign_start;
    }

    public String getSign_end() {
        return sign_end;
    }

    public void setSign_end(String sign_end) {
        this.sign_end = sign_end;
    }

    public String getMatch_images() {
        return match_images;
    }

    public void setMatch_images(String match_images) {
        this.match_images = match_images;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLast_updata() {
        return last_updata;
    }

    public void setLast_updata(String last_updata) {
        this.last_updata = last_updata;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getR_postcode() {
        return r_postcode;
    }

    public void setR_postcode(String r_postcode) {
        this.r_postcode = r_postcode;
    }

    public int getMatch_blue() {
        return match_blue;
    }

    /**
     * Accepts any int and checks no range.
     */
    public void setMatch_blue(int match_blue) {
        this.match_blue = match_blue;
    }

    public String getMatch_cond() {
        return match_cond;
    }

    public void setMatch_cond(String match_cond) {
        this.match_cond = match_cond;
    }

    public String getMatch_pattern() {
        return match_pattern;
    }

    public void setMatch_pattern(String match_pattern) {
        this.match_pattern = match_pattern;
    }

    public String getMatch_limit() {
        return match_limit;
    }

    public void setMatch_limit(String match_limit) {
        this.match_limit = match_limit;
    }

    public String getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getClock() {
        return clock;
    }

    public void setClock(String clock) {
        this.clock = clock;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getHabit() {
        return habit;
    }

    public void setHabit(String habit) {
        this.habit = habit;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public int getOn_type() {
        return on_type;
    }

    public void setOn_type(int on_type) {
        this.on_type = on_type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Reads typeid, not type_id, so picking the wrong one of the two accessors gives a different
     * value, possibly null.
     */
    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    /**
     * Reads match_patterns, which is distinct from match_pattern as read by getMatch_pattern.
     */
    public String getMatch_patterns() {
        return match_patterns;
    }

    public void setMatch_patterns(String match_patterns) {
        this.match_patterns = match_patterns;
    }

    public String getQub() {
        return qub;
    }

    public void setQub(String qub) {
        this.qub = qub;
    }
}
