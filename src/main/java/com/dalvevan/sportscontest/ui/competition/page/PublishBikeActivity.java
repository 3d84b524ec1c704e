/*
 * Form that publishes an online bike contest. initView groups the four date rows so that times and
 * timeViews share indexes 0 to 3, and initData fills the defaults and asks the server for the
 * cycle options. Mode, type, cycle and count are each chosen in SelectActivity under their own
 * request code. onActivityResult maps the returned position back onto the option arrays. publish
 * checks name and member count, then posts every field along with the shared postcode, type id and
 * uid.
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
import android.widget.LinearLayout;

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
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 发布线上自行车赛事：名称、PK 模式、类型、周期和次数、人数、报名和比赛的起止时间，提交到 event_publish
 */
public class PublishBikeActivity extends BaseMvpActivity {

    @BindView(R.id.tvName)
    TextViewEdit tvName;
    @BindView(R.id.tvMode)
    TextViewContent tvMode;
    @BindView(R.id.tvCount)
    TextViewContent tvCount;
    @BindView(R.id.tvType)
    TextViewContent tvType;
    @BindView(R.id.tvCycle)
    TextViewContent tvCycle;
    @BindView(R.id.tvMember)
    TextViewEdit tvMember;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.tvApplyStart)
    TextViewContent tvApplyStart;
    @BindView(R.id.tvApplyEnd)
    TextViewContent tvApplyEnd;
    @BindView(R.id.tvMatchStart)
    TextViewContent tvMatchStart;
    @BindView(R.id.tvMatchEnd)
    TextViewContent tvMatchEnd;

    // 参赛模式，match_pattern 3 为单人PK（见 OnlineBikeAdapter）
    private static final String[] MODES = {"单人PK", "双人PK"};
    /**
     * Parallel to MODES: index i shows MODES[i] and sends MODE_VALUES[i] as match_pattern, so both
     * arrays must keep the same length and order.
     */
    private static final String[] MODE_VALUES = {"3", "4"};
    /**
     * Unlike mode, the shown label itself is what gets sent as typename.
     */
    private static final String[] TYPES = {"骑行", "智能自行车"};

    private String mode;
    private String type;
    /**
     * Null until event_publish_info answers; until then the cycle and count rows ignore taps.
     */
    private List<PublishInfoBean.CycleBean> cycleData;
    private PublishInfoBean.CycleBean mCurrentCycle;
    /**
     * Number of times chosen within the current cycle, from 1 up to that cycle's day count; it
     * stays 0 and is not sent if no cycle ever arrived.
     */
    private int mCount = 0;
    // 报名开始、报名结束、比赛开始、比赛结束
    private String[] times = new String[4];
    private TextViewContent[] timeViews;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_publish_bike);
    }

    @Override
    protected void initView() {
        setTitle("发布赛事");
        // Same order as times, so selectDate(i) updates both the stored string and the row that
        // shows it.
        timeViews = new TextViewContent[]{tvApplyStart, tvApplyEnd, tvMatchStart, tvMatchEnd};
    }

    @Override
    protected void initData() {
        // Every time starts as the current moment in DateUtil's format, so publishing without
        // opening the pickers sends four equal timestamps.
        for (int i = 0; i < times.length; i++) {
            times[i] = DateUtil.getNowDate();
            timeViews[i].setRightTv(times[i]);
        }
        mode = MODE_VALUES[0];
        tvMode.setRightTv(MODES[0]);
        type = TYPES[0];
        tvType.setRightTv(type);
        // The cycle and count rows get their defaults only when this request succeeds.
        getInfoData();
    }

    /**
     * 周期的可选项
     */
    private void getInfoData() {
        Map<String, String> p = HttpUtil.getParams();
        p.put("r_postcode", "256500");
        p.put("type_id", "1");
        HttpUtil.httpPost(Urls.event_publish_info, p, new HttpUtil.CallBack() {
            @Override
            public void success(String data) {
                // The first cycle becomes the default and the count resets to 1, the same state
                // that a new cycle choice gives in onActivityResult.
                PublishInfoBean info = GsonUtil.fromJson(data, PublishInfoBean.class).data;
                cycleData = info.getCycle();
                mCurrentCycle = cycleData.get(0);
                tvCycle.setRightTv(mCurrentCycle.getTime() + "天");
                mCount = 1;
                tvCount.setRightTv("1次");
            }

            @Override
            public void failure(String code, String msg) {

            }
        });
    }

    @OnClick({R.id.tvMode, R.id.tvCount, R.id.tvType, R.id.tvCycle, R.id.tvMember, R.id.tvApplyStart,
            R.id.tvApplyEnd, R.id.tvMatchStart, R.id.tvMatchEnd, R.id.btnPublish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvMode:
                // Request codes 1 to 4 tell onActivityResult which field the returned position
                // belongs to; pos indexes the list passed here.
                select(new ArrayList<>(Arrays.asList(MODES)), 1);
                break;
            case R.id.tvType:
                select(new ArrayList<>(Arrays.asList(TYPES)), 2);
                break;
            case R.id.tvCycle: {
                // Before the info request returns there is nothing to choose from, so the tap is
                // ignored.
                if (cycleData == null) return;
                ArrayList<String> list = new ArrayList<>();
                for (PublishInfoBean.CycleBean bean : cycleData) {
                    list.add(bean.getTime() + "天");
                }
                select(list, 3);
                break;
            }
            case R.id.tvCount: {
                if (mCurrentCycle == null) return;
                ArrayList<String> list = new ArrayList<>();
                // Offers 1 up to the cycle's day count; for a 7-day cycle the list runs 1次 to 7次,
                // and picking the third row returns pos 2, which becomes mCount 3.
                for (int i = 1; i <= mCurrentCycle.getTime(); i++) {
                    list.add(i + "次");
                }
                select(list, 4);
                break;
            }
            case R.id.tvApplyStart:
                selectDate(0);
                break;
            case R.id.tvApplyEnd:
                selectDate(1);
                break;
            case R.id.tvMatchStart:
                selectDate(2);
                break;
            case R.id.tvMatchEnd:
                selectDate(3);
                break;
            case R.id.btnPublish:
                publish();
                break;
        }
    }

    private void select(ArrayList<String> list, int requestCode) {
        Intent intent = new Intent(getApplicationContext(), SelectActivity.class);
        intent.putExtra("data", list);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press or any other non-OK result keeps the current choice; pos -1 means the reply
        // carried no position.
        if (resultCode != Activity.RESULT_OK) return;
        int pos = data.getIntExtra("pos", -1);
        if (pos == -1) return;
        switch (requestCode) {
            case 1:
                // For example, pos 1 sets mode to 4 and shows 双人PK.
                mode = MODE_VALUES[pos];
                tvMode.setRightTv(MODES[pos]);
                break;
            case 2:
                type = TYPES[pos];
                tvType.setRightTv(type);
                break;
            case 3:
                // 换了周期，次数从 1 次重新选
                mCurrentCycle = cycleData.get(pos);
                tvCycle.setRightTv(mCurrentCycle.getTime() + "天");
                mCount = 1;
                tvCount.setRightTv("1次");
                break;
            case 4:
                // pos is zero-based, so row 0 means once.
                mCount = pos + 1;
                tvCount.setRightTv(mCount + "次");
                break;
        }
    }

    private void publish() {
        // Only name and member are checked here; times, mode and type always hold a value from
        // initData.
        String name = tvName.getRightTv();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入赛事名称");
            return;
        }
        String member = tvMember.getRightTv();
        if (TextUtils.isEmpty(member)) {
            showToast("请设置赛事人数");
            return;
        }
        Map<String, String> p = HttpUtil.getParams();
        p.put("r_postcode", "256500");
        p.put("type_id", "1");
        p.put("match_name", name);
        p.put("match_pattern", mode);
        p.put("typename", type);
        p.put("match_number", member);
        p.put("sign_start", times[0]);
        p.put("sign_end", times[1]);
        p.put("match_start", times[2]);
        p.put("match_end", times[3]);
        // cycle and clock are left out entirely when the options request never succeeded.
        if (mCurrentCycle != null) {
            p.put("cycle", String.valueOf(mCurrentCycle.getTime()));
            p.put("clock", String.valueOf(mCount));
        }
        p.put("uid", ApplicationContext.uid);
        HttpUtil.httpPost(Urls.event_publish, p, new HttpUtil.CallBack() {
            @Override
            public void success(String data) {
                // On success the server's message is shown, whatever it says, and the page closes.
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
     * 先选日期再选时间，结果如 2024年3月5日 09:05:00（与 DateUtil.getNowDate 同格式）
     */
    private void selectDate(final int index) {
        // Both pickers open at the current date and time, not at the value already chosen for this
        // row.
        Calendar calendar = Calendar.getInstance();
        final TimePickerDialog timePicker = new TimePickerDialog(this, R.style.PickerDialogTheme, (view, hour, minute) -> {
            // Runs after the date callback, so times[index] holds only the date here; hour 14 and
            // minute 3 append 14:03:00.
            times[index] = times[index] + String.format(" %02d:%02d:00", hour, minute);
            timeViews[index].setRightTv(times[index]);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        DatePickerDialog datePicker = new DatePickerDialog(this, R.style.PickerDialogTheme, (view, year, month, day) -> {
            // DatePicker months are zero-based, hence month + 1: month 11 becomes 12月. The row is
            // updated only after a time is picked.
            times[index] = year + "年" + (month + 1) + "月" + day + "日";
            timePicker.show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // 取消选时间时保留输入框里仍显示的时间
        String shown = times[index];
        // The date callback has already replaced times[index] with a date-only string; restoring
        // the captured value keeps the array equal to the row on screen.
        timePicker.setOnCancelListener(dialog -> times[index] = shown);
        // Cancelling this first dialog changes nothing, since times[index] is written only in its
        // callback.
        datePicker.show();
    }

    @Override
    protected Context getContext() {
        return this;
    }
}
