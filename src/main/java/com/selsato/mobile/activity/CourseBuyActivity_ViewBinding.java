/*
 * Binds the course purchase screen's activity fields to the views of its layout and later releases
 * them. The constructor lets the base binding fill its own fields first. It then looks up each id
 * under the given root and stores that view, cast to the field's type, in the activity. unbind
 * detaches the activity, nulls every field set here, then hands off to the base. The binding must
 * be built after the layout exists and unbound only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class CourseBuyActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound. It is non-null from construction until unbind, and null afterwards
     * means the bindings are cleared.
     */
    private CourseBuyActivity target;

    @UiThread
    public CourseBuyActivity_ViewBinding(CourseBuyActivity target) {
        // The window's decor view contains the content view, so the layout must already be set on
        // the activity, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseBuyActivity_ViewBinding(CourseBuyActivity target, View source) {
        // The superclass constructor must run first, so the base binding's fields are set before
        // this class's fields.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent under source or the view is
        // not an instance of the given class. The quoted text is used only in that message, so a
        // missing id stops construction instead of leaving a field null.
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", ImageView.class);
        target.notBuyCourse = Utils.findRequiredViewAsType(source, R.id.not_buy_course, "field 'notBuyCourse'", LinearLayout.class);
        // Both notBuyCourse and haveBuyCourse are required, so the layout must contain both ids at
        // the same time.
        target.haveBuyCourse = Utils.findRequiredViewAsType(source, R.id.have_buy_course, "field 'haveBuyCourse'", LinearLayout.class);
        target.choiceGoods = Utils.findRequiredViewAsType(source, R.id.choice_goods, "field 'choiceGoods'", LinearLayout.class);
        target.goodsDetail = Utils.findRequiredViewAsType(source, R.id.goods_detail, "field 'goodsDetail'", LinearLayout.class);
        target.courseLin = Utils.findRequiredViewAsType(source, R.id.course_lin, "field 'courseLin'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.learning = Utils.findRequiredViewAsType(source, R.id.learning, "field 'learning'", TextView.class);
        target.buyAllCourse = Utils.findRequiredViewAsType(source, R.id.buy_all_course, "field 'buyAllCourse'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
        target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
        target.buyTwoTips = Utils.findRequiredViewAsType(source, R.id.buy_two_tips, "field 'buyTwoTips'", TextView.class);
        target.audition = Utils.findRequiredViewAsType(source, R.id.audition, "field 'audition'", TextView.class);
        target.buyCourse = Utils.findRequiredViewAsType(source, R.id.buy_course, "field 'buyCourse'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.currentChoice = Utils.findRequiredViewAsType(source, R.id.current_choice, "field 'currentChoice'", TextView.class);
        target.courseElv = Utils.findRequiredViewAsType(source, R.id.course_elv, "field 'courseElv'", ExpandableListView.class);
        target.goodsDetailRlv = Utils.findRequiredViewAsType(source, R.id.goods_detail_rlv, "field 'goodsDetailRlv'", RecyclerView.class);
        target.courseDetailRlv = Utils.findRequiredViewAsType(source, R.id.course_detail_rlv, "field 'courseDetailRlv'", RecyclerView.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
        target.tvTeacherTemplate = Utils.findRequiredViewAsType(source, R.id.tv_teacher_template, "field 'tvTeacherTemplate'", TextView.class);
        target.tvApplicableLevel = Utils.findRequiredViewAsType(source, R.id.tv_applicable_level, "field 'tvApplicableLevel'", TextView.class);
        target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tvClassNum'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseBuyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field before the views means a second unbind hits the check above and
        // throws instead of running again.
        this.target = null;

        // After this the activity holds no references to these views, and any later use of these
        // fields finds null.
        target.card = null;
        target.notBuyCourse = null;
        target.haveBuyCourse = null;
        target.choiceGoods = null;
        target.goodsDetail = null;
        target.courseLin = null;
        target.titleText = null;
        target.learning = null;
        target.buyAllCourse = null;
        target.description = null;
        target.originalPrice = null;
        target.discountPrice = null;
        target.buyTwoTips = null;
        target.audition = null;
        target.buyCourse = null;
        target.title = null;
        target.currentChoice = null;
        target.courseElv = null;
        target.goodsDetailRlv = null;
        target.courseDetailRlv = null;
        target.baseRightImg = null;
        target.tvValidDate = null;
        target.tvTeacherTemplate = null;
        target.tvApplicableLevel = null;
        target.tvClassNum = null;

        // The base is released last, the reverse of the constructor, which bound the base fields
        // first.
        super.unbind();
    }
}
