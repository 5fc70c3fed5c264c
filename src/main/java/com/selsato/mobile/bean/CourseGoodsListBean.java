/*
 * Holds a code and msg pair whose data is a list of untyped Objects, together with four nested
 * holder classes for goods options and details. None of the nested types is named by the outer
 * fields, so nothing in this class turns data elements into DataBean, OptionsBean, OptionsBean2 or
 * GoodsDetailBean. DataBean mixes public fields with getters and setters, and carries a selection
 * flag with no accessor. The other three are private-field holders. OptionsBean2 is the only type
 * with a SerializedName annotation.
 */
package com.selsato.mobile.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseGoodsListBean {

    private String code;
    private String msg;
    /**
     * Elements are typed as Object, so each must be cast or converted before its goods fields can
     * be used. setData stores the given list reference directly.
     */
    private List<Object> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Object> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    /**
     * Goods option record that can be built in one constructor call or filled field by field. Some
     * of its fields are public, so they can change without going through a setter.
     */
    public static class DataBean {

        private int id;
        /**
         * goodsId, listPrice, discountPrice, goodsName and isSelect are public. Direct writes and
         * setter calls therefore change the same value that the getters return.
         */
        public int goodsId;
        private String optionsName;
        private String optionsDetail;
        private int balancePay;
        /**
         * Prices are doubles, so adding 0.1 and 0.2 gives 0.30000000000000004, and no rounding is
         * done here.
         */
        public double listPrice;
        public double discountPrice;
        private int stock;
        private String cover;
        private String img;
        private int directPay;
        private boolean validFlag;
        /**
         * specialCounter and validFlag have no constructor argument and stay false unless their
         * setters run.
         */
        private boolean specialCounter;

        public String goodsName;
        //判断是否被选中
        public boolean isSelect;

        /**
         * The only constructor takes goodsId, cover, img, optionsId, optionsName, discountPrice,
         * listPrice and virtualGoods in that order. discountPrice comes before listPrice, so
         * passing them the other way round silently swaps the prices. id, optionsDetail,
         * balancePay, stock, directPay, validFlag, specialCounter, goodsName and isSelect keep
         * their defaults of 0, null or false. With no no-argument constructor, new DataBean() does
         * not compile.
         */
        public DataBean(int goodsId, String cover, String img, int optionsId, String optionsName, double discountPrice, double listPrice, boolean virtualGoods) {
            this.goodsId = goodsId;
            this.cover = cover;
            this.img = img;
            this.optionsId = optionsId;
            this.optionsName = optionsName;
            this.discountPrice = discountPrice;
            this.listPrice = listPrice;
            this.virtualGoods = virtualGoods;
        }

        /**
         * This field is declared after the constructor but is still assigned by it, because field
         * order does not affect assignment in a constructor. It has no initializer, so the
         * constructor's value stands.
         */
        private int optionsId;

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getOptionsName() {
            return optionsName;
        }

        public String getOptionsDetail() {
            return optionsDetail;
        }

        public int getBalancePay() {
            return balancePay;
        }

        public double getListPrice() {
            return listPrice;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public int getStock() {
            return stock;
        }

        public String getCover() {
            return cover;
        }

        public String getImg() {
            return img;
        }

        public int getDirectPay() {
            return directPay;
        }

        public boolean isValidFlag() {
            return validFlag;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public boolean isSpecialCounter() {
            return specialCounter;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setOptionsName(String optionsName) {
            this.optionsName = optionsName;
        }

        public void setOptionsDetail(String optionsDetail) {
            this.optionsDetail = optionsDetail;
        }

        public void setBalancePay(int balancePay) {
            this.balancePay = balancePay;
        }

        public void setListPrice(double listPrice) {
            this.listPrice = listPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setDirectPay(int directPay) {
            this.directPay = directPay;
        }

        public void setValidFlag(boolean validFlag) {
            this.validFlag = validFlag;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setSpecialCounter(boolean specialCounter) {
            this.specialCounter = specialCounter;
        }

        public int getOptionsId() {
            return optionsId;
        }

        public void setOptionsId(int optionsId) {
            this.optionsId = optionsId;
        }

        public boolean isVirtualGoods() {
            return virtualGoods;
        }

        public void setVirtualGoods(boolean virtualGoods) {
            this.virtualGoods = virtualGoods;
        }

        /**
         * As with optionsId, this field is declared last, set by the constructor, and keeps that
         * value because it has no initializer.
         */
        private boolean virtualGoods;


    }


    /**
     * Options holder with two accessor pairs over one image field: getOptions_img and
     * getOptions_img_name both return options_img_name, and either setter overwrites it.
     */
    public static class OptionsBean {

        private String description;
        private String options_img_name;
        /**
         * This is an int, so a fractional discount cannot be stored here.
         */
        private int purchased_discount;
        private List<String> detail;
        private List<String> media_detail_doc;

        public String getDescription() {
            return description;
        }

        public String getOptions_img() {
            return options_img_name;
        }

        public int getPurchased_discount() {
            return purchased_discount;
        }

        public List<String> getDetail() {
            return detail;
        }

        public List<String> getMedia_detail_doc() {
            return media_detail_doc;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOptions_img(String options_img_name) {
            this.options_img_name = options_img_name;
        }

        public void setPurchased_discount(int purchased_discount) {
            this.purchased_discount = purchased_discount;
        }

        public void setDetail(List<String> detail) {
            this.detail = detail;
        }

        public void setMedia_detail_doc(List<String> media_detail_doc) {
            this.media_detail_doc = media_detail_doc;
        }

        public String getOptions_img_name() {
            return options_img_name;
        }

        public void setOptions_img_name(String options_img_name) {
            this.options_img_name = options_img_name;
        }

    }


    /**
     * Course option holder whose private fields are named mostly in snake_case. Numeric-looking
     * values such as referencePrice, student_num and course_num are Strings, while lessons,
     * duration and order are ints.
     */
    public static class OptionsBean2 {

        private String description;
        private String options_img_name;
        /**
         * referencePrice is a String, unlike the double prices in DataBean, so comparing it with
         * those prices needs parsing first.
         */
        private String referencePrice;
        private String class_time;
        private int lessons;
        private String audition_time;
        private int duration;
        private String curriculum;
        private String student_level;
        private String student_num;
        private String applicable_level;
        /**
         * order is an int that defaults to 0, so options whose order was never set all tie at 0.
         */
        private int order;
        private String banner_img;
        private String teacher;
        private String list_vender;
        private String detail_vender;
        private String data_key;
        private String level;
        private String course_level;
        private String course_num;
        private String title_icon;
        private String teacherTemplate;
        /**
         * Gson reads and writes this field under the key PC_ROUTE rather than pC_ROUTE. Renaming
         * the field keeps that key, but changing the annotation changes it.
         */
        @SerializedName("PC_ROUTE")
        private String pC_ROUTE;
        /**
         * The three lists are stored and returned by reference and are null until set.
         */
        private List<String> detail;
        private List<String> goods_imgs;
        private List<String> course_description;

        public String getDescription() {
            return description;
        }

        public String getOptions_img_name() {
            return options_img_name;
        }

        public String getReferencePrice() {
            return referencePrice;
        }

        public String getClass_time() {
            return class_time;
        }

        public int getLessons() {
            return lessons;
        }

        public String getAudition_time() {
            return audition_time;
        }

        public int getDuration() {
            return duration;
        }

        public String getCurriculum() {
            return curriculum;
        }

        public String getStudent_level() {
            return student_level;
        }

        public String getStudent_num() {
            return student_num;
        }

        public String getApplicable_level() {
            return applicable_level;
        }

        public int getOrder() {
            return order;
        }

        public String getBanner_img() {
            return banner_img;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getList_vender() {
            return list_vender;
        }

        public String getDetail_vender() {
            return detail_vender;
        }

        public String getData_key() {
            return data_key;
        }

        public String getLevel() {
            return level;
        }

        public String getCourse_level() {
            return course_level;
        }

        public String getCourse_num() {
            return course_num;
        }

        public String getTitle_icon() {
            return title_icon;
        }

        public String getTeacherTemplate() {
            return teacherTemplate;
        }

        /**
         * The accessor names keep the field's casing, getpC_ROUTE and setpC_ROUTE.
         */
        public String getpC_ROUTE() {
            return pC_ROUTE;
        }

        public List<String> getDetail() {
            return detail;
        }

        public List<String> getGoods_imgs() {
            return goods_imgs;
        }

        public List<String> getCourse_description() {
            return course_description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOptions_img_name(String options_img_name) {
            this.options_img_name = options_img_name;
        }

        public void setReferencePrice(String referencePrice) {
            this.referencePrice = referencePrice;
        }

        public void setClass_time(String class_time) {
            this.class_time = class_time;
        }

        public void setLessons(int lessons) {
            this.lessons = lessons;
        }

        public void setAudition_time(String audition_time) {
            this.audition_time = audition_time;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setCurriculum(String curriculum) {
            this.curriculum = curriculum;
        }

        public void setStudent_level(String student_level) {
            this.student_level = student_level;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }

        public void setApplicable_level(String applicable_level) {
            this.applicable_level = applicable_level;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public void setList_vender(String list_vender) {
            this.list_vender = list_vender;
        }

        public void setDetail_vender(String detail_vender) {
            this.detail_vender = detail_vender;
        }

        public void setData_key(String data_key) {
            this.data_key = data_key;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setCourse_level(String course_level) {
            this.course_level = course_level;
        }

        public void setCourse_num(String course_num) {
            this.course_num = course_num;
        }

        public void setTitle_icon(String title_icon) {
            this.title_icon = title_icon;
        }

        public void setTeacherTemplate(String teacherTemplate) {
            this.teacherTemplate = teacherTemplate;
        }

        public void setpC_ROUTE(String pC_ROUTE) {
            this.pC_ROUTE = pC_ROUTE;
        }

        public void setDetail(List<String> detail) {
            this.detail = detail;
        }

        public void setGoods_imgs(List<String> goods_imgs) {
            this.goods_imgs = goods_imgs;
        }

        public void setCourse_description(List<String> course_description) {
            this.course_description = course_description;
        }
    }

    /**
     * Goods detail holder whose image accessors are named getOptions_img and setOptions_img but
     * read and write goods_imgs. There is no getGoods_imgs.
     */
    public static class GoodsDetailBean {

        private String description;
        private List<String> detail;
        private List<String> goods_imgs;

        public String getDescription() {
            return description;
        }

        public List<String> getDetail() {
            return detail;
        }

        public List<String> getOptions_img() {
            return goods_imgs;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetail(List<String> detail) {
            this.detail = detail;
        }

        /**
         * Replaces the goods_imgs list reference, and passing null clears it.
         */
        public void setOptions_img(List<String> goods_imgs) {
            this.goods_imgs = goods_imgs;
        }
    }
}
