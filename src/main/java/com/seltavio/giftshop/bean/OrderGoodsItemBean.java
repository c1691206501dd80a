/*
 * Describes one goods line of an order preview: image, unit, quantity, price, two titles and a
 * list of tags. It is filled as an element of OrderPreBean's goods list.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class OrderGoodsItemBean {

    private String image;
    private String unit;
    /**
     * Quantity and price are text here, unlike the int goods_num of OrderListGoodsBean, so
     * arithmetic on them needs parsing first.
     */
    private String num;
    private String price;
    private String title;
    private String title_2;
    /**
     * Null rather than empty when unset.
     */
    private List<String> tags;

    public String getImage() {
        return image;
    }

    public String getNum() {
        return num;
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

    public void setNum(String num) {
        this.num = num;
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
