/*
 * Holds the full detail of one order: text amounts, numeric status and delivery type, times, the
 * delivery address, courier details and the ordered goods. Goods reuse OrderListGoodsBean, the
 * same item type OrderListBean uses, so a change there affects both order types. Courier details
 * live in the nested ExpressInfoBean.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class OrderDetailBean {

    /**
     * money, express_money and goods_money are separate text amounts. Nothing here relates them,
     * so a total must be read as given, not recomputed from the others.
     */
    private String money;
    private String order_no;
    /**
     * status and express_type are raw ints with no constants defined here; both read 0 when never
     * set.
     */
    private int status;
    private int express_type;
    /**
     * address_info is a reference and stays null unless set, as does express_info; check both
     * before reading their fields.
     */
    private AddressBean address_info;
    /**
     * pay_time and create_time are text while expire_time is an int, so the two kinds of time need
     * different handling.
     */
    private String pay_time;
    /**
     * nums is stored apart from the goods list and is not derived from it, so the two can differ.
     */
    private int nums;
    private String create_time;
    private int id;
    private int expire_time;
    private String express_money;
    private List<OrderListGoodsBean> goods;
    private ExpressInfoBean express_info;
    private String goods_money;

    public AddressBean getAddress_info() {
        return address_info;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public ExpressInfoBean getExpress_info() {
        return express_info;
    }

    public String getExpress_money() {
        return express_money;
    }

    public int getExpress_type() {
        return express_type;
    }

    public List<OrderListGoodsBean> getGoods() {
        return goods;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getNums() {
        return nums;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_time() {
        return pay_time;
    }

    public int getStatus() {
        return status;
    }

    public void setAddress_info(AddressBean address_info) {
        this.address_info = address_info;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public void setExpress_info(ExpressInfoBean express_info) {
        this.express_info = express_info;
    }

    public void setExpress_money(String express_money) {
        this.express_money = express_money;
    }

    public void setExpress_type(int express_type) {
        this.express_type = express_type;
    }

    public void setGoods(List<OrderListGoodsBean> goods) {
        this.goods = goods;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Courier number, name and phone as text, each null until set.
     */
    public static class ExpressInfoBean {

        private String no;
        private String name;
        private String tel;

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }

        public String getTel() {
            return tel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
