package com.melvolio.fuel.entity;

/**
 * One message of the list: its text and when it was sent (createTime, shown as the server gives it,
 * e.g. "2020-05-01 10:30").
 */
public class MessageBean {
    private String content;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
