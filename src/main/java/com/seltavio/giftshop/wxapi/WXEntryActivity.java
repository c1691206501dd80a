/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent both give the intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp here. onResp turns a successful login auth
 * into an in-app local broadcast and then finishes, so the page does not stay on screen.
 */
package com.seltavio.giftshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import e.h.app.ui.AppSettings;

/**
 * 微信回调页：微信登录授权的结果以本地广播 "WXAuth" 交给 LoginFragment / AccountManagerFragment
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, AppSettings.wechatAppId, false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent keeps getIntent in step with the callback being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored, and the activity is not finished here.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Only a successful auth is passed on, with the auth code under "_wxapi_sendauth_resp_token";
     * a refused or cancelled one sends nothing. The page closes either way.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Any other response type, or any error code, closes the page without a broadcast.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent intent = new Intent("WXAuth");
            intent.putExtra("_wxapi_sendauth_resp_token", ((SendAuth.Resp) baseResp).code);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        finish();
    }
}
