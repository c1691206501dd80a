package com.seltavio.giftshop.bean;

/**
 * One home banner. type "goods" or "articles" says what data (a goods id or an article id) opens.
 */
public class AdIndexBannerBean {
    private String image;
    private String type;
    private String data;

    public String getData() {
        return data;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }
}
