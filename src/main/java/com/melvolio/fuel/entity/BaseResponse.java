package com.melvolio.fuel.entity;

/**
 * The server's envelope around every answer: a code (200 means success, see ResponseTransformer),
 * a message, and the data of type T, which is null when the server sends none.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
