/*
 * Holds one page of CollectListBean entries together with the int next_id value.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class CollectBean {
    private List<CollectListBean> list;
    private int next_id;

    public List<CollectListBean> getList() {
        return list;
    }

    public int getNext_id() {
        return next_id;
    }
}
