/*
 * Groups background tracks under one type description; childList is null until set and is returned
 * as the same reference it was given.
 */
package com.bigdata.disck.model;

import java.util.List;

public class StudyBackgroundMusicTags {
    private String typeDesc;
    private List<StudyBackgroundMusicChildInfo> childList;

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public List<StudyBackgroundMusicChildInfo> getChildList() {
        return childList;
    }

    public void setChildList(List<StudyBackgroundMusicChildInfo> childList) {
        this.childList = childList;
    }
}
