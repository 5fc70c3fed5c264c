/*
 * Connects PlayCasualSettingActivity's annotated fields to the views of its layout through Butter
 * Knife. The constructor finds each view in the given root by id, casts it to the field's type and
 * assigns it, and Butter Knife throws if an id is missing or the type does not match. unbind later
 * sets every one of those fields back to null. The base binding is bound first in the constructor
 * and unbound last in unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.EasyProgress;

public class PlayCasualSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * A non-null value means the binding is live; unbind clears it.
   */
  private PlayCasualSettingActivity activity;

  public PlayCasualSettingActivity_ViewBinding(PlayCasualSettingActivity activity, View view) {
    // The base class binds its own views before this class sets the activity's fields.
    super(activity, view);
    this.activity = activity;
    activity.imgReduce = Utils.findRequiredViewAsType(view, R.id.imgReduce, "field 'imgReduce'", ImageView.class);
    activity.levelImg = Utils.findRequiredViewAsType(view, R.id.levelImg, "field 'levelImg'", ImageView.class);
    activity.titleText = Utils.findRequiredViewAsType(view, R.id.titleText, "field 'titleText'", TextView.class);
    activity.levelName = Utils.findRequiredViewAsType(view, R.id.levelName, "field 'levelName'", TextView.class);
    activity.levelNum = Utils.findRequiredViewAsType(view, R.id.levelNum, "field 'levelNum'", TextView.class);
    activity.imgAdd = Utils.findRequiredViewAsType(view, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    // The view id here is levelProgress, but the field it fills is easyProgress, so the quoted
    // text in any error names the field, not the id.
    activity.easyProgress = Utils.findRequiredViewAsType(view, R.id.levelProgress, "field 'easyProgress'", EasyProgress.class);
    activity.starImg = Utils.findRequiredViewAsType(view, R.id.starImg, "field 'starImg'", ImageView.class);
    activity.playerColor = Utils.findRequiredViewAsType(view, R.id.playerColor, "field 'playerColor'", TextView.class);
    activity.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
    activity.boardSize = Utils.findRequiredViewAsType(view, R.id.boardSize, "field 'boardSize'", TextView.class);
    activity.evenGame = Utils.findRequiredViewAsType(view, R.id.evenGame, "field 'evenGame'", TextView.class);
    activity.komi = Utils.findRequiredViewAsType(view, R.id.komi, "field 'komi'", TextView.class);
    activity.choiceMinute = Utils.findRequiredViewAsType(view, R.id.choiceMinute, "field 'choiceMinute'", TextView.class);
    activity.choiceSecond = Utils.findRequiredViewAsType(view, R.id.choiceSecond, "field 'choiceSecond'", TextView.class);
    activity.choiceFrequency = Utils.findRequiredViewAsType(view, R.id.choiceFrequency, "field 'choiceFrequency'", TextView.class);
    activity.btnConfirm = Utils.findRequiredViewAsType(view, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    activity.tips = Utils.findRequiredViewAsType(view, R.id.tips, "field 'tips'", TextView.class);
    activity.bgColor = Utils.findRequiredViewAsType(view, R.id.bgColor, "field 'bgColor'", ScrollView.class);
    activity.timeDetails = Utils.findRequiredViewAsType(view, R.id.timeDetails, "field 'timeDetails'", LinearLayout.class);
    activity.levelLin = Utils.findRequiredViewAsType(view, R.id.levelLin, "field 'levelLin'", LinearLayout.class);
    activity.baseRightImgTwo = Utils.findRequiredViewAsType(view, R.id.baseRightImgTwo, "field 'baseRightImgTwo'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayCasualSettingActivity activity = this.activity;
    // A second unbind call finds the reference already cleared and throws. The reference is
    // cleared before the fields, so even a call that fails partway cannot run twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    // Nulling each field means the activity no longer holds these views once the binding ends.
    activity.imgReduce = null;
    activity.levelImg = null;
    activity.titleText = null;
    activity.levelName = null;
    activity.levelNum = null;
    activity.imgAdd = null;
    activity.easyProgress = null;
    activity.starImg = null;
    activity.playerColor = null;
    activity.time = null;
    activity.boardSize = null;
    activity.evenGame = null;
    activity.komi = null;
    activity.choiceMinute = null;
    activity.choiceSecond = null;
    activity.choiceFrequency = null;
    activity.btnConfirm = null;
    activity.tips = null;
    activity.bgColor = null;
    activity.timeDetails = null;
    activity.levelLin = null;
    activity.baseRightImgTwo = null;
    // The base binding is released last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
