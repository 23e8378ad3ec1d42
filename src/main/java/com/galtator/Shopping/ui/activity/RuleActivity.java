package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;

/**
 * Shows a rules/agreement web page. Callers pass the page title under "title" and its address
 * under "url".
 */
public class RuleActivity extends BaseActivity {

    @BindView(R.id.web_rule)
    WebView webView;
    @BindView(R.id.tv_rule)
    TextView tv;
    @BindView(R.id.img_back_rule)
    ImageView img;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    public void initView() {
        // The pages route by their "#/pages/..." fragment in script, so JavaScript and web storage
        // must be on; links open inside this view instead of an outside browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        tv.setText(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.img_back_rule)
    public void onViewClicked(View view) {
        finish();
    }
}
