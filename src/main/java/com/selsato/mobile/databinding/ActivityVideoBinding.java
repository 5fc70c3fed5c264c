/*
 * Declares typed handles for the views of the activity_video layout, plus static entry points that
 * produce a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_video, and each bind overload ends in the base bind with the same layout id.
 * The result is cast to this type, while a subclass supplies the actual views through the
 * constructor. Overloads without a component argument use DataBindingUtil's default component. The
 * fields are final and set once, so callers reach the views through them rather than by looking
 * them up again.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.group_home.video.v.LikeView;
import com.selsato.mobile.R;

import pl.droidsonroids.gif.GifImageView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final ConstraintLayout clLike;

  /**
   * The layout's root view; ActivityVideoBindingImpl fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * One of two LikeView handles, the other being likeView; they are filled from different slots,
   * so they are separate views.
   */
  @NonNull
  public final LikeView collectionView;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoView videoView;

  /**
   * _localFieldCount tells the base how many observable fields to track. Each view parameter is
   * stored in the field of the same name, so a caller must pass the views in exactly this order.
   */
  public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clCollection, ConstraintLayout clLike,
      ConstraintLayout clRoot, LikeView collectionView, GifImageView gifView,
      AppCompatImageView ivBack, ImageView ivCollection, ImageView ivLike, ImageView ivStop,
      ImageView ivUserPhoto, LikeView likeView, LinearLayout llTime, SeekBar seekBar,
      TextView tvCollectionNum, TextView tvCurrentTime, TextView tvDes, TextView tvLikeNum,
      TextView tvNickname, TextView tvTotalTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clCollection = clCollection;
    this.clLike = clLike;
    this.clRoot = clRoot;
    this.collectionView = collectionView;
    this.gifView = gifView;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivLike = ivLike;
    this.ivStop = ivStop;
    this.ivUserPhoto = ivUserPhoto;
    this.likeView = likeView;
    this.llTime = llTime;
    this.seekBar = seekBar;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDes = tvDes;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. When root is not null, it also supplies the
    // layout params of the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type. A mismatch would fail
    // with ClassCastException.
    return (ActivityVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, with a null parent and no attaching.
    return (ActivityVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, for example one set as the content view, instead of
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding class to build for view.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
