/*
 * Binds the classroom creation form into its activity: text inputs for the class details and
 * passwords, a checkbox, two password layouts, the create button and two reveal icons. The
 * constructor fills the base fields and then each field here. unbind nulls them in the same groups
 * and may be called only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class CreateClassroomActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CreateClassroomActivity target;

    @UiThread
    public CreateClassroomActivity_ViewBinding(CreateClassroomActivity target) {
        // The whole window is searched, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateClassroomActivity_ViewBinding(CreateClassroomActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // Most inputs must be EditText. startTime and tips are bound as TextView, so those ids may
        // hold any TextView, including an EditText.
        target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", EditText.class);
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", EditText.class);
        target.teacherRank = Utils.findRequiredViewAsType(source, R.id.teacher_rank, "field 'teacherRank'", EditText.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        // adminPwd and classPwd have separate ids and separate reveal icons, showAdminPwd and
        // showClassPwd. Changing one id does not affect the other.
        target.adminPwd = Utils.findRequiredViewAsType(source, R.id.admin_pwd, "field 'adminPwd'", EditText.class);
        target.classPwd = Utils.findRequiredViewAsType(source, R.id.class_pwd, "field 'classPwd'", EditText.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
        // The view at cb_set_pwd must be a CheckBox, or construction throws IllegalStateException,
        // with the quoted text in the message.
        target.cbSetPwd = Utils.findRequiredViewAsType(source, R.id.cb_set_pwd, "field 'cbSetPwd'", CheckBox.class);
        target.setPwdLin = Utils.findRequiredViewAsType(source, R.id.set_pwd_lin, "field 'setPwdLin'", LinearLayout.class);
        target.classPwdLin = Utils.findRequiredViewAsType(source, R.id.class_pwd_lin, "field 'classPwdLin'", LinearLayout.class);
        target.createClass = Utils.findRequiredViewAsType(source, R.id.create_class, "field 'createClass'", TextView.class);
        target.showAdminPwd = Utils.findRequiredViewAsType(source, R.id.show_admin_pwd, "field 'showAdminPwd'", ImageView.class);
        target.showClassPwd = Utils.findRequiredViewAsType(source, R.id.show_class_pwd, "field 'showClassPwd'", ImageView.class);
    }

    @Override
    public void unbind() {
        CreateClassroomActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, a second unbind throws before any field is touched.
        this.target = null;

        target.titleText = null;
        target.className = null;
        target.teacherName = null;
        target.teacherRank = null;
        target.startTime = null;
        target.tips = null;
        target.adminPwd = null;
        target.classPwd = null;
        target.describe = null;
        target.cbSetPwd = null;
        target.setPwdLin = null;
        target.classPwdLin = null;
        target.createClass = null;
        target.showAdminPwd = null;
        target.showClassPwd = null;

        // The base binding is released after this class's fields.
        super.unbind();
    }
}
