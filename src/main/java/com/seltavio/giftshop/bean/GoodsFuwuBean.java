/*
 * Holds a plain mutable pair of strings, fuw_name and fuw_Content, with a getter and a setter for
 * each, so an instance can be built and filled on the client.
 */
package com.seltavio.giftshop.bean;

public class GoodsFuwuBean {
    private String fuw_name;
    private String fuw_Content;

    public String getFuw_Content() {
        return fuw_Content;
    }

    public String getFuw_name() {
        return fuw_name;
    }

    public void setFuw_Content(String fuw_Content) {
        this.fuw_Content = fuw_Content;
    }

    public void setFuw_name(String fuw_name) {
        this.fuw_name = fuw_name;
    }
}
