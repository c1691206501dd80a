/*
 * Describes one station entry. Top-level gas_name, gas_id, gas_address and oilType strings sit
 * beside a nested StationBean holding name, address, coordinates and logos, and a nested PriceBean
 * holding three price strings. No setter copies anything between the top level and the nested
 * beans, so each part is filled on its own. Every value except distance and adapterType is kept as
 * text and is never parsed here.
 */
package com.seltavio.giftshop.taoyouzhan.bean;

public class OilStationBean {

    /**
     * Null until set; getStation hands back this same object, so edits made through it change this
     * bean.
     */
    private StationBean station;
    private String gas_name;
    private String gas_id;
    private String gas_address;
    private String oilType;
    /**
     * A primitive float, so it reads 0 until setDistance is called, which looks the same as a real
     * zero.
     */
    private float distance;
    private PriceBean price;
    /**
     * Primitive int that defaults to 0 when never set; no value is range-checked here.
     */
    private int adapterType;

    public StationBean getStation() {
        return station;
    }

    public void setStation(StationBean station) {
        this.station = station;
    }

    public String getGas_name() {
        return gas_name;
    }

    public void setGas_name(String gas_name) {
        this.gas_name = gas_name;
    }

    public String getGas_id() {
        return gas_id;
    }

    public void setGas_id(String gas_id) {
        this.gas_id = gas_id;
    }

    public String getGas_address() {
        return gas_address;
    }

    public void setGas_address(String gas_address) {
        this.gas_address = gas_address;
    }

    public String getOilType() {
        return oilType;
    }

    public void setOilType(String oilType) {
        this.oilType = oilType;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public int getAdapterType() {
        return adapterType;
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    /**
     * Static nested class, so it can be built without an outer OilStationBean; latitude and
     * longitude are strings that any code using them as numbers must parse itself.
     */
    public static class StationBean {

        private String name;
        private String address;
        private String address_latitude;
        private String address_longitude;
        private String logo_big;
        private String logo_small;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress_latitude() {
            return address_latitude;
        }

        public void setAddress_latitude(String address_latitude) {
            this.address_latitude = address_latitude;
        }

        public String getAddress_longitude() {
            return address_longitude;
        }

        public void setAddress_longitude(String address_longitude) {
            this.address_longitude = address_longitude;
        }

        public String getLogo_big() {
            return logo_big;
        }

        public void setLogo_big(String logo_big) {
            this.logo_big = logo_big;
        }

        public String getLogo_small() {
            return logo_small;
        }

        public void setLogo_small(String logo_small) {
            this.logo_small = logo_small;
        }
    }

    /**
     * Static nested holder for the gun, yfq and official strings; they stay as text, so any sum or
     * comparison needs a conversion first.
     */
    public static class PriceBean {

        private String gun;
        private String yfq;
        private String official;

        public String getGun() {
            return gun;
        }

        public void setGun(String gun) {
            this.gun = gun;
        }

        public String getYfq() {
            return yfq;
        }

        public void setYfq(String yfq) {
            this.yfq = yfq;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }
    }
}
