/*
 * Read-only wrapper around a list of AddressBean entries.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

public class MyAddressBean {
    private List<AddressBean> list;

    public List<AddressBean> getList() {
        return list;
    }
}
