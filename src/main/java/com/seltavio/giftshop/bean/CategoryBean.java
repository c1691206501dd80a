/*
 * Holds a category title and its child entries; each FoodsBean carries an int id, a title, a
 * description and an image.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

/**
 * One category of the classify tab, with its child categories (foods).
 */
public class CategoryBean {
    private String title;
    private List<FoodsBean> foods;

    public String getTitle() {
        return title;
    }

    public List<FoodsBean> getFoods() {
        return foods;
    }

    /**
     * Static nested, so it can be created without an outer CategoryBean instance.
     */
    public static class FoodsBean {
        private int id;
        private String title;
        private String description;
        private String image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }
    }
}
