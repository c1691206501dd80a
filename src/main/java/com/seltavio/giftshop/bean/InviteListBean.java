/*
 * Holds one invite-list entry: name, mobile, image, creation time and a VIP flag. Each value is
 * read and written through plain getters and setters, with no checks or conversion.
 */
package com.seltavio.giftshop.bean;

public class InviteListBean {
    private String name;
    /**
     * A primitive boolean, so it reads false when never set; its getter is isIs_vip because the
     * field name itself already begins with is.
     */
    private boolean is_vip;
    private String create_time;
    private String mobile;
    private String image;

    public String getCreate_time() {
        return create_time;
    }

    public String getImage() {
        return image;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }
}
