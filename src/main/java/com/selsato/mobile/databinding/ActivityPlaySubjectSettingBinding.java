/*
 * Binds the views of the activity_play_subject_setting layout, a CoordinatorLayout root holding a
 * RecyclerView, two TextViews and eleven Buttons, to final typed fields. Callers get an instance
 * from inflate, which inflates and then calls bind, or from bind on an existing tree. bind
 * resolves each required ID in turn and throws on the first one absent, so a constructed binding
 * never holds a null field.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityPlaySubjectSettingBinding implements ViewBinding {
  /**
   * No public field points at this root, so it is reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button challengeLevel1700;

  @NonNull
  public final Button challengeLevel2300;

  @NonNull
  public final Button challengeLevel3000;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button sceneSelect00;

  @NonNull
  public final Button sceneSelect01;

  @NonNull
  public final Button sceneSelect02;

  @NonNull
  public final Button sceneSelect03;

  @NonNull
  public final Button sceneSelect04;

  @NonNull
  public final Button sceneSelect05;

  @NonNull
  public final Button sceneSelect06;

  @NonNull
  public final Button sceneSelect08;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Reached only from bind. Assignment order must follow parameter order, because the eleven
   * Buttons share one type and a swapped argument would pass the compiler unnoticed.
   */
  private ActivityPlaySubjectSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button challengeLevel1700, @NonNull Button challengeLevel2300,
      @NonNull Button challengeLevel3000, @NonNull RecyclerView recyclerView,
      @NonNull Button sceneSelect00, @NonNull Button sceneSelect01, @NonNull Button sceneSelect02,
      @NonNull Button sceneSelect03, @NonNull Button sceneSelect04, @NonNull Button sceneSelect05,
      @NonNull Button sceneSelect06, @NonNull Button sceneSelect08, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.challengeLevel1700 = challengeLevel1700;
    this.challengeLevel2300 = challengeLevel2300;
    this.challengeLevel3000 = challengeLevel3000;
    this.recyclerView = recyclerView;
    this.sceneSelect00 = sceneSelect00;
    this.sceneSelect01 = sceneSelect01;
    this.sceneSelect02 = sceneSelect02;
    this.sceneSelect03 = sceneSelect03;
    this.sceneSelect04 = sceneSelect04;
    this.sceneSelect05 = sceneSelect05;
    this.sceneSelect06 = sceneSelect06;
    this.sceneSelect08 = sceneSelect08;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * For activities: no parent, and nothing is attached.
   */
  @NonNull
  public static ActivityPlaySubjectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaySubjectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the layout root itself. Attaching is done
    // separately below, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_play_subject_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaySubjectSettingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception after the labeled block reports the view
    // that was absent.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if both scene_select_03 and tv_2 were
      // absent, the message would name only scene_select_03.
      id = R.id.challengeLevel_1700;
      // findChildViewById searches the descendants of rootView and returns null when the ID is
      // absent. A view of a different class under this ID fails the Button cast here instead.
      Button challengeLevel1700 = ViewBindings.findChildViewById(rootView, id);
      if (challengeLevel1700 == null) {
        break missingId;
      }

      id = R.id.challengeLevel_2300;
      Button challengeLevel2300 = ViewBindings.findChildViewById(rootView, id);
      if (challengeLevel2300 == null) {
        break missingId;
      }

      id = R.id.challengeLevel_3000;
      Button challengeLevel3000 = ViewBindings.findChildViewById(rootView, id);
      if (challengeLevel3000 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scene_select_00;
      Button sceneSelect00 = ViewBindings.findChildViewById(rootView, id);
      if (sceneSelect00 == null) {
        break missingId;
      }

      id = R.id.scene_select_01;
      Button sceneSelect01 = ViewBindings.findChildViewById(rootView, id);
      if (sceneSelect01 == null) {
        break missingId;
      }

      id = R.id.scene_select_02;
      Button sceneSelect02 = ViewBindings.findChildViewById(rootView, id);
      if (sceneSelect02 == null) {
        break missingId;
      }

      id = R.id.scene_select_03;
      Button sceneSelect03 = ViewBindings.findChildViewById(rootView, id);
      if (sceneSelect03 == null) {
        break missingId;
      }

      id = R.id.scene_select_04;
      Button sceneSelect04 = ViewBindings.findChildViewById(rootView, id);
      if (sceneSelect04 == null) {
        break missingId;
      }

      id = R.id.scene_select_05;
      Button sceneSelect05 = ViewBindings.findChildViewById(rootView, id);
      if (sceneSelect05 == null) {
        break missingId;
      }

      id = R.id.scene_select_06;
      Button sceneSelect06 = ViewBindings.findChildViewById(rootView, id);
      if (sceneSelect06 == null) {
        break missingId;
      }

      id = R.id.scene_select_08;
      Button sceneSelect08 = ViewBindings.findChildViewById(rootView, id);
      if (sceneSelect08 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after every child has been found. A root
      // of another type therefore throws ClassCastException only when every child is present,
      // since a missing child is reported first.
      return new ActivityPlaySubjectSettingBinding((CoordinatorLayout) rootView,
          challengeLevel1700, challengeLevel2300, challengeLevel3000, recyclerView, sceneSelect00,
          sceneSelect01, sceneSelect02, sceneSelect03, sceneSelect04, sceneSelect05, sceneSelect06,
          sceneSelect08, tv1, tv2);
    }
    // Resolves the numeric ID to its full resource name for the message. If these resources do not
    // know the ID, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
