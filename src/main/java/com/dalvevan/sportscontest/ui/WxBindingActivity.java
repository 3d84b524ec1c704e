/*
 * Registers an account with a phone number, an SMS code and a password, and links it to the
 * third-party profile passed in through the Intent. getContentView copies the profile extras into
 * fields, and initView sends clicks from the four controls to onClick. onClick then does one of
 * three things: asks ApiServices to send an SMS code, checks the form and passes everything to
 * MatchServices.WxUserRegister, or closes the screen. Results come back through listener
 * callbacks, which only show toasts.
 */
package com.dalvevan.sportscontest.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.databinding.ActivityWxBindingBinding;
import com.dalvevan.sportscontest.http.ApiServices;
import com.dalvevan.sportscontest.http.MatchServices;
import com.dalvevan.sportscontest.http.bean.SiteInfoWxLogin;

import org.json.JSONException;
import org.json.JSONObject;

public class WxBindingActivity extends BaseActivity<ActivityWxBindingBinding> implements View.OnClickListener {
    /**
     * Profile values from the launching Intent; getStringExtra gives null for any extra that was
     * not supplied, and such nulls are passed unchanged to the register call.
     */
    private String openid;
    private String nickname;
    private String sex;
    private String language;
    private String city;
    private String province;
    private String country;
    private String headimgurl;
    private String unionid;


    /**
     * Form values, captured only after every check in the register branch has passed.
     */
    private String phone;
    private String pwd;
    private String yzm;
    /**
     * Filled from the mobile_code field of the SMS response; stays null if that response cannot be
     * parsed.
     */
    private String signCode;


    @Override
    protected void initView() {
        mBinding.registerTv.setOnClickListener(this);
        mBinding.goLoginTv.setOnClickListener(this);
        mBinding.signTv.setOnClickListener(this);
        mBinding.goLoginTv.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        // Extras are read as a side effect of supplying the layout id, so the profile fields are
        // filled here rather than in initData.
        openid=getIntent().getStringExtra("openid");
        nickname=getIntent().getStringExtra("nickname");
        sex=getIntent().getStringExtra("sex");
        language=getIntent().getStringExtra("language");
        city=getIntent().getStringExtra("city");
        province=getIntent().getStringExtra("province");
        country=getIntent().getStringExtra("country");
        headimgurl=getIntent().getStringExtra("headimgurl");
        unionid=getIntent().getStringExtra("unionid");


        return R.layout.activity_wx_binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Two separate switches run on each click: the first handles the SMS and register buttons,
        // the second closes the screen for go_login_tv; an id matched by neither does nothing.
        switch (view.getId()){

            case R.id.sign_tv:
                // Only emptiness is checked; any non-empty text is sent as the phone number.
                if (TextUtils.isEmpty(mBinding.phoneEdit.getText().toString())) {
                    Toast.makeText(mContext,"手机号不能为空",Toast.LENGTH_SHORT).show();
                } else {
                    //发送获取验证码请求
                    ApiServices.sendSms(mBinding.phoneEdit.getText().toString(), "1", new ApiServices.onNetListener() {
                        @Override
                        public void onSuccess(@Nullable Object data) {
                            // The callback data is cast to String and parsed as JSON, so data of
                            // any other type throws ClassCastException here.
                            String result=(String)data;
                            try {
                                JSONObject jsonObject=new JSONObject(result);
                                signCode=jsonObject.getString("mobile_code");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // This toast is shown even when parsing failed above, because the
                            // JSONException is only printed.
                            Toast.makeText(mContext, "验证码发送成功" , Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void onFailed(String error) {
                            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
                        }

                    });
                }
                break;
            case R.id.register_tv:
                // Checks run in this order and stop at the first failure, so with both phone and
                // password empty only the phone message appears.
                if (TextUtils.isEmpty(mBinding.phoneEdit.getText().toString())) {
                    Toast.makeText(mContext,"手机号不能为空",Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(mBinding.signEdit.getText().toString())){
                    Toast.makeText(mContext,"验证码不能为空",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(mBinding.passEdit.getText().toString())){
                    Toast.makeText(mContext,"密码不能为空",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(mBinding.rePassEdit.getText().toString())){
                    Toast.makeText(mContext,"确认密码不能为空",Toast.LENGTH_SHORT).show();
                }else if (!mBinding.passEdit.getText().toString().equals(mBinding.rePassEdit.getText().toString())){
                    Toast.makeText(mContext,"两次密码不一致",Toast.LENGTH_SHORT).show();
                }else {
                    System.err.println(mBinding.phoneEdit.getText().toString());
                    phone=mBinding.phoneEdit.getText().toString();
                    pwd=mBinding.passEdit.getText().toString();
                    yzm=mBinding.signEdit.getText().toString();
                    //发送登录请求，通知后台
                    MatchServices.WxUserRegister(openid,nickname,sex,language,city,province,country,headimgurl,unionid,yzm,phone,pwd, new MatchServices.onNetListener() {
                        @Override
                        public void onSuccess(@Nullable Object data) {
                            Log.i("successData", data + "");
                            // The data must be a SiteInfoWxLogin or this cast throws; a code of
                            // "1" is the only success value, and any other code, including null,
                            // shows the failure toast.
                            SiteInfoWxLogin loginBean = (SiteInfoWxLogin) data;
                            if (("1").equals(loginBean.getCode())) {
                                Toast.makeText(ApplicationContext.getInstance(), "发布成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ApplicationContext.getInstance(), "发布失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            Toast.makeText(ApplicationContext.getInstance(), error, Toast.LENGTH_SHORT).show();
                        }
                    });

                }
                break;
        }
        switch (view.getId()){
            // Handled outside the first switch, so this button only closes the screen and never
            // reaches the form checks.
            case R.id.go_login_tv:
                finish();
                break;
        }
    }
}
