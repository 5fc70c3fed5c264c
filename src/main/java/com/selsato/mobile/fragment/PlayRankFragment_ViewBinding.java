/*
 * Fills PlayRankFragment's view fields from its inflated layout: the user and AI portraits, names
 * and levels, the game-setting texts, the button and condition layouts, and the rank bar
 * RecyclerView. Each field is found with ButterKnife's Utils.findRequiredViewAsType, which throws
 * when a view is missing or has another type. unbind clears the target first, so a second call
 * throws, and then nulls every field it set so the fragment no longer holds the old views.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlayRankFragment_ViewBinding implements Unbinder {
  public PlayRankFragment target;

  @UiThread
  public PlayRankFragment_ViewBinding(PlayRankFragment target, View source) {
    this.target = target;

    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userPhoto'", ImageView.class);
    // These two ids are written in camel case, R.id.userName and R.id.userLevel, unlike the
    // snake-case ids around them, so the layout must keep exactly these names.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.userLevel, "field 'userLevel'", TextView.class);
    target.aiPhoto = Utils.findRequiredViewAsType(source, R.id.ai_photo, "field 'aiPhoto'", ImageView.class);
    target.aiName = Utils.findRequiredViewAsType(source, R.id.ai_name, "field 'aiName'", TextView.class);
    target.aiLevel = Utils.findRequiredViewAsType(source, R.id.ai_level, "field 'aiLevel'", TextView.class);
    target.btnPk = Utils.findRequiredViewAsType(source, R.id.btn_pk, "field 'btnPk'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.evenGame = Utils.findRequiredViewAsType(source, R.id.even_game, "field 'evenGame'", TextView.class);
    target.komi = Utils.findRequiredViewAsType(source, R.id.komi, "field 'komi'", TextView.class);
    target.choiceMinute = Utils.findRequiredViewAsType(source, R.id.choice_minute, "field 'choiceMinute'", TextView.class);
    target.choiceSecond = Utils.findRequiredViewAsType(source, R.id.choice_second, "field 'choiceSecond'", TextView.class);
    target.choiceFrequency = Utils.findRequiredViewAsType(source, R.id.choice_frequency, "field 'choiceFrequency'", TextView.class);
    target.btnLin = Utils.findRequiredViewAsType(source, R.id.btn_lin, "field 'btnLin'", LinearLayout.class);
    target.ai = Utils.findRequiredViewAsType(source, R.id.ai, "field 'ai'", LinearLayout.class);
    target.dj = Utils.findRequiredViewAsType(source, R.id.dj, "field 'dj'", LinearLayout.class);
    target.conditionInfo = Utils.findRequiredViewAsType(source, R.id.condition_info, "field 'conditionInfo'", LinearLayout.class);
    // The RecyclerView is bound like the plain views; setting up its adapter is left to the
    // fragment.
    target.rankBarRlv = Utils.findRequiredViewAsType(source, R.id.rank_bar_rlv, "field 'rankBarRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayRankFragment target = this.target;
    // Throws when target is already null, which happens only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list must be
    // added to the other.
    target.userPhoto = null;
    target.userName = null;
    target.userLevel = null;
    target.aiPhoto = null;
    target.aiName = null;
    target.aiLevel = null;
    target.btnPk = null;
    target.tips = null;
    target.evenGame = null;
    target.komi = null;
    target.choiceMinute = null;
    target.choiceSecond = null;
    target.choiceFrequency = null;
    target.btnLin = null;
    target.ai = null;
    target.dj = null;
    target.conditionInfo = null;
    target.rankBarRlv = null;
  }
}
