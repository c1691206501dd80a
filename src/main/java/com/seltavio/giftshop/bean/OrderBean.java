/*
 * Carries an order number, its amount as text and an int expires_in. Every field is a String or an
 * int, so Java serialization of the whole bean works.
 */
package com.seltavio.giftshop.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {
    private int expires_in;
    private String money;
    private String order_no;

    public int getExpires_in() {
        return expires_in;
    }

    public String getMoney() {
        return money;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
