/*
 * Wraps the app's server calls for sites, followed items, circles and Wx login as static methods.
 * Each one builds a single OkHttpUtils request, sends it, and reports back only through the shared
 * onNetListener. A fresh Gson parses each response string into one of the bean classes, and that
 * bean's code field decides between onSuccess with the bean and onFailed with a message. Most
 * endpoints treat code "1" as success. The site list treats "200" as success, and the circle
 * comment list also accepts "0". getAttentionImageList and getAttentionImageListBySearchContent
 * read ApplicationContext.uid when called, so it has to be set before those two run.
 */
package com.dalvevan.sportscontest.http;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.bean.SiteInfo;
import com.dalvevan.sportscontest.http.bean.SiteInfoAttention;
import com.dalvevan.sportscontest.http.bean.SiteInfoCircleDetail;
import com.dalvevan.sportscontest.http.bean.SiteInfoComment;
import com.dalvevan.sportscontest.http.bean.SiteInfoWxLogin;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class MatchServices {


    //运动场地
    public static void getExerciseList(String page, String cate_id, String r_postcode, String pb_type, @NonNull final onNetListener listener) {
        // Sends the four filters as form fields of a POST. This is the only call in the class
        // whose success code is "200" rather than "1".
        OkHttpUtils.post()
                .url(HttpConstants.SiteTypeSquare)
                .addParams("cate_id", cate_id)
                .addParams("page", page)
                .addParams("r_postcode", r_postcode)
                .addParams("pb_type", pb_type)
                .build()
                .execute(new StringCallback() {
                    // The exception is dropped, so callers only ever get the fixed unknown-error
                    // text for transport failures.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onFailed("未知错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Maps the body onto SiteInfo, whose code and msg fields drive the branch
                        // below.
                        SiteInfo info = new Gson().fromJson(response, SiteInfo.class);
                        // Only the exact string "200" counts as success. A body with code "1", for
                        // example, goes to onFailed carrying the server's msg.
                        if (info.getCode().equals("200")) {
                            listener.onSuccess(info);
                        } else {
                            listener.onFailed(info.getMsg());
                        }
                    }
                });
    }

    //获取关注列表
    public static void getAttentionImageList(String page, String cate_id, String r_postcode, String pb_type, @NonNull final onNetListener listener) {
        // Sends the filters as query parameters of a GET, plus ApplicationContext.uid as read at
        // the moment of the call.
        OkHttpUtils.get()
                .url(HttpConstants.AttentionList)
                .addParams("page", page)
                .addParams("cate_id", cate_id)
                .addParams("r_postcode", r_postcode)
                .addParams("pb_type", pb_type)
                .addParams("uid", ApplicationContext.uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Writes the fixed message to standard error as well as reporting it to
                        // the listener.
                        System.err.println("未知错误");
                        listener.onFailed("未知错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        SiteInfoAttention info = new Gson().fromJson(response, SiteInfoAttention.class);
                        // Putting the constant first keeps a missing code from throwing. A null
                        // code fails the check and falls through to onFailed.
                        if ("1".equals(info.getCode())) {
                            if (listener != null) {
                                listener.onSuccess(info);
                            }
                        } else {
                            // Whatever message the server sent is replaced by the fixed text here.
                            listener.onFailed("未知错误");
                        }
                    }
                });
    }

    //根据标题搜索小视点信息
    public static void getAttentionImageListBySearchContent(String title, String r_postcode, String pb_type, @NonNull final onNetListener listener) {
        // Searches by title with the same postcode, type and user id as getAttentionImageList, but
        // without paging or category, and handles the reply the same way.
        OkHttpUtils.get()
                .url(HttpConstants.AttentionImageListBySearchContent)
                .addParams("title", title)
                .addParams("r_postcode", r_postcode)
                .addParams("pb_type", pb_type)
                .addParams("uid", ApplicationContext.uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.err.println("未知错误");
                        listener.onFailed("未知错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        SiteInfoAttention info = new Gson().fromJson(response, SiteInfoAttention.class);
                        if ("1".equals(info.getCode())) {
                            if (listener != null) {
                                listener.onSuccess(info);
                            }
                        } else {
                            listener.onFailed("未知错误");
                        }
                    }
                });
    }

    /**
     * Same endpoint, parameters and parsing as getAttentionImageList except that no uid is sent,
     * so the request carries no user id.
     */
    public static void get(String page, final String cate_id,String r_postcode, String pb_type, @NonNull final onNetListener listener) {
        OkHttpUtils.get()
                .url(HttpConstants.AttentionList)
                .addParams("page", page)
                .addParams("cate_id", cate_id)
                .addParams("r_postcode", r_postcode)
                .addParams("pb_type", pb_type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.err.println("未知错误");
                        listener.onFailed("未知错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        SiteInfoAttention info = new Gson().fromJson(response, SiteInfoAttention.class);
                        if ("1".equals(info.getCode())) {
                            if (listener != null) {
                                listener.onSuccess(info);
                            }
                        } else {
                            listener.onFailed("未知错误");
                        }
                    }
                });
    }
    /*------------------------------------------------圈子-------------------------------------------------------*/

    //点赞圈子
    public static void giveLikeCircle(String uid, String ck_type, String ck_id, String r_postcode, String qz_dzqx, @NonNull final onNetListener listener) {
        // Sends a like on a circle item for the given uid. ck_type, ck_id and qz_dzqx are passed
        // through unchanged, and the server's msg is forwarded on failure.
        OkHttpUtils.get()
                .url(HttpConstants.giveLikeCircle)
                .addParams("uid", uid)
                .addParams("ck_type", ck_type)
                .addParams("ck_id", ck_id)
                .addParams("r_postcode", r_postcode)
                .addParams("qz_dzqx", qz_dzqx)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.err.println("未知错误");
                        listener.onFailed("未知错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (response == null) {
                            listener.onFailed("未知错误");
                        }
                        SiteInfo info = new Gson().fromJson(response, SiteInfo.class);
                        // Success requires code "1". Any other value, including null, reports the
                        // server's msg.
                        if ("1".equals(info.getCode())) {
                            if (listener != null) {
                                listener.onSuccess(info);
                            }
                        } else {
                            listener.onFailed(info.getMsg());
                        }
                    }
                });

    }

    //获取圈子详情
    public static void getCircleById(String uid, String qz_id, String r_postcode, @NonNull final onNetListener listener) {
        // Loads one circle by qz_id for the given uid and region, parsing the reply into
        // SiteInfoCircleDetail.
        OkHttpUtils.get()
                .url(HttpConstants.getCircleDetail)
                .addParams("qz_id", qz_id)
                .addParams("uid", uid)
                .addParams("r_postcode", r_postcode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onFailed("未知错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.i("response", response);
                        if (response == null) {
                            listener.onFailed("未知错误");
                        }
                        // The detail bean is what onSuccess hands over, so callers cast to
                        // SiteInfoCircleDetail.
                        SiteInfoCircleDetail info = new Gson().fromJson(response, SiteInfoCircleDetail.class);
                        if ("1".equals(info.getCode())) {
                            if (listener != null) {
                                listener.onSuccess(info);
                            }
                        } else {
                            // Unlike the like and comment calls, this failure path always uses the
                            // fixed text instead of the server msg.
                            listener.onFailed("未知错误");
                        }
                    }
                });
    }

    //圈子发布评论
    public static void sendCircleComment(String uid,
                                         String qz_id,
                                         String qz_uid,
                                         String father_id,
                                         String r_postcode,
                                         String content,
                                         @NonNull final onNetListener listener) {
        // Every comment field, including the free-text content, goes out as a GET query parameter.
        // father_id is passed exactly as the caller gives it.
        OkHttpUtils.get()
                .url(HttpConstants.sendCircleComment)
                .addParams("uid", uid)
                .addParams("qz_id", qz_id)
                .addParams("qz_uid", qz_uid)
                .addParams("father_id", father_id)
                .addParams("r_postcode", r_postcode)
                .addParams("content", content)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onFailed("未知错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.i("response", response);
                        if (response == null) {
                            listener.onFailed("未知错误");
                        }
                        SiteInfo info = new Gson().fromJson(response, SiteInfo.class);
                        if ("1".equals(info.getCode())) {
                            if (listener != null) {
                                listener.onSuccess(info);
                            }
                        } else {
                            listener.onFailed(info.getMsg());
                        }
                    }
                });
    }

    //获取圈子评论列表
    public static void getCircleCommentList(String page,
                                            String qz_id,
                                            String r_postcode,
                                            @NonNull final onNetListener listener) {
        // Fetches one page of comments for a circle. page is sent as the caller's string,
        // unchanged.
        OkHttpUtils.get()
                .url(HttpConstants.CircleCommentList)
                .addParams("page", page)
                .addParams("qz_id", qz_id)
                .addParams("r_postcode", r_postcode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onFailed("未知错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.i("response", response);
                        if (response == null) {
                            listener.onFailed("未知错误");
                        }
                        SiteInfoComment info = new Gson().fromJson(response, SiteInfoComment.class);
                        // Accepts "0" as well as "1", so a reply with code "0" still reaches
                        // onSuccess with its SiteInfoComment. Any other code, null included, fails
                        // with the fixed text.
                        if ("1".equals(info.getCode()) || "0".equals(info.getCode())) {
                            if (listener != null) {
                                listener.onSuccess(info);
                            }
                        } else {
                            listener.onFailed("未知错误");
                        }
                    }
                });
    }

    //用户发布圈子
    public static void releaseCircle(String uid,
                                     String r_postcode,
                                     String title,
                                     File file,
                                     List<String> imgArray,
                                     String cate_id,
                                     String weizhi,
                                     @NonNull final onNetListener listener) {
        System.err.println("imgarray");
        // Stays null if the JSON conversion throws, and in that case null is what gets passed on
        // as the imgarray field.
        String array = null;
        try {
            //转成json
            JSONArray jsonArray = new JSONArray(imgArray.toString());
            array = jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Multipart POST with the file under part name img, keeping its own file name. The other
        // fields use data[...] keys, and the label is a fixed string.
        OkHttpUtils.post()
                .addFile("img", file.getName(), file)
                .url(HttpConstants.ReleaseCircle)
                .addParams("data[page]", uid)
                .addParams("data[uid]", uid)
                .addParams("data[r_postcode]", r_postcode)
                .addParams("data[title]", title)
                .addParams("data[label]", "旅行,风景")
                .addParams("data[cate_id]", cate_id)
                .addParams("data[weizhi]", weizhi)
                .addParams("data[imgarray]", array)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onFailed("未知错误");

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.i("response", response);
                        if (response == null) {
                            listener.onFailed("未知错误");
                        }
                        SiteInfo info = new Gson().fromJson(response, SiteInfo.class);
                        // On code "1" the parsed SiteInfo goes to onSuccess; otherwise the
                        // server's msg goes to onFailed.
                        if ("1".equals(info.getCode())) {
                            if (listener != null) {
                                listener.onSuccess(info);
                            }
                        } else {
                            listener.onFailed(info.getMsg());
                        }
                    }
                });
    }

    //关注圈子用户

    public static void attentionCircleUser(String uid,
                                           String sc_id,
                                           String sc_type,
                                           String r_postcode,
                                           String sc_qxsc,
                                           @NonNull final onNetListener listener) {


        // POSTs a follow request for the item given by sc_id and sc_type. sc_qxsc is forwarded as
        // given, so the caller chooses its value.
        OkHttpUtils.post()
                .url(HttpConstants.AttentionCircleUser)
                .addParams("uid", uid)
                .addParams("sc_id", sc_id)
                .addParams("sc_type", sc_type)
                .addParams("r_postcode", r_postcode)
                .addParams("sc_qxsc", sc_qxsc)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onFailed("未知错误");

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.i("response", response);
                        if (response == null) {
                            listener.onFailed("未知错误");
                        }
                        SiteInfo info = new Gson().fromJson(response, SiteInfo.class);
                        // Same success rule as the other circle calls: only code "1" counts, and
                        // any other code reports the server msg.
                        if ("1".equals(info.getCode())) {
                            if (listener != null) {
                                listener.onSuccess(info);
                            }
                        } else {
                            listener.onFailed(info.getMsg());
                        }
                    }
                });
    }

