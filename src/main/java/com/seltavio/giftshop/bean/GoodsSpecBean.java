/*
 * Holds a named group, sp_name, with a list of GoodsSpBean options. Setters exist for the name,
 * the sp_id and the option list, so groups can be built or changed on the client. Each option
 * carries an id, a name and a check flag.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class GoodsSpecBean {
    private String sp_id;
    private String sp_name;
    private List<GoodsSpBean> goods_sp;

    public List<GoodsSpBean> getGoods_sp() {
        return goods_sp;
    }

    public String getSp_name() {
        return sp_name;
    }

    public void setGoods_sp(List<GoodsSpBean> goods_sp) {
        this.goods_sp = goods_sp;
    }

    public void setSp_id(String sp_id) {
        this.sp_id = sp_id;
    }

    public void setSp_name(String sp_name) {
        this.sp_name = sp_name;
    }

    /**
     * Holds one option in the group; check is its selection state, read through isCheck and
     * changed through setCheck.
     */
    public static class GoodsSpBean {
        private String id;
        private String name;
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public String getName() {
            return name;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
