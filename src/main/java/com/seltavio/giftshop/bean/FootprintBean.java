/*
 * Pairs a page of FootprintListBean entries with its PagesBean paging data, both exposed through
 * getters only.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class FootprintBean {
    private List<FootprintListBean> list;
    private PagesBean pages;

    public List<FootprintListBean> getList() {
        return list;
    }

    public PagesBean getPages() {
        return pages;
    }
}
