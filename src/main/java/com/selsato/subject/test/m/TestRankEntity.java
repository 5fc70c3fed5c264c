/*
 * Response for a level's ranking page: data holds the current user's own entry plus a page of
 * entries, each carrying rank, nickname, correct count, answer duration and challenge date.
 */
package com.selsato.subject.test.m;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class TestRankEntity extends BaseEntity {

    public RankEntity data;

    public static class RankEntity {

        public RankData myExerciseChallenge;
        public List<RankData> exerciseChallenges;

        public static class RankData {

            public int correctCount;
            /**
             * Both rank screens divide this by 1000 before passing it to
             * ExerciseUtils.formatDuration.
             */
            public int answerDuration;
            public int rank;
            public String nickname;
            public ChallengeTime challengeTime;

            public static class ChallengeTime {

                public TestDate date;

                public static class TestDate {

                    public int year;
                    public int month;
                    public int day;

                    @SuppressLint("DefaultLocale")
                    @NonNull
                    @Override
                    public String toString() {
                        // Pads the year to four digits and the month and day to two, so month 3
                        // prints as 03.
                        return String.format("%04d-%02d-%02d", year, month, day);
                    }
                }
            }
        }
    }

}
