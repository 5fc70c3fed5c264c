/*
 * Values getParsedData takes from one exercise's SGF text: the parser itself plus raw strings
 * keyed by its comment tags.
 */
package com.selsato.group_course.course_child.m;

import go.logic.SgfParser;

public class PrasedEntity
{
    public String correctAnswer;
    public SgfParser sgfParser;
    public String answerStr;
    public String questionStr;
    public String SQStr;
    public String parentEL;
    public String lt;
    public String TRStr;
    public String ALStr;
    public boolean isSelectType = false;
}
