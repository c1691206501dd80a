/*
 * Holds a read-only record of one money log entry. Money, title, out_trade_no and create_time are
 * all strings, and a nested TypeBean carries only a name.
 */
package com.seltavio.giftshop.bean;

public class MoneyLogDetailBean {
    private String money;
    private String title;
    private String out_trade_no;
    private String create_time;
    private TypeBean type;

    public String getCreate_time() {
        return create_time;
    }

    public String getMoney() {
        return money;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getTitle() {
        return title;
    }

    public TypeBean getType() {
        return type;
    }

    /**
     * Adds one level of nesting, so reading the name takes getType().getName(), and getType
     * returns null when the type was never set.
     */
    public static class TypeBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
