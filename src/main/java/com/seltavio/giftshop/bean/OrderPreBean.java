/*
 * Carries an order preview: the goods lines, the delivery address, a money breakdown and the
 * member's VIP flag. It is read with Gson, as the SerializedName annotation shows. The nested
 * MemberBean shadows the package's MemberBean inside this class and carries only is_vip.
 */
package com.seltavio.giftshop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderPreBean {
    private List<OrderGoodsItemBean> goods;
    /**
     * Gson leaves this null when the address key is missing, so callers must check it before use.
     */
    private AddressBean address;
    private MoneyBean money;
    private MemberBean member;

    public AddressBean getAddress() {
        return address;
    }

    public List<OrderGoodsItemBean> getGoods() {
        return goods;
    }

    public MemberBean getMember() {
        return member;
    }

    public MoneyBean getMoney() {
        return money;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setGoods(List<OrderGoodsItemBean> goods) {
        this.goods = goods;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public void setMoney(MoneyBean money) {
        this.money = money;
    }

    /**
     * Only is_vip is mapped; Gson skips any other member keys in the data.
     */
    public static class MemberBean {

        private boolean is_vip;

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }
    }

    public static class MoneyBean {

        /**
         * All amounts are text, so comparing or adding them needs parsing by the caller.
         */
        private String all;
        // JSON key "true" is a Java keyword, so it is mapped onto trueMoney
        @SerializedName("true")
        private String trueMoney;
        /**
         * true_min keeps its key name as it is; only the field for the key true needed renaming.
         */
        private String true_min;
        private String express;
        private String pre;

        public String getAll() {
            return all;
        }

        public String getExpress() {
            return express;
        }

        public String getPre() {
            return pre;
        }

        public String getTrueMoney() {
            return trueMoney;
        }

        public String getTrue_min() {
            return true_min;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public void setExpress(String express) {
            this.express = express;
        }

        public void setPre(String pre) {
            this.pre = pre;
        }

        public void setTrueMoney(String trueMoney) {
            this.trueMoney = trueMoney;
        }

        public void setTrue_min(String true_min) {
            this.true_min = true_min;
        }
    }
}
