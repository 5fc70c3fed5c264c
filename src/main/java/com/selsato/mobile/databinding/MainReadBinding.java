/*
 * Binds the main_read layout: a LinearLayout root holding one TextView with id read_num. inflate
 * builds the view tree and hands it to bind, which looks up that child and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class MainReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView readNum;

  private MainReadBinding(@NonNull LinearLayout rootView, @NonNull TextView readNum) {
    this.rootView = rootView;
    this.readNum = readNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the parent still supplies layout params when
    // attachToParent is false; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.main_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainReadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it holds the id that was not found.
      id = R.id.read_num;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      return new MainReadBinding((LinearLayout) rootView, readNum);
    }
    // getResourceName gives the qualified package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
