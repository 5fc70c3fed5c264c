/*
 * Declares the typed view holder for one layout: each public final field references one view of
 * the inflated tree, and static factories produce an instance either by inflating that layout or
 * by binding a view that already exists. Both inflate paths end in ViewDataBinding.inflateInternal
 * with the same layout id, and both bind paths end in ViewDataBinding.bind, so the instance that
 * comes back is the concrete subclass with every field already set. The short overloads only add
 * DataBindingUtil's default component and delegate to the longer ones. Fields are final, so they
 * never change after construction.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.custom.SwitchButton;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Abstract so that only a subclass that knows how the views were located can construct it; that
 * subclass resolves the views and hands them to the constructor below.
 */
public abstract class ActivityKifuRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView BPlayerImg;

  @NonNull
  public final TextView BPlayerLevel;

  @NonNull
  public final TextView BPlayerName;

  @NonNull
  public final ImageView WPlayerImg;

  @NonNull
  public final TextView WPlayerLevel;

  @NonNull
  public final TextView WPlayerName;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView changImg;

  @NonNull
  public final TextView changTv;

  @NonNull
  public final LinearLayout changeLin;

  @NonNull
  public final LinearLayout clearBoard;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView confirmDelete;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout editInfo;

  @NonNull
  public final ConstraintLayout fixKifuLin;

  @NonNull
  public final GxyProgress gxyProgress;

  /**
   * Typed as plain View rather than a widget class, so only View methods are reachable on it
   * without a cast.
   */
  @NonNull
  public final View iView;

  @NonNull
  public final TextView leftRaisin;

  @NonNull
  public final LinearLayout linearAiResearch;

  @NonNull
  public final LinearLayout linearCamera;

  @NonNull
  public final LinearLayout linearClear;

  @NonNull
  public final LinearLayout linearReport;

  @NonNull
  public final LinearLayout passMove;

  @NonNull
  public final LinearLayout playAlternate;

  @NonNull
  public final ImageView playAlternateImg;

  @NonNull
  public final LinearLayout playAlternateLin;

  @NonNull
  public final TextView playAlternateText;

  @NonNull
  public final LinearLayout playBlack;

  @NonNull
  public final ImageView playBlackImg;

  @NonNull
  public final LinearLayout playBlackLin;

  @NonNull
  public final TextView playBlackText;

  @NonNull
  public final LinearLayout playDelete;

  @NonNull
  public final ImageView playDeleteImg;

  @NonNull
  public final LinearLayout playDeleteLin;

  @NonNull
  public final TextView playDeleteText;

  @NonNull
  public final LinearLayout playMove;

  @NonNull
  public final ImageView playMoveImg;

  @NonNull
  public final LinearLayout playMoveLin;

  @NonNull
  public final TextView playMoveText;

  @NonNull
  public final LinearLayout playWhite;

  @NonNull
  public final ImageView playWhiteImg;

  @NonNull
  public final LinearLayout playWhiteLin;

  @NonNull
  public final TextView playWhiteText;

  @NonNull
  public final LinearLayout raisin;

  @NonNull
  public final TextView reportTittle;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView rightRaisin;

  @NonNull
  public final LinearLayout saveKifu;

  @NonNull
  public final TextView saveTv;

  /**
   * A custom widget type, so the subclass's cast of its slot requires the layout to declare
   * exactly this class or a subclass of it.
   */
  @NonNull
  public final SwitchButton sbFirst;

  @NonNull
  public final LinearLayout showHands;

  @NonNull
  public final LinearLayout sitonBlack;

  @NonNull
  public final ImageView sitonBlackImg;

  @NonNull
  public final LinearLayout sitonBlackLin;

  @NonNull
  public final TextView sitonBlackText;

  @NonNull
  public final LinearLayout sitonDelete;

  @NonNull
  public final ImageView sitonDeleteImg;

  @NonNull
  public final LinearLayout sitonDeleteLin;

  @NonNull
  public final TextView sitonDeleteText;

  @NonNull
  public final LinearLayout sitonFirstLin;

  @NonNull
  public final TextView sitonFirstText;

  @NonNull
  public final ConstraintLayout sitonLin;

  @NonNull
  public final LinearLayout sitonWhite;

  @NonNull
  public final ImageView sitonWhiteImg;

  @NonNull
  public final LinearLayout sitonWhiteLin;

  @NonNull
  public final TextView sitonWhiteText;

  /**
   * The subclass fills this from bindings[0] and clears its tag, treating it as the outermost view
   * of the layout.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final ConstraintLayout toolLin;

  @NonNull
  public final TextView view;

  @NonNull
  public final View viewMarkCamera;

  /**
   * Takes the views in the same order as the fields are declared and stores each one unchanged;
   * many neighbouring parameters share the LinearLayout, ImageView or TextView types, so passing
   * arguments in a different order would compile and put views into the wrong fields.
   */
  public ActivityKifuRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView BPlayerImg, TextView BPlayerLevel, TextView BPlayerName, ImageView WPlayerImg,
      TextView WPlayerLevel, TextView WPlayerName, ConstraintLayout bg, BoardView boardView,
      TextView cancel, ImageView changImg, TextView changTv, LinearLayout changeLin,
      LinearLayout clearBoard, TextView complete, TextView confirmDelete, TextView date,
      LinearLayout editInfo, ConstraintLayout fixKifuLin, GxyProgress gxyProgress, View iView,
      TextView leftRaisin, LinearLayout linearAiResearch, LinearLayout linearCamera,
      LinearLayout linearClear, LinearLayout linearReport, LinearLayout passMove,
      LinearLayout playAlternate, ImageView playAlternateImg, LinearLayout playAlternateLin,
      TextView playAlternateText, LinearLayout playBlack, ImageView playBlackImg,
      LinearLayout playBlackLin, TextView playBlackText, LinearLayout playDelete,
      ImageView playDeleteImg, LinearLayout playDeleteLin, TextView playDeleteText,
      LinearLayout playMove, ImageView playMoveImg, LinearLayout playMoveLin, TextView playMoveText,
      LinearLayout playWhite, ImageView playWhiteImg, LinearLayout playWhiteLin,
      TextView playWhiteText, LinearLayout raisin, TextView reportTittle, TextView result,
      TextView rightRaisin, LinearLayout saveKifu, TextView saveTv, SwitchButton sbFirst,
      LinearLayout showHands, LinearLayout sitonBlack, ImageView sitonBlackImg,
      LinearLayout sitonBlackLin, TextView sitonBlackText, LinearLayout sitonDelete,
      ImageView sitonDeleteImg, LinearLayout sitonDeleteLin, TextView sitonDeleteText,
      LinearLayout sitonFirstLin, TextView sitonFirstText, ConstraintLayout sitonLin,
      LinearLayout sitonWhite, ImageView sitonWhiteImg, LinearLayout sitonWhiteLin,
      TextView sitonWhiteText, ScrollView sv, ConstraintLayout toolLin, TextView view,
      View viewMarkCamera) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.BPlayerImg = BPlayerImg;
    this.BPlayerLevel = BPlayerLevel;
    this.BPlayerName = BPlayerName;
    this.WPlayerImg = WPlayerImg;
    this.WPlayerLevel = WPlayerLevel;
    this.WPlayerName = WPlayerName;
    this.bg = bg;
    this.boardView = boardView;
    this.cancel = cancel;
    this.changImg = changImg;
    this.changTv = changTv;
    this.changeLin = changeLin;
    this.clearBoard = clearBoard;
    this.complete = complete;
    this.confirmDelete = confirmDelete;
    this.date = date;
    this.editInfo = editInfo;
    this.fixKifuLin = fixKifuLin;
    this.gxyProgress = gxyProgress;
    this.iView = iView;
    this.leftRaisin = leftRaisin;
    this.linearAiResearch = linearAiResearch;
    this.linearCamera = linearCamera;
    this.linearClear = linearClear;
    this.linearReport = linearReport;
    this.passMove = passMove;
    this.playAlternate = playAlternate;
    this.playAlternateImg = playAlternateImg;
    this.playAlternateLin = playAlternateLin;
    this.playAlternateText = playAlternateText;
    this.playBlack = playBlack;
    this.playBlackImg = playBlackImg;
    this.playBlackLin = playBlackLin;
    this.playBlackText = playBlackText;
    this.playDelete = playDelete;
    this.playDeleteImg = playDeleteImg;
    this.playDeleteLin = playDeleteLin;
    this.playDeleteText = playDeleteText;
    this.playMove = playMove;
    this.playMoveImg = playMoveImg;
    this.playMoveLin = playMoveLin;
    this.playMoveText = playMoveText;
    this.playWhite = playWhite;
    this.playWhiteImg = playWhiteImg;
    this.playWhiteLin = playWhiteLin;
    this.playWhiteText = playWhiteText;
    this.raisin = raisin;
    this.reportTittle = reportTittle;
    this.result = result;
    this.rightRaisin = rightRaisin;
    this.saveKifu = saveKifu;
    this.saveTv = saveTv;
    this.sbFirst = sbFirst;
    this.showHands = showHands;
    this.sitonBlack = sitonBlack;
    this.sitonBlackImg = sitonBlackImg;
    this.sitonBlackLin = sitonBlackLin;
    this.sitonBlackText = sitonBlackText;
    this.sitonDelete = sitonDelete;
    this.sitonDeleteImg = sitonDeleteImg;
    this.sitonDeleteLin = sitonDeleteLin;
    this.sitonDeleteText = sitonDeleteText;
    this.sitonFirstLin = sitonFirstLin;
    this.sitonFirstText = sitonFirstText;
    this.sitonLin = sitonLin;
    this.sitonWhite = sitonWhite;
    this.sitonWhiteImg = sitonWhiteImg;
    this.sitonWhiteLin = sitonWhiteLin;
    this.sitonWhiteText = sitonWhiteText;
    this.sv = sv;
    this.toolLin = toolLin;
    this.view = view;
    this.viewMarkCamera = viewMarkCamera;
  }

  @NonNull
  public static ActivityKifuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; as with LayoutInflater, root supplies layout params
    // and receives the new view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but lets the caller choose the component; the cast holds
   * because inflateInternal returns the binding registered for this layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityKifuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131427431 is the layout resource of this binding
    return (ActivityKifuRecordBinding) ViewDataBinding.inflateInternal(inflater, 2131427431, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKifuRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no layout params from a container and
    // must be added to one by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKifuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false, which is what the single-argument overload
    // relies on.
    return (ActivityKifuRecordBinding) ViewDataBinding.inflateInternal(inflater, 2131427431, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; it wraps the existing views instead of
   * inflating again.
   */
  public static ActivityKifuRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKifuRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the fields from the given view using the same layout id as the inflate paths, so
    // the view must come from that layout.
    return (ActivityKifuRecordBinding)ViewDataBinding.bind(component, view, 2131427431);
  }
}
