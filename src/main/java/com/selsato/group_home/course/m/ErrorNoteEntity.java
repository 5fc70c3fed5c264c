/*
 * Response of the error-note list request: one page of LmExerciseEntity.Data items in content,
 * with total and Pageable paging details.
 */
package com.selsato.group_home.course.m;

import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.Pageable;

import java.io.Serializable;
import java.util.List;

/**
 * 功能 我的错题本
 */
public class ErrorNoteEntity extends BaseEntity {

    public Data data;

    public static class Data implements Serializable {
        public List<LmExerciseEntity.Data> content;
        public int total;

        public Pageable pageable;
    }
}
