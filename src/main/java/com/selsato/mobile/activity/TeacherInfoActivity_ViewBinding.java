/*
 * Binds the views of TeacherInfoActivity by resource ID and releases every one on unbind. There
 * are thirteen TextViews, a NestedScrollView, an ImageView and a RecyclerView. The parent binding
 * is constructed first and unbound last, wrapped around the fields here. The target field alone
 * records whether the bindings are still live: non-null after construction, null after unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class TeacherInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity receiving the views; null once unbind has run.
     */
    private TeacherInfoActivity target;

    @UiThread
    public TeacherInfoActivity_ViewBinding(TeacherInfoActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must be in place
        // first or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherInfoActivity_ViewBinding(TeacherInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // bgColor is typed NestedScrollView, so the view with ID bg_color must be that scroll
        // container. A mismatch throws IllegalStateException at binding time.
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", NestedScrollView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // Each required lookup throws, naming the quoted field, if its ID is absent under source.
        // Every one of these IDs must therefore exist in the layout this activity uses.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        target.peopleNumberText = Utils.findRequiredViewAsType(source, R.id.people_number_text, "field 'peopleNumberText'", TextView.class);
        target.peopleNumber = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'peopleNumber'", TextView.class);
        target.studentLevelText = Utils.findRequiredViewAsType(source, R.id.student_level_text, "field 'studentLevelText'", TextView.class);
        target.studentLevel = Utils.findRequiredViewAsType(source, R.id.student_level, "field 'studentLevel'", TextView.class);
        target.classPriceText = Utils.findRequiredViewAsType(source, R.id.class_price_text, "field 'classPriceText'", TextView.class);
        target.classPrice = Utils.findRequiredViewAsType(source, R.id.class_price, "field 'classPrice'", TextView.class);
        target.optionalTimeText = Utils.findRequiredViewAsType(source, R.id.optional_time_text, "field 'optionalTimeText'", TextView.class);
        target.optionalTime = Utils.findRequiredViewAsType(source, R.id.optional_time, "field 'optionalTime'", TextView.class);
        target.buyCourses = Utils.findRequiredViewAsType(source, R.id.buy_courses, "field 'buyCourses'", TextView.class);
        target.consultingPeople = Utils.findRequiredViewAsType(source, R.id.consulting_people, "field 'consultingPeople'", TextView.class);
        // photo must be an ImageView or subclass for the cast check to pass.
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
        // The list is bound like the other views; nothing here sets its adapter or layout manager.
        target.teacherRlv = Utils.findRequiredViewAsType(source, R.id.teacher_rlv, "field 'teacherRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so target can be nulled first, turning a repeated unbind into an
        // IllegalStateException.
        TeacherInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All sixteen fields set in the constructor are nulled here. A binding added there needs a
        // matching line here, or the activity keeps holding that view.
        target.bgColor = null;
        target.titleText = null;
        target.name = null;
        target.level = null;
        target.peopleNumberText = null;
        target.peopleNumber = null;
        target.studentLevelText = null;
        target.studentLevel = null;
        target.classPriceText = null;
        target.classPrice = null;
        target.optionalTimeText = null;
        target.optionalTime = null;
        target.buyCourses = null;
        target.consultingPeople = null;
        target.photo = null;
        target.teacherRlv = null;

        // Parent fields are released last, mirroring construction.
        super.unbind();
    }
}
