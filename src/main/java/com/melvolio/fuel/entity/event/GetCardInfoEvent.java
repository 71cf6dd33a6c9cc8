/*
 * A data-free event whose class alone signals it to receivers.
 */
package com.melvolio.fuel.entity.event;

public class GetCardInfoEvent {
}
