/*
 * Wraps the site, equipment, package, comment, favourite and repair endpoints on one fixed host as
 * POST form requests, passing the caller's StringCallback straight to OkHttpUtils. Every request
 * here carries the same fixed r_postcode value. The favourite, square-comment and repair calls add
 * ApplicationContext.uid when they are called. equipmentRepair alone builds its form step by step,
 * so that optional fields and files are added only when present.
 */
package com.dalvevan.sportscontest.http;

import com.dalvevan.sportscontest.config.ApplicationContext;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

public class SiteUtil {
    //判断是否收藏
    public static void isCollect(String sc_id, String sc_type, String ck_type, StringCallback callback) {
        // Sends sc_id, sc_type and ck_type along with the current uid. Interpreting the reply is
        // left to the callback.
        OkHttpUtils.post()
                .url("https://api.sportsapp.example/index.php/Znzapi/Personal/yh_ifshoucang")
                .addParams("uid", ApplicationContext.uid)
                .addParams("sc_id", sc_id)
                .addParams("sc_type", sc_type)
                .addParams("r_postcode", "256500")
                .addParams("ck_type", ck_type)
                .build()
                .execute(callback);
    }

    //收藏
    public static void collect(String sc_id, String sc_type, String sc_qxsc, StringCallback callback) {
        // sc_qxsc is forwarded as given, so the caller decides its value.
        OkHttpUtils.post()
                .url("https://api.sportsapp.example/index.php/Znzapi/Personal/yh_shoucang")
                .addParams("uid", ApplicationContext.uid)
                .addParams("sc_id", sc_id)
                .addParams("sc_type", sc_type)
                .addParams("r_postcode", "256500")
                .addParams("sc_qxsc", sc_qxsc)
                .build()
                .execute(callback);
    }

    //器材详情
    public static void getEquipmentDetail(String equipmentId, StringCallback callback) {
        OkHttpUtils.post()
                .url("https://api.sportsapp.example/index.php/Znzapi/equipment/equipmentdetails")
                .addParams("r_postcode", "256500")
                .addParams("equipment_id", equipmentId)
                .build()
                .execute(callback);
    }

    //套餐
    public static void getSiteSetMeal(String squareId, StringCallback callback) {
        OkHttpUtils.post()
                .url("https://api.sportsapp.example/index.php/Znzapi/square/package")
                .addParams("r_postcode", "256500")
                .addParams("square_id", squareId)
                .build()
                .execute(callback);
    }

    //套餐详情
    public static void getSiteSetMealDetail(String squareId, String packageId, StringCallback callback) {
        // Both squareId and packageId are sent, so one package is picked within one square.
        OkHttpUtils.post()
                .url("https://api.sportsapp.example/index.php/Znzapi/package/packageselect")
                .addParams("r_postcode", "256500")
                .addParams("square_id", squareId)
                .addParams("package_id", packageId)
                .build()
                .execute(callback);
    }

    //场地评论列表
    public static void getSiteSquareCommentList(String squareId, StringCallback callback) {
        // Sends the current uid together with the square id.
        OkHttpUtils.post()
                .url("https://api.sportsapp.example/index.php/Znzapi/square/comment")
                .addParams("r_postcode", "256500")
                .addParams("uid", ApplicationContext.uid)
                .addParams("square_id", squareId)
                .build()
                .execute(callback);
    }

    //发送评论
    public static void siteSquareCommentSend(String squareId, String content, StringCallback callback) {
        OkHttpUtils.post()
                .url("https://api.sportsapp.example/index.php/Znzapi/comment/commentadd")
                .addParams("r_postcode", "256500")
                .addParams("uid", ApplicationContext.uid)
                .addParams("square_id", squareId)
                .addParams("content", content)
                .build()
                .execute(callback);
    }

    //评论点赞
    public static void siteSquareCommentPraise(String commentId, StringCallback callback) {
        OkHttpUtils.post()
                .url("https://api.sportsapp.example/index.php/Znzapi/comment/like")
                .addParams("r_postcode", "256500")
                .addParams("uid", ApplicationContext.uid)
                .addParams("comment_id", commentId)
                .build()
                .execute(callback);
    }

    //按场地名搜索
    public static void getEquipmentRepairList(String squareName, StringCallback callback) {
        // Sends squareName as square_name to the square search endpoint. No repair data is
        // involved, whatever the method name suggests.
        OkHttpUtils.post()
                .url("https://api.sportsapp.example/index.php/Znzapi/square/search")
                .addParams("r_postcode", "256500")
                .addParams("square_name", squareName)
                .build()
                .execute(callback);
    }

    //球馆报修
    public static void equipmentRepair(String equipmentId, String equipmentName, String siteName, String description, String type, String equipmentType, File fileFull, File fileDamage, File filePlate, File video, String longitude, String latitude, String admin_shebei, StringCallback callback) {
        // Adds the always-present fields first and keeps the builder in a variable, so the later
        // steps can add parts conditionally.
        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://api.sportsapp.example/index.php/Znzapi/repair/repairadd")
                .addParams("userId", ApplicationContext.uid)
                .addParams("equipment_name", equipmentName)
                .addParams("description", description)
                .addParams("type", type)
                .addParams("equipment_type", equipmentType)
                .addParams("r_postcode", "256500")
                .addParams("longitude", longitude)
                .addParams("latitude", latitude)
                .addParams("admin_shebei", admin_shebei);
        // A null id or site name leaves that field out of the form entirely rather than sending an
        // empty value.
        if (equipmentId != null) {
            builder = builder.addParams("equipment_id", equipmentId);
        }
        if (siteName != null) {
            builder = builder.addParams("square_name", siteName);
        }
        // Each file is attached only if it exists on disk, under a fixed upload name. With only
        // fileFull present, for example, the form carries just equipment_img as f.jpg. The four
        // File arguments themselves must be non-null, since exists() is called on each.
        if (fileFull.exists()) {
            builder = builder.addFile("equipment_img", "f.jpg", fileFull);
        }
        if (fileDamage.exists()) {
            builder = builder.addFile("equipment_img2", "d.jpg", fileDamage);
        }
        if (filePlate.exists()) {
            builder = builder.addFile("equipment_img3", "p.jpg", filePlate);
        }
        if (video.exists()) {
            builder = builder.addFile("equipment_mp4", "v.mp4", video);
        }
        // The request is built and sent only after all optional parts have been added.
        builder.build().execute(callback);

    }
}
