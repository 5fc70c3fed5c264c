/*
 * Public-field holder for one question's answer, identifiers and display values.
 */
package com.selsato.group_course.course_child.m;

public class AnswerEntity
{
    public String correctAnswer;
    public int answer;
    public int background;
    public int questionId;
    public int questionNum;
    public int questionText;
}
