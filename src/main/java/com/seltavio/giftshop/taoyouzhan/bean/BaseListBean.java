/*
 * Holds one page of a list result: the items and, in pages, the total page count. With no setters,
 * the fields can only be filled reflectively.
 */
package com.seltavio.giftshop.taoyouzhan.bean;

import java.util.List;

public class BaseListBean<T> {
    private List<T> list;
    private PagesBean pages;

    public List<T> getList() {
        return list;
    }

    public PagesBean getPages() {
        return pages;
    }

    public static class PagesBean {
        private int total_page;

        public int getTotal_page() {
            return total_page;
        }
    }
}
