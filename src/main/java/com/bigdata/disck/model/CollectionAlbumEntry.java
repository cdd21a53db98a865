/*
 * Pairs a record id with its ExpertCollectionInfo details, and has no logic beyond getters and
 * setters.
 */
package com.bigdata.disck.model;

public class CollectionAlbumEntry {

    String id;
    ExpertCollectionInfo specialInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ExpertCollectionInfo getSpecialInfo() {
        return specialInfo;
    }

    public void setSpecialInfo(ExpertCollectionInfo specialInfo) {
        this.specialInfo = specialInfo;
    }
}
