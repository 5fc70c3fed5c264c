/*
 * Connects the view fields of a PlayRoomListActivity to views in its layout through ButterKnife,
 * and disconnects them again. The constructor lets the parent binding run, then resolves each
 * required id under one root view with a type check and writes the view into the activity. unbind
 * nulls the same fields before calling the parent's unbind, and throws if the binding was already
 * cleared.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PlayRoomListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being filled; null marks a binding that has been unbound.
     */
    private PlayRoomListActivity target;

    /**
     * Uses the decor view as root, so lookups cover the whole window and need the content view to
     * be set first.
     */
    @UiThread
    public PlayRoomListActivity_ViewBinding(PlayRoomListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayRoomListActivity_ViewBinding(PlayRoomListActivity target, View source) {
        super(target, source);
        this.target = target;
        // A missing id or a view not of the given class throws IllegalStateException quoting the
        // field, and the first such failure ends construction.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.courseRlv = Utils.findRequiredViewAsType(source, R.id.courseRlv, "field 'courseRlv'", RecyclerView.class);
        // base_title_bar and base_title_bar_playRoom are separate required ids, so the layout must
        // supply both RelativeLayouts.
        target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'baseTitleBar'", RelativeLayout.class);
        target.baseTitleBarPlayRoom = Utils.findRequiredViewAsType(source, R.id.base_title_bar_playRoom, "field 'baseTitleBarPlayRoom'", RelativeLayout.class);
        target.baseLeftLayoutPlayRoom = Utils.findRequiredViewAsType(source, R.id.base_left_layout_playRoom, "field 'baseLeftLayoutPlayRoom'", LinearLayout.class);
        target.baseRightLayoutPlayRoom = Utils.findRequiredViewAsType(source, R.id.base_right_layout_playRoom, "field 'baseRightLayoutPlayRoom'", LinearLayout.class);
        target.userStatus = Utils.findRequiredViewAsType(source, R.id.userStatus, "field 'userStatus'", ImageView.class);
        target.room = Utils.findRequiredViewAsType(source, R.id.room, "field 'room'", LinearLayout.class);
        target.roomImg = Utils.findRequiredViewAsType(source, R.id.room_img, "field 'roomImg'", ImageView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        target.fastMatching = Utils.findRequiredViewAsType(source, R.id.fastMatching, "field 'fastMatching'", TextView.class);
        target.setCondition = Utils.findRequiredViewAsType(source, R.id.setCondition, "field 'setCondition'", LinearLayout.class);
        target.setConditionImg = Utils.findRequiredViewAsType(source, R.id.setCondition_img, "field 'setConditionImg'", ImageView.class);
        target.crown = Utils.findRequiredViewAsType(source, R.id.crown, "field 'crown'", ImageView.class);
        // The id and field names differ here: the layout id is AI_play, while the quoted
        // description names aiPlay.
        target.aiPlay = Utils.findRequiredViewAsType(source, R.id.AI_play, "field 'aiPlay'", TextView.class);
    }

    @Override
    public void unbind() {
        // Held locally so the fields can be cleared after this.target is nulled; a second call
        // finds null and throws.
        PlayRoomListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.refresh = null;
        target.courseRlv = null;
        target.baseTitleBar = null;
        target.baseTitleBarPlayRoom = null;
        target.baseLeftLayoutPlayRoom = null;
        target.baseRightLayoutPlayRoom = null;
        target.userStatus = null;
        target.room = null;
        target.roomImg = null;
        target.tips = null;
        target.userImg = null;
        target.nickName = null;
        target.level = null;
        target.fastMatching = null;
        target.setCondition = null;
        target.setConditionImg = null;
        target.crown = null;
        target.aiPlay = null;
        // Parent cleanup runs after this class's own fields are released.
        super.unbind();
    }
}
