/*
 * Data holder for one study item: ids, title, learning state, section and progress counters, a
 * list of DetailsArticleEntry articles, an assistant name, and flags for selection and editing.
 * Every field goes through plain getters and setters with no validation or derived values.
 */
package com.bigdata.disck.model.study;

import com.bigdata.disck.model.DetailsArticleEntry;

import java.util.List;

public class StudyEntity {
    private String id;
    private String learningState;
    private String title;
    /**
     * This is independent of isSelected below: getSelected and setSelected touch only this field,
     * which stays null until set.
     */
    private Boolean selected;
    /**
     * These counters are Integer wrappers, so each is null until set, and unboxing one into int
     * arithmetic before then throws NullPointerException.
     */
    private Integer bookSections;
    private Integer completeArticleCount;
    private Integer countPerDay;
    /**
     * The setter stores the list reference as given and the getter returns that same reference, so
     * changes made through it are seen by every holder of this entity.
     */
    private List<DetailsArticleEntry> articleEntryList;
    private String studyAssistentName;
    /**
     * These two start as false rather than null, so getIsEdited and getIsSelected can be unboxed
     * without a NullPointerException unless a caller sets null.
     */
    private Boolean isEdited = false;
    private Boolean isSelected = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getBookSections() {
        return bookSections;
    }

    public void setBookSections(Integer bookSections) {
        this.bookSections = bookSections;
    }

    public Integer getCompleteArticleCount() {
        return completeArticleCount;
    }

    public void setCompleteArticleCount(Integer completeArticleCount) {
        this.completeArticleCount = completeArticleCount;
    }

    public Integer getCountPerDay() {
        return countPerDay;
    }

    public void setCountPerDay(Integer countPerDay) {
        this.countPerDay = countPerDay;
    }

    public String getStudyAssistentName() {
        return studyAssistentName;
    }

    public void setStudyAssistentName(String studyAssistentName) {
        this.studyAssistentName = studyAssistentName;
    }

    public String getLearningState() {
        return learningState;
    }

    public void setLearningState(String learningState) {
        this.learningState = learningState;
    }

    public List<DetailsArticleEntry> getArticleEntryList() {
        return articleEntryList;
    }

    public void setArticleEntryList(List<DetailsArticleEntry> articleEntryList) {
        this.articleEntryList = articleEntryList;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Boolean getIsEdited() {
        return isEdited;
    }

    public void setIsEdited(Boolean edited) {
        isEdited = edited;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean selected) {
        isSelected = selected;
    }
}
