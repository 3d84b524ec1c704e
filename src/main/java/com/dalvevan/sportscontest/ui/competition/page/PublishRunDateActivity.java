/*
 * Lets the user create a running event. initData stamps the current date as the start time and
 * requests the publish options (cycles and distances), taking the first entry of each as the
 * default. Each selectable field opens SelectActivity with a list of labels under its own request
 * code. onActivityResult maps the returned position back into the shared state: mCurrentCycle,
 * mCount, mSelectDistance and the privacy label. publish() validates the form, posts that state
 * together with the typed fields, and closes the screen on success.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.GsonUtil;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.http.bean.BaseEntity;
import com.dalvevan.sportscontest.ui.competition.bean.PublishInfoBean;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.util.DateUtil;
import com.dalvevan.sportscontest.widget.TextViewContent;
import com.dalvevan.sportscontest.widget.TextViewEdit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class PublishRunDateActivity extends BaseMvpActivity {
    @BindView(R.id.tvName)
    TextViewEdit etName;
    @BindView(R.id.etIntroduce)
    EditText etIntroduce;
    @BindView(R.id.tvStartTime)
    TextViewContent tvStartTime;
    @BindView(R.id.tvCycle)
    TextViewContent tvCycle;
    @BindView(R.id.tvCount)
    TextViewContent tvCount;
    @BindView(R.id.tvDistance)
    TextViewContent tvDistance;
    @BindView(R.id.tvMember)
    TextViewEdit tvMember;
    @BindView(R.id.tvPrivacy)
    TextViewEdit tvPrivacy;
    @BindView(R.id.tvPrivacySelect)
    TextView tvPrivacySelect;
    /**
     * Sent as sign_start. It starts as DateUtil.getNowDate() and is rebuilt by the date and time
     * listeners.
     */
    private String applyStartTime;
    /**
     * The option lists stay null until the info request succeeds, which is why the click handlers
     * return early on null.
     */
    private List<PublishInfoBean.CycleBean> cycleData;
    private List<PublishInfoBean.LineBean> lineData;
    /**
     * getTime() of the selected cycle is both the number of days shown and the upper bound of the
     * count list.
     */
    private PublishInfoBean.CycleBean mCurrentCycle;
    /**
     * Distance value as the server sent it; it is shown with a 公里 suffix and sent as line.
     */
    private String mSelectDistance;
    /**
     * The count is 1-based. It becomes 1 once the options load and on each cycle change, and pos + 1
     * after each selection.
     */
    private int mCount = 0;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_publish_run_date);
    }

    @Override
    protected void initView() {
        setTitle("发起约跑");
    }

    @Override
    protected void initData() {
        // The field shows this value before any pick, so publishing without using the pickers
        // sends the current date.
        applyStartTime = DateUtil.getNowDate();
        tvStartTime.setRightTv(applyStartTime);
        getInfoData();
    }

    private void getInfoData() {
        // Sends the same fixed r_postcode that publish() sends, together with a fixed type_id.
        Map<String, String> p = HttpUtil.getParams();
        p.put("r_postcode", "256500");
        p.put("type_id", "4");
        HttpUtil.httpPost(Urls.event_publish_info, p, new HttpUtil.CallBack() {

            @Override
            public void success(String data) {
                // The options sit in the data member of the parsed wrapper. The first cycle and
                // the first distance become the defaults, so both lists are read at index 0.
                PublishInfoBean info = GsonUtil.fromJson(data, PublishInfoBean.class).data;
                cycleData = info.getCycle();
                lineData = info.getLc();
                mCurrentCycle = cycleData.get(0);
                tvCycle.setRightTv(mCurrentCycle.getTime() + "天");
                // mCount is set to 1 here and again on each cycle change. It stays within range
                // because every cycle offers at least one count.
                mCount = 1;
                tvCount.setRightTv("1次");
                mSelectDistance = lineData.get(0).getLic();
                tvDistance.setRightTv(mSelectDistance + "公里");
            }

            // A failed request leaves the option lists null, so the cycle, count and distance
            // fields do nothing when tapped.
            @Override
            public void failure(String code, String msg) {

            }
        });
    }

    @OnClick({R.id.tvStartTime, R.id.tvCycle, R.id.tvCount, R.id.tvDistance, R.id.tvPrivacySelect, R.id.btnPublish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPublish:
                publish();
                break;
            case R.id.tvStartTime:
                selectDate();
                break;
            case R.id.tvCycle:
                if (cycleData == null) return;
                // Labels are built in cycleData order, so the position SelectActivity returns
                // indexes cycleData directly.
                ArrayList<String> cycleLabels = new ArrayList<>();
                for (PublishInfoBean.CycleBean bean : cycleData) {
                    cycleLabels.add(bean.getTime() + "天");
                }
                Intent cycleIntent = new Intent(getApplicationContext(), SelectActivity.class);
                cycleIntent.putExtra("data", cycleLabels);
                startActivityForResult(cycleIntent, 1);
                break;
            case R.id.tvCount:
                if (mCurrentCycle == null) return;
                ArrayList<String> countLabels = new ArrayList<>();
                // Counts run from 1 to getTime(). For example, a 7-day cycle offers 1次 to 7次;
                // picking the third label returns pos 2, which is stored as mCount 3.
                for (int i = 1; i <= mCurrentCycle.getTime(); i++) {
                    countLabels.add(i + "次");
                }
                Intent countIntent = new Intent(getApplicationContext(), SelectActivity.class);
                countIntent.putExtra("data", countLabels);
                startActivityForResult(countIntent, 3);
                break;
            case R.id.tvDistance:
                if (lineData == null) return;
                ArrayList<String> distanceLabels = new ArrayList<>();
                for (PublishInfoBean.LineBean bean : lineData) {
                    distanceLabels.add(bean.getLic() + "公里");
                }
                Intent distanceIntent = new Intent(getApplicationContext(), SelectActivity.class);
                distanceIntent.putExtra("data", distanceLabels);
                startActivityForResult(distanceIntent,4);
                break;
            case R.id.tvPrivacySelect:
                // The label text itself is stored and later compared with 私密, so these strings
                // must match the checks in onActivityResult and publish().
                ArrayList<String> privacyLabels = new ArrayList<>();
                privacyLabels.add("私密");
                privacyLabels.add("公开");
                Intent privacyIntent = new Intent(getApplicationContext(), SelectActivity.class);
                privacyIntent.putExtra("data", privacyLabels);
                startActivityForResult(privacyIntent, 2);
                break;
        }
    }

    /**
     * Checks the name, then the member count, then the password (only in private mode). It shows a
     * toast and stops at the first empty one, so nothing is sent until all three pass.
     */
    private void publish() {
        String name = etName.getRightTv();
        if (TextUtils.isEmpty(name)) {
            showToast("请设置跑班名称");
            return;
        }
        String member = tvMember.getRightTv();
        if (TextUtils.isEmpty(member)) {
            showToast("请设置赛事人数");
            return;
        }
        // Private mode is read from the label's text, not from a stored flag.
        if (tvPrivacySelect.getText().toString().equals("私密")) {
            String privacy = tvPrivacy.getRightTv();
            if (TextUtils.isEmpty(privacy)) {
                showToast("设置密码");
                return;
            }
        }

        // The form's fields are sent with the uid; psd_state is 1 for 公开 and 2 for 私密, which
        // also sends its password.
        Map<String, String> p = HttpUtil.getParams();
        p.put("r_postcode", "256500");
        p.put("match_name", name);
        p.put("match_number", member);
        p.put("sign_start", applyStartTime);
        p.put("uid", ApplicationContext.uid);
        // mSelectDistance and mCurrentCycle are null if the info request has not succeeded.
        p.put("line", mSelectDistance);
        if (mCurrentCycle != null) {
            p.put("cycle", String.valueOf(mCurrentCycle.getTime()));
            p.put("clock", String.valueOf(mCount));
        }
        if (tvPrivacySelect.getText().toString().equals("私密")) {
            p.put("psd_state", "2");
            p.put("psd", tvPrivacy.getRightTv());
        } else {
            p.put("psd_state", "1");
        }
        p.put("introduce", etIntroduce.getText().toString());
        // On success the server's message is shown and the screen closes. On failure the message
        // is shown and the form stays open for another try.
        HttpUtil.httpPost(Urls.event_publish, p, new HttpUtil.CallBack() {
            @Override
            public void success(String data) {
                BaseEntity result = GsonUtil.parseJson(data, BaseEntity.class);
                showToast(result.getMsg());
                finish();
            }

            @Override
            public void failure(String code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * The date is chosen first, then the time: DateSelectListener opens the time dialog once a
     * date is set, and TimeSelectListener appends the time and updates the field. Both dialogs
     * start at the current moment.
     */
    private void selectDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // the time picker is shown in 24-hour mode, so it needs the hour of day
        TimePickerDialog mTimePick = new TimePickerDialog(this, R.style.PickerDialogTheme, new TimeSelectListener(), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        DatePickerDialog picker = new DatePickerDialog(this, R.style.PickerDialogTheme, new DateSelectListener(mTimePick), year, month, day);
        // Cancelling the time dialog keeps the start time that the field still shows.
        String shown = applyStartTime;
        // shown is captured before picking starts, because onDateSet overwrites applyStartTime
        // before the time dialog opens.
        mTimePick.setOnCancelListener(dialog -> applyStartTime = shown);
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection returns here and changes nothing.
        if (resultCode != Activity.RESULT_OK) return;
        // Only the privacy case uses selected; the others use pos, where -1 means no position came
        // back and the case is skipped.
        String selected = data.getStringExtra("select");
        int pos = data.getIntExtra("pos", -1);
        switch (requestCode) {
            case 1:
                if (pos != -1) {
                    // pos indexes cycleData directly because the labels were built in the same
                    // order.
                    mCurrentCycle = cycleData.get(pos);
                    tvCycle.setRightTv(mCurrentCycle.getTime() + "天");
                    // The count is chosen again within the new cycle.
                    mCount = 1;
                    tvCount.setRightTv("1次");
                }
                break;
            case 2:
                tvPrivacySelect.setText(selected);
                // Password entry is enabled only when the new label is 私密.
                tvPrivacy.setEdit(selected.equals("私密"));
                break;
            case 3:
                if (pos != -1) {
                    // pos is 0-based and the count is 1-based: pos 0 becomes 1次.
                    mCount = pos + 1;
                    tvCount.setRightTv(mCount + "次");
                }
                break;
            case 4:
                if (pos != -1) {
                    // As with cycles, pos indexes lineData because the distance labels follow its
                    // order.
                    mSelectDistance = lineData.get(pos).getLic();
                    tvDistance.setRightTv(mSelectDistance + "公里");
                }
                break;
        }
    }

    @Override
    protected Context getContext() {
        return this;
    }

    /**
     * Holds the time dialog so that setting a date leads straight into choosing the time.
     */
    class DateSelectListener implements DatePickerDialog.OnDateSetListener {
        private final TimePickerDialog mTimePick;

        DateSelectListener(TimePickerDialog mTimePick) {
            this.mTimePick = mTimePick;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months are 0-based, so 1 is added for display.
            applyStartTime = year + "年" + (month + 1) + "月" + dayOfMonth + "日";
            // applyStartTime holds the date alone until onTimeSet appends the time. If the time
            // dialog is cancelled, its cancel listener puts back the value the field shows.
            mTimePick.show();
        }


    }

    class TimeSelectListener implements TimePickerDialog.OnTimeSetListener {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Pads minutes to two digits but leaves hours unpadded: 9 and 5 append "9:05:00".
            String min = minute < 10 ? "0" + minute : String.valueOf(minute);
            // The time is appended to the date string held since onDateSet, and only then does the
            // field show the combined value.
            applyStartTime += hourOfDay + ":" + min + ":00";
            tvStartTime.setRightTv(applyStartTime);
        }
    }
}
