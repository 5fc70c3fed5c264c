/*
 * Exposes the views of the layout_ladder_view_inverse layout as public final fields: twenty
 * numbered sets, each holding one ConstraintLayout (cl1 to cl20), one ImageView (ivPassNum1 to
 * ivPassNum20) and two TextViews (tv1 to tv20 and tvPass1 to tvPass20), plus clLadder. The
 * abstract class only stores these references, and a subclass finds the views and passes them to
 * the positional constructor. The static inflate methods build a new tree from the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a tree that already exists. Both use
 * DataBindingUtil's default component unless a component is given. The fields are final and set
 * once, so a binding keeps pointing at the views of a single tree for its whole life.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class LayoutLadderViewInverseBinding extends ViewDataBinding {
  /**
   * The fields are declared in the string order of their names (1, 10, 11 … 19, 2, 20, 3 …), not
   * in numeric order. The constructor parameters follow the same order, so the two lists can be
   * compared line by line.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl10;

  @NonNull
  public final ConstraintLayout cl11;

  @NonNull
  public final ConstraintLayout cl12;

  @NonNull
  public final ConstraintLayout cl13;

  @NonNull
  public final ConstraintLayout cl14;

  @NonNull
  public final ConstraintLayout cl15;

  @NonNull
  public final ConstraintLayout cl16;

  @NonNull
  public final ConstraintLayout cl17;

  @NonNull
  public final ConstraintLayout cl18;

  @NonNull
  public final ConstraintLayout cl19;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl20;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout cl7;

  @NonNull
  public final ConstraintLayout cl8;

  @NonNull
  public final ConstraintLayout cl9;

  /**
   * clLadder is filled by the subclass from slot 0 of its bindings array, a slot that its id table
   * never assigns. The subclass also clears the tag on clLadder before it tags the root.
   */
  @NonNull
  public final ConstraintLayout clLadder;

  /**
   * ivPassNum1 to ivPassNum20 are the only ImageViews in this binding, one for each numeric
   * suffix.
   */
  @NonNull
  public final ImageView ivPassNum1;

  @NonNull
  public final ImageView ivPassNum10;

  @NonNull
  public final ImageView ivPassNum11;

  @NonNull
  public final ImageView ivPassNum12;

  @NonNull
  public final ImageView ivPassNum13;

  @NonNull
  public final ImageView ivPassNum14;

  @NonNull
  public final ImageView ivPassNum15;

  @NonNull
  public final ImageView ivPassNum16;

  @NonNull
  public final ImageView ivPassNum17;

  @NonNull
  public final ImageView ivPassNum18;

  @NonNull
  public final ImageView ivPassNum19;

  @NonNull
  public final ImageView ivPassNum2;

  @NonNull
  public final ImageView ivPassNum20;

  @NonNull
  public final ImageView ivPassNum3;

  @NonNull
  public final ImageView ivPassNum4;

  @NonNull
  public final ImageView ivPassNum5;

  @NonNull
  public final ImageView ivPassNum6;

  @NonNull
  public final ImageView ivPassNum7;

  @NonNull
  public final ImageView ivPassNum8;

  @NonNull
  public final ImageView ivPassNum9;

  /**
   * Each suffix has two TextView series, tvN and tvPassN. They are separate views, so a change
   * meant for one of them must use the right prefix.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass10;

  @NonNull
  public final TextView tvPass11;

  @NonNull
  public final TextView tvPass12;

  @NonNull
  public final TextView tvPass13;

  @NonNull
  public final TextView tvPass14;

  @NonNull
  public final TextView tvPass15;

  @NonNull
  public final TextView tvPass16;

  @NonNull
  public final TextView tvPass17;

  @NonNull
  public final TextView tvPass18;

  @NonNull
  public final TextView tvPass19;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass20;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  @NonNull
  public final TextView tvPass7;

  @NonNull
  public final TextView tvPass8;

  @NonNull
  public final TextView tvPass9;

  /**
   * Stores each argument in the field of the same name and does no checks. The 81 view parameters
   * are positional and many share a type. If a caller swaps two of them, for example cl2 and cl20,
   * the code still compiles but binds the wrong views, so callers must follow the declared order
   * exactly.
   */
  public LayoutLadderViewInverseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl10, ConstraintLayout cl11, ConstraintLayout cl12,
      ConstraintLayout cl13, ConstraintLayout cl14, ConstraintLayout cl15, ConstraintLayout cl16,
      ConstraintLayout cl17, ConstraintLayout cl18, ConstraintLayout cl19, ConstraintLayout cl2,
      ConstraintLayout cl20, ConstraintLayout cl3, ConstraintLayout cl4, ConstraintLayout cl5,
      ConstraintLayout cl6, ConstraintLayout cl7, ConstraintLayout cl8, ConstraintLayout cl9,
      ConstraintLayout clLadder, ImageView ivPassNum1, ImageView ivPassNum10, ImageView ivPassNum11,
      ImageView ivPassNum12, ImageView ivPassNum13, ImageView ivPassNum14, ImageView ivPassNum15,
      ImageView ivPassNum16, ImageView ivPassNum17, ImageView ivPassNum18, ImageView ivPassNum19,
      ImageView ivPassNum2, ImageView ivPassNum20, ImageView ivPassNum3, ImageView ivPassNum4,
      ImageView ivPassNum5, ImageView ivPassNum6, ImageView ivPassNum7, ImageView ivPassNum8,
      ImageView ivPassNum9, TextView tv1, TextView tv10, TextView tv11, TextView tv12, TextView tv13,
      TextView tv14, TextView tv15, TextView tv16, TextView tv17, TextView tv18, TextView tv19,
      TextView tv2, TextView tv20, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
      TextView tv7, TextView tv8, TextView tv9, TextView tvPass1, TextView tvPass10,
      TextView tvPass11, TextView tvPass12, TextView tvPass13, TextView tvPass14, TextView tvPass15,
      TextView tvPass16, TextView tvPass17, TextView tvPass18, TextView tvPass19, TextView tvPass2,
      TextView tvPass20, TextView tvPass3, TextView tvPass4, TextView tvPass5, TextView tvPass6,
      TextView tvPass7, TextView tvPass8, TextView tvPass9) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track, and the
    // only subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl10 = cl10;
    this.cl11 = cl11;
    this.cl12 = cl12;
    this.cl13 = cl13;
    this.cl14 = cl14;
    this.cl15 = cl15;
    this.cl16 = cl16;
    this.cl17 = cl17;
    this.cl18 = cl18;
    this.cl19 = cl19;
    this.cl2 = cl2;
    this.cl20 = cl20;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.cl7 = cl7;
    this.cl8 = cl8;
    this.cl9 = cl9;
    this.clLadder = clLadder;
    this.ivPassNum1 = ivPassNum1;
    this.ivPassNum10 = ivPassNum10;
    this.ivPassNum11 = ivPassNum11;
    this.ivPassNum12 = ivPassNum12;
    this.ivPassNum13 = ivPassNum13;
    this.ivPassNum14 = ivPassNum14;
    this.ivPassNum15 = ivPassNum15;
    this.ivPassNum16 = ivPassNum16;
    this.ivPassNum17 = ivPassNum17;
    this.ivPassNum18 = ivPassNum18;
    this.ivPassNum19 = ivPassNum19;
    this.ivPassNum2 = ivPassNum2;
    this.ivPassNum20 = ivPassNum20;
    this.ivPassNum3 = ivPassNum3;
    this.ivPassNum4 = ivPassNum4;
    this.ivPassNum5 = ivPassNum5;
    this.ivPassNum6 = ivPassNum6;
    this.ivPassNum7 = ivPassNum7;
    this.ivPassNum8 = ivPassNum8;
    this.ivPassNum9 = ivPassNum9;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvPass1 = tvPass1;
    this.tvPass10 = tvPass10;
    this.tvPass11 = tvPass11;
    this.tvPass12 = tvPass12;
    this.tvPass13 = tvPass13;
    this.tvPass14 = tvPass14;
    this.tvPass15 = tvPass15;
    this.tvPass16 = tvPass16;
    this.tvPass17 = tvPass17;
    this.tvPass18 = tvPass18;
    this.tvPass19 = tvPass19;
    this.tvPass2 = tvPass2;
    this.tvPass20 = tvPass20;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
    this.tvPass7 = tvPass7;
    this.tvPass8 = tvPass8;
    this.tvPass9 = tvPass9;
  }

  /**
   * Uses the default component. When attachToRoot is true the new tree is added to root. When it
   * is false, root only supplies layout parameters and the caller attaches getRoot() itself.
   */
  @NonNull
  public static LayoutLadderViewInverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. inflateInternal inflates
   * R.layout.layout_ladder_view_inverse and returns its binding, and this method returns that
   * binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static LayoutLadderViewInverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLadderViewInverseBinding>inflateInternal(inflater, R.layout.layout_ladder_view_inverse, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is detached and its root element's own layout
   * parameters get no parent to resolve against.
   */
  @NonNull
  public static LayoutLadderViewInverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, giving the same detached inflation as the
   * one-argument form but with a component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static LayoutLadderViewInverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLadderViewInverseBinding>inflateInternal(inflater, R.layout.layout_ladder_view_inverse, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component, instead
   * of inflating a new tree.
   */
  public static LayoutLadderViewInverseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on ViewDataBinding.bind to resolve R.layout.layout_ladder_view_inverse to a binding of
   * this type, then casts the untyped result it returns.
   */
  @Deprecated
  public static LayoutLadderViewInverseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLadderViewInverseBinding)bind(component, view, R.layout.layout_ladder_view_inverse);
  }
}
