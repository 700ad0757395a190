/*
 * Holds two dated money lists, tCost and tFrozen, whose element classes have identical fields (an
 * sDate string and an nMoney float) but are separate types, so one list's entries cannot be put in
 * the other without copying.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppPrincipalAitimeBean {
    private List<TCostBean> tCost;
    private List<TFrozenBean> tFrozen;

    public List<TCostBean> getTCost() {
        return tCost;
    }

    public void setTCost(List<TCostBean> tCost) {
        this.tCost = tCost;
    }

    public List<TFrozenBean> getTFrozen() {
        return tFrozen;
    }

    public void setTFrozen(List<TFrozenBean> tFrozen) {
        this.tFrozen = tFrozen;
    }

    public static class TFrozenBean {
        private String sDate;
        /**
         * nMoney is a float, which keeps about seven significant decimal digits, so larger or
         * finer amounts are rounded when stored, and sums of many entries can drift.
         */
        private float nMoney;

        public String getSDate() {
            return sDate;
        }

        public void setSDate(String sDate) {
            this.sDate = sDate;
        }

        public float getNMoney() {
            return nMoney;
        }

        public void setNMoney(float nMoney) {
            this.nMoney = nMoney;
        }
    }

    public static class TCostBean {
        private String sDate;
        private float nMoney;

        public String getSDate() {
            return sDate;
        }

        public void setSDate(String sDate) {
            this.sDate = sDate;
        }

        public float getNMoney() {
            return nMoney;
        }

        public void setNMoney(float nMoney) {
            this.nMoney = nMoney;
        }
    }
}
