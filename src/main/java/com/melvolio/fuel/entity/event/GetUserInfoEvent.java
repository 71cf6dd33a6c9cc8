package com.melvolio.fuel.entity.event;

/**
 * 获取到用户信息事件
 */
public class GetUserInfoEvent {
}
