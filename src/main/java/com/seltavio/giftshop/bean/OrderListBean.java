/*
 * Holds one page of the order list: a total count, paging data in PagesBean and a list of order
 * summaries. Each summary in the nested ListBean repeats a subset of OrderDetailBean's fields and
 * shares its goods type, OrderListGoodsBean.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class OrderListBean {

    /**
     * count sits beside pages, which has its own count; nothing here keeps the two equal.
     */
    private int count;
    private PagesBean pages;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public PagesBean getPages() {
        return pages;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPages(PagesBean pages) {
        this.pages = pages;
    }

    /**
     * A lighter order record than OrderDetailBean: it has no address, no courier, no times other
     * than expire_time and no split amounts.
     */
    public static class ListBean {
        private String money;
        private String order_no;
        private int status;
        private int expire_time;
        private int id;
        private int nums;
        /**
         * Null until set, so callers iterating goods must check for null first.
         */
        private List<OrderListGoodsBean> goods;

        public int getExpire_time() {
            return expire_time;
        }

        public List<OrderListGoodsBean> getGoods() {
            return goods;
        }

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public int getNums() {
            return nums;
        }

        public String getOrder_no() {
            return order_no;
        }

        public int getStatus() {
            return status;
        }

        public void setExpire_time(int expire_time) {
            this.expire_time = expire_time;
        }

        public void setGoods(List<OrderListGoodsBean> goods) {
            this.goods = goods;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
