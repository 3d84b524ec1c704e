/*
 * A two-step password reset screen. Step 0 shows the phone and SMS-code fields, the send-code
 * button and the next button. Step 1 hides them and shows the new-password and confirm fields with
 * the submit button. Hidden EditTexts keep their text, so submit still reads the phone and code
 * typed in step 0. Submit sends phone, new password and code through ApiServices.ChangePass. On
 * success it opens LoginActivity and closes this screen.
 */
package com.dalvevan.sportscontest.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.databinding.ActivityForgetPassBinding;
import com.dalvevan.sportscontest.http.ApiServices;

public class ForgetPassActivity extends BaseActivity<ActivityForgetPassBinding> implements View.OnClickListener {

    @Override
    protected void initView() {
        mBinding.doBtnTv.setOnClickListener(this);
        mBinding.signTv.setOnClickListener(this);
        mBinding.doNextBtnTv.setOnClickListener(this);
        // The screen always opens on the phone-and-code step.
        refreshView(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pass;
    }

    /**
     * index 0 selects the phone step; any other value selects the new-password step.
     */
    private void refreshView(int index) {
        if (index == 0) {
            mBinding.passLayout.setVisibility(View.GONE);
            mBinding.passEdit.setVisibility(View.GONE);
            mBinding.passImg.setVisibility(View.GONE);
            mBinding.rePassLayout.setVisibility(View.GONE);
            mBinding.rePassEdit.setVisibility(View.GONE);
            mBinding.rePassImg.setVisibility(View.GONE);
            mBinding.tipTv.setText("请输入手机号");
            mBinding.signLayout.setVisibility(View.VISIBLE);
            mBinding.signTv.setVisibility(View.VISIBLE);
            mBinding.signEdit.setVisibility(View.VISIBLE);
            mBinding.phoneEdit.setVisibility(View.VISIBLE);
            mBinding.phoneLayout.setVisibility(View.VISIBLE);
            mBinding.phoneImg.setVisibility(View.VISIBLE);
            // Only one action button is visible per step: next here, submit in step 1.
            mBinding.doBtnTv.setVisibility(View.GONE);
            mBinding.doNextBtnTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.passLayout.setVisibility(View.VISIBLE);
            mBinding.passEdit.setVisibility(View.VISIBLE);
            mBinding.passImg.setVisibility(View.VISIBLE);
            mBinding.rePassLayout.setVisibility(View.VISIBLE);
            mBinding.rePassEdit.setVisibility(View.VISIBLE);
            mBinding.rePassImg.setVisibility(View.VISIBLE);
            mBinding.tipTv.setText("请输入新密码");
            mBinding.signLayout.setVisibility(View.GONE);
            mBinding.signTv.setVisibility(View.GONE);
            mBinding.signEdit.setVisibility(View.GONE);
            // signImg is hidden for step 1.
            mBinding.signImg.setVisibility(View.GONE);
            mBinding.phoneEdit.setVisibility(View.GONE);
            mBinding.phoneLayout.setVisibility(View.GONE);
            mBinding.phoneImg.setVisibility(View.GONE);
            mBinding.doBtnTv.setVisibility(View.VISIBLE);
            mBinding.doNextBtnTv.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View v) {
        // Each button has its own case, and each case checks its required fields before calling
        // the network or changing step.
        switch (v.getId()) {
            case R.id.sign_tv:
                // The code can only be requested once a phone number is typed; the trimmed text is
                // not used, so spaces count as input.
                if (TextUtils.isEmpty(mBinding.phoneEdit.getText().toString())) {
                    Toast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The raw phone text is sent; the success callback only shows a toast, and the
                    // fields stay as they are.
                    ApiServices.sendSms(mBinding.phoneEdit.getText().toString(), "1", new ApiServices.onNetListener() {
                        @Override
                        public void onSuccess(@Nullable Object result) {
                            Toast.makeText(mContext, "验证码发送成功", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailed(String msg) {
                        }
                    });
                }
                break;
            case R.id.do_next_btn_tv:
                // Moving to step 1 needs only a non-empty phone; the code is not checked until
                // submit.
                if (TextUtils.isEmpty(mBinding.phoneEdit.getText().toString())) {
                    Toast.makeText(mContext, "帐号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    refreshView(1);
                }
                break;
            case R.id.do_btn_tv:
                // Checks run in a fixed order: password, then code, then match, and only the first
                // failure is shown.
                if (TextUtils.isEmpty(mBinding.passEdit.getText().toString())) {
                    Toast.makeText(mContext, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mBinding.signEdit.getText().toString())) {
                    // The server checks the code it sent by SMS; the app never sees it
                    Toast.makeText(mContext, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else if (!mBinding.passEdit.getText().toString().equals(mBinding.rePassEdit.getText().toString())) {
                    // The two passwords must be exactly equal, with no trimming or case folding.
                    Toast.makeText(mContext, "两次密码不一致", Toast.LENGTH_SHORT).show();
                } else {
                    // Arguments go in the order phone, new password, code, all read from the
                    // fields as typed.
                    ApiServices.ChangePass(mBinding.phoneEdit.getText().toString(),
                            mBinding.passEdit.getText().toString(), mBinding.signEdit.getText().toString(), new ApiServices.onNetListener() {
                                @Override
                                public void onSuccess(@Nullable Object result) {
                                    Toast.makeText(mContext, "更换成功", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    intent.setClass(ForgetPassActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    // finish removes this screen, so Back from the login screen
                                    // does not return to the reset form.
                                    finish();
                                }

                                @Override
                                public void onFailed(String msg) {
                                    // On failure the form keeps its contents, so the user can
                                    // retry without retyping.
                                    Toast.makeText(mContext, "更换失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                break;
        }
    }
}
