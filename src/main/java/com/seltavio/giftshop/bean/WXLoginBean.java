/*
 * Read-only holder for a wx_bind flag, a token string and an openid string.
 */
package com.seltavio.giftshop.bean;

public class WXLoginBean {
    private boolean wx_bind;
    private String token;
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public String getToken() {
        return token;
    }

    public boolean isWx_bind() {
        return wx_bind;
    }
}
