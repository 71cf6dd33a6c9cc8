/*
 * Holds a user's profile as a mutable bean: identity and contact details as strings, balances and
 * fees as doubles, and a star count as an int. Each setter stores its argument as given, with no
 * validation and no derived values. Numeric fields start at 0 and strings at null, so a reader
 * cannot tell an unset balance from a zero one.
 */
package com.melvolio.fuel.entity;

public class UserBean {
    private String id;
    private String username;
    private String realName;
    /**
     * Doubles can carry binary rounding error when added or compared. Round or format these values
     * before showing them or checking them for equality.
     */
    private double convert;
    private double bgc;
    private String email;
    private String avatar;
    private String idNumber;
    private String mobile;
    private String referrer;
    private String walletAddress;
    /**
     * No range is enforced, so a negative fee is stored unchanged.
     */
    private double withdrawFee;
    private double point;
    /**
     * Plain int with no bounds check.
     */
    private int star;

    /**
     * Kept as text rather than a flag, so callers must compare its string value.
     */
    private String member;

    public String getAvatar() {
        return avatar;
    }

    public double getConvert() {
        return convert;
    }

    public double getBgc() {
        return bgc;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getMember() {
        return member;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getReferrer() {
        return referrer;
    }

    public int getStar() {
        return star;
    }

    public String getUsername() {
        return username;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public double getWithdrawFee() {
        return withdrawFee;
    }

    public double getPoint() {
        return point;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConvert(double convert) {
        this.convert = convert;
    }

    public void setBgc(double bgc) {
        this.bgc = bgc;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }

    public void setWithdrawFee(double withdrawFee) {
        this.withdrawFee = withdrawFee;
    }

    public void setPoint(double point) {
        this.point = point;
    }
}
