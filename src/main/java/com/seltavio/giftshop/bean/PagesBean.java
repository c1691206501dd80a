/*
 * Holds the paging data carried beside a list, as in OrderListBean. All five fields are ints that
 * default to 0 when absent, so guard a page_size of 0 before dividing by it.
 */
package com.seltavio.giftshop.bean;

public class PagesBean {
    private int first_row;
    private int page;
    private int all_page;
    private int count;
    private int page_size;

    public int getAll_page() {
        return all_page;
    }

    public int getCount() {
        return count;
    }

    public int getFirst_row() {
        return first_row;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFirst_row(int first_row) {
        this.first_row = first_row;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
