/*
 * Issues the account, sign-in, score, message and application requests through OkHttpUtils rather
 * than HttpUtil, one static method per endpoint with the URL written out inline. Each method
 * builds a form POST (one a plain GET), adds its parameters and hands the raw response to the
 * caller's StringCallback, so no code-field check is applied here. Methods that send uid read
 * ApplicationContext.uid at call time, so they reflect whichever user is stored there when
 * invoked.
 */
package com.dalvevan.sportscontest.http;

import com.dalvevan.sportscontest.config.ApplicationContext;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

public class InfoUtil {

    /**
     * comeFrom is sent unchanged as comefrom, alongside the fixed r_postcode value that most
     * methods here also send.
     */
    public static void getProtocol(String comeFrom,StringCallback callback){
        OkHttpUtils
                .post()
                .url("https://app.sportscontest.example/index.php/Znzapi/Registerlogin/register_xieyi")
                .addParams("r_postcode", "256500")
                .addParams("comefrom", comeFrom)
                .build()
                .execute(callback);
    }

    public static void getStartPage(StringCallback callback){
        OkHttpUtils
                .post()
                .url("https://app.sportscontest.example/index.php/Znzapi/Apppublic/qidongye")
                .addParams("r_postcode", "256500")
                .build()
                .execute(callback);
    }

    /**
     * smsId is converted to its decimal string; the phone number goes under the bracketed key
     * smsdata[mobile] rather than a flat name.
     */
    public static void getPhoneVerify(int smsId,String phoneNum,StringCallback callback){
        OkHttpUtils
                .post()
                .url("https://app.sportscontest.example/index.php/Znzapi/Smshy/send_sms")
                .addParams("smsid", String.valueOf(smsId))
                .addParams("smsdata[mobile]", phoneNum)
                .build()
                .execute(callback);
    }

    public static void getInfo(StringCallback callback){
        OkHttpUtils
                .post()
                .url("https://app.sportscontest.example/index.php/Znzapi/Personal/user_info")
                .addParams("uid", ApplicationContext.uid)
                .build()
                .execute(callback);
    }

    public static void checkSign(StringCallback callback){
        OkHttpUtils.post()
                .url("https://app.sportscontest.example/index.php/Znzapi/Personal/if_signin")
                .addParams("r_postcode", "256500")
                .addParams("uid", ApplicationContext.uid)
                .build()
                .execute(callback);
    }

    /**
     * Same parameters as checkSign; only the endpoint differs.
     */
    public static void userSignIn(StringCallback callback){
        OkHttpUtils.post()
                .url("https://app.sportscontest.example/index.php/Znzapi/Personal/check_signin")
                .addParams("r_postcode", "256500")
                .addParams("uid", ApplicationContext.uid)
                .build()
                .execute(callback);
    }

    public static void getUserScore(StringCallback callback){
        OkHttpUtils.post()
                .url("https://app.sportscontest.example/index.php/Znzapi/Personal/score_sum")
                .addParams("r_postcode", "256500")
                .addParams("uid", ApplicationContext.uid)
                .build()
                .execute(callback);
    }

    public static void getUserCollectList(String type,StringCallback callback){
        OkHttpUtils.post()
                .url("https://app.sportscontest.example/index.php/Znzapi/Personal/yh_shoucangList")
                .addParams("r_postcode", "256500")
                .addParams("uid", ApplicationContext.uid)
                .addParams("sc_type", type)
                .build()
                .execute(callback);
    }

    /**
     * page is passed as a string, so callers format the number themselves.
     */
    public static void getMessageList(String type, String page, StringCallback callback){
        OkHttpUtils.post()
                .url("https://app.sportscontest.example/index.php/Znzapi/Personal/yh_quanzi_xiaoxiPlXt")
                .addParams("r_postcode", "256500")
                .addParams("uid", ApplicationContext.uid)
                .addParams("type", type)
                .addParams("page", page)
                .build()
                .execute(callback);
    }

    /**
     * Both this and sportReporterSocialInstructorApply take a type string and send it under the
     * key type.
     */
    public static void getExamineResult(String type,StringCallback callback){
        OkHttpUtils
                .post()
                .url("https://app.sportscontest.example/index.php/Znzapi/Personal/if_SportsReporter")
                .addParams("uid", ApplicationContext.uid)
                .addParams("type", type)
                .build()
                .execute(callback);
    }

    /**
     * The only GET here; it targets the port-8085 host that HttpConstants.BASE_URL points to, but
     * the address is written out rather than built from BASE_URL, so changing the constant does
     * not affect it.
     */
    public static void getNewsListRelationSportReporterSicialInstructorApply(StringCallback callback){
        OkHttpUtils
                .get()
                .url("http://app.sportscontest.example:8085/NewsSelect/selectHotNews")
                .build()
                .execute(callback);
    }

    public static void getExamineData(StringCallback callback){
        OkHttpUtils.post()
                .url("https://app.sportscontest.example/index.php/Znzapi/Personal/apply_userInfo")
                .addParams("uid", ApplicationContext.uid)
                .build()
                .execute(callback);
    }

    /**
     * Text fields go under data[...] keys except type and yzm, which stay top level; each image
     * part is added only when its file is non-null, so the form can go out with none, one or both,
     * each under a fixed file name.
     */
    public static void sportReporterSocialInstructorApply(String type, String yzm, String name, String idCard, String phoneNum,File front, File behind,StringCallback callback){
        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://app.sportscontest.example/index.php/Znzapi/Personal/apply_SportsReporter")
                .addParams("type", type)
                .addParams("yzm", yzm)
                .addParams("data[uid]", ApplicationContext.uid)
                .addParams("data[name]", name)
                .addParams("data[shenfenzheng]", idCard)
                .addParams("data[phone]", phoneNum);
        if (front != null) {
            // addFile returns the builder, and the result is reassigned so the chain continues
            // from it.
            builder = builder.addFile("shenfenzheng_img_qian", "qian.jpg", front);
        }
        if (behind != null) {
            builder = builder.addFile("shenfenzheng_img_hou", "hou.jpg", behind);
        }
        builder.build().execute(callback);
    }

}
