/*
 * Carries no data; receivers tell this event apart by its class alone.
 */
package com.melvolio.fuel.entity.event;

public class AddressChangeEvent {
}
