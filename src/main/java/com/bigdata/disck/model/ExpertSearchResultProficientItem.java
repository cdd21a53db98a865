/*
 * Wraps a single ExpertSearchResultList named singleType with a plain getter and setter.
 */
package com.bigdata.disck.model;

public class ExpertSearchResultProficientItem {
    ExpertSearchResultList singleType;

    public ExpertSearchResultList getSingleType() {
        return singleType;
    }

    public void setSingleType(ExpertSearchResultList singleType) {
        this.singleType = singleType;
    }
}
