/*
 * Binds ChatFriendInfoActivity to thirty-four views of its layout. The two-argument constructor
 * looks up each id under a source view and assigns the result to a field of the activity, and
 * unbind sets the same fields back to null in the same order. The one-argument constructor is the
 * usual entry point from the activity. It passes the window's decor view as the source. Both
 * constructors and unbind go through the base binding, which receives the same target and source.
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
import com.selsato.view.PraiseView;

public class ChatFriendInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind. A null value here means the binding has already been
     * cleared.
     */
    private ChatFriendInfoActivity target;

    @UiThread
    public ChatFriendInfoActivity_ViewBinding(ChatFriendInfoActivity target) {
        // Searching from the decor view reaches every view in the window. The activity's content
        // must be set before this call, or the lookups below find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatFriendInfoActivity_ViewBinding(ChatFriendInfoActivity target, View source) {
        // The base binding gets the same target and source, so both levels search the same view
        // tree.
        super(target, source);

        this.target = target;

        // Every lookup is required. A missing id, or a view of another class, throws
        // IllegalStateException naming the quoted field, and the lookups after it never run, so
        // later fields stay unset.
        target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.base_left_layout, "field 'baseLeftLayout'", LinearLayout.class);
        target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
        target.selsatoNum = Utils.findRequiredViewAsType(source, R.id.selsato_num, "field 'selsatoNum'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.addressLin = Utils.findRequiredViewAsType(source, R.id.address_lin, "field 'addressLin'", LinearLayout.class);
        target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
        target.signLin = Utils.findRequiredViewAsType(source, R.id.sign_lin, "field 'signLin'", LinearLayout.class);
        target.inviteGame = Utils.findRequiredViewAsType(source, R.id.invite_game, "field 'inviteGame'", TextView.class);
        target.crownImg = Utils.findRequiredViewAsType(source, R.id.crown_img, "field 'crownImg'", ImageView.class);
        target.toKifu = Utils.findRequiredViewAsType(source, R.id.to_kifu, "field 'toKifu'", TextView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        target.playRecord = Utils.findRequiredViewAsType(source, R.id.play_record, "field 'playRecord'", TextView.class);
        target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
        target.puzzleResult = Utils.findRequiredViewAsType(source, R.id.puzzle_result, "field 'puzzleResult'", TextView.class);
        target.mutualFollow = Utils.findRequiredViewAsType(source, R.id.mutual_follow, "field 'mutualFollow'", TextView.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
        target.genderLin = Utils.findRequiredViewAsType(source, R.id.gender_lin, "field 'genderLin'", LinearLayout.class);
        target.playerLin = Utils.findRequiredViewAsType(source, R.id.player_lin, "field 'playerLin'", LinearLayout.class);
        target.levelLin = Utils.findRequiredViewAsType(source, R.id.level_lin, "field 'levelLin'", LinearLayout.class);
        target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
        target.professionalGoPlayer = Utils.findRequiredViewAsType(source, R.id.professional_go_player, "field 'professionalGoPlayer'", TextView.class);
        target.professionalGoLevel = Utils.findRequiredViewAsType(source, R.id.professional_go_level, "field 'professionalGoLevel'", TextView.class);
        target.deviceComputer = Utils.findRequiredViewAsType(source, R.id.device_computer, "field 'deviceComputer'", ImageView.class);
        target.devicePhone = Utils.findRequiredViewAsType(source, R.id.device_phone, "field 'devicePhone'", ImageView.class);
        // rank_bar_rlv and rank_bar_rlv_click are distinct ids. They are stored in separate fields
        // of different types, a RecyclerView and a LinearLayout.
        target.rankBarRlv = Utils.findRequiredViewAsType(source, R.id.rank_bar_rlv, "field 'rankBarRlv'", RecyclerView.class);
        target.rankBarRlvClick = Utils.findRequiredViewAsType(source, R.id.rank_bar_rlv_click, "field 'rankBarRlvClick'", LinearLayout.class);
        target.userRoomLin = Utils.findRequiredViewAsType(source, R.id.user_room_lin, "field 'userRoomLin'", LinearLayout.class);
        target.userPlayRlv = Utils.findRequiredViewAsType(source, R.id.user_play_rlv, "field 'userPlayRlv'", RecyclerView.class);
        target.userWatchRlv = Utils.findRequiredViewAsType(source, R.id.user_watch_rlv, "field 'userWatchRlv'", RecyclerView.class);
        target.showLabel = Utils.findRequiredViewAsType(source, R.id.show_label, "field 'showLabel'", ImageView.class);
        // PraiseView is a view class from the app's own view package. The class check fails at
        // bind time if the praise_view element in the layout is any other type.
        target.praiseView = Utils.findRequiredViewAsType(source, R.id.praise_view, "field 'praiseView'", PraiseView.class);
        // The field named report is filled from the id base_right_img rather than from an id that
        // matches its name.
        target.report = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'report'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatFriendInfoActivity target = this.target;
        // A second unbind on the same binding throws here, because the first call already set
        // this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view reference is dropped so that, after unbind, the activity's fields no longer
        // point into the layout.
        target.baseLeftLayout = null;
        target.view = null;
        target.photo = null;
        target.nickName = null;
        target.selsatoNum = null;
        target.address = null;
        target.addressLin = null;
        target.sign = null;
        target.signLin = null;
        target.inviteGame = null;
        target.crownImg = null;
        target.toKifu = null;
        target.level = null;
        target.playRecord = null;
        target.current = null;
        target.puzzleResult = null;
        target.mutualFollow = null;
        target.remarks = null;
        target.genderLin = null;
        target.playerLin = null;
        target.levelLin = null;
        target.gender = null;
        target.professionalGoPlayer = null;
        target.professionalGoLevel = null;
        target.deviceComputer = null;
        target.devicePhone = null;
        target.rankBarRlv = null;
        target.rankBarRlvClick = null;
        target.userRoomLin = null;
        target.userPlayRlv = null;
        target.userWatchRlv = null;
        target.showLabel = null;
        target.praiseView = null;
        target.report = null;

        // The base cleanup runs last, after this class has released its own fields.
        super.unbind();
    }
}
