/*
 * Static helpers for activity screens: camera, video, clipboard and dialer intents, two-decimal
 * price strings whose fractional part is drawn smaller, strike-through text, app version lookup,
 * masking all but the last characters, and splitting or formatting millisecond durations. They
 * keep no state; getStringPrice builds on getStringPriceFloat, and getTimeElapse fills the
 * ModelTime holder defined here. The rest set window alpha, convert between dp and px with
 * rounding, default empty strings and read screen metrics.
 */
package com.dalvevan.sportscontest.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

public class CommontUtils {

    /**
     * 拍照
     */
    public static void takePhoto(final Activity activity, final int CODE) {

        // Without EXTRA_OUTPUT the camera app hands back only a small thumbnail in the result's
        // "data" extra; CODE comes back with the result in onActivityResult.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activity.startActivityForResult(intent, CODE);

    }

    public static void takeVideo(final Activity activity, final int CODE, String filePath) {
        File file = new File(filePath);
        if(file.exists()){
            file.delete();
        }
        Uri outputFileUri = Uri.fromFile(file);
        // The authority is the package name plus ".fileprovider"; FileProvider throws
        // IllegalArgumentException when no provider with that authority covers filePath.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(filePath));
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, CODE);

    }

    /**
     * 复制文本
     */
    @SuppressWarnings("deprecation")
    public static boolean copyText(Activity context, String text) {
        // Any failure, such as a missing clipboard service, returns false instead of throwing.
        try {
            // 得到剪贴板管理器
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context
                    .CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", text);
            clipboardManager.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 拨打电话
     */
    public static void callPhone(final Activity context, String tel) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed and no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tel));
        context.startActivity(intent);
    }

    /**
     * 格式保留两位小数
     */
    public static String getStringPriceFloat(float price) {

        // Rounds to two places in the default locale, e.g. 3.456f gives "3.46"; where the locale's
        // decimal mark is a comma, getStringPrice finds no "." and adds no span.
        return String.format("%.2f", price);
    }

    /**
     * Everything from the first "." to the end is drawn at 60% size, so in "12.50" only ".50"
     * shrinks; text without a point comes back unstyled.
     */
    public static SpannableString getStringTextSized(String mPrice) {

        SpannableString spPrice = new SpannableString(mPrice);
        if (mPrice.contains(".")) {
            spPrice.setSpan(new RelativeSizeSpan(0.6f), mPrice.indexOf("."), mPrice.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spPrice;
    }

    public static SpannableString getStringPrice(float price) {
        String mPrice = getStringPriceFloat(price);
        SpannableString spPrice = new SpannableString(mPrice);
        if (mPrice.contains(".")) {
            spPrice.setSpan(new RelativeSizeSpan(0.6f), mPrice.indexOf("."), mPrice.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spPrice;
    }

    /**
     * 设置TextView中间 加横线
     */
    public static void setStroke(TextView tv, boolean flag) {
        // setFlags replaces every paint flag, so true leaves strike-through as the only flag and
        // false clears all of them, anti-aliasing included.
        if (flag)
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        else
            tv.getPaint().setFlags(0);
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup fails.
        int versionCode = 0;

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context
                    .getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }


    /**
     * 获取版本名
     */
    public static String getVersionName(Context context) {

        // Stays null when the package lookup fails.
        String versionName = null;

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }


    /**
     * 隐藏部分信息
     *
     * @param nZeroCount 保留末尾nZeroCount位，其余隐藏
     * @param acr        隐藏字母
     */
    public static String hideShow(String pWord, int nZeroCount, char acr) {
        // Masks all but the last nZeroCount characters with acr, e.g. ("abcdef", 2, '*') gives
        // "****ef"; an empty word, a count of zero or less, or a count longer than the word gives
        // "".
        String strPwd = "";
        int nTel = pWord.length();
        if (nTel <= 0 || nZeroCount <= 0 || nTel < nZeroCount)
            return strPwd;
        for (int i = 0; i < nTel - nZeroCount; i++) {
            strPwd += acr;
        }
        strPwd += pWord.substring(nTel - nZeroCount, nTel);

        return strPwd;
    }

    /**
     * Result holder for getTimeElapse; milliSecond holds tenths of a second, 0 to 9, not
     * milliseconds.
     */
    public static class ModelTime {

        public int day = 0;
        public int hour = 0;
        public int minute = 0;
        public int second = 0;

        public int milliSecond = 0;
    }

    public static ModelTime getTimeElapse(long lTim) {
        ModelTime mdTime = new ModelTime();
        int nMilliSeconde = (int) lTim;
        nMilliSeconde %= 1000;
        nMilliSeconde /= 100;
        // lTim is narrowed to int before this division. Example: 90061500 gives 90061 s, 1501 min
        // and 25 h, so day 1, hour 1, minute 1, second 1 and milliSecond 5.
        int nSeconds = (int) lTim / 1000;
        int nMins = nSeconds / 60;
        int nHours = nMins / 60;
        int nDays = nHours / 24;
        nSeconds %= 60;
        nMins %= 60;
        nHours %= 24;
        mdTime.day = nDays;
        mdTime.hour = nHours;
        mdTime.minute = nMins;
        mdTime.second = nSeconds;
        mdTime.milliSecond = nMilliSeconde;

        return mdTime;
    }

    /**
     * 获取毫秒转化
     */
    public static String getTimeElapse1(long lTim, char achar, char bChar, char cChar, char dChar,
                                        boolean bAdd_B_6) {
        if (lTim < 0)
            return "";
        String strNextTime = "";
        long lMilliSecond = lTim % 1000;
        lMilliSecond /= 100;
        long lSeconds = lTim / 1000;
        long lMins = lSeconds / 60;
        long lHours = lMins / 60;
        long lDays = lHours / 24;
        lSeconds %= 60;
        lMins %= 60;
        lHours %= 24;
        if (bAdd_B_6)
            strNextTime += (lMilliSecond + "");
        // Parts are prepended so the text reads from hours down, and dChar always follows the
        // seconds: with 'h', 'm', 's', 3725000 gives "01h02m05s", and with tenths on 3725300 gives
        // "01h02m05s3".
        strNextTime = String.format("%02d", lSeconds) + dChar + strNextTime;
        strNextTime = String.format("%02d", lMins) + cChar + strNextTime;
        strNextTime = String.format("%02d", lHours) + bChar + strNextTime;
        // Days, when there are any, lead with the 天 character and are not padded.
        if (lDays > 0) {
            strNextTime = lDays + "天" + strNextTime;
        }
        return strNextTime;
    }

    /**
     * 获取毫秒转化
     */
    public static String getTimeElapse2(long lTim, char achar, char bChar, char cChar, char dChar,
                                        boolean bAdd_B_6) {
        if (lTim < 0)
            return "";
        String strNextTime = "";
        long lMilliSecond = lTim % 1000;
        lMilliSecond /= 100;
        long lSeconds = lTim / 1000;
        long lMins = lSeconds / 60;
        long lHours = lMins / 60;
        long lDays = lHours / 24;
        lSeconds %= 60;
        lMins %= 60;
        lHours %= 24;
        if (bAdd_B_6)
            strNextTime += (lMilliSecond + "");
        strNextTime = String.format("%02d", lSeconds) + dChar + strNextTime;
        strNextTime = String.format("%02d", lMins) + cChar + strNextTime;
        // Unlike getTimeElapse1, zero hours are left out: 125000 gives "02m05s" with the same
        // separators, and exactly one day gives "1天00m00s".
        if (lHours > 0) {
            strNextTime = String.format("%02d", lHours) + bChar + strNextTime;
        }
        if (lDays > 0) {
            strNextTime = lDays + "天" + strNextTime;
        }
        return strNextTime;
    }


    /**
     * 设置页面背景透明度
     *
     * @param bgAlpha
     */
    public static void setAlpha(Activity activity, float bgAlpha) {
        // The alpha applies to the whole window, from 0 fully transparent to 1 opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /***
     * dip转为PX
     */
    public static int dip2px(Context context, float fDipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (fDipValue * scale + 0.5f);
    }

    /***
     * PX转为dip
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static String getStringSuccess(String str, String defStr) {
        // Only null or empty gives defStr; whitespace-only text is kept.
        return (str == null || str.length() == 0) ? defStr : str;
    }

    /**
     * edittext输入框内容移动到最后
     */
    public static void editTextCursorEnd(EditText essMsg) {
        essMsg.setSelection(essMsg.getText().toString().length());
    }

    /**
     * 获取屏幕尺寸
     */
    public static DisplayMetrics getScreen(WindowManager wm) {
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

}
