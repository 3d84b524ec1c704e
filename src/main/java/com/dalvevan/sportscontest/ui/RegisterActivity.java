/*
 * Registration screen: it checks the phone, SMS code and two password fields, requests an SMS
 * code, submits the registration, and opens an agreement page in a web view. All taps go through
 * one click handler that switches on the view id. The agreement entry is fetched asynchronously
 * when the screen loads. The agreement tap does nothing until that callback has stored a result,
 * so the agreement field is shared state between the network callback and the click handler. The
 * SMS response likewise fills signCode.
 */
package com.dalvevan.sportscontest.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.databinding.ActivityRegisterBinding;
import com.dalvevan.sportscontest.entity.EntityProtocol;
import com.dalvevan.sportscontest.entity.EntityProtocolWrapper;
import com.dalvevan.sportscontest.http.ApiServices;
import com.dalvevan.sportscontest.http.InfoUtil;
import com.dalvevan.sportscontest.ui.main.WebViewActivity;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {

    /**
     * Holds the mobile_code value from the SMS response and stays null until a send succeeds and
     * its JSON parses.
     */
    private String signCode;
    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        mBinding.registerTv.setOnClickListener(this);
        mBinding.goLoginTv.setOnClickListener(this);
        mBinding.signTv.setOnClickListener(this);
        mBinding.goLoginTv.setOnClickListener(this);
        mBinding.tvAgree.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getProtocol();
    }

    /**
     * Null until getProtocol's callback parses a response; onClick checks it before building the
     * intent.
     */
    EntityProtocol entityProtocol;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.go_login_tv:
                finish();
                break;
            case R.id.register_tv:
                // The checks run in a fixed order: phone, code, password, confirmation, then
                // equality. The first failure shows a toast and returns before any network call.
                // For example, with the phone filled and the code empty, only the code toast
                // appears.
                if (TextUtils.isEmpty(mBinding.phoneEdit.getText().toString())) {
                    Toast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }else if (TextUtils.isEmpty(mBinding.signEdit.getText().toString())) {
                    Toast.makeText(mContext, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(mBinding.passEdit.getText().toString())) {
                    Toast.makeText(mContext, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(mBinding.rePassEdit.getText().toString())) {
                    Toast.makeText(mContext, "确认密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }else if (!mBinding.passEdit.getText().toString().equals(mBinding.rePassEdit.getText().toString())){
                    Toast.makeText(mContext, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                //注册
                ApiServices.register(mBinding.phoneEdit.getText().toString(), mBinding.passEdit.getText().toString(),mBinding.signEdit.getText().toString(),new ApiServices.onNetListener() {
                    @Override
                    public void onFailed(String msg) {
                        Toast.makeText(mContext,"注册失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(@Nullable Object result) {
                        Toast.makeText(mContext,"注册成功请登录", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
                break;
            case R.id.sign_tv:
                // Only the phone number is needed to request a code.
                if (TextUtils.isEmpty(mBinding.phoneEdit.getText().toString())) {
                    Toast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //发送验证码
                ApiServices.sendSms(mBinding.phoneEdit.getText().toString(), "1", new ApiServices.onNetListener() {
                    @Override
                    public void onFailed(String msg) {

                    }
                    @Override
                    public void onSuccess(@Nullable Object result) {
                        try {
                            // The result is cast to String and parsed as JSON. A non-JSON body or
                            // a missing mobile_code key throws, is caught, and leaves signCode
                            // unchanged, yet the success toast below still shows.
                            JSONObject object=new JSONObject((String)result);
                            signCode=object.getString("mobile_code");
                            Log.e("收到验证码", "mobile_code received");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(mContext,"验证码发送成功", Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            case R.id.tv_agree:
                // Tapping before the agreement has loaded, or when it has no url, is a no-op.
                if(entityProtocol==null||entityProtocol.url==null){
                    return;
                }
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                // The page address travels under the "WebViewUrl" extra key.
                intent.putExtra("WebViewUrl", entityProtocol.url);
                startActivity(intent);
                break;
        }
    }

    private void getProtocol() {
        // Requests the agreement entry by its title string. The error path only reads the message
        // into a local, so a failed fetch leaves the link inert.
        InfoUtil.getProtocol("隐私政策", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // Any parse exception is swallowed, and a null wrapper is skipped; both
                        // leave entityProtocol as it was.
                        EntityProtocolWrapper wrapper = JSONHelper.fromJSONObject(response, EntityProtocolWrapper.class);
                        if(wrapper!=null) {
                            entityProtocol = wrapper.getData();
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }
}
