/*
 * Holds two lists, moneys and montys, whose entries each carry four Strings: dicName, dicType,
 * dicVal and id. The nested Money and Monty classes have identical fields and accessors but are
 * separate types, so a list of one cannot be assigned to a list of the other, and an edit to one
 * class is not carried to the other.
 */
package com.melvolio.fuel.entity;

import java.util.List;

public class MobilePackageBean {

    /**
     * Both lists stay null until their setters run, so callers must handle null before iterating.
     */
    private List<Money> moneys;
    private List<Monty> montys;

    public List<Money> getMoneys() {
        return moneys;
    }

    public List<Monty> getMontys() {
        return montys;
    }

    public void setMoneys(List<Money> moneys) {
        this.moneys = moneys;
    }

    public void setMontys(List<Monty> montys) {
        this.montys = montys;
    }

    /**
     * Static, so entries can be built without a MobilePackageBean instance.
     */
    public static class Money {

        private String dicName;
        private String dicType;
        /**
         * dicVal is text; nothing here parses it as a number.
         */
        private String dicVal;
        private String id;

        public String getDicName() {
            return dicName;
        }

        public String getDicType() {
            return dicType;
        }

        public String getDicVal() {
            return dicVal;
        }

        public String getId() {
            return id;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public void setDicType(String dicType) {
            this.dicType = dicType;
        }

        public void setDicVal(String dicVal) {
            this.dicVal = dicVal;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class Monty {
        private String dicName;
        private String dicType;
        private String dicVal;
        private String id;

        public String getDicName() {
            return dicName;
        }

        public String getDicType() {
            return dicType;
        }

        public String getDicVal() {
            return dicVal;
        }

        public String getId() {
            return id;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public void setDicType(String dicType) {
            this.dicType = dicType;
        }

        public void setDicVal(String dicVal) {
            this.dicVal = dicVal;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
