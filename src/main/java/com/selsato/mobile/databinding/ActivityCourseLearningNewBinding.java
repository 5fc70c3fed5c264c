/*
 * View binding for the newer course learning layout. inflate loads the layout and passes its root
 * to bind, which resolves twelve children by id in a fixed order and builds a holder whose fields
 * never change. The root LinearLayout is exposed twice, through getRoot and through the viewLin
 * field, because bind uses the root itself for viewLin instead of searching for it. A missing
 * child stops binding with a NullPointerException that names the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Final, with a private constructor, so bind is the only way in and every field holds a view that
 * was found.
 */
public final class ActivityCourseLearningNewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classCover;

  @NonNull
  public final TextView classIntro;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classSection;

  @NonNull
  public final RecyclerView courseRlv;

  @NonNull
  public final TextView detail;

  /**
   * A VideoView from the doikki videoplayer library; this binding only holds the reference and
   * sets nothing on it.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView sLevel;

  @NonNull
  public final TextView tName;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  /**
   * The same object as rootView; no child lookup produces it.
   */
  @NonNull
  public final LinearLayout viewLin;

  /**
   * Private: called only from bind, after all twelve lookups have succeeded.
   */
  private ActivityCourseLearningNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classCover, @NonNull TextView classIntro, @NonNull TextView className,
      @NonNull TextView classSection, @NonNull RecyclerView courseRlv, @NonNull TextView detail,
      @NonNull VideoView player, @NonNull TextView sLevel, @NonNull TextView tName,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TextView tips3,
      @NonNull LinearLayout viewLin) {
    this.rootView = rootView;
    this.classCover = classCover;
    this.classIntro = classIntro;
    this.className = className;
    this.classSection = classSection;
    this.courseRlv = courseRlv;
    this.detail = detail;
    this.player = player;
    this.sLevel = sLevel;
    this.tName = tName;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.viewLin = viewLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseLearningNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseLearningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; adding it happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_learning_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the inflated tree, so inflate throws the same exception bind would.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseLearningNewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    // id is updated before each lookup so the throw after the block names the id that failed. The
    // order from class_cover through tips3 decides which id is reported when several are missing.
    missingId: {
      id = R.id.class_cover;
      // If class_cover is present but course_rlv and tips2 are both missing, binding stops at
      // course_rlv and tips2 is never checked.
      ImageView classCover = ViewBindings.findChildViewById(rootView, R.id.class_cover);
      if (classCover == null) {
        break missingId;
      }

      id = R.id.class_intro;
      TextView classIntro = ViewBindings.findChildViewById(rootView, R.id.class_intro);
      if (classIntro == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, R.id.class_name);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_section;
      TextView classSection = ViewBindings.findChildViewById(rootView, R.id.class_section);
      if (classSection == null) {
        break missingId;
      }

      id = R.id.course_rlv;
      RecyclerView courseRlv = ViewBindings.findChildViewById(rootView, R.id.course_rlv);
      if (courseRlv == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, R.id.detail);
      if (detail == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, R.id.player);
      if (player == null) {
        break missingId;
      }

      id = R.id.sLevel;
      TextView sLevel = ViewBindings.findChildViewById(rootView, R.id.sLevel);
      if (sLevel == null) {
        break missingId;
      }

      id = R.id.tName;
      TextView tName = ViewBindings.findChildViewById(rootView, R.id.tName);
      if (tName == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, R.id.tips1);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, R.id.tips2);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, R.id.tips3);
      if (tips3 == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for among its children; the cast fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout viewLin = (LinearLayout) rootView;

      // rootView and viewLin are passed as the same instance, so getRoot() and viewLin refer to
      // one view.
      return new ActivityCourseLearningNewBinding((LinearLayout) rootView, classCover, classIntro,
          className, classSection, courseRlv, detail, player, sLevel, tName, tips1, tips2, tips3,
          viewLin);
    }
    // The message carries the full resource name of the id that was being looked up when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
