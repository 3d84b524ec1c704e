/*
 * Server endpoint addresses kept in one place. Two styles coexist: the version, news and comment
 * endpoints append a path to BASE_URL_HTTPS, while the user, collect, site and equipment endpoints
 * are written out as full literals on the same host. Changing BASE_URL_HTTPS therefore moves only
 * the first group; the literals must be edited one by one.
 */
package com.dalvevan.sportscontest.config;

public class ControlUrl {

    /**
     * Ends with a slash, so each appended path starts without one; "version/getVersion" joins to
     * the base plus that path with a single slash between them.
     */
    public static final String BASE_URL_HTTPS = "https://app.example/";

    /**
     * A full address for the app package download, independent of BASE_URL_HTTPS.
     */
    public static final String NEW_VERSION_DOWNLOAD_URL = "https://download.example/android/pyt.apk";

    public static final String UPDATE_URL = BASE_URL_HTTPS + "version/getVersion";
    public static final String UPDATE_URL1 = BASE_URL_HTTPS + "version/isShow";

    /**
     * From here to equipmentRepairList, every address is a complete literal and ignores
     * BASE_URL_HTTPS.
     */
    public static final String protocol = "https://app.example/index.php/Znzapi/Registerlogin/register_xieyi";
    public static final String startPage = "https://app.example/index.php/Znzapi/Apppublic/qidongye";
    public static final String userSignIn = "https://app.example/index.php/Znzapi/Personal/check_signin";
    public static final String userScore = "https://app.example/index.php/Znzapi/Personal/score_sum";
    public static final String checkSign = "https://app.example/index.php/Znzapi/Personal/if_signin";

    public static final String sportReporterSocialInstructorApply = "https://app.example/index.php/Znzapi/Personal/apply_SportsReporter";
    public static final String getExamineData = "https://app.example/index.php/Znzapi/Personal/apply_userInfo";
    public static final String getExamineResult = "https://app.example/index.php/Znzapi/Personal/if_SportsReporter";
    public static final String getPhoneVerify = "https://app.example/index.php/Znzapi/Smshy/send_sms";//发送短信验证码
    public static final String info = "https://app.example/index.php/Znzapi/Personal/user_info";

    public static final String getMessageList = "https://app.example/index.php/Znzapi/Personal/yh_quanzi_xiaoxiPlXt";
    public static final String isCollect = "https://app.example/index.php/Znzapi/Personal/yh_ifshoucang";
    public static final String getUserCollectList = "https://app.example/index.php/Znzapi/Personal/yh_shoucangList";
    public static final String collect = "https://app.example/index.php/Znzapi/Personal/yh_shoucang";


    public static final String siteSetMealList = "https://app.example/index.php/Znzapi/square/package";
    public static final String siteSetMealDetail = "https://app.example/index.php/Znzapi/package/packageselect";
    public static final String equipmentDetail = "https://app.example/index.php/Znzapi/equipment/equipmentdetails";//设备详情
    public static final String siteSquareCommentSend = "https://app.example/index.php/Znzapi/comment/commentadd";
    public static final String siteSquareComment = "https://app.example/index.php/Znzapi/square/comment";
    /**
     * The like endpoint for site comments; news comments use commentPraise further down, which is
     * a different address.
     */
    public static final String siteSquareCommentPraise = "https://app.example/index.php/Znzapi/comment/like"; //评论点赞
    public static final String equipmentRepair = "https://app.example/index.php/Znzapi/repair/repairadd"; //器材报修
    public static final String equipmentRepairList = "https://app.example/index.php/Znzapi/square/search"; //我的报修列表


    /**
     * From here on, each address is BASE_URL_HTTPS plus a path.
     */
    public static final String newsRapid = BASE_URL_HTTPS + "NewsSelect/todayNews";
    public static final String newsCarousel = BASE_URL_HTTPS + "NewsSelect/carousel";
    public static final String newsDetail = BASE_URL_HTTPS + "newsDetails/toNewsDetailsContent";
    public static final String newsList = BASE_URL_HTTPS + "NewsSelect/selectCategoryNews"; //资讯列表
    public static final String newsListRelation = BASE_URL_HTTPS + "NewsSelect/selectRelationNews"; //关联资讯列表
    public static final String newsListRelationSportReporterSocialInstructorApply = BASE_URL_HTTPS + "NewsSelect/selectHotNews"; //指定页关联资讯列表

    public static final String newsPraiseCheck = BASE_URL_HTTPS + "newsDetails/existLike"; //新闻--查询是否已点赞
    public static final String newsPraise = BASE_URL_HTTPS + "newsDetails/giveLike"; //新闻--发布点赞
    public static final String commentList = BASE_URL_HTTPS + "comment/selectAllComment"; //获取评论列表
    public static final String comment = BASE_URL_HTTPS + "comment/insertComment"; //发布评论
    public static final String commentPraise = BASE_URL_HTTPS + "comment/giveLikeForComment"; //评论点赞
}
