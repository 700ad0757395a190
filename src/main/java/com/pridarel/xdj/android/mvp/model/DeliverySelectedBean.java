/*
 * Holds a three-level address choice (province, city and county), each as a numeric id, a display
 * label and an index, and prints all nine values from toString. The values are independent:
 * setting a province neither clears nor checks the city or county.
 */
package com.pridarel.xdj.android.mvp.model;

public class DeliverySelectedBean {
    private int provinceId;
    private String provinceLabel;
    private int provinceIndex;
    private int cityId;
    private String cityLabel;
    private int cityIndex;
    /**
     * The county fields start with a capital C, so their setters assign them without this.,
     * because the lower-case parameter names do not shadow them.
     */
    private int CountyId;
    private String CountyLabel;
    private int CountyIndex;

    public DeliverySelectedBean() {
    }

    @Override
    public String toString() {
        // Labels are wrapped in single quotes and ids and indexes are not. With provinceId 3,
        // provinceLabel "A" and everything else unset, the string starts
        // DeliverySelectedBean{provinceId=3, provinceLabel='A', provinceIndex=0, cityId=0,
        // cityLabel='null'.
        return "DeliverySelectedBean{" +
                "provinceId=" + provinceId +
                ", provinceLabel='" + provinceLabel + '\'' +
                ", provinceIndex=" + provinceIndex +
                ", cityId=" + cityId +
                ", cityLabel='" + cityLabel + '\'' +
                ", cityIndex=" + cityIndex +
                ", CountyId=" + CountyId +
                ", CountyLabel='" + CountyLabel + '\'' +
                ", CountyIndex=" + CountyIndex +
                '}';
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceLabel() {
        return provinceLabel;
    }

    public void setProvinceLabel(String provinceLabel) {
        this.provinceLabel = provinceLabel;
    }

    public int getProvinceIndex() {
        return provinceIndex;
    }

    public void setProvinceIndex(int provinceIndex) {
        this.provinceIndex = provinceIndex;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public int getCityIndex() {
        return cityIndex;
    }

    public void setCityIndex(int cityIndex) {
        this.cityIndex = cityIndex;
    }

    public int getCountyId() {
        return CountyId;
    }

    public void setCountyId(int countyId) {
        CountyId = countyId;
    }

    public String getCountyLabel() {
        return CountyLabel;
    }

    public void setCountyLabel(String countyLabel) {
        CountyLabel = countyLabel;
    }

    public int getCountyIndex() {
        return CountyIndex;
    }

    public void setCountyIndex(int countyIndex) {
        CountyIndex = countyIndex;
    }
}
