/*
 * Binds the video lesson screen's views, including a VideoView, a subtitle view and a chapter
 * ExpandableListView, into its activity. unbind releases them in the reverse order: this class's
 * fields first, then the base's. Each id must be in the layout under the root, and the binding can
 * be cleared only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.subtitle.widget.SimpleSubtitleView;

import xyz.doikki.videoplayer.player.VideoView;

public class CourseLearningActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CourseLearningActivity target;

    @UiThread
    public CourseLearningActivity_ViewBinding(CourseLearningActivity target) {
        // The decor view is searched, so the activity's content must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseLearningActivity_ViewBinding(CourseLearningActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        // The view at video_view must be an instance of the video library's VideoView, or
        // construction throws.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        // findRequiredView still throws if player_view is missing, but it does no type check, so a
        // view of any class at that id is accepted and stored as a plain View.
        target.playerView = Utils.findRequiredView(source, R.id.player_view, "field 'playerView'");
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'expandableListView'", ExpandableListView.class);
        target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle_view, "field 'mSubtitleView'", SimpleSubtitleView.class);
    }

    @Override
    public void unbind() {
        CourseLearningActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, calling unbind again throws instead of clearing fields twice.
        this.target = null;

        target.titleText = null;
        target.frameLayout = null;
        target.errorText = null;
        target.baseRightLayout = null;
        target.baseRightImg = null;
        target.videoView = null;
        target.playerView = null;
        target.expandableListView = null;
        target.mSubtitleView = null;

        // The base binding releases its own fields last.
        super.unbind();
    }
}
