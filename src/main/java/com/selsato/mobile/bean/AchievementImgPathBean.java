/*
 * Wraps a list of Content entries, each describing one achievement with an icon string, an int
 * icon type, a numeric id, an intro, a name and a title. Title is the only value that can change
 * after the object exists, through setTitle; every other value is read-only.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET achievement/config.json.
 */
public class AchievementImgPathBean {
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public static class Content {
        private String icon;
        private int icon_type;
        /**
         * This id is an int, while AchievementDefineBean holds its id as a String, so matching the
         * two needs a conversion.
         */
        private int id;
        private String intro;
        private String name;
        private String title;

        public String getIcon() {
            return icon;
        }

        public int getIcon_type() {
            return icon_type;
        }

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
