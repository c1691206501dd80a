package com.seltavio.giftshop.bean;

/**
 * One home category cell. category is an int because it travels as the "categoryId" extra,
 * which the goods list reads with getInt.
 */
public class AdIndexCategoryBean {
    private int category;
    private String title;
    private String description;
    private String image;

    public int getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
