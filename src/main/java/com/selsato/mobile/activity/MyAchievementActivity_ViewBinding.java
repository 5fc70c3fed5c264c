/*
 * Looks up fifteen views of the achievement screen by id and stores each in a field of
 * MyAchievementActivity, after the base binding has wired its own views; unbind reverses this. The
 * constructor taking only the activity searches the whole window, while the two-argument one
 * searches any given root. The object keeps the target so unbind can null the same fields and then
 * hand off to the base class, and a second unbind is refused.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class MyAchievementActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Null once unbind has run; that null is what the guard in unbind tests.
     */
    private MyAchievementActivity target;

    @UiThread
    public MyAchievementActivity_ViewBinding(MyAchievementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyAchievementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the view fields so a repeated unbind hits the guard above.
        this.target = null;
        target.baseRightLayout = null;
        target.baseRightImg = null;
        target.cardOne = null;
        target.cardIconImgOne = null;
        target.myCardOne = null;
        target.achievementLin = null;
        target.myAchievementKifu = null;
        target.frameLayout = null;
        target.errorText = null;
        target.myCardTwo = null;
        target.kiFuLin = null;
        target.bgColor = null;
        target.titleText = null;
        target.selsatoLevel = null;
        target.achievementName = null;

        // The base class releases its own views last, mirroring the constructor, where it binds
        // first.
        super.unbind();
    }

    @UiThread
    public MyAchievementActivity_ViewBinding(MyAchievementActivity target, View source) {
        // Runs first so the base fields exist before this class's lookups. If any id below is
        // absent from the layout, the Butter Knife helper throws an exception naming the field
        // given in its third argument, and the activity is left with only the earlier fields set.
        super(target, source);
        this.target = target;
        target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        target.cardOne = Utils.findRequiredViewAsType(source, R.id.card_one, "field 'cardOne'", ImageView.class);
        target.cardIconImgOne = Utils.findRequiredViewAsType(source, R.id.card_icon_img_one, "field 'cardIconImgOne'", ImageView.class);
        target.myCardOne = Utils.findRequiredViewAsType(source, R.id.my_card_one, "field 'myCardOne'", FrameLayout.class);
        target.achievementLin = Utils.findRequiredViewAsType(source, R.id.achievement_lin, "field 'achievementLin'", LinearLayout.class);
        target.myAchievementKifu = Utils.findRequiredViewAsType(source, R.id.my_achievement_kifu, "field 'myAchievementKifu'", ImageView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.myCardTwo = Utils.findRequiredViewAsType(source, R.id.my_card_two, "field 'myCardTwo'", FrameLayout.class);
        target.kiFuLin = Utils.findRequiredViewAsType(source, R.id.kiFuLin, "field 'kiFuLin'", LinearLayout.class);
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.topbar_custom_title, "field 'titleText'", TextView.class);
        target.selsatoLevel = Utils.findRequiredViewAsType(source, R.id.selsato_level, "field 'selsatoLevel'", TextView.class);
        target.achievementName = Utils.findRequiredViewAsType(source, R.id.achievement_name, "field 'achievementName'", TextView.class);
    }
}
