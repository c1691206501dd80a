/*
 * Holds one page of InviteListBean rows with an int next_id and an is_over flag, all read-only.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class InviteBean {
    private List<InviteListBean> list;
    private int next_id;
    private boolean is_over;

    public boolean isIs_over() {
        return is_over;
    }

    public List<InviteListBean> getList() {
        return list;
    }

    public int getNext_id() {
        return next_id;
    }
}
