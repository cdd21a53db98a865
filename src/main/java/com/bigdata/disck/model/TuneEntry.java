/*
 * A tune with its title, its body text in cont, and a list of TuneInfo name and description pairs.
 */
package com.bigdata.disck.model;

import java.util.List;

public class TuneEntry {
    private String title;
    private String cont;
    /**
     * Null until set; the getter returns the stored list, not a copy.
     */
    private List<TuneInfo> tuneInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public List<TuneInfo> getTuneInfo() {
        return tuneInfo;
    }

    public void setTuneInfo(List<TuneInfo> tuneInfo) {
        this.tuneInfo = tuneInfo;
    }
}
