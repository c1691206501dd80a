/*
 * Holds a read-only entry with an int id, a title string and an image string.
 */
package com.seltavio.giftshop.bean;

public class HelpSortBean {
    private int id;
    private String title;
    private String image;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
