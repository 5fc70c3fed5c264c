/*
 * Binds life_puzzle_item, whose RelativeLayout root holds an index text, an image named checked, a
 * DisplayBoardView and a LinearLayout named displayBoardViewLin. inflate builds the tree and calls
 * bind; bind resolves the four children in field order and throws on the first that is absent. The
 * returned binding holds final references, so callers read the views straight from its fields
 * instead of searching the tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.DisplayBoardView;

public final class LifePuzzleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView challengeIndex;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final DisplayBoardView displayBoardView;

  @NonNull
  public final LinearLayout displayBoardViewLin;

  private LifePuzzleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView challengeIndex,
      @NonNull ImageView checked, @NonNull DisplayBoardView displayBoardView,
      @NonNull LinearLayout displayBoardViewLin) {
    this.rootView = rootView;
    this.challengeIndex = challengeIndex;
    this.checked = checked;
    this.displayBoardView = displayBoardView;
    this.displayBoardViewLin = displayBoardViewLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifePuzzleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifePuzzleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added below by hand; a true flag here would make the
    // inflater return the parent instead of the item root.
    View root = inflater.inflate(R.layout.life_puzzle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifePuzzleItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.challenge_index;
      TextView challengeIndex = ViewBindings.findChildViewById(rootView, id);
      if (challengeIndex == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      // Field names follow the id names with underscores turned into camel case, as
      // challenge_index becomes challengeIndex, while ids already written in camel case such as
      // displayBoardView are kept unchanged.
      id = R.id.displayBoardView;
      // The lookup result is generic, so if the view with this id is of another class the
      // assignment throws ClassCastException rather than taking the null branch.
      DisplayBoardView displayBoardView = ViewBindings.findChildViewById(rootView, id);
      if (displayBoardView == null) {
        break missingId;
      }

      id = R.id.displayBoardViewLin;
      LinearLayout displayBoardViewLin = ViewBindings.findChildViewById(rootView, id);
      if (displayBoardViewLin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of another type throws ClassCastException
      // after all four lookups succeeded.
      return new LifePuzzleItemBinding((RelativeLayout) rootView, challengeIndex, checked,
          displayBoardView, displayBoardViewLin);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id has no entry in the
    // resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
