/*
 * Serializable bean pairing an int gunNo with a selected flag; no serialVersionUID is declared, so
 * changing its fields changes the computed serial version.
 */
package com.seltavio.giftshop.taoyouzhan.bean;

import java.io.Serializable;

public class OilMuzzleBean implements Serializable{

    private int gunNo;
    private boolean selected;

    public int getGunNo() {
        return gunNo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setGunNo(int gunNo) {
        this.gunNo = gunNo;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
