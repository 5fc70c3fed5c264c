/*
 * Inflates the analysis-settings layout and binds eighteen children by id: five radio groups and
 * thirteen radio buttons. The root is exposed both through getRoot and as bgColor. inflate always
 * ends in bind, which walks the ids in a fixed order and stops at the first one not found,
 * throwing with that id's resource name. Two of the ids come from R constants rather than
 * literals, so those two lookups follow the R class while the rest use fixed numbers.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.selsato.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final RadioButton close;

  @NonNull
  public final RadioButton fiveMin;

  @NonNull
  public final RadioButton longer;

  @NonNull
  public final RadioButton moderate;

  @NonNull
  public final RadioButton noTips;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final RadioButton open;

  @NonNull
  public final RadioGroup radioGroupBill;

  @NonNull
  public final RadioGroup radioGroupCoordinate;

  @NonNull
  public final RadioGroup radioGroupRecommendNum;

  @NonNull
  public final RadioGroup radioGroupTime;

  @NonNull
  public final RadioGroup radioGroupVariationLength;

  @NonNull
  public final RadioButton rich;

  @NonNull
  public final RadioButton shorter;

  @NonNull
  public final RadioButton simplify;

  @NonNull
  public final RadioButton tenMin;

  @NonNull
  public final RadioButton tips;

  @NonNull
  public final RadioButton twentyMin;

  private ActivitySettingAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgColor, @NonNull RadioButton close, @NonNull RadioButton fiveMin,
      @NonNull RadioButton longer, @NonNull RadioButton moderate, @NonNull RadioButton noTips,
      @NonNull RadioButton normal, @NonNull RadioButton open, @NonNull RadioGroup radioGroupBill,
      @NonNull RadioGroup radioGroupCoordinate, @NonNull RadioGroup radioGroupRecommendNum,
      @NonNull RadioGroup radioGroupTime, @NonNull RadioGroup radioGroupVariationLength,
      @NonNull RadioButton rich, @NonNull RadioButton shorter, @NonNull RadioButton simplify,
      @NonNull RadioButton tenMin, @NonNull RadioButton tips, @NonNull RadioButton twentyMin) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.close = close;
    this.fiveMin = fiveMin;
    this.longer = longer;
    this.moderate = moderate;
    this.noTips = noTips;
    this.normal = normal;
    this.open = open;
    this.radioGroupBill = radioGroupBill;
    this.radioGroupCoordinate = radioGroupCoordinate;
    this.radioGroupRecommendNum = radioGroupRecommendNum;
    this.radioGroupTime = radioGroupTime;
    this.radioGroupVariationLength = radioGroupVariationLength;
    this.rich = rich;
    this.shorter = shorter;
    this.simplify = simplify;
    this.tenMin = tenMin;
    this.tips = tips;
    this.twentyMin = twentyMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is a separate step below.
    View root = inflater.inflate(2131427497, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path. The @Nullable holds only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, so the reported id is the first missing one in that
   * order. For example, with both open and rich absent, only open's name appears in the message.
   */
  @NonNull
  public static ActivitySettingAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast happens before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view exception.
      LinearLayout bgColor = (LinearLayout) rootView;

      id = 2131231290;
      // The type is inferred from the declaration. A view with this id that is not a RadioButton
      // fails here with ClassCastException instead of being reported as missing.
      RadioButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131231506;
      RadioButton fiveMin = ViewBindings.findChildViewById(rootView, id);
      if (fiveMin == null) {
        break missingId;
      }

      id = 2131232066;
      RadioButton longer = ViewBindings.findChildViewById(rootView, id);
      if (longer == null) {
        break missingId;
      }

      id = 2131232122;
      RadioButton moderate = ViewBindings.findChildViewById(rootView, id);
      if (moderate == null) {
        break missingId;
      }

      id = 2131232212;
      RadioButton noTips = ViewBindings.findChildViewById(rootView, id);
      if (noTips == null) {
        break missingId;
      }

      // Uses the constant from the app's R instead of a literal. The view in the layout must
      // carry the id this constant resolves to, or the bind fails here.
      id = R.id.normal;
      RadioButton normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = 2131232246;
      RadioButton open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // The five group lookups come after the buttons up to open. A missing group is reported only
      // if every earlier view was found.
      id = 2131232434;
      RadioGroup radioGroupBill = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBill == null) {
        break missingId;
      }

      id = 2131232435;
      RadioGroup radioGroupCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCoordinate == null) {
        break missingId;
      }

      id = 2131232436;
      RadioGroup radioGroupRecommendNum = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRecommendNum == null) {
        break missingId;
      }

      id = 2131232437;
      RadioGroup radioGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTime == null) {
        break missingId;
      }

      id = 2131232439;
      RadioGroup radioGroupVariationLength = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVariationLength == null) {
        break missingId;
      }

      id = 2131232523;
      RadioButton rich = ViewBindings.findChildViewById(rootView, id);
      if (rich == null) {
        break missingId;
      }

      id = 2131232705;
      RadioButton shorter = ViewBindings.findChildViewById(rootView, id);
      if (shorter == null) {
        break missingId;
      }

      id = 2131232734;
      RadioButton simplify = ViewBindings.findChildViewById(rootView, id);
      if (simplify == null) {
        break missingId;
      }

      // This is the second R constant, used the same way as normal. Removing ten_min from the
      // resources stops this line from compiling.
      id = R.id.ten_min;
      RadioButton tenMin = ViewBindings.findChildViewById(rootView, id);
      if (tenMin == null) {
        break missingId;
      }

      id = 2131232920;
      RadioButton tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = 2131233352;
      RadioButton twentyMin = ViewBindings.findChildViewById(rootView, id);
      if (twentyMin == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which matches the @NonNull fields.
      return new ActivitySettingAnalysisBinding((LinearLayout) rootView, bgColor, close, fiveMin,
          longer, moderate, noTips, normal, open, radioGroupBill, radioGroupCoordinate,
          radioGroupRecommendNum, radioGroupTime, radioGroupVariationLength, rich, shorter, simplify,
          tenMin, tips, twentyMin);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
