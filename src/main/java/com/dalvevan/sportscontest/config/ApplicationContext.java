/*
 * Application subclass that, at startup, publishes itself as a static singleton, sets up MMKV,
 * builds the shared OkHttp client, loads the saved token and starts continuous AMap location
 * updates. Each successful location result is stored in latLng and handed to the registered
 * OnMapLocationListenerWrapper entries, each throttled by its own interval. One private
 * SharedPreferences file, opened lazily by whichever accessor runs first, holds the token, the
 * privacy-read flag and the username. A static block installs app-wide default header and footer
 * creators for SmartRefreshLayout when the class loads.
 */
package com.dalvevan.sportscontest.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.entity.EntityUser;
import com.dalvevan.sportscontest.ui.competition.bean.ModelSport;
import com.dalvevan.sportscontest.util.http.CacheInterceptor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * 全局数据
 *
 */
public class ApplicationContext extends Application {
    /**
     * Set at the start of onCreate, so getInstance returns null if it is called before that.
     */
    private static ApplicationContext applicationContext;
    private static final String App = "App";
    /**
     * Mirror of the stored token, filled by getToken during onCreate and overwritten by setToken;
     * it holds the four-character string "null" when nothing has been saved.
     */
    public String token;

    //记录当前页面的Activity
    private static Activity currentActivity;
    public List<ModelSport> listSport = new ArrayList<>();

    public static int SocialInstructorResult;
    public static int sportReporterResult;
    public static String uid;

