/*
 * Describes one course listing: id, an order key, cover image path, title, original and discounted
 * prices, a preformatted discounted price string, teacher name and level, minimum student level,
 * course count and goods type. The constructor fills every field, and the getters and setters just
 * read and write them. Implementing Comparable lets a list of these be sorted by order, largest
 * first, with Collections.sort or List.sort.
 */
package com.selsato.mobile.bean.custom;

public class ShowCourseTypeListBean implements Comparable<ShowCourseTypeListBean> {
    private int id;//id
    /**
     * This is the sort key: compareTo reads it and nothing else, so two listings with the same
     * order compare as equal.
     */
    private int order;
    private String coverImg;//课程封面路径
    private String courseTitle;//课程标题
    /**
     * Prices are kept as float. courseNewPriceStr is held separately, so calling setCourseNewPrice
     * does not update the string, and the two must be set together.
     */
    private float courseOldPrice;//课程原始金额
    private float courseNewPrice;//课程打折金额
    private String courseNewPriceStr;//课程打折金额
    private String teacherName;//老师名称
    private String teacherLevel;//老师棋力
    private String studentLevel;//学生最低等级
    private String courseNum;//绑定课程的数量
    private String goodsType;

    public ShowCourseTypeListBean(int id, int order, String coverImg, String courseTitle,
                                  float courseOldPrice, float courseNewPrice,String courseNewPriceStr, String teacherName,
                                  String teacherLevel, String studentLevel, String courseNum,
                                  String goodsType) {
        this.id = id;
        this.order = order;
        this.coverImg = coverImg;
        this.courseTitle = courseTitle;
        this.courseOldPrice = courseOldPrice;
        this.courseNewPrice = courseNewPrice;
        this.courseNewPriceStr = courseNewPriceStr;
        this.teacherName = teacherName;
        this.teacherLevel = teacherLevel;
        this.studentLevel = studentLevel;
        this.courseNum = courseNum;
        this.goodsType = goodsType;
    }


    public float getCourseNewPrice() {
        return courseNewPrice;
    }


    public String getCourseNewPriceStr() {
        return courseNewPriceStr;
    }

    public String getCourseNum() {
        return courseNum;
    }

    public float getCourseOldPrice() {
        return courseOldPrice;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public int getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getStudentLevel() {
        return studentLevel;
    }

    public String getTeacherLevel() {
        return teacherLevel;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setCourseNewPrice(float courseNewPrice) {
        this.courseNewPrice = courseNewPrice;
    }

    public void setCourseNewPriceStr(String courseNewPriceStr) {
        this.courseNewPriceStr = courseNewPriceStr;
    }

    public void setCourseNum(String courseNum) {
        this.courseNum = courseNum;
    }

    public void setCourseOldPrice(float courseOldPrice) {
        this.courseOldPrice = courseOldPrice;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setStudentLevel(String studentLevel) {
        this.studentLevel = studentLevel;
    }

    public void setTeacherLevel(String teacherLevel) {
        this.teacherLevel = teacherLevel;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /* *@sortDesc: 倒序
    * */
    @Override
    public int compareTo(ShowCourseTypeListBean bean) {
        // Subtracts this order from the other's, which reverses natural order. With this.order 3
        // and bean.order 5 it returns 2, so this sorts after the bean and order 5 comes first.
        // Equal orders return 0 and keep their relative position under a stable sort such as
        // List.sort.
        return (bean.getOrder() - this.order);
    }
}
