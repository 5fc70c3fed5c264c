/*
 * Wraps the ai_list_item layout: a LinearLayout root with an image, two texts and an image
 * button-like view. inflate builds the tree and calls bind. bind resolves the four children by id
 * in a fixed order. Only when all four exist does it return a binding; otherwise it throws, naming
 * the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class AiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aiImg;

  @NonNull
  public final TextView aiLevel;

  @NonNull
  public final TextView aiName;

  @NonNull
  public final ImageView btnPk;

  private AiListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView aiImg,
      @NonNull TextView aiLevel, @NonNull TextView aiName, @NonNull ImageView btnPk) {
    this.rootView = rootView;
    this.aiImg = aiImg;
    this.aiLevel = aiLevel;
    this.aiName = aiName;
    this.btnPk = btnPk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params. addView attaches on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ai_img, ai_level, ai_name, btn_pk. Each miss leaves id at the failing view and
    // skips the rest; for example, if ai_level and btn_pk are both absent, only ai_level is
    // reported.
    missingId: {
      id = R.id.ai_img;
      ImageView aiImg = ViewBindings.findChildViewById(rootView, id);
      if (aiImg == null) {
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

      id = R.id.btn_pk;
      ImageView btnPk = ViewBindings.findChildViewById(rootView, id);
      if (btnPk == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a LinearLayout.
      return new AiListItemBinding((LinearLayout) rootView, aiImg, aiLevel, aiName, btnPk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource for id, which is the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
