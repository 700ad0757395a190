/*
 * Holds one statistics card: a type code, a time-range code and a list of named groups, each group
 * with its own TInfoBean rows. There is no logic here; the setters keep the list object they are
 * given, not a copy, so later changes to that list show through the getters. Fields are 0 or null
 * until set.
 */
package com.pridarel.xdj.android.mvp.model;

import com.pridarel.xdj.android.mvp.contract.AppPrincipalExercisesBean;

import java.util.List;

/**
 * 校长端习题数据的一张卡片：统计类型、时间范围，以及按分组的班级数据。
 */
public class ExercisesDataBean {
    private int nType;//卡片类型，1 与 2 两种统计
    private int nTime;//1：本周，2：本月
    private List<DataBean> dataBeanList;

    public int getnType() {
        return nType;
    }

    public void setnType(int nType) {
        this.nType = nType;
    }

    public int getnTime() {
        return nTime;
    }

    public void setnTime(int nTime) {
        this.nTime = nTime;
    }

    public List<DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    /**
     * 一个分组：名称和该组的班级数据
     */
    public static class DataBean {
        /**
         * Group label shown with its rows.
         */
        private String name;
        /**
         * Null until setInfoList is called.
         */
        private List<AppPrincipalExercisesBean.TInfoBean> infoList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AppPrincipalExercisesBean.TInfoBean> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<AppPrincipalExercisesBean.TInfoBean> infoList) {
            this.infoList = infoList;
        }
    }
}
