/*
 * Bundles the state of one live-class answering round: a selected index, two timeout values,
 * exercise data kept as a raw JSON string, current and total page numbers, and a request flag.
 * Every member is a plain accessor. Nothing here parses the JSON or checks that currentPage stays
 * within totalPage.
 */
package com.pridarel.xdj.android.mvp.model;

public class LiveClassAnswerBean {
    private int selectIndex;
    private int timeout;
    private int pkTimeout;
    private String exercisesDataJson;
    private int currentPage;
    private int totalPage;
    /**
     * Starts false, while the int fields start at Java's default of 0.
     */
    private boolean request=false;
    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getExercisesDataJson() {
        return exercisesDataJson;
    }

    public void setExercisesDataJson(String exercisesDataJson) {
        this.exercisesDataJson = exercisesDataJson;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPkTimeout() {
        return pkTimeout;
    }

    public void setPkTimeout(int pkTimeout) {
        this.pkTimeout = pkTimeout;
    }

    public boolean isRequest() {
        return request;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }
}
