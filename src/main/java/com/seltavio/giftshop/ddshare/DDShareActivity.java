package com.seltavio.giftshop.ddshare;

import com.umeng.socialize.media.DingCallBack;

/**
 * 描述: 钉钉分享Activity
 */
public class DDShareActivity extends DingCallBack {
}
