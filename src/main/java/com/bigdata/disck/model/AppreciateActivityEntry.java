/*
 * Groups activities under one type heading: the outer class carries the heading and the list, and
 * the nested ActivityInfo carries the fields of each activity. Both only store values through
 * getters and setters.
 */
package com.bigdata.disck.model;

import java.util.List;

/**
 * One kind of activity (type is its header) with the activities of that kind.
 */
public class AppreciateActivityEntry {
    private String type;
    /**
     * Not created here, so it stays null until setList is called.
     */
    private List<ActivityInfo> list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ActivityInfo> getList() {
        return list;
    }

    public void setList(List<ActivityInfo> list) {
        this.list = list;
    }

    /**
     * An activity: its date, how many took part, its picture (filePath) and the page it opens.
     */
    public static class ActivityInfo {
        private String title;
        /**
         * The date is kept as text and is not parsed.
         */
        private String date;
        /**
         * A plain int count, 0 until set.
         */
        private int participant;
        private String filePath;
        /**
         * The page the activity opens, held as given with no validation here.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getParticipant() {
            return participant;
        }

        public void setParticipant(int participant) {
            this.participant = participant;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
