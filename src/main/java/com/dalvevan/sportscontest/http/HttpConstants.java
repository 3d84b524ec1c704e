/*
 * Holds the endpoint URLs the app's HTTP helpers request, as public static strings. The first
 * three are built from BASE_URL on a plain HTTP host with a port, while the rest are absolute
 * HTTPS addresses on another host and need no base. Callers pass these strings to HttpUtil
 * methods, which add form parameters or query pairs themselves.
 */
package com.dalvevan.sportscontest.http;

public class HttpConstants {

    /**
     * The fields are not final, so assigning BASE_URL at runtime leaves NewsClass and
     * NewsClassDetail unchanged; they are concatenated once, when the class initialises.
     */
    public static String BASE_URL = "http://app.sportscontest.example:8085/";
    public static String NewsClass = BASE_URL + "categoryNews/selectAllCategorys";
    /**
     * Ends in a question mark because HttpUtil.setUrl appends key=value pairs straight onto the
     * URL without adding one, giving for example selectCategoryNews?id=3&page=1.
     */
    public static String NewsClassDetail = BASE_URL + "NewsSelect/selectCategoryNews?";

    public static String DoLogin = "https://app.sportscontest.example/index.php/Znzapi/Registerlogin/phone_login";//登陆接口
    public static String DoRegister = "https://app.sportscontest.example/index.php/Znzapi/Registerlogin/phone_register";//注册接口
    /**
     * The same address is written out literally in InfoUtil.getPhoneVerify, so changing it here
     * does not change that request.
     */
    public static String SendSms = "https://app.sportscontest.example/index.php/Znzapi/Smshy/send_sms";//获取验证码接口
    public static String DoChangePass = "https://app.sportscontest.example/index.php/Znzapi/Registerlogin/Forget_pwd";//找回密码

    public static String SiteType = "https://app.sportscontest.example/index.php/Znzapi/squareCat/squaretype";//场馆类型
    public static String AllSite = "https://app.sportscontest.example/index.php/Znzapi/square/index";//获取全部场馆
    public static String SiteTypeSquare = "https://app.sportscontest.example/index.php/Znzapi/square/types";//根据类型获取场馆
    public static String SiteInfo = "https://app.sportscontest.example/index.php/Znzapi/square/details";//场馆详情
    public static String CompetitionListUrl = "https://app.sportscontest.example/index.php/Znzapi/OnMatchList/matchlist";//在线赛事列表

    public static String AttentionList = "https://app.sportscontest.example/index.php/Znzapi/Quanzi/qz_waterfall";//获取关注列表

    public static String AttentionImageListBySearchContent = "https://app.sportscontest.example/index.php/Znzapi/Quanzi/qz_sousuo";//动态搜索


    public static String giveLikeCircle = "https://app.sportscontest.example/index.php/Znzapi/Quanzi/qz_dianzan";//点赞动图接口
    public static String getCircleDetail = "https://app.sportscontest.example/index.php/Znzapi/Quanzi/qz_details";//获取动图详情
    public static String sendCircleComment = "https://app.sportscontest.example/index.php/Znzapi/Quanzi/qz_comment_add";//动图评论
    public static String CircleCommentList = "https://app.sportscontest.example/index.php/Znzapi/Quanzi/qz_details_comment";//动图评论列表
    public static String ReleaseCircle = "https://app.sportscontest.example/index.php/Znzapi/Quanzi/qz_add";//发布动态微视圈

    public static String AddImageTest = "https://app.sportscontest.example/index.php/Znzapi/Quanzi/ceshi";//测试上传

    public static String AttentionCircleUser  = "https://app.sportscontest.example/index.php/Znzapi/Personal/yh_guanzhu";//关注or取关指定圈子

    public static String WxRegisterUrl = "https://app.sportscontest.example/index.php/Znzapi/Registerlogin/wx_register";//微信登陆回调接口

    public static String WxUserRegisterInfo = "https://app.sportscontest.example/index.php/Znzapi/Registerlogin/wx_register_phone";//微信用户登陆验证手机号接口

}
