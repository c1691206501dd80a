/*
 * Wraps a single nested InviteBean whose link, title, description and image strings are all
 * read-only.
 */
package com.seltavio.giftshop.bean;

public class InviteAppBean {
    private InviteBean invite;

    /**
     * Returns InviteAppBean.InviteBean, not the top-level InviteBean, so a caller importing both
     * has to qualify one of the names.
     */
    public InviteBean getInvite() {
        return invite;
    }

    /**
     * The share card. This nested class shadows the top-level InviteBean inside this file.
     */
    public static class InviteBean {
        private String link;
        private String title;
        private String description;
        private String image;

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }
    }
}
