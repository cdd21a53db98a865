/*
 * Unwraps the update reply so that callers never touch the nested envelope.
 */
package com.bigdata.disck.model;

/**
 * The update check's reply, in the same envelope as every service reply (see HttpResult):
 * {"result":{"success":..,"data":VersionEntry,..}}.
 */
public class VersionAllEntry {
    private Result result;

    /**
     * False when the envelope is missing, so a reply without a result counts as a failure.
     */
    public boolean isSucceeded() {
        return result != null && result.success;
    }

    public VersionEntry getResult() {
        // Returns null both when result is missing and when it carries no data, so check
        // isSucceeded first.
        return result == null ? null : result.data;
    }

    private static class Result {
        private boolean success;
        private VersionEntry data;
    }
}
