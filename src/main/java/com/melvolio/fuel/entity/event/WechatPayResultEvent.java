/*
 * An empty event type; receivers react to its class, not to any data.
 */
package com.melvolio.fuel.entity.event;

public class WechatPayResultEvent {
}
