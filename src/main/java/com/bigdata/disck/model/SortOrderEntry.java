/*
 * Bean for a sort or filter choice; its three constructors let callers set code and name with or
 * without a position.
 */
package com.bigdata.disck.model;

/**
 * A sort or filter choice: code is sent to the server, name is shown, index is its position in
 * the choice list (null when not given).
 */
public class SortOrderEntry {
    private String code;
    private String name;
    private Integer index;

    /**
     * Leaves all three fields null, so the object can be filled through its setters.
     */
    public SortOrderEntry() {
    }

    /**
     * Leaves index null; use the three-argument form to record a position.
     */
    public SortOrderEntry(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public SortOrderEntry(String code, String name, Integer index) {
        this.code = code;
        this.name = name;
        this.index = index;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
