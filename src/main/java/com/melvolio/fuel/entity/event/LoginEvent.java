package com.melvolio.fuel.entity.event;

/**
 * 登录事件
 */
public class LoginEvent {
}
