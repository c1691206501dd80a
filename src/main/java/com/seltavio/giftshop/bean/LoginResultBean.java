/*
 * Read-only holder for a single token string.
 */
package com.seltavio.giftshop.bean;

public class LoginResultBean {
    private String token;

    public String getToken() {
        return token;
    }
}
