/*
 * Binds the language settings layout to twelve typed views, in pairs named L* and iv*, plus the
 * root LinearLayout. inflate builds activity_language and passes the tree to bind. bind resolves
 * all twelve ids up front and constructs the binding only if none is missing. It throws a single
 * NullPointerException otherwise.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

/**
 * Typed references to the views of activity_language: one row and one check mark per language.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the layout's capital L prefix as written, so L_chinese becomes LChinese.
   */
  @NonNull
  public final LinearLayout LChinese;

  @NonNull
  public final LinearLayout LChineseTaiwan;

  @NonNull
  public final LinearLayout LDefault;

  @NonNull
  public final LinearLayout LEnglish;

  @NonNull
  public final LinearLayout LJapanese;

  @NonNull
  public final LinearLayout LKorean;

  @NonNull
  public final ImageView ivChinese;

  @NonNull
  public final ImageView ivChineseTaiwan;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final ImageView ivJapanese;

  @NonNull
  public final ImageView ivKorean;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LChinese, @NonNull LinearLayout LChineseTaiwan, @NonNull LinearLayout LDefault, @NonNull LinearLayout LEnglish, @NonNull LinearLayout LJapanese, @NonNull LinearLayout LKorean, @NonNull ImageView ivChinese, @NonNull ImageView ivChineseTaiwan, @NonNull ImageView ivDefault, @NonNull ImageView ivEnglish, @NonNull ImageView ivJapanese, @NonNull ImageView ivKorean) {
    this.rootView = rootView;
    this.LChinese = LChinese;
    this.LChineseTaiwan = LChineseTaiwan;
    this.LDefault = LDefault;
    this.LEnglish = LEnglish;
    this.LJapanese = LJapanese;
    this.LKorean = LKorean;
    this.ivChinese = ivChinese;
    this.ivChineseTaiwan = ivChineseTaiwan;
    this.ivDefault = ivDefault;
    this.ivEnglish = ivEnglish;
    this.ivJapanese = ivJapanese;
    this.ivKorean = ivKorean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; add getRoot() to a container yourself, or pass the
    // root to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The manual addView runs only when asked, and it
    // fails if parent is null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // All twelve lookups run before any check, so one missing id does not stop the others from
    // being searched.
    LinearLayout LChinese = ViewBindings.findChildViewById(rootView, R.id.L_chinese);
    LinearLayout LChineseTaiwan = ViewBindings.findChildViewById(rootView, R.id.L_chinese_taiwan);
    LinearLayout LDefault = ViewBindings.findChildViewById(rootView, R.id.L_default);
    LinearLayout LEnglish = ViewBindings.findChildViewById(rootView, R.id.L_english);
    LinearLayout LJapanese = ViewBindings.findChildViewById(rootView, R.id.L_japanese);
    LinearLayout LKorean = ViewBindings.findChildViewById(rootView, R.id.L_korean);
    ImageView ivChinese = ViewBindings.findChildViewById(rootView, R.id.ivChinese);
    ImageView ivChineseTaiwan = ViewBindings.findChildViewById(rootView, R.id.ivChineseTaiwan);
    ImageView ivDefault = ViewBindings.findChildViewById(rootView, R.id.ivDefault);
    ImageView ivEnglish = ViewBindings.findChildViewById(rootView, R.id.ivEnglish);
    ImageView ivJapanese = ViewBindings.findChildViewById(rootView, R.id.ivJapanese);
    ImageView ivKorean = ViewBindings.findChildViewById(rootView, R.id.ivKorean);
    // The message names only the layout, not which of the twelve views is absent. Finding the
    // culprit means checking each id in activity_language by hand.
    if (LChinese == null || LChineseTaiwan == null || LDefault == null || LEnglish == null || LJapanese == null || LKorean == null || ivChinese == null || ivChineseTaiwan == null || ivDefault == null || ivEnglish == null || ivJapanese == null || ivKorean == null) {
      throw new NullPointerException("Missing required view in activity_language");
    }
    // The constructor takes the views in this exact order, six rows then six marks, and the cast
    // requires the root to be a LinearLayout.
    return new ActivityLanguageBinding((LinearLayout) rootView, LChinese, LChineseTaiwan, LDefault, LEnglish, LJapanese, LKorean, ivChinese, ivChineseTaiwan, ivDefault, ivEnglish, ivJapanese, ivKorean);
  }
}
