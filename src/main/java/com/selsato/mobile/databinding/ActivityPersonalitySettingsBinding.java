/*
 * Abstract data-binding base for the activity_personality_settings layout, holding its two row
 * views as public final fields. Callers get an instance through the static inflate or bind
 * factories. The plain overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take a component. Those pass the fixed layout id to ViewDataBinding,
 * which builds the binding for that id, and the result is cast to this type.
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

import com.selsato.mobile.R;

/**
 * Binding for R.layout.activity_personality_settings: the theme row and the board row.
 */
public abstract class ActivityPersonalitySettingsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps for R.id.linear_board.
   */
  @NonNull
  public final LinearLayout linearBoard;

  @NonNull
  public final LinearLayout linearTheme;

  /**
   * Row views are taken in the order board, then theme, matching the subclass's bindings[1] and
   * bindings[2]; the subclass passes 0 as _localFieldCount because it observes no fields.
   */
  public ActivityPersonalitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearBoard, LinearLayout linearTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBoard = linearBoard;
    this.linearTheme = linearTheme;
  }

  @NonNull
  public static ActivityPersonalitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies the layout params even without
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the cast holds because the layout id is fixed to this layout.
    return (ActivityPersonalitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personality_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (ActivityPersonalitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personality_settings, null, false, component);
  }

  public static ActivityPersonalitySettingsBinding bind(@NonNull View view) {
    // The view should be the root of this layout, since the lookup is keyed by
    // R.layout.activity_personality_settings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound as-is; nothing is inflated here.
    return (ActivityPersonalitySettingsBinding)ViewDataBinding.bind(component, view, R.layout.activity_personality_settings);
  }
}
