/*
 * One teacher listing: name, student count and student level as strings, class time, and a price
 * as a double. All are set by the constructor and exposed through getters and setters.
 * Implementing Serializable lets the whole object be written with Java serialization.
 */
package com.selsato.mobile.bean.custom;

import java.io.Serializable;

public class TeacherBean implements Serializable{

    private String name;//老师名字
    /**
     * The count is a String, so sorting or summing needs parsing, and non-digit text passes
     * through unchecked.
     */
    private String student_num;//学生数量
    private String sLevel;//学生水平
    private String classTime;//上课时间
    private double price;//价格

    public TeacherBean(String name, String student_num, String sLevel, String classTime, double price) {
        this.name = name;
        this.student_num = student_num;
        this.sLevel = sLevel;
        this.classTime = classTime;
        this.price = price;
    }

    public String getClassTime() {
        return classTime;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getStudent_num() {
        return student_num;
    }

    /**
     * Named getsLevel after the field sLevel; the matching setter is setsLevel.
     */
    public String getsLevel() {
        return sLevel;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStudent_num(String student_num) {
        this.student_num = student_num;
    }

    public void setsLevel(String sLevel) {
        this.sLevel = sLevel;
    }
}
