/*
 * Orders friends by their letters string: "@" sorts first, "#" sorts last, and other values use
 * String.compareTo. For example, "@" comes before "A", "A" before "B", and "B" before "#"; equal
 * letters compare as 0.
 */
package com.selsato.mobile.utils;

import com.selsato.mobile.bean.ChatFriendsBean;

import java.util.Comparator;

public class PinyinChatFriendComparator implements Comparator<ChatFriendsBean.DataBean> {


    @Override
    public int compare(ChatFriendsBean.DataBean o1, ChatFriendsBean.DataBean o2) {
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
