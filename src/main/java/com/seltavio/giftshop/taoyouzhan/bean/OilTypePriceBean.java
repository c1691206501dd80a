/*
 * Describes one oil entry at a station: its number, name, int type and three price strings, the
 * OilMuzzleBean list for it, and a selected flag. This class and OilMuzzleBean are both
 * Serializable, so a whole entry serializes as long as the list object itself is serializable.
 */
package com.seltavio.giftshop.taoyouzhan.bean;

import java.io.Serializable;
import java.util.List;

public class OilTypePriceBean implements Serializable {
    /**
     * Shared by reference through getGunNos; null until set, so callers must check before
     * iterating.
     */
    private List<OilMuzzleBean> gunNos;
    private int oilNo;
    private String oilName;
    private String priceGun;
    private String priceOfficial;
    private String priceYfq;
    private int oilType;
    /**
     * Starts false and changes only through setSelected; nothing here keeps it in step with the
     * gun entries' own flags.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<OilMuzzleBean> getGunNos() {
        return this.gunNos;
    }

    public void setGunNos(List<OilMuzzleBean> gunNos) {
        this.gunNos = gunNos;
    }

    public int getOilNo() {
        return oilNo;
    }

    public void setOilNo(int oilNo) {
        this.oilNo = oilNo;
    }

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    public String getPriceGun() {
        return priceGun;
    }

    public void setPriceGun(String priceGun) {
        this.priceGun = priceGun;
    }

    public String getPriceOfficial() {
        return priceOfficial;
    }

    public void setPriceOfficial(String priceOfficial) {
        this.priceOfficial = priceOfficial;
    }

    public String getPriceYfq() {
        return priceYfq;
    }

    public void setPriceYfq(String priceYfq) {
        this.priceYfq = priceYfq;
    }

    public int getOilType() {
        return oilType;
    }

    public void setOilType(int oilType) {
        this.oilType = oilType;
    }

}
