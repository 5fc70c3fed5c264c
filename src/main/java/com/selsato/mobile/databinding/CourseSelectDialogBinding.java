/*
 * Binds the course select dialog: a LinearLayout root with a confirm button text, a RecyclerView
 * of options, and a goods image, price and title. inflate creates the tree and passes it to bind.
 * bind resolves five children in a fixed order and returns a binding whose fields never change, or
 * throws for the first id it cannot find.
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

public final class CourseSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView courseBottomRlv;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTitle;

  private CourseSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RecyclerView courseBottomRlv, @NonNull ImageView goodsImg,
      @NonNull TextView goodsPrice, @NonNull TextView goodsTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.courseBottomRlv = courseBottomRlv;
    this.goodsImg = goodsImg;
    this.goodsPrice = goodsPrice;
    this.goodsTitle = goodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the dialog's own root comes back and is passed to
    // bind. A parent given here only supplies layout params unless attachToParent is also true.
    View root = inflater.inflate(R.layout.course_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id and then checks for null. If, for example, goods_img and goods_price
    // are missing, the break happens at goods_img and only that name is reported.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.course_bottom_rlv;
      RecyclerView courseBottomRlv = ViewBindings.findChildViewById(rootView, id);
      if (courseBottomRlv == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed. A different root
      // type therefore throws ClassCastException at this point.
      return new CourseSelectDialogBinding((LinearLayout) rootView, btnConfirm, courseBottomRlv,
          goodsImg, goodsPrice, goodsTitle);
    }
    // Only a break reaches here, so id is the first required child that came back null, turned
    // into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
