/*
 * Holds one page of ListBean rows plus PagesBean paging data. In each row the title and content
 * are read-only, and only the expand flag can change.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class HelpSortListBean {
    private PagesBean pages;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public PagesBean getPages() {
        return pages;
    }

    public static class ListBean {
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

        /**
         * Expand starts false, so a row begins closed until this is called with true.
         */
        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
