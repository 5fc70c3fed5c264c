/*
 * Declares the data binding for the title_bar_analysis layout: sixteen public view fields and
 * static helpers to inflate or bind that layout. The class is abstract, and the subclass
 * TitleBarAnalysisBindingImpl in this package supplies the views. The helpers ask ViewDataBinding
 * to inflate or bind by layout id and cast the result to this type. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.custom.AutoSizeTextView;
import com.selsato.mobile.R;

public abstract class TitleBarAnalysisBinding extends ViewDataBinding {

  @NonNull
  public final ImageView analysisSpeed;

  @NonNull
  public final AutoSizeTextView analysisSpeedText;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView backImgTwo;

  @NonNull
  public final TextView backText;

  @NonNull
  public final LinearLayout baseLeftLayout;

  @NonNull
  public final ImageView baseRightImg;

  @NonNull
  public final ImageView baseRightImgThree;

  @NonNull
  public final ImageView baseRightImgTwo;

  @NonNull
  public final LinearLayout baseRightLayout;

  @NonNull
  public final AutoSizeTextView baseRightText;

  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final LinearLayout roomNumLin;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AutoSizeTextView titleText;

  /**
   * Takes every view already resolved by a subclass, and stores each one as given with no check.
   */
  public TitleBarAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView analysisSpeed, AutoSizeTextView analysisSpeedText, ImageView backImg,
      ImageView backImgTwo, TextView backText, LinearLayout baseLeftLayout, ImageView baseRightImg,
      ImageView baseRightImgThree, ImageView baseRightImgTwo, LinearLayout baseRightLayout,
      AutoSizeTextView baseRightText, RelativeLayout baseTitleBar, TextView roomNum,
      LinearLayout roomNumLin, LinearLayout titleLayout, AutoSizeTextView titleText) {
    // _localFieldCount is the number of observable fields the binding tracks.
    // TitleBarAnalysisBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisSpeed = analysisSpeed;
    this.analysisSpeedText = analysisSpeedText;
    this.backImg = backImg;
    this.backImgTwo = backImgTwo;
    this.backText = backText;
    this.baseLeftLayout = baseLeftLayout;
    this.baseRightImg = baseRightImg;
    this.baseRightImgThree = baseRightImgThree;
    this.baseRightImgTwo = baseRightImgTwo;
    this.baseRightLayout = baseRightLayout;
    this.baseRightText = baseRightText;
    this.baseTitleBar = baseTitleBar;
    this.roomNum = roomNum;
    this.roomNumLin = roomNumLin;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static TitleBarAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates title_bar_analysis and builds its binding, and the result is typed
    // as this class.
    return ViewDataBinding.<TitleBarAnalysisBinding>inflateInternal(inflater, R.layout.title_bar_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleBarAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<TitleBarAnalysisBinding>inflateInternal(inflater, R.layout.title_bar_analysis, null, false, component);
  }

  public static TitleBarAnalysisBinding bind(@NonNull View view) {
    // Binds an already inflated view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from title_bar_analysis, since that layout id
    // selects the binding ViewDataBinding builds.
    return (TitleBarAnalysisBinding)bind(component, view, R.layout.title_bar_analysis);
  }
}
