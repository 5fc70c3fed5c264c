/*
 * Contract for fetching practice book contents and practice subjects, each answered through a
 * TaskCallback.
 */
package com.selsato.subject.practice.m;

import callback.TaskCallback;

interface PracticeDataSource {
    void getPractice(String UserCode, String exerciseLevelName, TaskCallback callback);

    void getPracticeSubject(String UserCode, String exerciseLevel, int categoryId, int unit, TaskCallback callback);
}
