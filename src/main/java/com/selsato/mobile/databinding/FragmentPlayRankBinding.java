/*
 * Binds the views of the fragment_play_rank layout, whose root is a NestedScrollView, to typed
 * final fields so callers reach them without their own findViewById calls. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order and throws, naming the first one that is absent; otherwise it hands all of them to the
 * private constructor. The scrollView field is the root itself rather than a child, so it always
 * refers to the same object that getRoot returns.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class FragmentPlayRankBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores the same instance in scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout ai;

  @NonNull
  public final TextView aiLevel;

  @NonNull
  public final TextView aiName;

  @NonNull
  public final ImageView aiPhoto;

  @NonNull
  public final TextView boardSize;

  @NonNull
  public final LinearLayout btnLin;

  @NonNull
  public final TextView btnPk;

  @NonNull
  public final TextView choiceFrequency;

  @NonNull
  public final TextView choiceMinute;

  @NonNull
  public final TextView choiceSecond;

  @NonNull
  public final LinearLayout conditionInfo;

  @NonNull
  public final LinearLayout dj;

  @NonNull
  public final TextView evenGame;

  @NonNull
  public final TextView komi;

  @NonNull
  public final TextView playerColor;

  @NonNull
  public final RecyclerView rankBarRlv;

  /**
   * Not found by id: bind fills it by casting the root, so this and rootView are one object.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout stateBoard;

  @NonNull
  public final LinearLayout stateRule;

  @NonNull
  public final LinearLayout timeDetails;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Private so that instances come only from bind, which has already null-checked every view; the
   * constructor only stores references.
   */
  private FragmentPlayRankBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout ai,
      @NonNull TextView aiLevel, @NonNull TextView aiName, @NonNull ImageView aiPhoto,
      @NonNull TextView boardSize, @NonNull LinearLayout btnLin, @NonNull TextView btnPk,
      @NonNull TextView choiceFrequency, @NonNull TextView choiceMinute,
      @NonNull TextView choiceSecond, @NonNull LinearLayout conditionInfo, @NonNull LinearLayout dj,
      @NonNull TextView evenGame, @NonNull TextView komi, @NonNull TextView playerColor,
      @NonNull RecyclerView rankBarRlv, @NonNull NestedScrollView scrollView, @NonNull TextView state,
      @NonNull LinearLayout stateBoard, @NonNull LinearLayout stateRule,
      @NonNull LinearLayout timeDetails, @NonNull TextView tips, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.ai = ai;
    this.aiLevel = aiLevel;
    this.aiName = aiName;
    this.aiPhoto = aiPhoto;
    this.boardSize = boardSize;
    this.btnLin = btnLin;
    this.btnPk = btnPk;
    this.choiceFrequency = choiceFrequency;
    this.choiceMinute = choiceMinute;
    this.choiceSecond = choiceSecond;
    this.conditionInfo = conditionInfo;
    this.dj = dj;
    this.evenGame = evenGame;
    this.komi = komi;
    this.playerColor = playerColor;
    this.rankBarRlv = rankBarRlv;
    this.scrollView = scrollView;
    this.state = state;
    this.stateBoard = stateBoard;
    this.stateRule = stateRule;
    this.timeDetails = timeDetails;
    this.tips = tips;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.userPhoto = userPhoto;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout
   * attributes on the XML root are not applied here.
   */
  @NonNull
  public static FragmentPlayRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested, because the inflater would
    // otherwise return the parent rather than the inflated view that bind must cast. The parent is
    // still passed so that the root gets layout params that suit that container.
    View root = inflater.inflate(R.layout.fragment_play_rank, parent, false);
    // A true flag with a null parent fails here with NullPointerException, before any binding is
    // made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one inflated here. The id variable always
   * holds the id tried last, so the error names exactly the first view that is absent.
   */
  @NonNull
  public static FragmentPlayRankBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // findChildViewById searches only below the root. A view with this id but of another class
      // would fail with ClassCastException on this assignment, not with the missing-view error.
      id = R.id.ai;
      LinearLayout ai = ViewBindings.findChildViewById(rootView, id);
      if (ai == null) {
        break missingId;
      }

      id = R.id.ai_level;
      TextView aiLevel = ViewBindings.findChildViewById(rootView, id);
      if (aiLevel == null) {
        break missingId;
      }

      id = R.id.ai_name;
      TextView aiName = ViewBindings.findChildViewById(rootView, id);
      if (aiName == null) {
        break missingId;
      }

      id = R.id.ai_photo;
      ImageView aiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (aiPhoto == null) {
        break missingId;
      }

      id = R.id.board_size;
      TextView boardSize = ViewBindings.findChildViewById(rootView, id);
      if (boardSize == null) {
        break missingId;
      }

      id = R.id.btn_lin;
      LinearLayout btnLin = ViewBindings.findChildViewById(rootView, id);
      if (btnLin == null) {
        break missingId;
      }

      id = R.id.btn_pk;
      TextView btnPk = ViewBindings.findChildViewById(rootView, id);
      if (btnPk == null) {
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

      id = R.id.condition_info;
      LinearLayout conditionInfo = ViewBindings.findChildViewById(rootView, id);
      if (conditionInfo == null) {
        break missingId;
      }

      id = R.id.dj;
      LinearLayout dj = ViewBindings.findChildViewById(rootView, id);
      if (dj == null) {
        break missingId;
      }

      id = R.id.even_game;
      TextView evenGame = ViewBindings.findChildViewById(rootView, id);
      if (evenGame == null) {
        break missingId;
      }

      id = R.id.komi;
      TextView komi = ViewBindings.findChildViewById(rootView, id);
      if (komi == null) {
        break missingId;
      }

      id = R.id.player_color;
      TextView playerColor = ViewBindings.findChildViewById(rootView, id);
      if (playerColor == null) {
        break missingId;
      }

      id = R.id.rank_bar_rlv;
      RecyclerView rankBarRlv = ViewBindings.findChildViewById(rootView, id);
      if (rankBarRlv == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, so it is cast instead. A root that is not a
      // NestedScrollView throws ClassCastException here, but only if every earlier lookup
      // succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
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

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // Reached only after all 24 child lookups returned views.
      return new FragmentPlayRankBinding((NestedScrollView) rootView, ai, aiLevel, aiName, aiPhoto,
          boardSize, btnLin, btnPk, choiceFrequency, choiceMinute, choiceSecond, conditionInfo, dj,
          evenGame, komi, playerColor, rankBarRlv, scrollView, state, stateBoard, stateRule,
          timeDetails, tips, tvUserLevel, tvUserName, userPhoto);
    }
    // Reached only by a break. Example: if every view up to evenGame exists but komi does not, id
    // still holds R.id.komi, and the message ends with that entry's full resource name, of the
    // form package:id/komi.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, and bind undoes nothing. When inflate was called with
    // attachToParent true, the root stays added to the parent even though this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
