/*
 * Response for a single wrong-answer detail, carrying one LmExerciseEntity.Data row instead of a
 * list.
 */
package com.selsato.group_home.course.m;

import com.synera.b_applib.BaseEntity;

/**
 * 功能 错题详情
 */
public class ErrorExerciseEntity extends BaseEntity {
    public LmExerciseEntity.Data data;
}
