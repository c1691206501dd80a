/*
 * Holds one page of goods items alongside the paging data that describes it.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class AdIndexProductBean {
    private List<GoodsItemBean> list;
    private PagesBean pages;

    public List<GoodsItemBean> getList() {
        return list;
    }

    public PagesBean getPages() {
        return pages;
    }
}
