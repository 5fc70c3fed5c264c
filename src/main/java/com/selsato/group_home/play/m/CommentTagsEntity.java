/*
 * Response wrapper for a list of comment tags, where each tag bean also carries an isSelect flag
 * that starts false.
 */
package com.selsato.group_home.play.m;

import com.synera.b_applib.BaseEntity;

import java.util.List;

/**
 * 评论标签
 */
public class CommentTagsEntity extends BaseEntity {

    public List<CommentTagBean> data;

    public static class CommentTagBean {
        public int id;
        public String tagName;
        public int tagType;
        public int likeContext;
        public boolean deleteFlag;
        public int tagScore;
        public boolean isSelect = false;
    }

}
