/*
 * Bundles a list of typed content blocks, the member's VIP state and a money amount as text. The
 * member field uses the nested MemberBean below, which shadows the package's top-level MemberBean
 * inside this class and carries only the VIP flag and end time.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class MemberVipBean {
    private List<ContentBean> content;
    private MemberBean member;
    private String money;

    public List<ContentBean> getContent() {
        return content;
    }

    public MemberBean getMember() {
        return member;
    }

    public String getMoney() {
        return money;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public static class ContentBean {

        private String type;
        private String value;
        /**
         * Typed as List<?> with no element type, so entries can only be read as Object and must be
         * cast by whoever inspects them.
         */
        private List<?> style;

        public List<?> getStyle() {
            return style;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setStyle(List<?> style) {
            this.style = style;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Inside MemberVipBean the simple name MemberBean resolves here, not to the package's
     * MemberBean; use the full name to reach that one.
     */
    public static class MemberBean {

        private boolean is_vip;
        private String vip_end_time;

        public String getVip_end_time() {
            return vip_end_time;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public void setVip_end_time(String vip_end_time) {
            this.vip_end_time = vip_end_time;
        }
    }
}
