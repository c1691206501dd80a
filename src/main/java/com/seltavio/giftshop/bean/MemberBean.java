/*
 * Describes a member account: identity, contact, text balances, a group, a VIP end time, a binding
 * flag and a nested block of counters. This class and its nested counter class both implement
 * Serializable, so a whole instance, counters included, can pass through Java serialization.
 * toString prints every field in one line.
 */
package com.seltavio.giftshop.bean;

import java.io.Serializable;

public class MemberBean implements Serializable {

    private int id;
    private String name;
    private String mobile;
    private String image;
    /**
     * Money and score are kept as text, not numbers, so any sum or comparison needs parsing by the
     * caller and can fail on non-numeric text.
     */
    private String money;
    private String score;
    /**
     * group and wx_bind are plain ints with no constants defined here, so both read 0 when never
     * set, and callers must know which values mean what.
     */
    private int group;
    private String vip_end_time;
    private int wx_bind;
    /**
     * A reference that stays null until set, so code reading the counters must check for null
     * first.
     */
    private MoreBean more;

    public int getGroup() {
        return group;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public MoreBean getMore() {
        return more;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public int getWx_bind() {
        return wx_bind;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMore(MoreBean more) {
        this.more = more;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public void setWx_bind(int wx_bind) {
        this.wx_bind = wx_bind;
    }

    @Override
    public String toString() {
        return "MemberBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", image='" + image + '\'' +
                ", money='" + money + '\'' +
                ", score='" + score + '\'' +
                ", group=" + group +
                ", vip_end_time='" + vip_end_time + '\'' +
                ", wx_bind=" + wx_bind +
                ", more=" + more +
                '}';
    }

    /**
     * Must stay Serializable: MemberBean holds it in a non-transient field, so a non-serializable
     * MoreBean would make serializing the outer member throw NotSerializableException.
     */
    public static class MoreBean implements Serializable {

        private int favorite_nums;
        /**
         * Both counters are ints defaulting to 0, so an absent count and a count of zero look the
         * same.
         */
        private int visist_nums;

        public int getFavorite_nums() {
            return favorite_nums;
        }

        public int getVisist_nums() {
            return visist_nums;
        }

        public void setFavorite_nums(int favorite_nums) {
            this.favorite_nums = favorite_nums;
        }

        public void setVisist_nums(int visist_nums) {
            this.visist_nums = visist_nums;
        }
    }
}
