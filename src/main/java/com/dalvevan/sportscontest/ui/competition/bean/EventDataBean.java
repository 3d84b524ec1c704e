/*
 * Groups a banner String with three EventBean lists, data1 to data3. Every field stays null until
 * its setter runs. Each getter returns the stored reference itself, so callers must check for
 * null, and any change to a returned list is seen by this holder.
 */
package com.dalvevan.sportscontest.ui.competition.bean;

import java.util.List;

public class EventDataBean {
    private String banner;
    private List<EventBean> data1;
    private List<EventBean> data2;
    private List<EventBean> data3;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<EventBean> getData1() {
        return data1;
    }

    public void setData1(List<EventBean> data1) {
        this.data1 = data1;
    }

    public List<EventBean> getData2() {
        return data2;
    }

    public void setData2(List<EventBean> data2) {
        this.data2 = data2;
    }

    public List<EventBean> getData3() {
        return data3;
    }

    public void setData3(List<EventBean> data3) {
        this.data3 = data3;
    }
}
