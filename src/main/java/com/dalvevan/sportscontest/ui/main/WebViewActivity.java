/*
 * Displays a web page whose address arrives in the "WebViewUrl" intent extra, in a WebView built
 * in code and added to linearlayout_main. initView creates and configures the view, with
 * JavaScript on, link navigation kept inside it and certificate errors cancelling the load.
 * initData then loads the address and exposes InJavaScriptLocalObj to the page as js_method, so it
 * depends on initView having run first.
 */
package com.dalvevan.sportscontest.ui.main;

import android.content.Intent;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.linearlayout_main)
    LinearLayout linearlayout_main;
    /**
     * Not bound through the annotation; null until initView creates it.
     */
    WebView webview;


    @Override
    protected int getContentId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected String getHeadTitle() {
        return null;
    }

    @Override
    protected String getHeadAction() {
        return null;
    }

    @Override
    protected void initView() {

        webview = new WebView(activity);
        linearlayout_main.addView(webview);


        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setDefaultFontSize(13);


        WebSettings mWebSettings = webview.getSettings();

        mWebSettings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays the page out at its declared width and then
        // scales it to fit the screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true); // 设置支持缩放
        mWebSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //缓存模式
        mWebSettings.setAllowFileAccess(true);  //文件访问权限
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true); //是否自动加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式


        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView; returning true tells the WebView the
                // navigation is already handled.
                view.loadUrl(url);
                return true;
            }

            // 证书错误时停止加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    @Override
    protected void initOperat() {

    }

    /**
     * 网页链接
     */
    private String strUrl;

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // Without the extra, nothing is loaded, the page stays blank and no JavaScript object is
        // exposed.
        if (intent != null&&intent.getStringExtra("WebViewUrl")!=null) {
            strUrl = intent.getStringExtra("WebViewUrl");

            webview.loadUrl(strUrl);
            /**
             * 添加js调用
             */
            webview.addJavascriptInterface(new InJavaScriptLocalObj(), "js_method");
        }
    }

    @Override
    protected void onAction() {

    }

    @Override
    protected void onBack() {

    }

    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void newUserWelfare() {
            Log.v("点击了", "领取福利");
        }


    }
}
