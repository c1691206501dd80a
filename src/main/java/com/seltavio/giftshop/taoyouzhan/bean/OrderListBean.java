/*
 * Holds one order row: oil, station and pay-type names, litre and updateDt as text, a double
 * realPayAmount, two id strings and an int orderPayFlag. OilOrderBean keeps a list of these, and
 * every setter stores its value without checking.
 */
package com.seltavio.giftshop.taoyouzhan.bean;

public class OrderListBean {
    private String oilNoName;
    /**
     * Litre and updateDt stay as unparsed strings, so sorting or formatting by them is text-based
     * unless a caller converts them.
     */
    private String litre;
    /**
     * A double, so decimal amounts such as 0.1 are not exact, and a sum over many rows can drift
     * by tiny amounts.
     */
    private double realPayAmount;
    private String updateDt;
    private String payTypeName;
    private String gasName;
    /**
     * Id and orderId are separate strings; nothing in this class relates them.
     */
    private String id;
    private String orderId;
    /**
     * Defaults to 0 when never set; no allowed values are defined here.
     */
    private int orderPayFlag;

    public String getOilNoName() {
        return oilNoName;
    }

    public void setOilNoName(String oilNoName) {
        this.oilNoName = oilNoName;
    }

    public String getLitre() {
        return litre;
    }

    public void setLitre(String litre) {
        this.litre = litre;
    }

    public double getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(double realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public String getUpdateDt() {
        return updateDt;
    }

    public void setUpdateDt(String updateDt) {
        this.updateDt = updateDt;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getGasName() {
        return gasName;
    }

    public void setGasName(String gasName) {
        this.gasName = gasName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderPayFlag() {
        return orderPayFlag;
    }

    public void setOrderPayFlag(int orderPayFlag) {
        this.orderPayFlag = orderPayFlag;
    }
}
