/*
 * The cart contents: the item list, a count, and a verify block carrying the is_vip flag.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class CartListBean {
    private int count;
    private List<CartItemBean> list;
    private VerifyBean verify;

    public int getCount() {
        return count;
    }

    public List<CartItemBean> getList() {
        return list;
    }

    public VerifyBean getVerify() {
        return verify;
    }

    public static class VerifyBean {
        private boolean is_vip;

        /**
         * The getter name repeats the prefix because the field itself is named is_vip.
         */
        public boolean isIs_vip() {
            return is_vip;
        }
    }
}
