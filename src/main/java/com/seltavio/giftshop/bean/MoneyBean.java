/*
 * Read-only holder for one money value, kept as a string and not a number.
 */
package com.seltavio.giftshop.bean;

public class MoneyBean {
    private String money;

    public String getMoney() {
        return money;
    }
}
