/*
 * One collected entry: the goods id and a nested GoodsBean with the title, title_2, price_1 and
 * image fields.
 */
package com.seltavio.giftshop.bean;

public class CollectListBean {
    private int goods_id;
    private GoodsBean goods;

    public GoodsBean getGoods() {
        return goods;
    }

    public int getGoods_id() {
        return goods_id;
    }

    /**
     * Holds only these four fields of the goods; static, so it needs no outer instance.
     */
    public static class GoodsBean {
        private String title;
        private String title_2;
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

        public String getTitle_2() {
            return title_2;
        }
    }
}
