/*
 * Holds a code, a message and a list of entries whose only content is a nested course teacher with
 * a name and a level string.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class CourseListBean {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private CourseTeacherBean courseTeacher;

        /**
         * Reading a teacher takes getData, a list element, then this getter, and any of these
         * steps can yield null.
         */
        public CourseTeacherBean getCourseTeacher() {
            return courseTeacher;
        }

        public static class CourseTeacherBean {
            private String level;
            private String name;

            public String getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }
        }
    }
}
