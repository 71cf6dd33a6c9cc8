/*
 * Carries a set of text values, such as contact details, a version string and an invite code, each
 * stored and returned unchanged by its own getter and setter. Every field is a String that starts
 * as null, and no method validates or formats it.
 */
package com.melvolio.fuel.entity;

public class AppInfoBean {

    private String aboutus;
    /**
     * Each accessor name copies its field name with the underscores kept, e.g.
     * getBusiness_cooperation for business_cooperation, so a field and its accessors are renamed
     * together.
     */
    private String business_cooperation;
    private String help_center;
    private String inviteCode;
    private String service_email;
    private String service_phone;
    private String service_wechat;
    /**
     * version is plain text, so comparing two versions needs parsing outside this class.
     */
    private String version;
    /**
     * wechat_picture is only a String here; this class loads or checks nothing from it.
     */
    private String wechat_picture;

    public String getAboutus() {
        return aboutus;
    }

    public String getBusiness_cooperation() {
        return business_cooperation;
    }

    public String getHelp_center() {
        return help_center;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getService_email() {
        return service_email;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getService_wechat() {
        return service_wechat;
    }

    public String getVersion() {
        return version;
    }

    public String getWechat_picture() {
        return wechat_picture;
    }

    public void setAboutus(String aboutus) {
        this.aboutus = aboutus;
    }

    public void setBusiness_cooperation(String business_cooperation) {
        this.business_cooperation = business_cooperation;
    }

    public void setHelp_center(String help_center) {
        this.help_center = help_center;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setService_email(String service_email) {
        this.service_email = service_email;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public void setService_wechat(String service_wechat) {
        this.service_wechat = service_wechat;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWechat_picture(String wechat_picture) {
        this.wechat_picture = wechat_picture;
    }
}
