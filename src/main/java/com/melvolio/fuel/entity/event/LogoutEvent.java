/*
 * Holds no fields; receivers identify it purely by its type.
 */
package com.melvolio.fuel.entity.event;

public class LogoutEvent {
}
