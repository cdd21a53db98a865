/*
 * One official reading: its id, display name, the address of its audio file, and its duration as
 * text.
 */
package com.bigdata.disck.model.study;

/**
 * An official reading of a poem. duration may be "isNull" when unknown.
 */
public class StudyDetailsOfficialVoices {
    private String voiceId;
    private String voiceName;
    private String fileUrl;
    /**
     * Because of that marker, check for the literal text as well as for null before parsing or
     * showing duration.
     */
    private String duration;

    public String getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
