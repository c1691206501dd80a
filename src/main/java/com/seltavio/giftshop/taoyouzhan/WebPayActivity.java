/*
 * Loads the "url" extra into an AgentWeb view placed in binding.llWeb, under the "title" extra.
 * The app's main color is the load indicator, and agentweb_error_page shows when the main frame
 * fails. agentWeb is built once in onCreate and then used by onBackPressed.
 */
package com.seltavio.giftshop.taoyouzhan;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavio.giftshop.R;
import com.just.agentweb.AgentWeb;

import e.h.app.ui.BaseActivity;
import app.ui.binding.WebPayBinding;

/**
 * 加油支付页：打开 AddOilDetailActivity 取得的支付链接（extras "title"、"url"）
 */
public class WebPayActivity extends BaseActivity {

    private WebPayBinding binding;
    private AgentWeb agentWeb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        // The header back button goes through onBackPressed, so it also walks back through the web
        // history before closing.
        findViewById(R.id.ib_back).setOnClickListener(v -> onBackPressed());
        // -1, -1 are MATCH_PARENT for width and height.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.main_color))
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    /**
     * Back steps through the pay pages first; the activity closes when there is none left.
     */
    @Override
    public void onBackPressed() {
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }
}
