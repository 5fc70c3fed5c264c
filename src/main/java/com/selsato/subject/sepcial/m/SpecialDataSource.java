/*
 * Declares the three requests for special category data: the categories, the level subjects and a
 * paged list of subjects.
 */
package com.selsato.subject.sepcial.m;

import callback.TaskCallback;

interface SpecialDataSource {
    void getSpecial(String categoryId, TaskCallback callback);

    void getSpecialLevelSubject(String categoryId, TaskCallback callback);

    void getSpecialSubject(int offset,int pageSize,int categoryId, String level,TaskCallback callback);

}
