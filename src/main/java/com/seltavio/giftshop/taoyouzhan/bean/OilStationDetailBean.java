/*
 * Carries the full record for one station: ids, province, city and county codes, name, address,
 * coordinates, logos, the int fields gas_type and is_invoice, and a list of OilTypePriceBean
 * entries that each hold their own gun list. Field names are snake_case and the accessor names
 * follow them, so renaming a field means renaming its getter and setter too. Every setter just
 * stores its argument.
 */
package com.seltavio.giftshop.taoyouzhan.bean;

import java.util.List;

public class OilStationDetailBean {

    private String buy;
    /**
     * Int id defaults to 0 when never set and is separate from the String gas_id.
     */
    private int id;
    private String county_code;
    private int gas_type;
    private String gas_id;
    private String gas_name;
    /**
     * Latitude and longitude are stored as strings; callers must parse both before any distance or
     * map use.
     */
    private String gas_address_latitude;
    private String gas_logo_big;
    private String gas_logo_small;
    private String gas_address_longitude;
    /**
     * Plain int that defaults to 0; no range is enforced here.
     */
    private int is_invoice;
    private String province_code;
    private String gas_address;
    private String city_code;
    /**
     * Each entry carries its own selected flag and gun list; getPrice returns this same list, so
     * selections made on its items stay on this bean.
     */
    private List<OilTypePriceBean> price;

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCounty_code() {
        return county_code;
    }

    public void setCounty_code(String county_code) {
        this.county_code = county_code;
    }

    public int getGas_type() {
        return gas_type;
    }

    public void setGas_type(int gas_type) {
        this.gas_type = gas_type;
    }

    public String getGas_id() {
        return gas_id;
    }

    public void setGas_id(String gas_id) {
        this.gas_id = gas_id;
    }

    public String getGas_name() {
        return gas_name;
    }

    public void setGas_name(String gas_name) {
        this.gas_name = gas_name;
    }

    public String getGas_address_latitude() {
        return gas_address_latitude;
    }

    public void setGas_address_latitude(String gas_address_latitude) {
        this.gas_address_latitude = gas_address_latitude;
    }

    public String getGas_logo_big() {
        return gas_logo_big;
    }

    public void setGas_logo_big(String gas_logo_big) {
        this.gas_logo_big = gas_logo_big;
    }

    public String getGas_logo_small() {
        return gas_logo_small;
    }

    public void setGas_logo_small(String gas_logo_small) {
        this.gas_logo_small = gas_logo_small;
    }

    public String getGas_address_longitude() {
        return gas_address_longitude;
    }

    public void setGas_address_longitude(String gas_address_longitude) {
        this.gas_address_longitude = gas_address_longitude;
    }

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getGas_address() {
        return gas_address;
    }

    public void setGas_address(String gas_address) {
        this.gas_address = gas_address;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public List<OilTypePriceBean> getPrice() {
        return this.price;
    }

    public void setPrice(List<OilTypePriceBean> price) {
        this.price = price;
    }
}
