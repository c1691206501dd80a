package com.seltavio.giftshop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat app-pay parameters, copied one to one into a PayReq.
 */
public class PayAppBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    // JSON key "package" is a Java keyword, so it is mapped onto packageX
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String paySign;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