/*------------------------------------------微信登陆----------------------------------------*/
    public static void FindWxUserInfoByCode(String code, @NonNull final onNetListener listener) {
        System.err.println("wxCode received");
        // Sends the Wx authorization code as the only form field.
        OkHttpUtils.post()
                .url(HttpConstants.WxRegisterUrl)
                .addParams("code", code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onFailed("未知错误");

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.i("response", response);
                        if (response == null) {
                            listener.onFailed("未知错误");
                        }
                        // The parsed SiteInfoWxLogin is what onSuccess hands to the caller.
                        SiteInfoWxLogin info = new Gson().fromJson(response, SiteInfoWxLogin.class);
                        if ("1".equals(info.getCode())) {
                            if (listener != null) {
                                listener.onSuccess(info);
                            }
                        } else {
                            listener.onFailed(info.getMsg());
                        }
                    }
                });
    }

    //微信注册
    public static void WxUserRegister(String openid,
                                      String nickname,
                                      String sex,
                                      String language,
                                      String city,
                                      String province,
                                      String country,
                                      String headimgurl,
                                      String unionid,
                                      String yzm,
                                      String phone,
                                      String pwd,
                                      @NonNull final onNetListener listener) {
        // Registers a user from the Wx profile fields plus phone, yzm and pwd, all under data[...]
        // keys. r_postcode is a fixed literal here rather than a parameter.
        OkHttpUtils.post()
                .url(HttpConstants.WxUserRegisterInfo)
                .addParams("data[openid]", openid)
                .addParams("data[nickname]", nickname)
                .addParams("data[sex]", sex)
                .addParams("data[language]", language)
                .addParams("data[city]", city)
                .addParams("data[province]", province)
                .addParams("data[country]", country)
                .addParams("data[headimgurl]", headimgurl)
                .addParams("data[unionid]", unionid)
                .addParams("data[yzm]", yzm)
                .addParams("data[r_postcode]", "250001")
                .addParams("data[phone]", phone)
                .addParams("data[pwd]", pwd)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onFailed("未知错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.i("response", response);
                        if (response == null) {
                            listener.onFailed("未知错误");
                        }
                        SiteInfoWxLogin info = new Gson().fromJson(response, SiteInfoWxLogin.class);
                        // Same contract as FindWxUserInfoByCode: code "1" yields the
                        // SiteInfoWxLogin bean, and anything else forwards the server msg.
                        if ("1".equals(info.getCode())) {
                            if (listener != null) {
                                listener.onSuccess(info);
                            }
                        } else {
                            listener.onFailed(info.getMsg());
                        }
                    }
                });
    }

    /**
     * Callback contract used by every method in this class. onSuccess receives the parsed bean
     * typed as Object, so callers cast to the type the specific method parses, for example
     * SiteInfoAttention for getAttentionImageList.
     */
    public interface onNetListener {
        void onFailed(String msg);

        void onSuccess(@Nullable Object object);
    }

}
