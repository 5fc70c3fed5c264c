/*
 * Holds one rating of a user: who rated, who was rated, the tags, the score and context values.
 */
package com.selsato.mobile.bean;

public class UserLikeVo {
    public String userCode;//评价人编码
    public String likeUserCode;//被评价人编码
    /**
     * Starts as an empty string rather than null, so it can be appended to or sent without a null
     * check.
     */
    public String likeTags = "";//评价标签
    public int likeScore;//评价分数
    public int likeType;
    public int likeContext;
    public String likeContextId;
    public int likeAction;
}
