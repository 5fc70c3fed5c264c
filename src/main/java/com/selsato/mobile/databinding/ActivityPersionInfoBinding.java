/*
 * Abstract data-binding class that exposes a bindable mData field of type
 * PersionInfoEntity.DataBean and passes its constructor arguments unchanged to ViewDataBinding.
 */
package com.selsato.mobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsato.persioninfo.m.PersionInfoEntity;

public abstract class ActivityPersionInfoBinding extends ViewDataBinding {
  @Bindable
  public PersionInfoEntity.DataBean mData;

  public ActivityPersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
