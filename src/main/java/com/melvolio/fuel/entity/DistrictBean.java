/*
 * Gives a picker view three levels of data: a district with a name, its cities, and for each city
 * a list of area names as Strings.
 */
package com.melvolio.fuel.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class DistrictBean implements IPickerViewData {
    private String name;
    /**
     * Reached through getCityList and setCityList rather than getCity.
     */
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns name, so the picker shows the district's name; an unset name shows as null.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static so a city can be created without a DistrictBean instance.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
