/*
 * Holds one article: its title, description and image, with its body as an ordered list of
 * StyleContentBean entries.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class ArticleIdBean {
    private String title;
    private String description;
    private String image;
    private List<StyleContentBean> content;

    public List<StyleContentBean> getContent() {
        return content;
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
