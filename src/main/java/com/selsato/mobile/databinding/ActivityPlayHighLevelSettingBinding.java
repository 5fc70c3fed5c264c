/*
 * Holds typed references to the high-level settings screen's views, found once by bind and exposed
 * as final fields. Both inflate overloads inflate the layout unattached, add it to the parent only
 * when asked, and then hand the root to bind. bind takes the root ScrollView itself for bgColor
 * and looks up each other view in field order. The first lookup that returns null stops the search
 * and throws a NullPointerException naming that id's resource, so a binding object is only built
 * when every view exists.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

/**高级设置*/
public final class ActivityPlayHighLevelSettingBinding implements ViewBinding {
  /**
   * Same object as bgColor, since bind passes the root for both; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView bgColor;

  @NonNull
  public final TextView boardSize;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView choiceFrequency;

  @NonNull
  public final TextView choiceMinute;

  @NonNull
  public final TextView choiceSecond;

  @NonNull
  public final TextView computerConfiguration;

  @NonNull
  public final TextView evenGame;

  @NonNull
  public final TextView guessFirst;

  @NonNull
  public final TextView komi;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView numSecond;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView time;

  private ActivityPlayHighLevelSettingBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView bgColor, @NonNull TextView boardSize, @NonNull TextView btnConfirm,
      @NonNull TextView choiceFrequency, @NonNull TextView choiceMinute,
      @NonNull TextView choiceSecond, @NonNull TextView computerConfiguration,
      @NonNull TextView evenGame, @NonNull TextView guessFirst, @NonNull TextView komi,
      @NonNull TextView minute, @NonNull TextView numSecond, @NonNull TextView second,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.boardSize = boardSize;
    this.btnConfirm = btnConfirm;
    this.choiceFrequency = choiceFrequency;
    this.choiceMinute = choiceMinute;
    this.choiceSecond = choiceSecond;
    this.computerConfiguration = computerConfiguration;
    this.evenGame = evenGame;
    this.guessFirst = guessFirst;
    this.komi = komi;
    this.minute = minute;
    this.numSecond = numSecond;
    this.second = second;
    this.time = time;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayHighLevelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayHighLevelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root instead of the parent; the
    // parent, when given, still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_play_high_level_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayHighLevelSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first missing view; id still holds that view's id,
    // which the code after the block turns into the error message.
    missingId: {
      // findChildViewById searches below the root, so the root ScrollView is cast directly instead
      // of looked up.
      ScrollView bgColor = (ScrollView) rootView;

      // A literal id value, used the same way as the R.id constants that follow.
      id = 2131231019;
      // The found view is cast to TextView on assignment, so a view of another type under this id
      // raises ClassCastException rather than reaching the null check.
      TextView boardSize = ViewBindings.findChildViewById(rootView, id);
      if (boardSize == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.choiceFrequency;
      TextView choiceFrequency = ViewBindings.findChildViewById(rootView, id);
      if (choiceFrequency == null) {
        break missingId;
      }

      id = R.id.choiceMinute;
      TextView choiceMinute = ViewBindings.findChildViewById(rootView, id);
      if (choiceMinute == null) {
        break missingId;
      }

      id = R.id.choiceSecond;
      TextView choiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (choiceSecond == null) {
        break missingId;
      }

      id = R.id.computer_configuration;
      TextView computerConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (computerConfiguration == null) {
        break missingId;
      }

      id = R.id.even_game;
      TextView evenGame = ViewBindings.findChildViewById(rootView, id);
      if (evenGame == null) {
        break missingId;
      }

      id = R.id.guess_first;
      TextView guessFirst = ViewBindings.findChildViewById(rootView, id);
      if (guessFirst == null) {
        break missingId;
      }

      id = R.id.komi;
      TextView komi = ViewBindings.findChildViewById(rootView, id);
      if (komi == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.num_second;
      TextView numSecond = ViewBindings.findChildViewById(rootView, id);
      if (numSecond == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ActivityPlayHighLevelSettingBinding((ScrollView) rootView, bgColor, boardSize,
          btnConfirm, choiceFrequency, choiceMinute, choiceSecond, computerConfiguration, evenGame,
          guessFirst, komi, minute, numSecond, second, time);
    }
    // Reached only after a break; for example, if choiceMinute is absent the earlier lookups
    // succeed, id is R.id.choiceMinute here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
