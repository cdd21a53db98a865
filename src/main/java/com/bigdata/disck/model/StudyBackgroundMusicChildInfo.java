/*
 * Bean for one background track, holding its remote url and its duration as text, with device-side
 * state kept beside those fields.
 */
package com.bigdata.disck.model;

/**
 * A background music track. localhostPath is where the track was downloaded on the device;
 * selected marks the track chosen on screen. Neither comes from the server.
 */
public class StudyBackgroundMusicChildInfo {
    private String id;
    private String title;
    private String url;
    /**
     * duration is a string, so it must be parsed before use as a length of time.
     */
    private String duration;
    /**
     * Boxed, so a track never marked reads null, not false; Boolean.TRUE.equals treats both cases
     * as unselected.
     */
    private Boolean selected;
    /**
     * localhostPath is null until set, so a null check tells whether a local path has been
     * recorded.
     */
    private String localhostPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getLocalhostPath() {
        return localhostPath;
    }

    public void setLocalhostPath(String localhostPath) {
        this.localhostPath = localhostPath;
    }
}
