/*
 * Holds one page of GoodsItemBean results with its PagesBean and an int count, all read-only.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class GoodsListBean {
    /**
     * Reads as 0 when never set, since an int has no null.
     */
    private int count;
    private PagesBean pages;
    private List<GoodsItemBean> list;

    public int getCount() {
        return count;
    }

    public List<GoodsItemBean> getList() {
        return list;
    }

    public PagesBean getPages() {
        return pages;
    }
}
