package com.seltavio.giftshop.base;

/**
 * The envelope of every API answer: error 0 is success, 900000 is an expired login, and data
 * holds the payload.
 */
public class BaseBean<T> {
    private int error;
    private String message;
    private T data;

    public T getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
