/*
 * Holds a list of teacher profiles, each with a name, a level, a photo and lists of intro lines,
 * prizes, records and schedule entries. TeacherInfoBean implements Serializable, so a profile can
 * be written with Java serialization, while the outer CourseInfoBean cannot.
 */
package com.selsato.mobile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of GET txt/teacherInfo.json.
 */
public class CourseInfoBean {
    private List<TeacherInfoBean> teacherInfo;

    public List<TeacherInfoBean> getTeacherInfo() {
        return teacherInfo;
    }

    public static class TeacherInfoBean implements Serializable {
        /**
         * The intro is a list of lines rather than one string, and it is null if never set.
         */
        private List<String> intro;
        private String level;
        private String name;
        private String photo;
        private List<String> prize;
        private List<String> record;
        private List<String> schedule;

        public List<String> getIntro() {
            return intro;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public List<String> getPrize() {
            return prize;
        }

        public List<String> getRecord() {
            return record;
        }

        public List<String> getSchedule() {
            return schedule;
        }
    }
}
