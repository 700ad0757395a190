/*
 * Holds one exercise-resource entry as a date string, an integer status, a name, a picture
 * reference and an id. Each field is read and written only through its own getter and setter, with
 * no checks, so any value, including null, is stored as given.
 */
package com.pridarel.xdj.android.mvp.model;

public class ExercisesResourcesTInfoBean {
    private String sDate;
    /**
     * Reads as 0 until setStatus is called.
     */
    private int status;
    private String sName;
    private String pic;
    private String nID;//课程id

    public String getSDate() {
        return sDate;
    }

    public void setSDate(String sDate) {
        this.sDate = sDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getNID() {
        return nID;
    }

    public void setNID(String nID) {
        this.nID = nID;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }


}
