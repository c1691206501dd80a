/*
 * One bill entry: its id and title, with the amount and creation time both kept as strings, so
 * nothing is parsed here.
 */
package com.seltavio.giftshop.bean;

public class BillListBean {
    private int id;
    private String title;
    private String money;
    private String create_time;

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }
}
