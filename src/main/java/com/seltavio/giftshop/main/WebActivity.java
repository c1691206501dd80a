/*
 * Shows a web page through AgentWeb, with the url and title taken from intent extras. A non-empty
 * title extra is shown in the header. Otherwise, each finished page load puts the page's own title
 * there. The back button first goes back in web history and finishes the activity only when no
 * history is left.
 */
package com.seltavio.giftshop.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;

import e.h.app.ui.BaseActivity;

/**
 * 描述   web 页面
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_web)
    public LinearLayout llWeb;
    /**
     * Replaced in onCreate by the "url" extra, which is null when the extra is absent.
     */
    private String url = "";
    private String title;
    private AgentWeb agentWeb;

    /**
     * Static accessor through which the anonymous WebViewClient reads title.
     */
    public static String getActivityTitle(WebActivity activity) {
        return activity.title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {//有title就设置 没有就不设置

            tvTitle.setText(title);
        }
        // The -1 values are MATCH_PARENT, so the web view fills llWeb in both directions.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.main_color))
                .setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        super.onPageFinished(webView, s);
                        // The title extra takes priority. Without it, the header follows the title
                        // of every page that finishes loading, including pages reached by later
                        // navigation.
                        if (webView != null && webView.getTitle() != null) {
                            if (TextUtils.isEmpty(getActivityTitle(WebActivity.this))) {

                                tvTitle.setText(webView.getTitle());

                            }
                        }

                    }

                })
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(url);

        AgentWebConfig.debug();

    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {

        // Goes back in web history while back() reports it could, and closes the screen when it
        // reports false.
        if (!agentWeb.back()) {
            finish();
        }
    }
}
