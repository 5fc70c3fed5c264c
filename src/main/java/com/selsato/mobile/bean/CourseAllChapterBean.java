/*
 * Holds a course's sections, each with chapter and section numbers, names, an intro, a media path,
 * a video progress and a list of exercises. DataBean is Comparable, so a list of sections can be
 * sorted with Collections.sort into chapter order and then section order. Each exercise carries an
 * id, a data string, and both the correct and the actual answer as strings.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET course/media/{courseId}/section.
 */
public class CourseAllChapterBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Comparable<DataBean> {
        private int chapter;
        private String chapterName;
        private List<ExercisesBean> exercises;
        private int id;
        private String mediaPath;
        private int section;
        private String sectionIntro;
        private String sectionName;
        private int videoProgress;

        public int getChapter() {
            return chapter;
        }

        public String getChapterName() {
            return chapterName;
        }

        public List<ExercisesBean> getExercises() {
            return exercises;
        }

        public int getId() {
            return id;
        }

        public String getMediaPath() {
            return mediaPath;
        }

        public int getSection() {
            return section;
        }

        public String getSectionIntro() {
            return sectionIntro;
        }

        public String getSectionName() {
            return sectionName;
        }

        public int getVideoProgress() {
            return videoProgress;
        }

        /**
         * Orders by chapter, then by section within a chapter.
         */
        @Override
        public int compareTo(DataBean o) {
            // For example, chapter 2 section 5 against chapter 2 section 3 gives 5 - 3 = 2, so the
            // first sorts after the second, while chapter 1 against chapter 3 gives -2 without
            // looking at sections. This relies on values staying far from the int limits, where
            // the subtraction would overflow.
            return chapter != o.chapter ? chapter - o.chapter : section - o.section;
        }

        public static class ExercisesBean {
            /**
             * Both answers are plain strings, and either is null if it was never set.
             */
            private String actualAnswer;
            private String correctAnswer;
            private String data;
            private int id;

            public String getActualAnswer() {
                return actualAnswer;
            }

            public String getCorrectAnswer() {
                return correctAnswer;
            }

            public String getData() {
                return data;
            }

            public int getId() {
                return id;
            }
        }
    }
}
