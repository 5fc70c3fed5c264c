/*
 * Holds one teacher entry for a list: picture, name, levels, a people count as text, a price and
 * intro lines. It is filled by one of two constructors and read through getters only.
 */
package com.selsato.mobile.bean.custom;

import java.util.List;

public class ShowTeacherListBean {
    private String img;
    private List<String> intro;
    private String name;
    private String people;
    private double price;
    private String studentLevel;
    private String teacherLevel;

    /**
     * Short form: only name and teacherLevel are set, so img, people, studentLevel and intro stay
     * null and price is 0.0.
     */
    public ShowTeacherListBean(String name, String teacherLevel) {
        this.name = name;
        this.teacherLevel = teacherLevel;
    }

    /**
     * Full form; the intro list reference is stored as passed.
     */
    public ShowTeacherListBean(String img, String name, String teacherLevel, String people, String studentLevel, double price, List<String> intro) {
        this.img = img;
        this.name = name;
        this.teacherLevel = teacherLevel;
        this.people = people;
        this.studentLevel = studentLevel;
        this.price = price;
        this.intro = intro;
    }

    public String getImg() {
        return img;
    }

    public List<String> getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getPeople() {
        return people;
    }

    public double getPrice() {
        return price;
    }

    public String getStudentLevel() {
        return studentLevel;
    }

    public String getTeacherLevel() {
        return teacherLevel;
    }
}
