/*
 * Holder linking a record id and a poemsId to the full PoemsMenuEntry. Both ids and the entry are
 * null until they are set.
 */
package com.bigdata.disck.model;

public class CollectionPoemsMenuEntry {

    private String id;
    private String poemsId;
    private PoemsMenuEntry poem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoemsId() {
        return poemsId;
    }

    public void setPoemsId(String poemsId) {
        this.poemsId = poemsId;
    }

    public PoemsMenuEntry getPoem() {
        return poem;
    }

    public void setPoem(PoemsMenuEntry poem) {
        this.poem = poem;
    }
}
