/*
 * One popup choice. Each constructor sets one key and leaves the other at its default, null for
 * code or 0 for id; the directory screen uses the id form.
 */
package com.selsato.special_train.directory.v;

public class TrainPopBean {
    public String code;
    public int id;
    public String title;

    public TrainPopBean(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public TrainPopBean(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
