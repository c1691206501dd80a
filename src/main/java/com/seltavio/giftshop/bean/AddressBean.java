/*
 * Holds one address record: recipient name, mobile, province, city, region and street address,
 * plus its id and default flag, all read through getters only.
 */
package com.seltavio.giftshop.bean;

import java.io.Serializable;

/**
 * Serializable: it travels as the "Address" extra. is_default is 1 for the default address.
 */
public class AddressBean implements Serializable {
    private int id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String region;
    private String address;
    /**
     * Kept as an int, so callers compare it with 1 instead of testing a boolean.
     */
    private int is_default;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }
}
