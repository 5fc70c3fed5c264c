/*
 * Binds the newer lesson screen's video player, class header views and course list into its
 * activity, then releases them in unbind. Construction runs the base binding first, then stores
 * each required view after a type check. unbind can run only once: it nulls the fields here and
 * then calls the base.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

import xyz.doikki.videoplayer.player.VideoView;

public class CourseLearningNewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CourseLearningNewActivity target;

    @UiThread
    public CourseLearningNewActivity_ViewBinding(CourseLearningNewActivity target) {
        // The window's decor view is used as the root, so the layout must be inflated before this
        // is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseLearningNewActivity_ViewBinding(CourseLearningNewActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each id is required, so a layout without any one of these views throws
        // IllegalStateException here instead of leaving a field null.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        // classCover and className use different ids, class_cover and class_name. Only the id
        // decides which view goes in each field.
        target.classCover = Utils.findRequiredViewAsType(source, R.id.class_cover, "field 'classCover'", ImageView.class);
        target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
        target.classIntro = Utils.findRequiredViewAsType(source, R.id.class_intro, "field 'classIntro'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        target.sLevel = Utils.findRequiredViewAsType(source, R.id.s_level, "field 'sLevel'", TextView.class);
        target.tName = Utils.findRequiredViewAsType(source, R.id.t_name, "field 'tName'", TextView.class);
        target.classSection = Utils.findRequiredViewAsType(source, R.id.class_section, "field 'classSection'", TextView.class);
        target.courseRlv = Utils.findRequiredViewAsType(source, R.id.course_rlv, "field 'courseRlv'", RecyclerView.class);
        // viewLin must be a LinearLayout. A different layout class at view_lin fails the type
        // check.
        target.viewLin = Utils.findRequiredViewAsType(source, R.id.view_lin, "field 'viewLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseLearningNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a repeated unbind throw at the check above.
        this.target = null;

        target.titleText = null;
        target.errorText = null;
        target.baseRightLayout = null;
        target.baseRightImg = null;
        target.videoView = null;
        target.classCover = null;
        target.className = null;
        target.classIntro = null;
        target.detail = null;
        target.sLevel = null;
        target.tName = null;
        target.classSection = null;
        target.courseRlv = null;
        target.viewLin = null;

        // This class's fields are cleared first and the base's fields last, the reverse of
        // construction.
        super.unbind();
    }
}
