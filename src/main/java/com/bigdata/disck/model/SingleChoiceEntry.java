/*
 * Serializable pair of a cstCode and its cstCodeDesc, which can be filled by the two-argument
 * constructor or by the setters.
 */
package com.bigdata.disck.model;

import java.io.Serializable;

public class SingleChoiceEntry implements Serializable {
    private String cstCode;
    private String cstCodeDesc;

    public SingleChoiceEntry() {
    }

    public SingleChoiceEntry(String cstCode, String cstCodeDesc) {
        this.cstCode = cstCode;
        this.cstCodeDesc = cstCodeDesc;
    }

    public String getCstCode() {
        return cstCode;
    }

    public void setCstCode(String cstCode) {
        this.cstCode = cstCode;
    }

    public String getCstCodeDesc() {
        return cstCodeDesc;
    }

    public void setCstCodeDesc(String cstCodeDesc) {
        this.cstCodeDesc = cstCodeDesc;
    }

    /**
     * Returns only the description, not the code, so turning the object into a string yields the
     * description text, or null when cstCodeDesc was never set.
     */
    @Override
    public String toString() {
        return cstCodeDesc;
    }
}
