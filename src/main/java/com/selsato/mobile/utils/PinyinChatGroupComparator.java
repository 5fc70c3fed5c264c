/*
 * Orders group members by their letters string: "@" sorts first, "#" sorts last, and other values
 * use String.compareTo. For example, "@" precedes "K", "K" precedes "M", and "M" precedes "#";
 * equal letters return 0.
 */
package com.selsato.mobile.utils;

import com.selsato.mobile.bean.ChatGroupFriendsBean;

import java.util.Comparator;

public class PinyinChatGroupComparator implements Comparator<ChatGroupFriendsBean.DataBean> {


    @Override
    public int compare(ChatGroupFriendsBean.DataBean o1, ChatGroupFriendsBean.DataBean o2) {
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
            return 1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }
}
