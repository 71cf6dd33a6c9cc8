/*
 * Holds freight as a BigDecimal and oil and petrifaction as ints, passed through plain accessors.
 */
package com.melvolio.fuel.entity;

import java.math.BigDecimal;

public class GetFuelCardBean {

    /**
     * Stays null until set, while the int fields start at 0, so readers must handle a null
     * freight.
     */
    private BigDecimal freight;
    private int oil;
    private int petrifaction;

    public BigDecimal getFreight() {
        return freight;
    }

    public int getOil() {
        return oil;
    }

    public int getPetrifaction() {
        return petrifaction;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public void setOil(int oil) {
        this.oil = oil;
    }

    public void setPetrifaction(int petrifaction) {
        this.petrifaction = petrifaction;
    }
}
