/*
 * Holds a list of exercise entries, each an id and a name kept as strings, with plain getters and
 * setters and no checks; the list stays null until setTInfo is called.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppExercisesListIDBean {
    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        private String ExercisesId;
        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getExercisesId() {
            return ExercisesId;
        }

        public void setExercisesId(String ExercisesId) {
            this.ExercisesId = ExercisesId;
        }
    }
}
