/*
 * Connects the view fields of a PlaySettingActivity to views in its layout through ButterKnife,
 * and disconnects them again. Construction runs the parent binding first, then resolves every
 * field from its own required id with a type check. These fields cover text views, images, two
 * radio groups with their buttons, and several AppCompat widgets. unbind nulls the same fields and
 * then calls the parent's unbind. The content view has to be set before a binding is built, and a
 * binding can be unbound only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class PlaySettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity whose fields are filled; it is null only after unbind, which the guard in
     * unbind relies on.
     */
    private PlaySettingActivity target;

    /**
     * Searches from the window's decor view, so every id is resolved across the whole window
     * hierarchy.
     */
    @UiThread
    public PlaySettingActivity_ViewBinding(PlaySettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlaySettingActivity_ViewBinding(PlaySettingActivity target, View source) {
        // The parent binding is set up before any field of this class.
        super(target, source);
        this.target = target;
        // Each lookup throws IllegalStateException, quoting the field description, when its id is
        // absent or the view is not of the given class. The first failure ends construction with
        // earlier fields already set.
        target.playerColor = Utils.findRequiredViewAsType(source, R.id.player_color, "field 'playerColor'", TextView.class);
        target.komi = Utils.findRequiredViewAsType(source, R.id.komi, "field 'komi'", TextView.class);
        target.evenGame = Utils.findRequiredViewAsType(source, R.id.evenGame, "field 'evenGame'", TextView.class);
        target.boardSize = Utils.findRequiredViewAsType(source, R.id.boardSize, "field 'boardSize'", TextView.class);
        target.choiceMinute = Utils.findRequiredViewAsType(source, R.id.choice_minute, "field 'choiceMinute'", TextView.class);
        target.choiceSecond = Utils.findRequiredViewAsType(source, R.id.choice_second, "field 'choiceSecond'", TextView.class);
        target.choiceFrequency = Utils.findRequiredViewAsType(source, R.id.choice_frequency, "field 'choiceFrequency'", TextView.class);
        target.timeDetails = Utils.findRequiredViewAsType(source, R.id.time_details, "field 'timeDetails'", LinearLayout.class);
        target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.base_left_layout, "field 'baseLeftLayout'", LinearLayout.class);
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.leftName = Utils.findRequiredViewAsType(source, R.id.leftName, "field 'leftName'", TextView.class);
        target.leftLevel = Utils.findRequiredViewAsType(source, R.id.leftLevel, "field 'leftLevel'", TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
        target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.leftAnimation, "field 'leftAnimation'", ImageView.class);
        target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.rightAnimation, "field 'rightAnimation'", ImageView.class);
        target.rightName = Utils.findRequiredViewAsType(source, R.id.rightName, "field 'rightName'", TextView.class);
        target.rightLevel = Utils.findRequiredViewAsType(source, R.id.rightLevel, "field 'rightLevel'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        target.btnModify = Utils.findRequiredViewAsType(source, R.id.btn_modify, "field 'btnModify'", TextView.class);
        target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", TextView.class);
        // Groups and buttons are bound from separate ids; nothing here links a button to its
        // group, so each RadioButton field is just the view found at its own id.
        target.radioGroupType = Utils.findRequiredViewAsType(source, R.id.radioGroup_type, "field 'radioGroupType'", RadioGroup.class);
        target.radioGroupTime = Utils.findRequiredViewAsType(source, R.id.radioGroup_time, "field 'radioGroupTime'", RadioGroup.class);
        target.rankRb = Utils.findRequiredViewAsType(source, R.id.rank_rb, "field 'rankRb'", RadioButton.class);
        target.casualRb = Utils.findRequiredViewAsType(source, R.id.casual_rb, "field 'casualRb'", RadioButton.class);
        target.fastRb = Utils.findRequiredViewAsType(source, R.id.fast_rb, "field 'fastRb'", RadioButton.class);
        target.ordinaryRb = Utils.findRequiredViewAsType(source, R.id.ordinary_rb, "field 'ordinaryRb'", RadioButton.class);
        target.longRb = Utils.findRequiredViewAsType(source, R.id.long_rb, "field 'longRb'", RadioButton.class);
        target.timeRb = Utils.findRequiredViewAsType(source, R.id.time_rb, "field 'timeRb'", RadioButton.class);
        target.noTimeRb = Utils.findRequiredViewAsType(source, R.id.no_time_rb, "field 'noTimeRb'", RadioButton.class);
        // These two fields keep underscore names matching their ids, and the quoted descriptions
        // use the same names.
        target.state_board = Utils.findRequiredViewAsType(source, R.id.state_board, "field 'state_board'", LinearLayout.class);
        target.state_rule = Utils.findRequiredViewAsType(source, R.id.state_rule, "field 'state_rule'", LinearLayout.class);
        // The view at each of these four ids must be an instance of the AppCompat class given, or
        // the type check throws.
        target.editBoard = Utils.findRequiredViewAsType(source, R.id.edit_board, "field 'editBoard'", LinearLayoutCompat.class);
        target.cbEditBoard = Utils.findRequiredViewAsType(source, R.id.cb_edit_board, "field 'cbEditBoard'", AppCompatCheckBox.class);
        target.tvEditBoard = Utils.findRequiredViewAsType(source, R.id.tv_edit_board, "field 'tvEditBoard'", AppCompatTextView.class);
        target.toEditBoard = Utils.findRequiredViewAsType(source, R.id.to_edit_board, "field 'toEditBoard'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Held in a local so the fields can still be cleared after this.target is nulled below.
        PlaySettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so a second unbind trips the guard above.
        this.target = null;
        // From here on the activity sees null in each listed field, so its code must not use these
        // views after unbind.
        target.playerColor = null;
        target.komi = null;
        target.evenGame = null;
        target.boardSize = null;
        target.choiceMinute = null;
        target.choiceSecond = null;
        target.choiceFrequency = null;
        target.timeDetails = null;
        target.baseLeftLayout = null;
        target.leftImg = null;
        target.leftName = null;
        target.leftLevel = null;
        target.rightImg = null;
        target.leftAnimation = null;
        target.rightAnimation = null;
        target.rightName = null;
        target.rightLevel = null;
        target.btnConfirm = null;
        target.btnModify = null;
        target.btnAgree = null;
        target.radioGroupType = null;
        target.radioGroupTime = null;
        target.rankRb = null;
        target.casualRb = null;
        target.fastRb = null;
        target.ordinaryRb = null;
        target.longRb = null;
        target.timeRb = null;
        target.noTimeRb = null;
        target.state_board = null;
        target.state_rule = null;
        target.editBoard = null;
        target.cbEditBoard = null;
        target.tvEditBoard = null;
        target.toEditBoard = null;
        // Parent cleanup comes last, after this class's fields are released.
        super.unbind();
    }
}
