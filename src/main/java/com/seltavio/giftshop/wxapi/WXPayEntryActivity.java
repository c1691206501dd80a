/*
 * Receives WeChat pay callbacks. Both onCreate and onNewIntent pass the intent to
 * IWXAPI.handleIntent, and onResp broadcasts the pay result within the app and then finishes.
 */
package com.seltavio.giftshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seltavio.giftshop.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import e.h.app.ui.AppSettings;

/**
 * 微信支付回调页：支付结果以本地广播 "giftShopWxPay"（"respCode"：0 成功、-1 失败、-2 取消）交给
 * PayFragment / LiGouActivity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout is set before handling, though the activity finishes as soon as onResp runs.
        setContentView(R.layout.activity_wxpayentry);
        wxApi = WXAPIFactory.createWXAPI(this, AppSettings.wechatAppId, false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After this, getIntent returns the newest callback.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Non-pay responses are dropped, but the page still closes below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent("giftShopWxPay");
            // errCode is passed on as the SDK gives it, with no mapping.
            intent.putExtra("respCode", baseResp.errCode);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        finish();
    }
}