    //定位
    public LatLng latLng;
    AMapLocationClientOption aMapLocationClientOption;
    AMapLocationClient aMapLocationClient;
    /**
     * Entries are walked in list order; adding the same wrapper twice gives two entries that share
     * one timeLast, so only the first of them fires per update.
     */
    private List<OnMapLocationListenerWrapper> onMapLocationListeners = new ArrayList<>();
    /**
     * Receives location updates from the client started in initAmap, requested every 100 ms.
     */
    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                Log.i("amap", (System.currentTimeMillis() / 1000) + "," + aMapLocation.getErrorCode() + "," + aMapLocation.getErrorInfo());
                // A non-zero error code is only logged: latLng keeps the last good position and no
                // listener is called.
                if (aMapLocation.getErrorCode() == 0) {
                    latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    //按各监听器的时间间隔分发定位结果
                    for (int i = 0; i < onMapLocationListeners.size(); i++) {
                        OnMapLocationListenerWrapper wrapper = onMapLocationListeners.get(i);
                        if (null != wrapper && null != wrapper.onMapLocationListener) {
                            // Per-wrapper throttle: with timeInterval 5000 and timeLast 0, the
                            // first update fires (now minus 0 far exceeds 5000) and sets timeLast;
                            // an update 1000 ms later gives 1000, not above 5000, so it is
                            // skipped. A gap exactly equal to the interval is also skipped.
                            long time = System.currentTimeMillis();
                            long timeLastES = time - wrapper.timeLast;
                            if (timeLastES > wrapper.timeInterval) {
                                wrapper.timeLast = time;
                                wrapper.onMapLocationListener.onLocate(latLng);
                            }
                        }
                    }

                }
            }
        }
    };

    /**
     * Calls the listener at once with the current latLng, which is null until the first successful
     * update; timeLast is left alone, so with timeLast 0 the next update is delivered too.
     */
    public void addMapLocationListener(OnMapLocationListenerWrapper wrapper) {
        onMapLocationListeners.add(wrapper);
        if (wrapper.onMapLocationListener != null) {
            wrapper.onMapLocationListener.onLocate(latLng);
        }
    }

    /**
     * Matching uses equals, which the wrapper class does not override, so only the very object
     * registered earlier is removed; a null argument removes nothing.
     */
    public void removeMapLocationListener(OnMapLocationListenerWrapper wrapper) {
        for (int i = 0; i < onMapLocationListeners.size(); i++) {
            if (null != wrapper && onMapLocationListeners.get(i).equals(wrapper)) {
                onMapLocationListeners.remove(i);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance works for any code run by the setup steps below.
        applicationContext = this;
        //初始化缓存
        MMKV.initialize(this);
        initOkHttp();
        // Loads the token field and opens the SharedPreferences file that the other accessors then
        // reuse.
        getToken();
        initAmap();
    }

    /**
     * The option is built first, then the client is created and given the option and the listener,
     * and only then is it started, so the listener is in place when updates begin. setHttpTimeOut
     * takes 30 * 1000 = 30000 ms, and setLocationProtocol is static, so it applies to every
     * client.
     */
    private void initAmap() {
        aMapLocationClientOption = new AMapLocationClientOption();
        //高精度定位模式
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 不优先使用GPS
        aMapLocationClientOption.setGpsFirst(false);

        // 定位间隔（毫秒）
        aMapLocationClientOption.setInterval(100);

        // 开启逆地理位置信息

        aMapLocationClientOption.setNeedAddress(true);

        // 是否开启只定位一次
        aMapLocationClientOption.setOnceLocation(false);

        // 是否获取最近3s内精度最高的一次定位结果
        aMapLocationClientOption.setOnceLocationLatest(false);

        //设置网络请求超时时间
        aMapLocationClientOption.setHttpTimeOut(30 * 1000);

        // 定位请求使用HTTP协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        //不使用传感器
        aMapLocationClientOption.setSensorEnable(false);

        // 设置定位时是否扫描可用wifi列表
        aMapLocationClientOption.setWifiScan(true);

        //设置是否使用缓存定位
        aMapLocationClientOption.setLocationCacheEnable(true);

        //设置返回地址信息的语言
        aMapLocationClientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        aMapLocationClient = new AMapLocationClient(this);

        //设置定位参数
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        // 设置定位监听
        aMapLocationClient.setLocationListener(aMapLocationListener);
        //启动定位
        aMapLocationClient.startLocation();
    }


    private void initOkHttp() {
        // Cookies go to a persistent store, so they survive app restarts.
        CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(getApplicationContext()));

        // 20-second connect and read timeouts, a 10485760-byte (10 x 1024 x 1024, 10 MiB) disk
        // cache in the cache directory, and HTTP/1.1 only. CacheInterceptor is a network
        // interceptor, so it sees only responses fetched from the network, while the logger, as an
        // application interceptor, sees each call once.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .cache(new Cache(getCacheDir(), 10485760L))
                //其他配置
                .cookieJar(cookieJar)
                .addNetworkInterceptor(new CacheInterceptor())
                .addInterceptor(new LoggerInterceptor("TAG"))
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();

        // Makes this client the one OkHttpUtils uses for its requests.
        OkHttpUtils.initClient(client);
    }

    //全局的上下拉刷新头部和脚部
    static {
        //设置全局的刷新头构造器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Registered by the static block when this class loads, before any refresh layout is
            // built.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //设置全局头部的颜色，并使用经典样式
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                return new ClassicsHeader(context);
            }
        });
        //设置全局的脚部构造器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }


    /**
     * Returns false until setPrivacyRead(true) has been saved.
     */
    public boolean isPrivacyRead() {
        if (sharedPreferences == null) {
            sharedPreferences = getSharedPreferences(App, Context.MODE_PRIVATE);
        }
        return sharedPreferences.getBoolean("readPrivacy", false);
    }

    public void setPrivacyRead(boolean read) {
        if (sharedPreferences == null) {
            sharedPreferences = getSharedPreferences(App, Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putBoolean("readPrivacy", read).commit();
    }

    /**
     * Opened lazily by whichever accessor runs first; all of them use the same private file named
     * by App.
     */
    SharedPreferences sharedPreferences;

    /**
     * Rereads the token on each call and refreshes the token field; an absent value yields the
     * string "null", not a Java null.
     */
    public String getToken() {
        if (sharedPreferences == null) {
            sharedPreferences = getSharedPreferences(App, Context.MODE_PRIVATE);
        }
        token = sharedPreferences.getString("token", "null");
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        if (sharedPreferences == null) {
            sharedPreferences = getSharedPreferences(App, Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putString("token", token).commit();
    }

    /**
     * Unlike getToken, absent values come back as real nulls here, so a user never stored has both
     * username and token null.
     */
    public EntityUser getStoredUser() {
        EntityUser user = new EntityUser();
        if (sharedPreferences == null) {
            sharedPreferences = getSharedPreferences(App, Context.MODE_PRIVATE);
        }
        user.username = sharedPreferences.getString(Constants.username, null);
        user.token = sharedPreferences.getString("token", null);
        return user;
    }

    /**
     * The username is saved under the key held in Constants.username; a null user throws
     * NullPointerException on the field read.
     */
    public void setUser(EntityUser user) {
        if (sharedPreferences == null) {
            sharedPreferences = getSharedPreferences(App, Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putString(Constants.username, user.username).commit();
        // The password is not kept (one an older version kept is dropped): the stored login logs in again with
        // the token that doLogin keeps (setToken)
        sharedPreferences.edit().remove(Constants.password).commit();
    }

    /**
     * @return ApplicationContext
     * 返回全局上下文
     */
    public static ApplicationContext getInstance() {
        return applicationContext;
    }

    /**
     * 记录当前页面的Activity
     *
     * @param mActivity 当前页面的Activity
     */
    public static void setActivity(Activity mActivity) {
        currentActivity = mActivity;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
