/*
 * Models a server reply that lists course products: a status code and message wrap a list of
 * DataBean entries, each an option row of a goods item with prices, stock and flags. Fields match
 * JSON keys by their exact names, as the Gson annotation import indicates, so renaming a field
 * changes which key it reads. Keys missing from a reply leave Java defaults in place: null for
 * objects and lists, 0 for numbers and false for booleans. The nested optionsDetailBean gives a
 * typed shape for a course option's descriptive fields.
 */
package com.selsato.mobile.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllCourseBean {

    /**
     * Status code held as text, so compare it with equals rather than ==, calling equals on the
     * constant so that a missing, null code does not throw.
     */
    private String code;
    private String msg;
    /**
     * Null, not an empty list, when the reply has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Each instance is one element of the data list, flattening goods-level fields (goodsId,
     * goodsName, goodsType) and option-level fields (optionsId, optionsName, optionsDetail) into
     * one object next to its own id.
     */
    public static class DataBean {

        /**
         * balancePay and directPay are ints: a fractional JSON number such as 1.5 makes Gson's int
         * parsing fail, while a quoted whole number such as "1" is accepted.
         */
        private int balancePay;
        private int directPay;
        /**
         * Float keeps only about seven significant digits, so a price like 19.9 is stored
         * approximately; format it for display and avoid exact equality checks.
         */
        private float discountPrice;
        private int goodsId;
        private String goodsName;
        private String goodsType;
        private int id;
        /**
         * Also a float; nothing in this class checks that discountPrice is not above listPrice, so
         * any such comparison is left to callers.
         */
        private float listPrice;
        /**
         * Declared as Object, so it holds whatever the parser builds for that key (with Gson, a
         * String for a JSON string, a map for a JSON object, a list for an array); readers must
         * check the runtime type before casting.
         */
        private Object optionsDetail;
        private int optionsId;
        private String optionsName;
        /**
         * The three boolean flags read false both when the server sends false and when the key is
         * absent, so those two cases cannot be told apart here.
         */
        private boolean specialCounter;
        /**
         * Plain int with no bounds check; zero or negative values are stored as given.
         */
        private int stock;
        private boolean validFlag;
        private boolean virtualGoods;

        public int getBalancePay() {
            return balancePay;
        }

        public int getDirectPay() {
            return directPay;
        }

        public float getDiscountPrice() {
            return discountPrice;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public int getId() {
            return id;
        }

        public float getListPrice() {
            return listPrice;
        }

        /**
         * Returns the stored object untouched; no conversion to optionsDetailBean happens here.
         */
        public Object getOptionsDetail() {
            return optionsDetail;
        }

        public int getOptionsId() {
            return optionsId;
        }

        public String getOptionsName() {
            return optionsName;
        }

        public int getStock() {
            return stock;
        }

        public boolean isSpecialCounter() {
            return specialCounter;
        }

        public boolean isValidFlag() {
            return validFlag;
        }

        public boolean isVirtualGoods() {
            return virtualGoods;
        }

        public void setBalancePay(int balancePay) {
            this.balancePay = balancePay;
        }

        public void setDirectPay(int directPay) {
            this.directPay = directPay;
        }

        public void setDiscountPrice(float discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setListPrice(float listPrice) {
            this.listPrice = listPrice;
        }

        /**
         * Takes a String, so values set through this method are always text even though the field
         * and getter are typed Object.
         */
        public void setOptionsDetail(String optionsDetail) {
            this.optionsDetail = optionsDetail;
        }

        public void setOptionsId(int optionsId) {
            this.optionsId = optionsId;
        }

        public void setOptionsName(String optionsName) {
            this.optionsName = optionsName;
        }

        public void setSpecialCounter(boolean specialCounter) {
            this.specialCounter = specialCounter;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setValidFlag(boolean validFlag) {
            this.validFlag = validFlag;
        }

        public void setVirtualGoods(boolean virtualGoods) {
            this.virtualGoods = virtualGoods;
        }

        /**
         * Field names copy the JSON keys' lowercase underscore spelling so they map without
         * annotations; renaming one stops that key from being read, with no error raised.
         */
        public static class optionsDetailBean {

            /**
             * The annotation fixes the JSON key as PC_ROUTE, so this field keeps its mapping even
             * if the Java name changes.
             */
            @SerializedName("PC_ROUTE")
            private String PC_ROUTE;
            private String applicable_level;
            private String audition_time;
            private String banner_img;
            private String class_time;
            /**
             * This and the other List<String> fields stay null when their key is missing, while an
             * empty JSON array yields an empty list instead.
             */
            private List<String> course_description;
            private String course_num;
            private String curriculum;
            private String data_key;
            /**
             * An int rather than a boolean, so a JSON true or false here fails to parse; only
             * numbers or quoted numbers are accepted.
             */
            private int default_select;
            private String description;
            private List<String> detail;
            private String detail_vender;
            /**
             * duration, lessons and order are ints with no unit or range check; each value arrives
             * exactly as sent.
             */
            private int duration;
            private List<String> goods_imgs;
            private int lessons;
            private String level;
            private String list_vender;
            private List<String> media_detail_doc;
            private String options_img;
            private String options_img_name;
            private int order;
            /**
             * Held as text, unlike the float prices in DataBean, so it must be parsed before
             * arithmetic, and Float.parseFloat throws on null or an empty string.
             */
            private String referencePrice;
            private String student_level;
            /**
             * student_num and course_num are strings too; Integer.parseInt on them throws
             * NumberFormatException for an empty or non-digit value such as "20+".
             */
            private String student_num;
            private String teacher;
            private String teacherTemplate;
            private String title_icon;

            public String getApplicable_level() {
                return applicable_level;
            }

            public String getAudition_time() {
                return audition_time;
            }

            public String getBanner_img() {
                return banner_img;
            }

            public String getClass_time() {
                return class_time;
            }

            public List<String> getCourse_description() {
                return course_description;
            }

            public String getCourse_num() {
                return course_num;
            }

            public String getCurriculum() {
                return curriculum;
            }

            public String getData_key() {
                return data_key;
            }

            public int getDefault_select() {
                return default_select;
            }

            public String getDescription() {
                return description;
            }

            public List<String> getDetail() {
                return detail;
            }

            public String getDetail_vender() {
                return detail_vender;
            }

            public int getDuration() {
                return duration;
            }

            public List<String> getGoods_imgs() {
                return goods_imgs;
            }

            public int getLessons() {
                return lessons;
            }

            public String getLevel() {
                return level;
            }

            public String getList_vender() {
                return list_vender;
            }

            public List<String> getMedia_detail_doc() {
                return media_detail_doc;
            }

            public String getOptions_img() {
                return options_img;
            }

            public String getOptions_img_name() {
                return options_img_name;
            }

            public int getOrder() {
                return order;
            }

            public String getPC_ROUTE() {
                return PC_ROUTE;
            }

            public String getReferencePrice() {
                return referencePrice;
            }

            public String getStudent_level() {
                return student_level;
            }

            public String getStudent_num() {
                return student_num;
            }

            public String getTeacher() {
                return teacher;
            }

            public String getTeacherTemplate() {
                return teacherTemplate;
            }

            public String getTitle_icon() {
                return title_icon;
            }

            public void setApplicable_level(String applicable_level) {
                this.applicable_level = applicable_level;
            }

            public void setAudition_time(String audition_time) {
                this.audition_time = audition_time;
            }

            public void setBanner_img(String banner_img) {
                this.banner_img = banner_img;
            }

            public void setClass_time(String class_time) {
                this.class_time = class_time;
            }

            /**
             * Setters store the list reference itself, so later changes to the caller's list show
             * through the getter.
             */
            public void setCourse_description(List<String> course_description) {
                this.course_description = course_description;
            }

            public void setCourse_num(String course_num) {
                this.course_num = course_num;
            }

            public void setCurriculum(String curriculum) {
                this.curriculum = curriculum;
            }

            public void setData_key(String data_key) {
                this.data_key = data_key;
            }

            public void setDefault_select(int default_select) {
                this.default_select = default_select;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDetail(List<String> detail) {
                this.detail = detail;
            }

            public void setDetail_vender(String detail_vender) {
                this.detail_vender = detail_vender;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setGoods_imgs(List<String> goods_imgs) {
                this.goods_imgs = goods_imgs;
            }

            public void setLessons(int lessons) {
                this.lessons = lessons;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setList_vender(String list_vender) {
                this.list_vender = list_vender;
            }

            public void setMedia_detail_doc(List<String> media_detail_doc) {
                this.media_detail_doc = media_detail_doc;
            }

            public void setOptions_img(String options_img) {
                this.options_img = options_img;
            }

            public void setOptions_img_name(String options_img_name) {
                this.options_img_name = options_img_name;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setPC_ROUTE(String PC_ROUTE) {
                this.PC_ROUTE = PC_ROUTE;
            }

            public void setReferencePrice(String referencePrice) {
                this.referencePrice = referencePrice;
            }

            public void setStudent_level(String student_level) {
                this.student_level = student_level;
            }

            public void setStudent_num(String student_num) {
                this.student_num = student_num;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public void setTeacherTemplate(String teacherTemplate) {
                this.teacherTemplate = teacherTemplate;
            }

            public void setTitle_icon(String title_icon) {
                this.title_icon = title_icon;
            }
        }
    }
}
