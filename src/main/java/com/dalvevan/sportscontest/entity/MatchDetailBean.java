/*
 * Holds one record of about fifty text fields, each with a plain getter and setter and no logic
 * linking any two fields. Every value is a String, including those named for times, ages, counts
 * and money, so whoever reads or fills the bean does all parsing and checking. Because every field
 * is a String and the class implements Serializable, an instance can be written and read back with
 * Java serialization.
 */
package com.dalvevan.sportscontest.entity;

import java.io.Serializable;

/**
 * No serial version is declared, so Java derives one from the class's shape, and adding, removing
 * or renaming a field makes earlier serialized instances fail to read back.
 */
public class MatchDetailBean implements Serializable {
    /**
     * Some fields come in look-alike pairs: nums and num, postcode and r_postcode, type_id and
     * typeid, match_pattern and match_patterns. These are separate fields, so setting one of a
     * pair never changes the other.
     */
    private String nums;
    private String postcode;

    /**
     * Like every getter here, this returns the stored reference, which is null until the matching
     * setter has run.
     */
    public String getPlace() {
        return place;
    }

    /**
     * Like every setter here, this stores the value as given, with no null check, trimming or
     * format check.
     */
    public void setPlace(String place) {
        this.place = place;
    }

    private String place;
    private String nature;
    private String  type_name;
    private String  match_id;
    private String  match_name;
    private String  match_status;
    /**
     * match_strart and match_end are free text, so nothing here checks that either is a valid time
     * or that one comes before the other.
     */
    private String  match_strart;
    private String  match_end;
    private String  lorn_id;
    private String  match_rule;
    private String  match_data;
    private String  match_number;
    /**
     * sign_start and sign_end are kept the same way as the match times: nothing relates them to
     * each other or to match_strart.
     */
    private String  sign_start;
    private String  sign_end;
    private String  match_images;
    /**
     * add_time, last_updata and last_time are stored exactly as received and are never converted
     * to dates.
     */
    private String  add_time;
    private String  uid;
    private String  last_updata;
    private String  display;
    private String  r_postcode;
    private String  match_blue;
    private String  match_cond;
    private String  match_pattern;
    private String  match_limit;
    /**
     * limit_num is text, so any count comparison needs parsing first, and a null or non-numeric
     * value fails at that parse in the caller.
     */
    private String  limit_num;
    private String  cycle;
    private String  clock;
    private String  condition;
    private String  type_id;
    private String  line;
    private String  sort;
    private String  habit;
    private String  last_time;
    private String  on_type;
    private String  img;
    private String  typeid;
    private String  match_patterns;
    private String  qub;
    private String  id;
    private String  lname;
    private String  m_id;
    private String  state;
    private String  num;
    /**
     * money is held as text, so any arithmetic needs a parse first, and rounding or currency
     * handling is up to the caller.
     */
    private String  money;
    /**
     * limit_sex and the four *_sex fields after it are independent strings, and no rule here ties
     * a max value to its min.
     */
    private String  limit_sex;
    private String  mmax_sex;
    private String  mmin_sex;
    private String  wmax_sex;
    private String  wmin_sex;
    /**
     * No check keeps age_min at or below age_max. Comparing the raw Strings orders them as text,
     * e.g. "9".compareTo("10") is positive, so a numeric check must parse both values first.
     */
    private String  age_max;
    private String  age_min;

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getMatch_id() {
        return match_id;
    }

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

    public String getMatch_blue() {
        return match_blue;
    }

    public void setMatch_blue(String match_blue) {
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

    public String getOn_type() {
        return on_type;
    }

    public void setOn_type(String on_type) {
        this.on_type = on_type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLimit_sex() {
        return limit_sex;
    }

    public void setLimit_sex(String limit_sex) {
        this.limit_sex = limit_sex;
    }

    public String getMmax_sex() {
        return mmax_sex;
    }

    public void setMmax_sex(String mmax_sex) {
        this.mmax_sex = mmax_sex;
    }

    public String getMmin_sex() {
        return mmin_sex;
    }

    public void setMmin_sex(String mmin_sex) {
        this.mmin_sex = mmin_sex;
    }

    public String getWmax_sex() {
        return wmax_sex;
    }

    public void setWmax_sex(String wmax_sex) {
        this.wmax_sex = wmax_sex;
    }

    public String getWmin_sex() {
        return wmin_sex;
    }

    public void setWmin_sex(String wmin_sex) {
        this.wmin_sex = wmin_sex;
    }

    public String getAge_max() {
        return age_max;
    }

    public void setAge_max(String age_max) {
        this.age_max = age_max;
    }

    public String getAge_min() {
        return age_min;
    }

    public void setAge_min(String age_min) {
        this.age_min = age_min;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}
