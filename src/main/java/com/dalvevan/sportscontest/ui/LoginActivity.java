/*
 * A login screen that signs in with phone and password through ApiServices.doLogin, or starts a
 * WeChat authorization request. It also opens the register and forgot-password screens and shows
 * the usage agreement. initData loads the agreement record in the background; the agreement link
 * works only after it arrives. initView registers the WeChat API before the click listeners are
 * attached, because sendWxLogin uses api. After a successful login, the entered credentials are
 * stored on ApplicationContext, MainActivity is opened and this screen finishes.
 */
package com.dalvevan.sportscontest.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.databinding.ActivityLoginBinding;
import com.dalvevan.sportscontest.entity.EntityProtocol;
import com.dalvevan.sportscontest.entity.EntityProtocolWrapper;
import com.dalvevan.sportscontest.entity.EntityUser;
import com.dalvevan.sportscontest.http.ApiServices;
import com.dalvevan.sportscontest.http.InfoUtil;
import com.dalvevan.sportscontest.ui.main.WebViewActivity;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.dalvevan.sportscontest.util.http.ModelBase;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    /**
     * Stays null until getProtocol parses a response, and stays null if the request or parsing
     * fails.
     */
    EntityProtocol entityProtocol;
    private IWXAPI api;

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    /**
     * Creates and registers the API object that sendWxLogin needs; it is called from initView, so
     * api is set before any click.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        System.err.println("注册成功");

    }

    /**
     * Stops with a toast if the WeChat client is not installed; otherwise it hands an auth request
     * to the SDK, and this class handles no reply.
     */
    public void sendWxLogin() {
        if (!api.isWXAppInstalled()) {//微信app没安装
            Toast.makeText(this, "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo is the WeChat OAuth scope that asks for the user's profile info; state
        // is returned with the reply so it can be matched.
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        api.sendReq(req);
    }

    @Override
    protected void initView() {
        regToWx();
        mBinding.loginTv.setOnClickListener(this);
        mBinding.userRegisterTv.setOnClickListener(this);
        mBinding.userForgetPassTv.setOnClickListener(this);
        mBinding.textAgree.setOnClickListener(this);
        mBinding.wxLoginTv.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        getProtocol();

    }

    /**
     * Network errors and parse exceptions are swallowed, so the only result is whether
     * entityProtocol gets set.
     */
    private void getProtocol() {
        InfoUtil.getProtocol("注册", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String error_msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    try {
                        // The JSON is parsed into a wrapper, and its data part is kept.
                        EntityProtocolWrapper wrapper = JSONHelper.fromJSONObject(response, EntityProtocolWrapper.class);
                        if (null != wrapper) {
                            entityProtocol = wrapper.getData();
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    private void getStartPage() {
        InfoUtil.getStartPage(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String error_msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }

    private void getPhoneVerify() {
        // Sends type 1 with the trimmed phone; a toast appears only when the parsed ret equals 1.
        InfoUtil.getPhoneVerify(1, mBinding.phoneEdit.getText().toString().trim(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String error_msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    try {
                        // A TypeToken keeps the generic ModelBase<Integer> type for parsing, which
                        // a plain class literal cannot express.
                        ModelBase<Integer> result = JSONHelper.fromJSONObject(response, new TypeToken<ModelBase<Integer>>() {
                        }.getType());
                        if (null != result) {

                            if (result.getRet() == 1) {
                                Toast.makeText(LoginActivity.this, "发送验证码成功", Toast.LENGTH_SHORT).show();

                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Checks for empty fields again before the request, so it also stands on its own apart from
     * onClick.
     */
    private void login() {
        String userName = mBinding.phoneEdit.getText().toString();
        String password = mBinding.passEdit.getText().toString();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiServices.doLogin(userName, password, new ApiServices.onNetListener() {

            @Override
            public void onSuccess(@Nullable Object result) {
                Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();

                EntityUser user = new EntityUser();
                // userName and password are effectively final locals, which lets the anonymous
                // callback capture them.
                user.username = userName;
                user.password = password;
                // The plain username and password typed here are what ApplicationContext holds as
                // the current user.
                ApplicationContext.getInstance().setUser(user);

                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                // finish drops the login screen, so Back from MainActivity does not return here.
                finish();

            }

            @Override
            public void onFailed(String msg) {
                Toast.makeText(mContext, "登录失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Created up front and replaced in each branch that navigates.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.login_tv:
                // Login needs a phone, then a password, then the agreement checkbox, in that
                // order; only the first missing item is reported.
                if (TextUtils.isEmpty(mBinding.phoneEdit.getText().toString())) {
                    Toast.makeText(mContext, "帐号不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mBinding.passEdit.getText().toString())) {
                    Toast.makeText(mContext, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (!mBinding.agentCheckbox.isChecked()) {
                    Toast.makeText(mContext, "选择使用协议", Toast.LENGTH_SHORT).show();
                } else {
                    login();
                }
                break;
            case R.id.user_register_tv:
                intent = new Intent();
                intent.setClass(this, RegisterActivity.class);

                startActivity(intent);
                break;
            case R.id.user_forget_pass_tv:
                intent = new Intent();
                intent.setClass(this, ForgetPassActivity.class);
                startActivity(intent);
                break;
            case R.id.text_agree:
                // Tapping the agreement does nothing until getProtocol has stored a record with a
                // URL; the URL goes to WebViewActivity under the extra key "WebViewUrl".
                if (entityProtocol != null && entityProtocol.url != null) {
                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("WebViewUrl", entityProtocol.url);
                    startActivity(intent);
                }
                break;
            case R.id.wx_login_tv:
                sendWxLogin();
                break;

        }
    }
}
