/*
 * Holds a student's outcome after a group PK round: rank, group name, a result code, a flag for
 * the student's own group, two nicknames, and average, own and total scores. All members are plain
 * accessors, so the result code and the scores are interpreted by whoever reads the bean.
 */
package com.pridarel.xdj.android.mvp.model;

public class StudentPkResultBean {
    private int myRanking;//名次
    private String groupName;//小组名称
    /**
     * Only the values 1 to 4 have a meaning listed; setnGroup stores any other value unchecked.
     */
    private int nGroup;//nGroup 1 您在本次pk中获胜，并且位列排行榜第一名 2 您在本次pk中未获胜，但是位列排行榜第一名 3 您在本次pk中获胜 4 您在本次pk中未获胜
    private boolean mineGroup;//是否有我 true 存在我 false不存在我
    private String myNick;//我的名称
    private String firstNickName;//第一名名称
    /**
     * averageScore and myScore are ints while totalScore is a double, so a fractional total is
     * kept but the other two hold only whole numbers.
     */
    private int averageScore;//平均分
    private int myScore;//我的分数
    private double totalScore;//总的成绩

    public int getMyScore() {
        return myScore;
    }

    public void setMyScore(int myScore) {
        this.myScore = myScore;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getnGroup() {
        return nGroup;
    }

    public void setnGroup(int nGroup) {
        this.nGroup = nGroup;
    }

    public boolean isMineGroup() {
        return mineGroup;
    }

    public void setMineGroup(boolean mineGroup) {
        this.mineGroup = mineGroup;
    }

    public int getMyRanking() {
        return myRanking;
    }

    public void setMyRanking(int myRanking) {
        this.myRanking = myRanking;
    }

    public String getMyNick() {
        return myNick;
    }

    public void setMyNick(String myNick) {
        this.myNick = myNick;
    }

    public String getFirstNickName() {
        return firstNickName;
    }

    public void setFirstNickName(String firstNickName) {
        this.firstNickName = firstNickName;
    }

    public int getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(int averageScore) {
        this.averageScore = averageScore;
    }
}
