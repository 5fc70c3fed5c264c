/*
 * View binding for activity_course_buy, holding direct references to the views of a course
 * purchase screen under a RelativeLayout root. inflate inflates without attaching, optionally adds
 * the view to a parent, then calls bind. bind performs 24 child lookups in a fixed order and
 * builds the binding only if every one succeeds. The first missing id aborts the whole bind with a
 * NullPointerException naming that resource. bgColor is never looked up: bind passes the root for
 * it, so the two fields share one object.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.NestedExpandableListView;

public final class ActivityCourseBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audition;

  /**
   * Same object as rootView; bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout bgColor;

  @NonNull
  public final TextView buyAllCourse;

  @NonNull
  public final TextView buyCourse;

  @NonNull
  public final TextView buyTwoTips;

  @NonNull
  public final ImageView card;

  @NonNull
  public final LinearLayout choiceGoods;

  @NonNull
  public final RecyclerView courseDetailRlv;

  /**
   * Declared with the custom list type, so the view under course_elv must be a
   * NestedExpandableListView or bind fails at the cast.
   */
  @NonNull
  public final NestedExpandableListView courseElv;

  @NonNull
  public final LinearLayout courseLin;

  @NonNull
  public final TextView currentChoice;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final LinearLayout goodsDetail;

  @NonNull
  public final RecyclerView goodsDetailRlv;

  @NonNull
  public final LinearLayout haveBuyCourse;

  @NonNull
  public final TextView learning;

  @NonNull
  public final LinearLayout notBuyCourse;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvApplicableLevel;

  @NonNull
  public final TextView tvChoosePackage;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvTeacherTemplate;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Only assigns fields. The parameter order must match the single call in bind exactly, since
   * many parameters share the type TextView or LinearLayout.
   */
  private ActivityCourseBuyBinding(@NonNull RelativeLayout rootView, @NonNull TextView audition,
      @NonNull RelativeLayout bgColor, @NonNull TextView buyAllCourse,
      @NonNull TextView buyCourse, @NonNull TextView buyTwoTips, @NonNull ImageView card,
      @NonNull LinearLayout choiceGoods, @NonNull RecyclerView courseDetailRlv,
      @NonNull NestedExpandableListView courseElv, @NonNull LinearLayout courseLin,
      @NonNull TextView currentChoice, @NonNull TextView description,
      @NonNull TextView discountPrice, @NonNull LinearLayout goodsDetail,
      @NonNull RecyclerView goodsDetailRlv, @NonNull LinearLayout haveBuyCourse,
      @NonNull TextView learning, @NonNull LinearLayout notBuyCourse,
      @NonNull TextView originalPrice, @NonNull TextView title, @NonNull TextView tvApplicableLevel,
      @NonNull TextView tvChoosePackage, @NonNull TextView tvClassNum,
      @NonNull TextView tvTeacherTemplate, @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.audition = audition;
    this.bgColor = bgColor;
    this.buyAllCourse = buyAllCourse;
    this.buyCourse = buyCourse;
    this.buyTwoTips = buyTwoTips;
    this.card = card;
    this.choiceGoods = choiceGoods;
    this.courseDetailRlv = courseDetailRlv;
    this.courseElv = courseElv;
    this.courseLin = courseLin;
    this.currentChoice = currentChoice;
    this.description = description;
    this.discountPrice = discountPrice;
    this.goodsDetail = goodsDetail;
    this.goodsDetailRlv = goodsDetailRlv;
    this.haveBuyCourse = haveBuyCourse;
    this.learning = learning;
    this.notBuyCourse = notBuyCourse;
    this.originalPrice = originalPrice;
    this.title = title;
    this.tvApplicableLevel = tvApplicableLevel;
    this.tvChoosePackage = tvChoosePackage;
    this.tvClassNum = tvClassNum;
    this.tvTeacherTemplate = tvTeacherTemplate;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bgColor holds.
    return rootView;
  }

  @NonNull
  public static ActivityCourseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed here, so the inflater always returns the new root; attaching is
    // done separately with addView.
    View root = inflater.inflate(R.layout.activity_course_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before the lookups, and bind searches only below the root, so attaching
    // does not affect which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id, which the
    // code after the block reports.
    missingId: {
      // Lookups stop at the first missing view, so only that one is reported even when several are
      // absent.
      id = R.id.audition;
      TextView audition = ViewBindings.findChildViewById(rootView, id);
      if (audition == null) {
        break missingId;
      }

      id = R.id.buy_all_course;
      TextView buyAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (buyAllCourse == null) {
        break missingId;
      }

      id = R.id.buy_course;
      TextView buyCourse = ViewBindings.findChildViewById(rootView, id);
      if (buyCourse == null) {
        break missingId;
      }

      id = R.id.buy_two_tips;
      TextView buyTwoTips = ViewBindings.findChildViewById(rootView, id);
      if (buyTwoTips == null) {
        break missingId;
      }

      id = R.id.card;
      // card is the only ImageView among the lookups. A view with this id but another type passes
      // the null check and fails at the assignment with ClassCastException.
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.choice_goods;
      // The generic lookup returns its result with no type check of its own, so a wrong view type
      // shows up as ClassCastException here rather than as a missing id.
      LinearLayout choiceGoods = ViewBindings.findChildViewById(rootView, id);
      if (choiceGoods == null) {
        break missingId;
      }

      id = R.id.course_detail_rlv;
      RecyclerView courseDetailRlv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailRlv == null) {
        break missingId;
      }

      id = R.id.course_elv;
      // The custom list type is enforced only by the cast at this assignment.
      NestedExpandableListView courseElv = ViewBindings.findChildViewById(rootView, id);
      if (courseElv == null) {
        break missingId;
      }

      id = R.id.course_lin;
      LinearLayout courseLin = ViewBindings.findChildViewById(rootView, id);
      if (courseLin == null) {
        break missingId;
      }

      id = R.id.current_choice;
      TextView currentChoice = ViewBindings.findChildViewById(rootView, id);
      if (currentChoice == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.goods_detail;
      LinearLayout goodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetail == null) {
        break missingId;
      }

      id = R.id.goods_detail_rlv;
      RecyclerView goodsDetailRlv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailRlv == null) {
        break missingId;
      }

      id = R.id.have_buy_course;
      // haveBuyCourse and notBuyCourse are separate LinearLayouts, and both must exist for bind to
      // succeed.
      LinearLayout haveBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (haveBuyCourse == null) {
        break missingId;
      }

      id = R.id.learning;
      TextView learning = ViewBindings.findChildViewById(rootView, id);
      if (learning == null) {
        break missingId;
      }

      id = R.id.not_buy_course;
      LinearLayout notBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (notBuyCourse == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_applicable_level;
      TextView tvApplicableLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableLevel == null) {
        break missingId;
      }

      id = R.id.tv_choose_package;
      TextView tvChoosePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePackage == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      TextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tv_teacher_template;
      TextView tvTeacherTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTemplate == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      // This is the last lookup; reaching the return below means all 24 views were found and none
      // is null.
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // rootView is passed twice, first as the root and then as bgColor. Swapping two TextView
      // arguments would still compile but would bind the wrong fields.
      return new ActivityCourseBuyBinding((RelativeLayout) rootView, audition,
          (RelativeLayout) rootView, buyAllCourse, buyCourse, buyTwoTips, card, choiceGoods,
          courseDetailRlv, courseElv, courseLin, currentChoice, description, discountPrice,
          goodsDetail, goodsDetailRlv, haveBuyCourse, learning, notBuyCourse, originalPrice, title,
          tvApplicableLevel, tvChoosePackage, tvClassNum, tvTeacherTemplate, tvValidDate);
    }
    // getResourceName turns the failing id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
