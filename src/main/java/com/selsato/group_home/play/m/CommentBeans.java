/*
 * Keeps player and chess comment tags as lists of groups and extracts the tag names of one group.
 */
package com.selsato.group_home.play.m;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论标签
 */
public class CommentBeans {
    public List<List<CommentTagsEntity.CommentTagBean>> playerCommentTags;
    public List<List<CommentTagsEntity.CommentTagBean>> chessCommentTags;

    /**
     * A pos at or past tags.size() gives an empty list; with two groups, pos 1 gives the second
     * group's names in stored order.
     */
    public List<String> getTagNamesByPos(int pos, List<List<CommentTagsEntity.CommentTagBean>> tags) {
        List<String> tagsTemp = new ArrayList<>();
        if (pos >= tags.size()) {
            return tagsTemp;
        }
        List<CommentTagsEntity.CommentTagBean> tagsOfPos = tags.get(pos);
        for (CommentTagsEntity.CommentTagBean bean : tagsOfPos) {
            tagsTemp.add(bean.tagName);
        }
        return tagsTemp;
    }
}
