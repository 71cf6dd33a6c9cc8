/*
 * Holds one card record: its number and id as text, plus cardType and tolerant as ints, each
 * passed straight through its getter and setter.
 */
package com.melvolio.fuel.entity;

public class CardBean {
    private String cardNumber;
    /**
     * Int fields read 0 until set, so a card whose type was never set reports type 0.
     */
    private int cardType;
    private String id;
    private int tolerant;

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCardType() {
        return cardType;
    }

    public String getId() {
        return id;
    }

    public int getTolerant() {
        return tolerant;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTolerant(int tolerant) {
        this.tolerant = tolerant;
    }
}
