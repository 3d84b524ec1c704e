/*
 * Holds the server endpoints used by the competition screens. Each address is built once, when the
 * class loads, by appending a path to a shared base address.
 */
package com.dalvevan.sportscontest.ui.competition.http;

public class Urls {
    /**
     * Every endpoint field below is concatenated from this value during class initialization, so
     * reassigning it later leaves those fields unchanged.
     */
    private static String BASE_URL = "https://api.sportsapp.example/index.php/Znzapi/";

    //赛事首页推荐
    public static String event_recommend = BASE_URL + "OnMatchList/recommend";
    //赛事列表
    public static String event_list = BASE_URL + "OnMatchList/matchlist";
    //赛事详情
    public static String event_detail_list = BASE_URL + "sports/details";
    //赛事报名信息
    public static String event_apply_info = BASE_URL + "sports/sign_up";
    //赛事报名订单
    public static String event_apply_order = BASE_URL + "sports/order";
    //赛事发布
    public static String event_publish = BASE_URL + "OnMatchList/addmatch";
    //赛事发布以及详情
    public static String event_publish_info = BASE_URL + "sports/user_match";
    //创建战队
    public static String create_team = BASE_URL + "OnMatchList/tream";
    //战队排行列表
    public static String team_rank_list = BASE_URL + "sports/tream_rank";
}
