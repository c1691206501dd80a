/*
 * Wraps a list of OrderListBean rows with an int total; getList returns the stored list itself, so
 * a caller's edits change this bean.
 */
package com.seltavio.giftshop.taoyouzhan.bean;

import java.util.List;

public class OilOrderBean {

    private List<OrderListBean> list;
    private int total;

    public List<OrderListBean> getList() {
        return this.list;
    }

    public void setList(List<OrderListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
