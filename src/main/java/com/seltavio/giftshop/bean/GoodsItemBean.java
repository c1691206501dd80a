/*
 * Summarises one item in a goods list: id, two titles, image, price_1, price_2 and a tag list.
 * Every field can be read. Title, title_2, image and both prices can also be overwritten through
 * setters, while id and tags have no setter and keep the values they were loaded with.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class GoodsItemBean {
    private String id;
    private String title;
    private String title_2;
    private String image;
    private String price_1;
    private String price_2;
    /**
     * Stays null unless filled, so code iterating the tags needs a null check first.
     */
    private List<String> tags;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPrice_1() {
        return price_1;
    }

    public String getPrice_2() {
        return price_2;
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

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice_1(String price_1) {
        this.price_1 = price_1;
    }

    public void setPrice_2(String price_2) {
        this.price_2 = price_2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_2(String title_2) {
        this.title_2 = title_2;
    }
}
