/*
 * Web screen that loads either a URL or raw HTML taken from the intent. initView sets the title
 * bar text only when a non-empty title extra is present. initDataInner prefers the URL, falls back
 * to the HTML, and loads nothing when both are empty.
 */
package com.mivano.baibeiyaoshenmall.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.http.ApiConstant;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_widget.titlebar.XTitleBar;

import okhttp3.HttpUrl;

/**
 * 网页：加载 "url_webview" 地址或 "html_webview" 内容，标题取 Intent.EXTRA_TITLE
 */
@Route(path = "/base/webview")
public class WebViewActivity extends BaibeiBaseActivity {
    WebView mWebView;

    @Override
    protected int getContextView() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mWebView = findViewById(R.id.web_view);
        // 页面内的链接仍在本页打开
        mWebView.setWebViewClient(new WebViewClient());
        String title = getIntent().getStringExtra(Intent.EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            XTitleBar titleBar = findViewById(R.id.tb);
            titleBar.setTextCentent(title);
        }
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url_webview");
        String html = getIntent().getStringExtra("html_webview");
        if (!TextUtils.isEmpty(url)) {
            // 相对地址（如协议页面）按接口地址解析
            if (!url.startsWith("http")) {
                String base = ApiConstant.sIsApiUrlLocalDebug ? ApiConstant.API_BASE_URL_LOCAL : ApiConstant.API_BASE_URL;
                url = HttpUrl.get(base).resolve(url).toString();
            }
            mWebView.loadUrl(url);
        } else if (!TextUtils.isEmpty(html)) {
            // With a null base URL the content gets about:blank as its base, so relative links
            // inside the HTML do not resolve to any site.
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
