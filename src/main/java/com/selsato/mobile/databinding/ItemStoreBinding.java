/*
 * Data-binding base for the item_store layout. It holds one bindable StoreEntity, mItem, and
 * leaves setItem to a subclass. The static bind and inflate overloads all lead to
 * ViewDataBinding's bind or inflateInternal with R.layout.item_store. The shorter overloads supply
 * DataBindingUtil's default component, so callers obtain the concrete binding through these
 * factories rather than a constructor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.group_mine.store.m.entity.StoreEntity;
import com.selsato.mobile.R;

public abstract class ItemStoreBinding extends ViewDataBinding {
	@NonNull
	public static ItemStoreBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemStoreBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast holds only when the view was inflated from item_store, since the layout id is
		// what is passed to bind.
		return (ItemStoreBinding) bind(component, view, R.layout.item_store);
	}

	@Deprecated
	@NonNull
	public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return inflateInternal(inflater, R.layout.item_store, root, attachToRoot, component);
	}

	@NonNull
	public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return inflateInternal(inflater, R.layout.item_store, null, false, component);
	}

	@Bindable
	protected StoreEntity mItem;

	public ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@Nullable
	public StoreEntity getItem() {
		return mItem;
	}

	public abstract void setItem(@Nullable StoreEntity item);
}
