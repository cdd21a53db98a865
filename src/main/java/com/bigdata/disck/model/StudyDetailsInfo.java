/*
 * Progress of one study plan: the plan's name, the ids of the neighbouring articles, and three
 * counters.
 */
package com.bigdata.disck.model;

public class StudyDetailsInfo {
    private String planName;
    /**
     * lastArticleId and nextArticleId are strings that stay null until set, so a null is the only
     * sign this class gives of a missing neighbour.
     */
    private String lastArticleId;
    private String nextArticleId;
    /**
     * The three counters are primitive ints, so an unset counter reads 0 and cannot be told from a
     * real zero, and nothing here keeps completeArticleCount or currentOrderIndex within any
     * range.
     */
    private int currentOrderIndex;
    private int countPerDay;
    private int completeArticleCount;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getLastArticleId() {
        return lastArticleId;
    }

    public void setLastArticleId(String lastArticleId) {
        this.lastArticleId = lastArticleId;
    }

    public String getNextArticleId() {
        return nextArticleId;
    }

    public void setNextArticleId(String nextArticleId) {
        this.nextArticleId = nextArticleId;
    }

    public int getCurrentOrderIndex() {
        return currentOrderIndex;
    }

    public void setCurrentOrderIndex(int currentOrderIndex) {
        this.currentOrderIndex = currentOrderIndex;
    }

    public int getCountPerDay() {
        return countPerDay;
    }

    public void setCountPerDay(int countPerDay) {
        this.countPerDay = countPerDay;
    }

    public int getCompleteArticleCount() {
        return completeArticleCount;
    }

    public void setCompleteArticleCount(int completeArticleCount) {
        this.completeArticleCount = completeArticleCount;
    }
}
