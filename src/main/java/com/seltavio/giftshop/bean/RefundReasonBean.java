/*
 * Holds a client-built choice row: the constructor sets id, content and check, and afterwards only
 * check can change, through setCheck.
 */
package com.seltavio.giftshop.bean;

public class RefundReasonBean {
    private String id;
    private String content;
    private boolean check;

    public RefundReasonBean(String id, String content, boolean check) {
        this.id = id;
        this.content = content;
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public String getContent() {
        return content;
    }

    /**
     * Lets a list mark or clear this row without rebuilding the object.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
