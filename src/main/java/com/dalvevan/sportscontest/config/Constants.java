/*
 * Shared constant values: string keys, apply-state and collect-state codes, a JSON media type with
 * an empty request body, and the list of repair categories. ApplicationContext uses username and
 * password here as SharedPreferences keys, so changing their values leaves data already saved
 * under the old keys unreachable.
 */
package com.dalvevan.sportscontest.config;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Constants
 *
 */

public class Constants {
    public static final int STATUS_FORCE_KILLED = -1;

    public static final String INDEX = "INDEX";
    public static final String Count = "Count";
    public static final String ID = "ID";
    public static final String CODE = "CODE";
    public static final String UPDATE_DATA = "UPDATE_DATA";
    public static final String TYPE = "TYPE";
    public static final String Object = "Object";
    public static final String TITLE = "TITLE";

    /**
     * The apply states are the distinct codes 0 to 3; any code compared against them must use the
     * same numbers, so they should not be renumbered.
     */
    public static final int StatusNotPermit = 0;//申请失败
    public static final int StatusPermit = 1;//申请成功
    public static final int StatusExamine = 2;//申请中
    public static final int StatusNotApply = 3;//未申请

    public static final String WebViewUrl = "WebViewUrl";


    public static final String TypeApplySocialInstructor = "zdy";
    public static final String TypeApplySportReporter = "tyjz";

    //收藏固定类型
    public static final String comefrom = "comefrom";
    //收藏状态
    public static final String ck_type = "ck_type";
    /**
     * Collect state 0 means not yet queried, so a fresh int field starts out as CollectUnknown.
     */
    public static final int Collected = 2;
    public static final int CollectNot = 1;
    public static final int CollectUnknown = 0;//未查询收藏状态

    //收藏类型
    public static final String sc_type = "sc_type";
    //收藏对象id
    public static final String sc_id = "sc_id";
    public static final String sc_qxsc = "sc_qxsc";
    public static final String user_id = "userId";
    /**
     * Used by ApplicationContext as the SharedPreferences key for the stored username, not as a
     * value.
     */
    public static final String username = "13900000000";
    public static final String userpwd = "<password>";
    public static final String wxAPP_ID = "YOUR_WX_APP_ID";


    /**
     * ApplicationContext writes the token under the literal "token" rather than this constant, so
     * the two must change together.
     */
    public static final String Token = "token";

    /**
     * Also the key that ApplicationContext.setUser removes from SharedPreferences.
     */
    public static final String password = "password";
    public static final String yzm = "yzm";
    public static final String type = "type";
    public static final String smsdata = "smsdata[mobile]";
    public static final String smsid = "smsid";
    public static final String phone = "phone";
    public static final String userId = "userId";
    public static final String comment_id = "comment_id";
    public static final String latitude = "latitude";
    public static final String longitude = "longitude";
    //JSON请求体的mediaType
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json;charset=utf-8");
    //空的requestBody
    public static final RequestBody REQUEST_BODY = RequestBody.create(null, "");

    public static final String name = "name";
    public static final String page = "page";
    public static final String PostCode = "256500";
    public static final String categoryId = "categoryId";
    public static final String commentId = "commentId";

    //------------------------------------------------------------------------------------------
    public static final String package_id = "package_id";//套餐详情id
    public static final String equipment_id = "equipment_id";//设备详情id
    public static final String equipment_img = "equipment_img";
    public static final String square_id = "square_id";//场馆id
    public static final String square_name = "square_name";//场馆名称
    public static final String equipment_img2 = "equipment_img2";
    public static final String equipment_img3 = "equipment_img3";
    public static final String r_postcode = "r_postcode";
    public static final String equipment_mp4 = "equipment_mp4";
    public static final String equipment_type = "equipment_type";//器材类型
    public static final String description = "description";//器材描述
    public static final String shenfenzheng = "shenfenzheng";//身份证照
    public static final String content = "content";


    public static final String newsId = "newsId";
    public static final String equipment_name = "equipment_name";
    public static final String admin_shebei = "admin_shebei";

    public static final String wxAPP_ID1 = "YOUR_WX_APP_SIGNATURE";

    public static final String uid = "uid";

    /**
     * Nine repair categories in display order; any index into it must stay within 0 to 8, and
     * reordering changes which label an index stands for.
     */
    public static String[] stringsTypeRepair = {"器材丢失", "部件丢失", "老化生锈", "无法使用", "零件松动", "电源问题", "线路问题", "晾晒衣服", "其他问题"};
}
