/*
 * Holds three Boolean flags, canUpdate, taoyou and wxLogin, plus the strings downUrl and newVer.
 * The flags are boxed, so each can be null when unset. Unboxing one in an if or into a boolean
 * throws NullPointerException, so test it with Boolean.TRUE.equals instead.
 */
package com.seltavio.giftshop.bean;

public class SysCheckBean {

    private Boolean taoyou;
    private Boolean canUpdate;
    private String downUrl;
    private String newVer;
    private Boolean wxLogin;

    public Boolean getCanUpdate() {
        return canUpdate;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getNewVer() {
        return newVer;
    }

    public Boolean getTaoyou() {
        return taoyou;
    }

    public Boolean getWxLogin() {
        return wxLogin;
    }

    public void setCanUpdate(Boolean canUpdate) {
        this.canUpdate = canUpdate;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setNewVer(String newVer) {
        this.newVer = newVer;
    }

    public void setTaoyou(Boolean taoyou) {
        this.taoyou = taoyou;
    }

    public void setWxLogin(Boolean wxLogin) {
        this.wxLogin = wxLogin;
    }
}
