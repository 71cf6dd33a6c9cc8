package com.melvolio.fuel.entity;

import java.io.Serializable;

/**
 * A shipping address. Serializable so it travels in an Intent extra ("data") back to the screen that
 * asked for it. isDefault is 1 for the default address, 0 otherwise.
 */
public class AddressBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String address;
    private int isDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
