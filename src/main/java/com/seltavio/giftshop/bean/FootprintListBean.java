/*
 * Holds one list entry: an int goods_id, a time string and a nested GoodsBean. All fields have
 * getters and no setters, so nothing here changes a loaded entry.
 */
package com.seltavio.giftshop.bean;

public class FootprintListBean {
    private int goods_id;
    private String time;
    private GoodsBean goods;

    public GoodsBean getGoods() {
        return goods;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getTime() {
        return time;
    }

    /**
     * Nested item summary whose three values, including price_1, are kept as text and not parsed
     * into numbers here.
     */
    public static class GoodsBean {
        private String title;
        private String price_1;
        private String image;

        public String getImage() {
            return image;
        }

        public String getPrice_1() {
            return price_1;
        }

        public String getTitle() {
            return title;
        }
    }
}
