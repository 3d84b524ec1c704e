/*
 * Runs the sign-up screen for one competition. It reads province, city and area data from a
 * bundled JSON file to fill three pickers, and fetches the match's lines and their specs from the
 * server. The user picks a line, a spec and sizes; the screen then posts the order and starts an
 * Alipay or WeChat payment. State such as lineId, spec_id, the sizes, matchPrice, isNeedInfo and
 * mIsNeedPay is written by the load callback, the list listeners and checkStatus, and apply()
 * reads it. initView must create the size adapters before setListener and before the load callback
 * calls checkStatus.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.GsonUtil;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.ui.competition.adapter.EventApplySizeAdapter;
import com.dalvevan.sportscontest.ui.competition.adapter.EventMenuAdapter;
import com.dalvevan.sportscontest.ui.competition.adapter.EventTypeAdapter;
import com.dalvevan.sportscontest.ui.competition.bean.ApplyInfoBean;
import com.dalvevan.sportscontest.ui.competition.bean.ApplyOrderBean;
import com.dalvevan.sportscontest.ui.competition.bean.RegionBean;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.util.JsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tsy.sdk.myokhttp.util.LogUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ApplyInfoActivity extends BaseMvpActivity {

    @BindView(R.id.lvType)
    ListView lvType;
    @BindView(R.id.lvMenu)
    ListView lvMenu;
    @BindView(R.id.lvColor)
    RecyclerView lvColor;
    @BindView(R.id.lvSize)
    RecyclerView lvSize;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etId)
    EditText etId;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvConsult)
    TextView tvConsult;
    @BindView(R.id.llInfo)
    LinearLayout llInfo;
    @BindView(R.id.tvA)
    TextView tvA;
    @BindView(R.id.tvC)
    TextView tvC;
    @BindView(R.id.tvP)
    TextView tvP;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.rgSex)
    RadioGroup rgSex;
    @BindView(R.id.rgPay)
    RadioGroup rgPay;
    @BindView(R.id.cbCoupon)
    CheckBox cbCoupon;
    @BindView(R.id.cbRule)
    CheckBox cbRule;
    @BindView(R.id.cardMenu)
    CardView cardMenu;
    @BindView(R.id.ll_xinghao)
    LinearLayout llXinghao;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCouponSelect)
    TextView tvCouponSelect;

    //tab列表
    private List<ApplyInfoBean.LineBean> lineData;
    /**
     * Created only inside the sign-up info callback, so lvType has no rows and no clicks before
     * data arrives.
     */
    private EventTypeAdapter typeAdapter;
    //规格列表
    private List<ApplyInfoBean.LineBean.SpceBean> spceData = new ArrayList<>();
    /**
     * Wraps spceData by reference, and the listeners refill that same list before notifying, so
     * the list object must never be replaced.
     */
    private EventMenuAdapter menuAdapter;
    //规格尺码列表
    private EventApplySizeAdapter sizeAdapter, colorAdapter;
    /**
     * Parsed from region.json in initData; positions returned by the province picker index into
     * it.
     */
    private List<RegionBean> regionData;
    /**
     * Province whose cities fill mCityData; a city position from the picker is resolved against
     * it.
     */
    private RegionBean mSelectRegion;
    /**
     * Its area list is handed directly to the area picker and resolves the area position that
     * comes back.
     */
    private RegionBean.City mSelectCity;
    private String mCurrentStreet;
    /**
     * Province names and the current province's city names, shown by the pickers for request codes
     * 1 and 2.
     */
    private ArrayList<String> mProvinceData = new ArrayList<>();
    private ArrayList<String> mCityData = new ArrayList<>();
    /**
     * Id of the chosen spec, set by checkStatus and by the lvMenu listener, and sent only when
     * isNeedInfo is true.
     */
    private String spec_id;
    /**
     * Backing lists of sizeAdapter and colorAdapter; checkStatus refills them in place so the
     * adapters keep seeing them.
     */
    private List<String> sizeData = new ArrayList<>(), shoesData = new ArrayList<>();
    /**
     * Each size falls back to the first entry whenever checkStatus loads a spec, and a tap on a
     * size replaces it.
     */
    private String shoes_size, clothes_size, lineId;
    /**
     * Public static reference assigned in initView; every new instance of this screen overwrites
     * it.
     */
    @SuppressLint("StaticFieldLeak")
    public static ApplyInfoActivity instance;
    /**
     * False while the selected line has no specs; then apply() sends no personal, size or address
     * fields.
     */
    private boolean isNeedInfo = true;
    /**
     * matchPrice is the selected line's fee, and price is that fee plus the chosen spec's price.
     */
    private double price = 0, matchPrice = 0;

    /**
     * Message code under which the Alipay result is posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * 1 for Alipay and 2 for WeChat; set in apply and read again in the order callback to choose
     * the payment call.
     */
    private int payType;
    /**
     * True when the displayed total is non-zero; when it is false, the order response is not
     * parsed and no payment starts.
     */
    private boolean mIsNeedPay;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_apply_info);
    }

    @Override
    protected void initView() {
        setTitle("\u62a5\u540d\u4fe1\u606f");
        setGreenStatusBarColor();
        instance = this;
        // Both size rows scroll horizontally, and each RecyclerView needs its own LayoutManager
        // instance.
        LinearLayoutManager lm1 = new LinearLayoutManager(this);
        lm1.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvSize.setLayoutManager(lm1);
        sizeAdapter = new EventApplySizeAdapter(this, R.layout.item_event_apply_size, sizeData);
        lvSize.setAdapter(sizeAdapter);
        LinearLayoutManager lm2 = new LinearLayoutManager(this);
        lm2.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvColor.setLayoutManager(lm2);
        colorAdapter = new EventApplySizeAdapter(this, R.layout.item_event_apply_size, shoesData);
        lvColor.setAdapter(colorAdapter);

        // Needs sizeAdapter and colorAdapter to exist already, because it attaches listeners to
        // them.
        setListener();
    }

    @Override
    protected void initData() {
        // Builds the province list from the bundled file before the network call, so the address
        // pickers work even if loading the sign-up info fails.
        String s = JsonUtil.getJson("region.json", this);
        regionData = new Gson().fromJson(s, new TypeToken<ArrayList<RegionBean>>() {
        }.getType());
        for (RegionBean bean : regionData) {
            mProvinceData.add(bean.getName());
        }
        // Defaults to the first province and its first city and area, which requires region.json
        // to have at least one of each.
        mSelectRegion = regionData.get(0);
        setAddressData(mSelectRegion);
        // r_postcode is a fixed value, and the match id comes from the "id" extra of the launching
        // intent.
        Map<String, String> p = HttpUtil.getParams();
        p.put("r_postcode", "256500");
        p.put("uid", ApplicationContext.uid);
        p.put("match_id", getIntent().getStringExtra("id"));
        HttpUtil.httpPost(Urls.event_apply_info, p, new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                ApplyInfoBean info = GsonUtil.fromJson(s, ApplyInfoBean.class).data;
                // A saved address is stored as province,city,area,detail joined by commas, so it
                // needs at least four parts. For example, "A,B,C,D" shows A, B and C in the labels
                // and D in the detail field. Only the labels change; mSelectRegion and mSelectCity
                // stay at their defaults.
                if (!TextUtils.isEmpty(info.getAddress())) {
                    String[] str = info.getAddress().split(",");
                    tvP.setText(str[0]);
                    tvC.setText(str[1]);
                    tvA.setText(str[2]);
                    etAddress.setText(str[3]);
                }
                lineData = info.getLine();
                typeAdapter = new EventTypeAdapter(getApplicationContext(), lineData, R.layout.item_event_apply_type);
                lvType.setAdapter(typeAdapter);
                // The first line is used by default, so the response must contain at least one
                // line.
                lineId = lineData.get(0).getId();
                matchPrice = lineData.get(0).getMoney();
                // Clears and refills the list instead of assigning a new one, because menuAdapter
                // is built on this same list object.
                spceData.clear();
                spceData.addAll(info.getLine().get(0).getSpce());
                // The menu adapter holds spceData for every line, so it is made whether or not the
                // first line has specs.
                menuAdapter = new EventMenuAdapter(getApplicationContext(), spceData, R.layout.item_event_apply_menu);
                lvMenu.setAdapter(menuAdapter);
                // isNeedInfo and the visibility of llInfo follow the first line's specs here and
                // the clicked line's specs in the lvType listener.
                if (spceData.size() > 0) {
                    isNeedInfo = true;
                    checkStatus(spceData.get(0));
                } else {
                    llInfo.setVisibility(View.GONE);
                    isNeedInfo = false;
                    checkStatus(null);
                }
            }

            @Override
            public void failure(String action, String msg) {

            }
        });
    }

    /**
     * Shows a province, lists its cities in mCityData and resets the city and area to the first
     * entries. Both the default setup and a province pick go through this method.
     */
    private void setAddressData(RegionBean bean) {
        mCityData.clear();
        for (RegionBean.City city : bean.getCity()) {
            mCityData.add(city.getName());
        }
        mSelectCity = bean.getCity().get(0);
        tvP.setText(bean.getName());
        tvC.setText(mSelectCity.getName());
        mCurrentStreet = mSelectCity.getArea().get(0);
        tvA.setText(mCurrentStreet);
    }

    private void setListener() {
        lvType.setOnItemClickListener((parent, view, position, id) -> {
            typeAdapter.setSelect(position);
            lineId = lineData.get(position).getId();
            spceData.clear();
            spceData.addAll(lineData.get(position).getSpce());
            menuAdapter.notifyDataSetChanged();
            // Keeps the first spec highlighted, matching the spec that checkStatus loads just
            // below.
            menuAdapter.setSelect(0);
            // Must be set before checkStatus runs, because checkStatus adds the spec price to
            // matchPrice to get the total.
            matchPrice = lineData.get(position).getMoney();
            // As for the first line: a line without specs asks for no personal info and no spec.
            isNeedInfo = spceData.size() > 0;
            llInfo.setVisibility(isNeedInfo ? View.VISIBLE : View.GONE);
            checkStatus(isNeedInfo ? spceData.get(0) : null);

        });
        // Choosing a spec resets both size choices to their first entries and recomputes the
        // total.
        lvMenu.setOnItemClickListener((parent, view, position, id) -> {
            menuAdapter.setSelect(position);
            spec_id = spceData.get(position).getId();
            checkStatus(spceData.get(position));
        });
        // Taps store the size shown at that position, because sizeData is the adapter's own list.
        sizeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                sizeAdapter.setSelect(position);
                clothes_size = sizeData.get(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // colorAdapter lists shoe sizes, so a tap here sets shoes_size.
        colorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                colorAdapter.setSelect(position);
                shoes_size = shoesData.get(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    /**
     * With no spec, the total is matchPrice alone, and the size lists and llXinghao are left
     * untouched. With a spec, it splits the comma-separated size strings, selects the first size
     * of each, and sets the total to matchPrice plus the spec price. For example, 50 + 20 shows
     * "¥70.0".
     */
    @SuppressLint("SetTextI18n")
    private void checkStatus(ApplyInfoBean.LineBean.SpceBean spceBean) {
        if (spceBean == null) {
            tvPrice.setText("\u00a5 " + matchPrice);
            // Payment is needed exactly when the line fee is non-zero.
            mIsNeedPay = matchPrice == 0 ? false : true;
        } else {
            spec_id = spceBean.getId();
            // An empty size string splits into one empty entry, so get(0) below still finds an
            // element.
            String[] size = spceBean.getClo_size().split(",");
            sizeData.clear();
            sizeData.addAll(Arrays.asList(size));
            clothes_size = sizeData.get(0);
            sizeAdapter.notifyDataSetChanged();
            String[] shoes = spceBean.getShoes_size().split(",");
            shoesData.clear();
            shoesData.addAll(Arrays.asList(shoes));
            shoes_size = shoesData.get(0);
            colorAdapter.notifyDataSetChanged();
            price = matchPrice + spceBean.getPrice();
            // A zero total, such as a free line with a free spec, hides the size section and skips
            // payment.
            if (price == 0) {
                mIsNeedPay = false;
                llXinghao.setVisibility(View.GONE);
            } else {
                mIsNeedPay = true;
                llXinghao.setVisibility(View.VISIBLE);
            }
            tvPrice.setText("\u00a5" + price);
        }
    }

    /**
     * Request codes 1, 2 and 3 for province, city and area must match the cases in
     * onActivityResult.
     */
    @OnClick({R.id.btnApply, R.id.flP, R.id.flC, R.id.flA})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnApply:
                apply();
                break;
            case R.id.flP:
                intent = new Intent(getApplicationContext(), SelectActivity.class);
                intent.putStringArrayListExtra("data", mProvinceData);
                startActivityForResult(intent, 1);
                break;
            case R.id.flC:
                intent = new Intent(getApplicationContext(), SelectActivity.class);
                intent.putStringArrayListExtra("data", mCityData);
                startActivityForResult(intent, 2);
                break;
            case R.id.flA:
                intent = new Intent(getApplicationContext(), SelectActivity.class);
                // Passes the selected city's own area list, so the returned position indexes that
                // list.
                intent.putStringArrayListExtra("data", mSelectCity.getArea());
                startActivityForResult(intent, 3);
                break;
        }
    }

    private void apply() {
        Map<String, String> p = HttpUtil.getParams();
        // Any payment choice other than rbAli is 2, meaning WeChat, with or without personal info.
        payType = rgPay.getCheckedRadioButtonId() == R.id.rbAli ? 1 : 2;
        // The checks run in order: personal fields, then the rules checkbox, then the detail
        // address. The first failure shows a toast and returns before any request is sent.
        // pay_type is added only in this branch, though payType still chooses the payment SDK.
        if (isNeedInfo) {

            String name = etName.getText().toString();
            String idcard = etId.getText().toString();
            String phone = etPhone.getText().toString();
            String address = etAddress.getText().toString();
            // Any sex choice other than rbMan, including none checked, is sent as 2.
            int sex = rgSex.getCheckedRadioButtonId() == R.id.rbMan ? 1 : 2;
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard) || TextUtils.isEmpty(phone)) {
                showToast("\u8bf7\u5b8c\u5584\u4e2a\u4eba\u4fe1\u606f");
                return;
            }
            if (!cbRule.isChecked()) {
                showToast("\u8bf7\u540c\u610f\u514d\u8d23\u6761\u6b3e");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                showToast("\u8bf7\u586b\u5199\u8be6\u7ec6\u5730\u5740");
                return;
            }
            // For example, "name,1,idcard,phone", where 1 means rbMan and 2 means any other sex
            // choice.
            String form = name + "," + sex + "," + idcard + "," + phone;
            // Joins the three labels and the detail with no separator, unlike the comma-joined
            // form that initData splits.
            String add = tvP.getText().toString() + tvC.getText().toString() + tvA.getText().toString() + address;
            p.put("spec_id", spec_id);
            p.put("shoes_size", shoes_size);
            p.put("clothes_size", clothes_size);
            p.put("form", form);
            p.put("address", add);
            p.put("pay_type", String.valueOf(payType));
        }
        // These fields are sent on every order; the match id goes under m_id here, but under
        // match_id in initData.
        p.put("r_postcode", "256500");
        p.put("uid", ApplicationContext.uid);
        p.put("m_id", getIntent().getStringExtra("id"));
        p.put("line_id", lineId);
        HttpUtil.httpPost(Urls.event_apply_order, p, new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                // The order response is read only when payment is needed. Alipay takes the
                // orderInfo string, and WeChat takes the signed fields of the bean.
                if (mIsNeedPay) {
                    ApplyOrderBean bean = (ApplyOrderBean) GsonUtil.fromJson(s, ApplyOrderBean.class).data;
                    if (payType == 1) {
                        aliPay(bean.getOrderInfo());
                    } else {
                        wePay(bean);
                    }
                }
            }

            @Override
            public void failure(String action, String msg) {

            }
        });
    }

    /**
     * Created during construction on the UI thread, so the result that aliPay posts from its
     * worker thread is handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker returns the chosen index as the "pos" extra, and a missing index (-1) leaves
        // the selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    int pos = data.getIntExtra("pos", -1);
                    if (pos == -1) {
                        return;
                    }
                    mSelectRegion = regionData.get(pos);
                    // Choosing a province also resets the city list, city and area through
                    // setAddressData.
                    setAddressData(regionData.get(pos));
                    break;
                case 2:
                    pos = data.getIntExtra("pos", -1);
                    if (pos == -1) {
                        return;
                    }
                    // The city is looked up in the current province, and its first area is shown.
                    mSelectCity = mSelectRegion.getCity().get(pos);
                    tvC.setText(mSelectCity.getName());
                    tvA.setText(mSelectCity.getArea().get(0));
                    break;
                case 3:
                    pos = data.getIntExtra("pos", -1);
                    if (pos == -1) {
                        return;
                    }
                    // The area is looked up in the current city's list, the same list the area
                    // picker displayed.
                    mCurrentStreet = mSelectCity.getArea().get(pos);
                    tvA.setText(mCurrentStreet);
                    break;
            }
        }
    }

    private void aliPay(final String orderInfo) {
        Runnable payRunnable = () -> {
            // payV2 returns only when the payment flow ends, so it runs on a new thread; the
            // result map is then passed to mHandler.
            PayTask alipay = new PayTask(ApplyInfoActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            LogUtils.d("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void wePay(ApplyOrderBean bean) {
        // The API object is created without an app id and registered with the id from the order
        // response.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        if (bean == null) {
            return;
        }
        String appid = bean.getAppid();
        // Nothing is sent when the response has no appid. Otherwise the PayReq is filled from the
        // server-signed fields, and the result of sendReq is only logged.
        if (!TextUtils.isEmpty(appid)) {
            msgApi.registerApp(appid);
            PayReq request = new PayReq();
            request.appId = appid;
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.packageValue = bean.getPackageX();
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.sign = bean.getSign();
            boolean wxResult = msgApi.sendReq(request);
            LogUtils.d("payWechat: result:" + wxResult);
        }
    }

    /**
     * Gives the base class this activity as its Context.
     */
    @Override
    protected Context getContext() {
        return this;
    }
}
