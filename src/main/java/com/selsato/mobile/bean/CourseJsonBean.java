/*
 * Holds one chapter of a course list: its number, its name and a list of ItemBean sections, all
 * settable. ItemBean is built through its six-argument constructor, and only its video progress
 * can change afterwards, through setVideoProgress. The constructor takes name, intro, sectionName,
 * section, videoProgress, chapter, an order that differs from the field order, so callers must
 * follow the constructor.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET course/courseList_full.json.
 */
public class CourseJsonBean {
    private int chapter;
    private List<ItemBean> item;
    private String name;

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class ItemBean {
        /**
         * Each item repeats its chapter number, so an item still knows its chapter when taken out
         * of the outer list.
         */
        private int chapter;
        private String intro;
        private String name;
        private int section;
        private String sectionName;
        private int videoProgress;

        /**
         * Because this is the only constructor declared, there is no no-argument constructor, and
         * creating an item needs all six values.
         */
        public ItemBean(String name, String intro, String sectionName, int section, int videoProgress, int chapter) {
            this.name = name;
            this.intro = intro;
            this.sectionName = sectionName;
            this.section = section;
            this.videoProgress = videoProgress;
            this.chapter = chapter;
        }

        public int getChapter() {
            return chapter;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public int getSection() {
            return section;
        }

        public String getSectionName() {
            return sectionName;
        }

        public int getVideoProgress() {
            return videoProgress;
        }

        public void setVideoProgress(int videoProgress) {
            this.videoProgress = videoProgress;
        }
    }
}
