/*
 * Serializable shop record with plain getters and setters. Being Serializable lets it travel as an
 * Intent extra, as the edit flow does with the "shopInfo" extra.
 */
package com.lf.app.dklaboratory.data;

import java.io.Serializable;

/**
 * 店铺信息；radius单位为公里
 */
public class ShopInfo implements Serializable {
    /**
     * Server id of the shop; an edit sent for an id the server does not hold is answered with
     * 店铺不存在. It is 0 when never set.
     */
    private int id;
    private String name;
    /**
     * The screen shows province and city together, so 浙江 and 杭州 display as 浙江杭州.
     */
    private String province;
    private String city;
    private String address;
    private String contact;
    private String phone;
    /**
     * OverlayTest expects a radius of 1.25 to be drawn as a circle of 1250, that is kilometres
     * times 1000.
     */
    private double radius;
    /**
     * Coordinates in degrees; when never set they are 0.0. On edit, the values stored on the
     * server come from the screen, not from this object.
     */
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
