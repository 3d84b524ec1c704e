/*
 * Collects the settings of a new running event on one form and posts them to the server's
 * event-publish endpoint. The type and privacy are picked in SelectActivity and come back through
 * onActivityResult. Each of the four sign-up and match times is set by a date dialog that then
 * opens a time dialog, and the two listeners build one string in a shared field. publish() checks
 * the three typed fields, gathers every value into a parameter map and closes the page when the
 * server reports success.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.GsonUtil;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.http.bean.BaseEntity;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.util.DateUtil;
import com.dalvevan.sportscontest.widget.TextViewContent;
import com.dalvevan.sportscontest.widget.TextViewEdit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

/**
 * Overrides the onLayout, initView and initData hooks of BaseMvpActivity to set the layout, the
 * title bar and the starting values; getContext hands the base class this activity.
 */
public class PublishRunEventActivity extends BaseMvpActivity {

    @BindView(R.id.tvType)
    TextViewContent tvType;
    @BindView(R.id.tvApplyStart)
    TextViewContent tvApplyStart;
    @BindView(R.id.tvApplyEnd)
    TextViewContent tvApplyEnd;
    @BindView(R.id.tvMatchStart)
    TextViewContent tvMatchStart;
    @BindView(R.id.tvMatchEnd)
    TextViewContent tvMatchEnd;
    @BindView(R.id.tvName)
    TextViewEdit tvName;
    @BindView(R.id.tvDistance)
    TextViewContent tvDistance;
    @BindView(R.id.tvNum)
    TextViewEdit tvNum;
    @BindView(R.id.tvPrivacy)
    TextViewEdit tvPrivacy;
    @BindView(R.id.tvPrivacySelect)
    TextView tvPrivacySelect;
    @BindView(R.id.etRule)
    EditText etRule;

