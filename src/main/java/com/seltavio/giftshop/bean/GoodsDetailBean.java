/*
 * Holds a read-only record for one item: two titles, a main image plus an image list, three price
 * strings, a sale count, declare lines and a share string. It also holds a VerifyBean with the
 * is_favorite flag and a list of ContentBean entries, each carrying one value string. No setters
 * exist, so a loaded record is never changed through this class.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class GoodsDetailBean {
    private String title;
    private String title_2;
    private String image;
    private List<String> images;
    private String price_1;
    private String price_2;
    private String price_3;
    /**
     * An int field, so a count that was never set reads as 0 rather than null.
     */
    private int sale_num;
    private List<String> declare;
    private String share;
    private VerifyBean verify;
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public List<String> getDeclare() {
        return declare;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPrice_1() {
        return price_1;
    }

    public String getPrice_2() {
        return price_2;
    }

    public String getPrice_3() {
        return price_3;
    }

    public int getSale_num() {
        return sale_num;
    }

    public String getShare() {
        return share;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_2() {
        return title_2;
    }

    public VerifyBean getVerify() {
        return verify;
    }

    /**
     * Wraps only the is_favorite flag, so reading it goes through getVerify() first, and getVerify
     * can return null when the wrapper was never set.
     */
    public static class VerifyBean {
        private boolean is_favorite;

        public boolean isIs_favorite() {
            return is_favorite;
        }
    }

    public static class ContentBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
