/*
 * One cart line from the server plus two client-side flags. Only number, checked and vip have
 * setters, so quantity and selection are changed on this object in place while every other field
 * stays read-only.
 */
package com.seltavio.giftshop.bean;

public class CartItemBean {
    private String id;
    private String title;
    private String title_2;
    private String image;
    /**
     * Both prices are strings, so any arithmetic on them needs parsing first.
     */
    private String price;
    private String price_3;
    private int number;
    private LimitBean limit;
    // checked and vip are set on the client: the row's selection and the member's VIP state
    private boolean checked;
    private boolean vip;

    public boolean isChecked() {
        return checked;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public LimitBean getLimit() {
        return limit;
    }

    public int getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_3() {
        return price_3;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_2() {
        return title_2;
    }

    public boolean isVip() {
        return vip;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Stores the count as given; this setter applies no limit check.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * Holds the item's min_num and buy_step values; it has only getters, so both are read-only
     * here.
     */
    public static class LimitBean {
        private int min_num;
        private int buy_step;

        public int getBuy_step() {
            return buy_step;
        }

        public int getMin_num() {
            return min_num;
        }
    }
}
