/*
 * Represents one goods line inside an order and is used by both OrderDetailBean and OrderListBean.
 * It pairs ids and a quantity with a nested GoodsInfoBean that holds the product's display data.
 * Showing a line therefore means reading goods_info and guarding against it being null.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class OrderListGoodsBean {

    private int supplier;
    /**
     * id and goods_id are distinct fields and both default to 0; do not use one in place of the
     * other.
     */
    private int id;
    private int goods_id;
    private GoodsInfoBean goods_info;
    /**
     * goods_money is text while goods_num is an int, so a line total cannot be computed without
     * parsing goods_money.
     */
    private String goods_money;
    private int goods_num;

    public int getGoods_id() {
        return goods_id;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public int getId() {
        return id;
    }

    public int getSupplier() {
        return supplier;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSupplier(int supplier) {
        this.supplier = supplier;
    }

    /**
     * Has the same display fields as OrderGoodsItemBean except num. The two classes share no type,
     * so code handling both must map them separately.
     */
    public static class GoodsInfoBean {

        private String image;
        private String unit;
        private String price;
        private String title;
        private String title_2;
        private List<String> tags;

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_2() {
            return title_2;
        }

        public String getUnit() {
            return unit;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_2(String title_2) {
            this.title_2 = title_2;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
