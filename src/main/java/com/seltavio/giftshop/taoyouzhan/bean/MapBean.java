/*
 * Holds name, pkg and uri strings plus a show flag as a mutable bean; the strings start null, show
 * starts false, and each setter replaces the stored value without checks.
 */
package com.seltavio.giftshop.taoyouzhan.bean;

public class MapBean {

    private String name;
    private String pkg;
    private String uri;
    private boolean show;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
