/*
 * Response model for the directory request: a list of top-level entries, each with a name, a type
 * and child entries that carry star counts. It also has a helper that localizes names made of two
 * hyphen-separated parts.
 */
package com.selsato.special_train.directory.m;

import android.text.TextUtils;

import com.selsato.mobile.utils.StringGetUtil;
import com.synera.b_applib.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class DirectoryEntity extends BaseEntity {

    public List<DirectoryBean> data;

    public static class DirectoryBean {
        public String name;
        public String type;
        public List<Directory> child;
    }

    /**
     * Serializable so that a single child entry can be put into an Intent extra and read by the
     * next screen.
     */
    public static class Directory implements Serializable {
        public String level;
        public String name;
        public String type;
        public int starNum;
        public int userStarNum;
        public String firstName;  //简单，普通，困难，地狱
        public String secondName;

        /**
         * Splits on "-" and localizes only when there are exactly two parts: "a-b" becomes
         * getLanRes("a") + "-" + getLanRes("b"), while "a" or "a-b-c" is returned unchanged. A
         * null or empty name yields "". If either lookup throws, the text before the lookup is
         * returned.
         */
        public static String toShowName(String name) {
            if (TextUtils.isEmpty(name)) {
                name = "";
            }
            String[] array = name.split("-");
            try {
                if (array.length == 2) {
                    String one = StringGetUtil.getLanRes(array[0]);
                    String two = StringGetUtil.getLanRes(array[1]);
                    name = one + "-" + two;
                }
            } catch (Exception ignored) {
            }
            return name;
        }

    }

}
