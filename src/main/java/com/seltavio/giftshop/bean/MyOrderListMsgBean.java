package com.seltavio.giftshop.bean;

/**
 * EventBus event: the order list reloads when refresh is true.
 */
public class MyOrderListMsgBean {
    private boolean refresh;

    public MyOrderListMsgBean(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
