/*
 * View binding for the user_task_item layout: a LinearLayout root, also exposed as loginRewardLin,
 * that holds the btn TextView, the task_rlv RecyclerView, and time and title TextViews. inflate
 * creates the view unattached, optionally adds it to the parent, then calls bind. bind looks up
 * btn, task_rlv, time and title in that order and throws a NullPointerException naming the first
 * id that is missing. Callers therefore get either a fully populated binding or an exception.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class UserTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout loginRewardLin;

  @NonNull
  public final RecyclerView taskRlv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private UserTaskItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull LinearLayout loginRewardLin, @NonNull RecyclerView taskRlv, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.loginRewardLin = loginRewardLin;
    this.taskRlv = taskRlv;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.user_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTaskItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // loginRewardLin is the root cast, not a child lookup. A root of another type throws
      // ClassCastException before task_rlv is checked.
      LinearLayout loginRewardLin = (LinearLayout) rootView;

      id = R.id.task_rlv;
      // findChildViewById is generic, so a view with this id that is not a RecyclerView fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      RecyclerView taskRlv = ViewBindings.findChildViewById(rootView, id);
      if (taskRlv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UserTaskItemBinding((LinearLayout) rootView, btn, loginRewardLin, taskRlv, time,
          title);
    }
    // Because the break comes before any later id is assigned, the name is that of the first
    // missing view. For example, if only time is absent, the name is time's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
