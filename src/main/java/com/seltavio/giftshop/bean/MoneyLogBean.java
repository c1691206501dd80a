/*
 * Carries a list of BillListBean entries plus an int next_id and a boolean is_over. Both
 * primitives default to 0 and false when never set, so a missing is_over reads as not over.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class MoneyLogBean {
    private List<BillListBean> list;
    private int next_id;
    private boolean is_over;

    public List<BillListBean> getList() {
        return list;
    }

    public int getNext_id() {
        return next_id;
    }

    public boolean isIs_over() {
        return is_over;
    }

    public void setIs_over(boolean is_over) {
        this.is_over = is_over;
    }

    public void setList(List<BillListBean> list) {
        this.list = list;
    }

    public void setNext_id(int next_id) {
        this.next_id = next_id;
    }
}
