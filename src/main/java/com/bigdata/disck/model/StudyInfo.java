/*
 * Plain data holder for one study plan: its ids, plan name and Integer counters for days and
 * sections. Each value is read and written through getters and setters, with no checks or derived
 * values.
 */
package com.bigdata.disck.model;

public class StudyInfo {
    private String id;

    private String articleId;

    private String planName;

    /**
     * All counters are Integer wrappers, so each stays null until set, and unboxing one into int
     * arithmetic before then throws NullPointerException.
     */
    private Integer remainingDays;

    private Integer completeSection;

    private Integer bookSections;

    private Integer countPerDay;

    /**
     * Nothing here keeps the section counts consistent with one another or with bookSections; any
     * relation between them must be kept by the code that sets them.
     */
    private Integer currentCompleteSection;

    private Integer currentRemainingCompleteSection;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Integer getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(Integer remainingDays) {
        this.remainingDays = remainingDays;
    }

    public Integer getCompleteSection() {
        return completeSection;
    }

    public void setCompleteSection(Integer completeSection) {
        this.completeSection = completeSection;
    }

    public Integer getBookSections() {
        return bookSections;
    }

    public void setBookSections(Integer bookSections) {
        this.bookSections = bookSections;
    }

    public Integer getCountPerDay() {
        return countPerDay;
    }

    public void setCountPerDay(Integer countPerDay) {
        this.countPerDay = countPerDay;
    }

    public Integer getCurrentCompleteSection() {
        return currentCompleteSection;
    }

    public void setCurrentCompleteSection(Integer currentCompleteSection) {
        this.currentCompleteSection = currentCompleteSection;
    }

    public Integer getCurrentRemainingCompleteSection() {
        return currentRemainingCompleteSection;
    }

    public void setCurrentRemainingCompleteSection(Integer currentRemainingCompleteSection) {
        this.currentRemainingCompleteSection = currentRemainingCompleteSection;
    }
}
