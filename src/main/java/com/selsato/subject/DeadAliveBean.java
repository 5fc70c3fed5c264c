/*
 * Serializable, so it can be put into an Intent or Bundle. Holds one life-and-death exercise: its
 * ids, content, level and board grid, the user's answer, and submission and correctness flags.
 */
package com.selsato.subject;

import java.io.Serializable;

/*生死题实体类*/
public class DeadAliveBean implements Serializable {

    public int answerDuration;
    public int categoryId;
    public String exerciseContent;
    public int exerciseId;
    public int exerciseNo;
    public int skillId;
    public int status;
    public int type;
    public String userAnswer;
    public boolean alreadySubmitAnswer;
    public int[][] board;
    public String exerciseLevelName;
    public boolean analyse;
    public int rows;
    public int road = 19; //19 9 13
    public boolean isBottom;
    public String title;
    public boolean isRight;
    public boolean correct;


}
