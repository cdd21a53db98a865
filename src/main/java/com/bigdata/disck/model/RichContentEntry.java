/*
 * Holds two strings, cont and formatCont, that are set independently. Nothing here derives one
 * from the other, so both must be filled.
 */
package com.bigdata.disck.model;

public class RichContentEntry {
    private String cont;
    private String formatCont;

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getFormatCont() {
        return formatCont;
    }

    public void setFormatCont(String formatCont) {
        this.formatCont = formatCont;
    }
}
