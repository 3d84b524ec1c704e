package com.dalvevan.sportscontest.entity;

/**
 * The result code and message sit at this level alongside the total.
 */
public class EntityScore {


    /**
     * 	code	int	错误码
     * 	msg	String	提示信息
     * 	scoreSum	int	总积分数
     */
    public int code;
    public String msg;
    public int scoreSum;

}
