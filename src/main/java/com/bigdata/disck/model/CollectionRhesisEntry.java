/*
 * Wraps one DetailsRhesisEntry, held in rhesisInfo, with no other fields.
 */
package com.bigdata.disck.model;

/**
 * A collected famous line.
 */
public class CollectionRhesisEntry {
    private DetailsRhesisEntry rhesisInfo;

    public DetailsRhesisEntry getRhesisInfo() {
        return rhesisInfo;
    }

    public void setRhesisInfo(DetailsRhesisEntry rhesisInfo) {
        this.rhesisInfo = rhesisInfo;
    }
}
