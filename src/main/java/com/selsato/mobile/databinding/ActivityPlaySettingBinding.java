/*
 * Binds the views of the activity_play_setting layout to typed fields so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated tree to bind directly.
 * bind looks up every required child by resource ID in a fixed order and builds the instance only
 * when all of them exist. The first absent ID aborts with an exception naming it. Once built,
 * every field is final and refers to a view inside the tree returned by getRoot.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing the
 * concrete layout.
 */
public final class ActivityPlaySettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is not a separate child: bind passes the same ScrollView object as rootView, so anything
   * done through this field, such as setting a background, acts on the root itself.
   */
  @NonNull
  public final ScrollView bgColor;

  @NonNull
  public final TextView boardSize;

  @NonNull
  public final LinearLayout boardViewLin;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final RadioButton casualRb;

  @NonNull
  public final AppCompatCheckBox cbEditBoard;

  @NonNull
  public final TextView choiceFrequency;

  @NonNull
  public final TextView choiceMinute;

  @NonNull
  public final TextView choiceSecond;

  @NonNull
  public final LinearLayoutCompat editBoard;

  @NonNull
  public final TextView evenGame;

  @NonNull
  public final RadioButton fastRb;

  @NonNull
  public final TextView komi;

  @NonNull
  public final FrameLayout left;

  @NonNull
  public final ImageView leftAnimation;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftLevel;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final ImageView leftResultImg;

  @NonNull
  public final RadioButton longRb;

  @NonNull
  public final RadioButton noTimeRb;

  @NonNull
  public final RadioButton ordinaryRb;

  @NonNull
  public final TextView playerColor;

  @NonNull
  public final RadioGroup radioGroupTime;

  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final RadioButton rankRb;

  @NonNull
  public final FrameLayout right;

  @NonNull
  public final ImageView rightAnimation;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightLevel;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final ImageView rightResultImg;

  @NonNull
  public final LinearLayout stateBoard;

  @NonNull
  public final LinearLayout stateRule;

  @NonNull
  public final LinearLayout timeDetails;

  @NonNull
  public final RadioButton timeRb;

  @NonNull
  public final AppCompatTextView toEditBoard;

  @NonNull
  public final AppCompatTextView tvEditBoard;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor stores the references as given, with no further checks.
   */
  private ActivityPlaySettingBinding(@NonNull ScrollView rootView, @NonNull ScrollView bgColor,
      @NonNull TextView boardSize, @NonNull LinearLayout boardViewLin,
      @NonNull TextView btnAgree, @NonNull TextView btnConfirm, @NonNull TextView btnModify,
      @NonNull RadioButton casualRb, @NonNull AppCompatCheckBox cbEditBoard,
      @NonNull TextView choiceFrequency, @NonNull TextView choiceMinute,
      @NonNull TextView choiceSecond, @NonNull LinearLayoutCompat editBoard,
      @NonNull TextView evenGame, @NonNull RadioButton fastRb, @NonNull TextView komi,
      @NonNull FrameLayout left, @NonNull ImageView leftAnimation, @NonNull ImageView leftImg,
      @NonNull TextView leftLevel, @NonNull TextView leftName, @NonNull ImageView leftResultImg,
      @NonNull RadioButton longRb, @NonNull RadioButton noTimeRb, @NonNull RadioButton ordinaryRb,
      @NonNull TextView playerColor, @NonNull RadioGroup radioGroupTime,
      @NonNull RadioGroup radioGroupType, @NonNull RadioButton rankRb, @NonNull FrameLayout right,
      @NonNull ImageView rightAnimation, @NonNull ImageView rightImg, @NonNull TextView rightLevel,
      @NonNull TextView rightName, @NonNull ImageView rightResultImg,
      @NonNull LinearLayout stateBoard, @NonNull LinearLayout stateRule,
      @NonNull LinearLayout timeDetails, @NonNull RadioButton timeRb,
      @NonNull AppCompatTextView toEditBoard, @NonNull AppCompatTextView tvEditBoard) {
    // Assignments follow parameter order exactly. If the parameters were reordered without
    // changing the call in bind, views of the same type, such as two TextViews, would be swapped
    // silently with no compile error.
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.boardSize = boardSize;
    this.boardViewLin = boardViewLin;
    this.btnAgree = btnAgree;
    this.btnConfirm = btnConfirm;
    this.btnModify = btnModify;
    this.casualRb = casualRb;
    this.cbEditBoard = cbEditBoard;
    this.choiceFrequency = choiceFrequency;
    this.choiceMinute = choiceMinute;
    this.choiceSecond = choiceSecond;
    this.editBoard = editBoard;
    this.evenGame = evenGame;
    this.fastRb = fastRb;
    this.komi = komi;
    this.left = left;
    this.leftAnimation = leftAnimation;
    this.leftImg = leftImg;
    this.leftLevel = leftLevel;
    this.leftName = leftName;
    this.leftResultImg = leftResultImg;
    this.longRb = longRb;
    this.noTimeRb = noTimeRb;
    this.ordinaryRb = ordinaryRb;
    this.playerColor = playerColor;
    this.radioGroupTime = radioGroupTime;
    this.radioGroupType = radioGroupType;
    this.rankRb = rankRb;
    this.right = right;
    this.rightAnimation = rightAnimation;
    this.rightImg = rightImg;
    this.rightLevel = rightLevel;
    this.rightName = rightName;
    this.rightResultImg = rightResultImg;
    this.stateBoard = stateBoard;
    this.stateRule = stateRule;
    this.timeDetails = timeDetails;
    this.timeRb = timeRb;
    this.toEditBoard = toEditBoard;
    this.tvEditBoard = tvEditBoard;
  }

  /**
   * Returns the ScrollView that bind received, the view an activity passes to setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The root element's layout_ attributes are
   * therefore not resolved against any container, which suits setContentView.
   */
  @NonNull
  public static ActivityPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a parent and false, the parent is
   * still given to the inflater, so the root's layout_ attributes are converted against it.
   */
  @NonNull
  public static ActivityPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. This keeps
    // the returned View as the layout root rather than the parent, and the next step does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_play_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ScrollView that contains every required ID below it. Each
   * lookup searches the descendants of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityPlaySettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // absent.
    int id;
    // A labeled block used as a jump target. Any break skips the constructor and falls through to
    // the exception below, so no nested if is needed for each view.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ScrollView fails at once with
      // ClassCastException, not with the missing-view exception.
      ScrollView scrollView = (ScrollView) rootView;
      id = R.id.board_size;
      // findChildViewById returns null when no descendant has the ID. The result is assigned to
      // the declared widget type, so a view of another class under that ID throws
      // ClassCastException here and never reaches the null check.
      TextView boardSize = ViewBindings.findChildViewById(rootView, id);
      if (boardSize == null) {
        // The order of these checks decides which ID is reported. If both board_size and komi were
        // absent, only board_size would be named.
        break missingId;
      }

      id = R.id.board_view_lin;
      LinearLayout boardViewLin = ViewBindings.findChildViewById(rootView, id);
      if (boardViewLin == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.casual_rb;
      RadioButton casualRb = ViewBindings.findChildViewById(rootView, id);
      if (casualRb == null) {
        break missingId;
      }

      id = R.id.cb_edit_board;
      AppCompatCheckBox cbEditBoard = ViewBindings.findChildViewById(rootView, id);
      if (cbEditBoard == null) {
        break missingId;
      }

      id = R.id.choice_frequency;
      TextView choiceFrequency = ViewBindings.findChildViewById(rootView, id);
      if (choiceFrequency == null) {
        break missingId;
      }

      id = R.id.choice_minute;
      TextView choiceMinute = ViewBindings.findChildViewById(rootView, id);
      if (choiceMinute == null) {
        break missingId;
      }

      id = R.id.choice_second;
      TextView choiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (choiceSecond == null) {
        break missingId;
      }

      id = R.id.edit_board;
      LinearLayoutCompat editBoard = ViewBindings.findChildViewById(rootView, id);
      if (editBoard == null) {
        break missingId;
      }

      id = R.id.even_game;
      TextView evenGame = ViewBindings.findChildViewById(rootView, id);
      if (evenGame == null) {
        break missingId;
      }

      id = R.id.fast_rb;
      RadioButton fastRb = ViewBindings.findChildViewById(rootView, id);
      if (fastRb == null) {
        break missingId;
      }

      id = R.id.komi;
      TextView komi = ViewBindings.findChildViewById(rootView, id);
      if (komi == null) {
        break missingId;
      }

      id = R.id.left;
      FrameLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left_animation;
      ImageView leftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (leftAnimation == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_level;
      TextView leftLevel = ViewBindings.findChildViewById(rootView, id);
      if (leftLevel == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.left_result_img;
      ImageView leftResultImg = ViewBindings.findChildViewById(rootView, id);
      if (leftResultImg == null) {
        break missingId;
      }

      id = R.id.long_rb;
      RadioButton longRb = ViewBindings.findChildViewById(rootView, id);
      if (longRb == null) {
        break missingId;
      }

      id = R.id.no_time_rb;
      RadioButton noTimeRb = ViewBindings.findChildViewById(rootView, id);
      if (noTimeRb == null) {
        break missingId;
      }

      id = R.id.ordinary_rb;
      RadioButton ordinaryRb = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryRb == null) {
        break missingId;
      }

      id = R.id.player_color;
      TextView playerColor = ViewBindings.findChildViewById(rootView, id);
      if (playerColor == null) {
        break missingId;
      }

      // The ID constants mix naming styles, such as radioGroupTime and to_editBoard beside
      // snake_case ones. Each must match the layout's android:id exactly as written, so renaming
      // an ID in the layout breaks compilation here rather than at run time.
      id = R.id.radioGroupTime;
      RadioGroup radioGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTime == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.rank_rb;
      RadioButton rankRb = ViewBindings.findChildViewById(rootView, id);
      if (rankRb == null) {
        break missingId;
      }

      id = R.id.right;
      FrameLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_animation;
      ImageView rightAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rightAnimation == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_level;
      TextView rightLevel = ViewBindings.findChildViewById(rootView, id);
      if (rightLevel == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.right_result_img;
      ImageView rightResultImg = ViewBindings.findChildViewById(rootView, id);
      if (rightResultImg == null) {
        break missingId;
      }

      id = R.id.state_board;
      LinearLayout stateBoard = ViewBindings.findChildViewById(rootView, id);
      if (stateBoard == null) {
        break missingId;
      }

      id = R.id.state_rule;
      LinearLayout stateRule = ViewBindings.findChildViewById(rootView, id);
      if (stateRule == null) {
        break missingId;
      }

      id = R.id.time_details;
      LinearLayout timeDetails = ViewBindings.findChildViewById(rootView, id);
      if (timeDetails == null) {
        break missingId;
      }

      id = R.id.time_rb;
      RadioButton timeRb = ViewBindings.findChildViewById(rootView, id);
      if (timeRb == null) {
        break missingId;
      }

      id = R.id.to_editBoard;
      AppCompatTextView toEditBoard = ViewBindings.findChildViewById(rootView, id);
      if (toEditBoard == null) {
        break missingId;
      }

      id = R.id.tv_edit_board;
      AppCompatTextView tvEditBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBoard == null) {
        break missingId;
      }

      // scrollView and the cast rootView are the same object, which is how bgColor ends up
      // pointing at the root. The arguments must follow the constructor's parameter order.
      return new ActivityPlaySettingBinding((ScrollView) rootView, scrollView, boardSize,
          boardViewLin, btnAgree, btnConfirm, btnModify, casualRb, cbEditBoard, choiceFrequency,
          choiceMinute, choiceSecond, editBoard, evenGame, fastRb, komi, left, leftAnimation,
          leftImg, leftLevel, leftName, leftResultImg, longRb, noTimeRb, ordinaryRb, playerColor,
          radioGroupTime, radioGroupType, rankRb, right, rightAnimation, rightImg, rightLevel,
          rightName, rightResultImg, stateBoard, stateRule, timeDetails, timeRb, toEditBoard,
          tvEditBoard);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, which makes
    // the message readable. It throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, for example com.selsato.mobile:id/komi when komi was
    // the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