    /**
     * Values held here, with the name and headcount read back from their views, are what publish()
     * sends.
     */
    private String type;
    private String distance;
    private String applyStartTime;
    private String applyEndTime;
    private String matchStartTime;
    private String matchEndTime;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_publish_run_event);
    }

    @Override
    protected void initView() {
        setTitle("发布赛事");
        setStatusBarColor(R.color.main_color);
    }

    @Override
    protected void initData() {
        // All four times start from DateUtil.getNowDate(), so a form published untouched still
        // carries a value for each; a date pick later overwrites the field outright.
        applyStartTime = DateUtil.getNowDate();
        applyEndTime = DateUtil.getNowDate();
        matchStartTime = DateUtil.getNowDate();
        matchEndTime = DateUtil.getNowDate();
        tvApplyStart.setRightTv(applyStartTime);
        tvApplyEnd.setRightTv(applyEndTime);
        tvMatchStart.setRightTv(matchStartTime);
        tvMatchEnd.setRightTv(matchEndTime);
        // Distance is set to 5 here and nothing on this page changes it, so every publish sends
        // line=5. Type stays empty until a pick comes back.
        distance = "5";
        type = "";
    }

    @OnClick({R.id.tvPrivacySelect, R.id.ivPoster1, R.id.tvType, R.id.tvApplyStart, R.id.tvApplyEnd,
            R.id.tvMatchStart, R.id.tvMatchEnd, R.id.btnPublish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvType: {
                // The two type labels go to SelectActivity under the "data" extra, and the chosen
                // label returns in the "select" extra under request code 1.
                ArrayList<String> list = new ArrayList<>();
                list.add("长跑");
                list.add("短跑");
                Intent intent = new Intent(getApplicationContext(), SelectActivity.class);
                intent.putExtra("data", list);
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.tvPrivacySelect: {
                // Privacy uses the same picker but returns under request code 2; onActivityResult
                // tells the two picks apart only by that code.
                ArrayList<String> list = new ArrayList<>();
                list.add("私密");
                list.add("公开");
                Intent intent = new Intent(getApplicationContext(), SelectActivity.class);
                intent.putExtra("data", list);
                startActivityForResult(intent, 2);
                break;
            }
            case R.id.tvApplyStart: {
                // Codes 1 to 4 tell selectDate and both listeners which field to fill: sign-up
                // start, sign-up end, match start and match end, in that order.
                selectDate(1);
                break;
            }
            case R.id.tvApplyEnd: {
                selectDate(2);
                break;
            }
            case R.id.tvMatchStart: {
                selectDate(3);
                break;
            }
            case R.id.tvMatchEnd: {
                selectDate(4);
                break;
            }
            case R.id.ivPoster1: {
                // Reading the gallery needs storage permission. When it is missing, the request
                // goes out with code 2, and onRequestPermissionsResult calls openGallery once the
                // permission is granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    startPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 2);
                } else {
                    openGallery();
                }
                break;
            }
            case R.id.btnPublish: {
                publish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves the type and privacy as they were.
        if (resultCode == RESULT_OK) {
            String select = data.getStringExtra("select");
            switch (requestCode) {
                case 1: {
                    type = select;
                    tvType.setRightTv(select);
                    break;
                }
                case 2: {
                    tvPrivacySelect.setText(select);
                    // The label text set just above is what publish() reads to choose psd_state,
                    // and setEdit receives true only for 私密 and false for 公开.
                    tvPrivacy.setEdit(select.equals("私密"));
                    break;
                }
                default:
                    break;
            }
        }
    }


    private void publish() {
        // The checks run in the order name, headcount, rule. The first empty one shows its prompt
        // and returns, so no request is sent until all three are filled; the type and times are
        // not checked.
        if (TextUtils.isEmpty(tvName.getRightTv())) {
            showToast("请输入赛事名称");
            return;
        }
        if (TextUtils.isEmpty(tvNum.getRightTv())) {
            showToast("请设置赛事人数");
            return;
        }
        String rule = etRule.getText().toString();
        if (TextUtils.isEmpty(rule)) {
            showToast("请输入赛事规则");
            return;
        }
        // HttpUtil.getParams() supplies the map the request is built from. Every value below is a
        // string, including the fixed postcode and the line distance.
        Map<String, String> param = HttpUtil.getParams();
        param.put("r_postcode", "256500");
        param.put("match_name", tvName.getRightTv());
        // The chosen event type (赛事类型); left empty, the server takes the type's own name.
        param.put("typename", type);
        param.put("match_number", tvNum.getRightTv());
        param.put("sign_start", applyStartTime);
        param.put("sign_end", applyEndTime);
        param.put("match_start", matchStartTime);
        param.put("match_end", matchEndTime);
        param.put("match_rule", rule);
        param.put("uid", ApplicationContext.uid);
        param.put("line", distance);
        // psd_state is 1 for 公开 and 2 for 私密, which also sends the password typed for it.
        if (tvPrivacySelect.getText().toString().equals("私密")) {
            param.put("psd_state", "2");
            param.put("psd", tvPrivacy.getRightTv());
        } else {
            param.put("psd_state", "1");
        }
        // On success the server's message is shown and the page closes. On failure only the
        // message is shown, so the form stays filled for another try.
        HttpUtil.httpPost(Urls.event_publish, param, new HttpUtil.CallBack() {
            @Override
            public void success(String response) {
                BaseEntity result = GsonUtil.parseJson(response, BaseEntity.class);
                showToast(result.getMsg());
                finish();
            }

            @Override
            public void failure(String code, String msg) {
                showToast(msg);
            }
        });
    }

    // Shows the date picker first; choosing a date then opens the time picker.
    private void selectDate(int type) {
        // The dialogs open on the current date and time. Calendar.MONTH is zero-based, as
        // DatePickerDialog expects, which is why onDateSet adds 1 back.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The time dialog is built first and handed to the date listener, which shows it after
        // writing the date; the true argument selects 24-hour mode.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.PickerDialogTheme, new TimeSelectListener(type), hour, minute, true);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.PickerDialogTheme, new DateSelectListener(type, timePickerDialog), year, month, day);
        // Cancelling the time dialog keeps the four times that their fields still show.
        String[] shown = {applyStartTime, applyEndTime, matchStartTime, matchEndTime};
        timePickerDialog.setOnCancelListener(dialog -> {
            applyStartTime = shown[0];
            applyEndTime = shown[1];
            matchStartTime = shown[2];
            matchEndTime = shown[3];
        });
        datePickerDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the storage request made for ivPoster1. Anything but exactly one granted
        // result counts as refused and shows a prompt.
        if (requestCode == 2) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                showToast("请开启文件权限");
            }
        }
    }

    private void openGallery() {


    }

    /**
     * Inner, not static, so it can write the activity's time fields and views directly.
     */
    class TimeSelectListener implements TimePickerDialog.OnTimeSetListener {
        private final int mType;

        TimeSelectListener(int type) {
            this.mType = type;
        }

        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int minute) {
            // Minutes are padded to two digits and seconds are fixed at 00, but the hour is not
            // padded. Hour 9 and minute 5 give 9:05:00, while hour 14 and minute 30 give 14:30:00.
            String m;
            if (minute < 10) {
                m = "0" + minute;
            } else {
                m = String.valueOf(minute);
            }
            switch (mType) {
                case 1: {
                    // Appends to the field rather than replacing it, relying on DateSelectListener
                    // having just left only the date text there. The view then shows date and time
                    // with no space between, such as Y年3月5日9:05:00.
                    applyStartTime = applyStartTime + hour + ":" + m + ":00";
                    tvApplyStart.setRightTv(applyStartTime);
                    break;
                }
                case 2: {
                    applyEndTime = applyEndTime + hour + ":" + m + ":00";
                    tvApplyEnd.setRightTv(applyEndTime);
                    break;
                }
                case 3: {
                    matchStartTime = matchStartTime + hour + ":" + m + ":00";
                    tvMatchStart.setRightTv(matchStartTime);
                    break;
                }
                case 4: {
                    matchEndTime = matchEndTime + hour + ":" + m + ":00";
                    tvMatchEnd.setRightTv(matchEndTime);
                    break;
                }
                default:
                    break;
            }
        }
    }


    /**
     * Writes the chosen date into one of the four fields, then opens the paired time dialog so the
     * time is appended to that same field.
     */
    class DateSelectListener implements DatePickerDialog.OnDateSetListener {
        private final int mType;
        private final TimePickerDialog mTimePick;

        DateSelectListener(int type, TimePickerDialog timePickerDialog) {
            this.mType = type;
            mTimePick = timePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // The month is zero-based, so year Y, month index 2 and day 5 yield Y年3月5日. The view
            // is not updated here, only once the time is set.
            StringBuilder sb = new StringBuilder();
            switch (mType) {
                case 1: {
                    applyStartTime = sb.append(year).append("年").append(month + 1).append("月").append(day).append("日").toString();
                    break;
                }
                case 2: {
                    applyEndTime = sb.append(year).append("年").append(month + 1).append("月").append(day).append("日").toString();
                    break;
                }
                case 3: {
                    matchStartTime = sb.append(year).append("年").append(month + 1).append("月").append(day).append("日").toString();
                    break;
                }
                case 4: {
                    matchEndTime = sb.append(year).append("年").append(month + 1).append("月").append(day).append("日").toString();
                    break;
                }
                default:
                    break;
            }
            // Shown for every mType, including unknown ones, for which no field was written here.
            mTimePick.show();
        }
    }

    @Override
    protected Context getContext() {
        return this;
    }
}
