package com.seltavio.giftshop.bean;

public class HelpHotBean {
    private String title;
    private String content;
    // expand is the row's open state, kept on the client
    private boolean expand;

    public String getContent() {
        return content;
    }

    public boolean isExpand() {
        return expand;
    }

    public String getTitle() {
        return title;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
