package com.bigdata.disck.model;

public class VersionAllEntry {
    private boolean succeeded;
    private VersionEntry result;

    public boolean isSucceeded() {
        return succeeded;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public VersionEntry getResult() {
        return result;
    }

    public void setResult(VersionEntry result) {
        this.result = result;
    }
}
