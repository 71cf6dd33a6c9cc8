/*
 * An empty marker event; only its type carries meaning for receivers.
 */
package com.melvolio.fuel.entity.event;

public class CardChangeEvent {
}
