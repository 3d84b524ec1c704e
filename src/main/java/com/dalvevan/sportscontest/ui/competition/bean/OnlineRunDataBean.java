/*
 * Holds three EventBean lists, data1 to data3, shaped like EventDataBean without the banner. Each
 * list stays null until its setter runs, and each getter returns the stored reference.
 */
package com.dalvevan.sportscontest.ui.competition.bean;

import java.util.List;

public class OnlineRunDataBean {
    private List<EventBean> data1;

    private List<EventBean> data2;

    private List<EventBean> data3;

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
