/*
 * A titled group of study plans: a heading plus the StudyEntity items shown under it; planInfo is
 * null until set.
 */
package com.bigdata.disck.model;

import com.bigdata.disck.model.study.StudyEntity;
import java.util.List;

public class StudyAllPlanDefault {
    private String title;
    private List<StudyEntity> planInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StudyEntity> getPlanInfo() {
        return planInfo;
    }

    public void setPlanInfo(List<StudyEntity> planInfo) {
        this.planInfo = planInfo;
    }
}
