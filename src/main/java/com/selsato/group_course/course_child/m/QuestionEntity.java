/*
 * One practice question built by getQuestionFromSegments from a segment's first exercise. It joins
 * the answers stored on that exercise with fields parsed from its SGF data, and
 * convertQuestionEntityToSegments copies the answers back to the segments.
 */
package com.selsato.group_course.course_child.m;

import java.util.List;

import go.logic.SgfParser;

public class QuestionEntity
{
    public String correctAnswer;
    public String actualAnswer;//实际答案
    public String title;//题目名称
    public String questionText;//题目文字
    public String questionVoice;
    public List<String> answerStr;
    public String choiceCorrectAnswer;//单选题答案
    public SgfParser sgfParser;//解析器
    public int questionNum;//题目序号
    public int questionId;//题目id
    public boolean clickable = false;//是否可以点击
    public boolean isChoice;
    public String SQStr;
    public String parentEL;
    public String lt;
    public String TRStr;
    public String ALStr;
}
