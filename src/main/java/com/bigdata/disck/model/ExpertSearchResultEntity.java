/*
 * Pairs two ExpertSearchResultList values, expert and special, as package-private fields with
 * plain accessors; either one is null until set.
 */
package com.bigdata.disck.model;

public class ExpertSearchResultEntity {
    ExpertSearchResultList expert;
    ExpertSearchResultList special;

    public ExpertSearchResultList getExpert() {
        return expert;
    }

    public void setExpert(ExpertSearchResultList expert) {
        this.expert = expert;
    }

    public ExpertSearchResultList getSpecial() {
        return special;
    }

    public void setSpecial(ExpertSearchResultList special) {
        this.special = special;
    }
}
