package com.seltavio.giftshop.bean;

public class IdNameBean {
    private String label;
    private String value;
    // check is the popup's selection, kept on the client
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
