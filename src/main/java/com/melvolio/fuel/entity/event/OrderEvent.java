/*
 * An event carrying one int code, stored as given in a public field.
 */
package com.melvolio.fuel.entity.event;

public class OrderEvent {

    public int type;

    public OrderEvent(int type) {
        this.type = type;
    }
}
