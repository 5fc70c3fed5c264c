/*
 * Declares the typed fields of the activity_board_settings data-binding layout and the static
 * factories that produce it. The class is abstract, so inflate and bind go through
 * ViewDataBinding, which inflates or maps the layout and returns an instance of a concrete
 * subclass such as ActivityBoardSettingsBindingImpl. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The deprecated overloads take the component
 * explicitly.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.album.ui.widget.PreviewRecyclerView;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;

public abstract class ActivityBoardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final PreviewRecyclerView rvBoard;

  @NonNull
  public final PreviewRecyclerView rvStone;

  /**
   * The first three arguments pass unchanged to ViewDataBinding, where _localFieldCount sizes the
   * observable-field slots the base class tracks. The four views become the public final fields.
   */
  public ActivityBoardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgColor, BoardView boardView, PreviewRecyclerView rvBoard,
      PreviewRecyclerView rvStone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgColor = bgColor;
    this.boardView = boardView;
    this.rvBoard = rvBoard;
    this.rvStone = rvStone;
  }

  @NonNull
  public static ActivityBoardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, then binds the resulting root with the given
    // component.
    return ViewDataBinding.<ActivityBoardSettingsBinding>inflateInternal(inflater, R.layout.activity_board_settings, null, false, component);
  }

  @NonNull
  public static ActivityBoardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_board_settings against root and binds the result;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityBoardSettingsBinding>inflateInternal(inflater, R.layout.activity_board_settings, root, attachToRoot, component);
  }

  public static ActivityBoardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoardSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the result is cast to
    // this type.
    return (ActivityBoardSettingsBinding)bind(component, view, R.layout.activity_board_settings);
  }
}
