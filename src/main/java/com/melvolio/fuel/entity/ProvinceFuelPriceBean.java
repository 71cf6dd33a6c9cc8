/*
 * Holds fuel prices for one city as Strings, for 89, 92, 95 and 98 gasoline and 0 diesel, with an
 * update time. It implements Parcelable, so Android can flatten it into a Parcel and rebuild it.
 * writeToParcel writes the seven Strings in field declaration order, and the protected
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.melvolio.fuel.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProvinceFuelPriceBean implements Parcelable {

    private String cityName;
    private String no_89_Gasoline;
    private String no_95_Gasoline;
    private String updateTime;
    private String no_98_Gasoline;
    private String no_0_Diesel;
    private String no_92_Gasoline;

    /**
     * Reads must match writeToParcel one for one, since Parcel strings carry no names; swapping
     * two reads, e.g. no_95_Gasoline and updateTime, would silently put the time into a price
     * field. A null written there comes back as null.
     */
    protected ProvinceFuelPriceBean(Parcel parcel) {
        cityName = parcel.readString();
        no_89_Gasoline = parcel.readString();
        no_95_Gasoline = parcel.readString();
        updateTime = parcel.readString();
        no_98_Gasoline = parcel.readString();
        no_0_Diesel = parcel.readString();
        no_92_Gasoline = parcel.readString();
    }

    public String getCityName() {
        return cityName;
    }

    public String getNo_0_Diesel() {
        return no_0_Diesel;
    }

    public String getNo_89_Gasoline() {
        return no_89_Gasoline;
    }

    public String getNo_92_Gasoline() {
        return no_92_Gasoline;
    }

    public String getNo_95_Gasoline() {
        return no_95_Gasoline;
    }

    public String getNo_98_Gasoline() {
        return no_98_Gasoline;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setNo_0_Diesel(String no_0_Diesel) {
        this.no_0_Diesel = no_0_Diesel;
    }

    public void setNo_89_Gasoline(String no_89_Gasoline) {
        this.no_89_Gasoline = no_89_Gasoline;
    }

    public void setNo_92_Gasoline(String no_92_Gasoline) {
        this.no_92_Gasoline = no_92_Gasoline;
    }

    public void setNo_95_Gasoline(String no_95_Gasoline) {
        this.no_95_Gasoline = no_95_Gasoline;
    }

    public void setNo_98_Gasoline(String no_98_Gasoline) {
        this.no_98_Gasoline = no_98_Gasoline;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild instances; newArray returns
     * an array of the given size holding only nulls.
     */
    public static final Creator<ProvinceFuelPriceBean> CREATOR = new Creator<ProvinceFuelPriceBean>() {
        @Override
        public ProvinceFuelPriceBean createFromParcel(Parcel in) {
            return new ProvinceFuelPriceBean(in);
        }

        @Override
        public ProvinceFuelPriceBean[] newArray(int size) {
            return new ProvinceFuelPriceBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because nothing here writes file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the layout the constructor reads, so a new field needs a write here and a
        // read at the same position there.
        parcel.writeString(cityName);
        parcel.writeString(no_89_Gasoline);
        parcel.writeString(no_95_Gasoline);
        parcel.writeString(updateTime);
        parcel.writeString(no_98_Gasoline);
        parcel.writeString(no_0_Diesel);
        parcel.writeString(no_92_Gasoline);
    }
}
