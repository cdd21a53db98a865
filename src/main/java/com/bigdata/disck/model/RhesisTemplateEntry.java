/*
 * Holds one page template: its name, a QR code address and the list of background pictures, each a
 * RhesisTemplatePicEntry.
 */
package com.bigdata.disck.model;

import java.util.List;

/**
 * Template of the rhesis detail page: name is "themeOne".."themeSeven", cishuRhesisTpl the
 * background pictures to choose from.
 */
public class RhesisTemplateEntry {
    /**
     * Plain text; match it against the theme names with equals. Any other value is stored
     * unchecked.
     */
    private String name;
    private String qrCodeUrl;
    /**
     * Starts null and is stored and returned by reference.
     */
    private List<RhesisTemplatePicEntry> cishuRhesisTpl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public List<RhesisTemplatePicEntry> getCishuRhesisTpl() {
        return cishuRhesisTpl;
    }

    public void setCishuRhesisTpl(List<RhesisTemplatePicEntry> cishuRhesisTpl) {
        this.cishuRhesisTpl = cishuRhesisTpl;
    }
}
