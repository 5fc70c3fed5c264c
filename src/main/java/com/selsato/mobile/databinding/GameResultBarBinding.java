/*
 * Gives typed access to the views of game_result_bar. The root LinearLayout is exposed both
 * through getRoot and as gameResultLin, together with an ImageView and three TextViews found
 * beneath it. Both inflate overloads build the tree and pass the root to bind. bind looks up
 * publicImg, tv_black_number, tv_public_number and tv_white_number in that order. It stops at the
 * first absent one and throws a NullPointerException with its resource name.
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

public final class GameResultBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameResultLin;

  @NonNull
  public final ImageView publicImg;

  @NonNull
  public final TextView tvBlackNumber;

  @NonNull
  public final TextView tvPublicNumber;

  @NonNull
  public final TextView tvWhiteNumber;

  private GameResultBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gameResultLin,
      @NonNull ImageView publicImg, @NonNull TextView tvBlackNumber,
      @NonNull TextView tvPublicNumber, @NonNull TextView tvWhiteNumber) {
    this.rootView = rootView;
    this.gameResultLin = gameResultLin;
    this.publicImg = publicImg;
    this.tvBlackNumber = tvBlackNumber;
    this.tvPublicNumber = tvPublicNumber;
    this.tvWhiteNumber = tvWhiteNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameResultBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameResultBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attachment, if wanted, follows separately, so bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.game_result_bar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameResultBarBinding bind(@NonNull View rootView) {
    // Leaving the block by break reports the id of the missing view.
    int id;
    missingId: {
      // gameResultLin is the root itself, found without a lookup; it and getRoot return the same
      // object. A non-LinearLayout root throws ClassCastException before any child is checked.
      LinearLayout gameResultLin = (LinearLayout) rootView;

      // The lookups run in this fixed order. If publicImg exists but tv_black_number does not, id
      // still holds tv_black_number's id when the block is left, and that name is reported.
      id = R.id.publicImg;
      ImageView publicImg = ViewBindings.findChildViewById(rootView, id);
      if (publicImg == null) {
        break missingId;
      }

      id = R.id.tv_black_number;
      TextView tvBlackNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackNumber == null) {
        break missingId;
      }

      id = R.id.tv_public_number;
      TextView tvPublicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNumber == null) {
        break missingId;
      }

      id = R.id.tv_white_number;
      TextView tvWhiteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteNumber == null) {
        break missingId;
      }

      // All four children are non-null here; rootView and gameResultLin are passed as two
      // arguments but refer to one view.
      return new GameResultBarBinding((LinearLayout) rootView, gameResultLin, publicImg,
          tvBlackNumber, tvPublicNumber, tvWhiteNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
