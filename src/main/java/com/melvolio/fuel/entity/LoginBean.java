/*
 * Holds a token and a randomKey as two Strings, set and read unchanged, with no checks.
 */
package com.melvolio.fuel.entity;

public class LoginBean {

    private String randomKey;
    private String token;

    public String getRandomKey() {
        return randomKey;
    }

    public String getToken() {
        return token;
    }

    public void setRandomKey(String randomKey) {
        this.randomKey = randomKey;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
