/*
 * Combines a top-level int nStates and a long nTime with two lists. Each tInfo entry pairs an
 * exercise id and title with a play URL, a start time and a duration, all as strings. Each tPlayer
 * entry holds a user id, a group, an int bRight and a photo string. Nothing links the two lists or
 * orders them, and callers read each list through its own getter. Accessor names mix casings
 * (getnStates, getTInfo, gettPlayer), so calls must match each spelling exactly.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppAIClassVideoBean {

    private int nStates;
    /**
     * Declared long, unlike the int fields, so values beyond the int range are kept whole.
     */
    private long nTime;
    private List<TInfoBean> tInfo;
    private List<TPlayerBean> tPlayer;

    public int getnStates() {
        return nStates;
    }

    public void setnStates(int nStates) {
        this.nStates = nStates;
    }

    public long getnTime() {
        return nTime;
    }

    public void setnTime(long nTime) {
        this.nTime = nTime;
    }

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public List<TPlayerBean> gettPlayer() {
        return tPlayer;
    }

    public void settPlayer(List<TPlayerBean> tPlayer) {
        this.tPlayer = tPlayer;
    }

    public static class TInfoBean {
        /**
         * Duration and StartTime are strings, not numbers, so any arithmetic on them needs parsing
         * first.
         */
        private String Duration;
        private String StartTime;
        private String ExercisesId;
        private String ExercisesTitle;
        private String sPlayUrl;

        public String getExercisesTitle() {
            return ExercisesTitle;
        }

        public void setExercisesTitle(String exercisesTitle) {
            ExercisesTitle = exercisesTitle;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getExercisesId() {
            return ExercisesId;
        }

        public void setExercisesId(String exercisesId) {
            ExercisesId = exercisesId;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String duration) {
            Duration = duration;
        }

        public String getSPlayUrl() {
            return sPlayUrl;
        }

        public void setSPlayUrl(String sPlayUrl) {
            this.sPlayUrl = sPlayUrl;
        }
    }

    /**
     * Each player entry is independent of tInfo, and nothing here matches nUid to an exercise.
     */
    public static class TPlayerBean {
        private int nGroup;
        private int bRight;
        private String Photo;
        private int nUid;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public int getBRight() {
            return bRight;
        }

        public void setBRight(int bRight) {
            this.bRight = bRight;
        }

        public int getNGroup() {
            return nGroup;
        }

        public void setNGroup(int nGroup) {
            this.nGroup = nGroup;
        }
    }
}
