/*
 * Pairs a record id with its ExpertSpecialColumn topic details, and has no logic beyond getters
 * and setters.
 */
package com.bigdata.disck.model;

public class CollectionSpecialColumnEntry {

    String id;
    ExpertSpecialColumn topicInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ExpertSpecialColumn getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(ExpertSpecialColumn topicInfo) {
        this.topicInfo = topicInfo;
    }
}
