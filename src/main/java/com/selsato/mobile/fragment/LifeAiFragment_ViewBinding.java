/*
 * Connects 64 views of LifeAiFragment's layout to the fragment's fields, and disconnects them
 * again; the views include a custom BoardView and five RecyclerViews. The constructor runs on the
 * UI thread after the layout is inflated and does one required lookup per field in a fixed order.
 * It writes each result directly into the fragment, so those fields must be accessible from this
 * package and of a type the view can be cast to. unbind is the matching teardown: it refuses a
 * second call, then nulls exactly the fields the constructor set. Adding or removing a bound view
 * means editing both lists together.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;

public class LifeAiFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from binding until unbind; it is null afterwards, which is how unbind
   * detects a repeated call.
   */
  public LifeAiFragment target;

  /**
   * Must be called on the main thread, with source being the root of the inflated layout; every id
   * below has to exist under it.
   */
  @UiThread
  public LifeAiFragment_ViewBinding(LifeAiFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the view
    // is absent or of another type, it throws IllegalStateException with a message built from the
    // quoted field description. Fields assigned before the failing one stay set.
    target.questionLib = Utils.findRequiredViewAsType(source, R.id.question_lib, "field 'questionLib'", TextView.class);
    // BoardView is a custom view class from the app's own custom.board package, so the layout must
    // declare that class or a subclass of it.
    target.boardView = Utils.findRequiredViewAsType(source, R.id.board_view, "field 'boardView'", BoardView.class);
    // The field and id names differ here: bgBoard is read from R.id.board_bg.
    target.bgBoard = Utils.findRequiredViewAsType(source, R.id.board_bg, "field 'bgBoard'", LinearLayout.class);
    target.replay = Utils.findRequiredViewAsType(source, R.id.replay, "field 'replay'", LinearLayout.class);
    target.analysisLin = Utils.findRequiredViewAsType(source, R.id.analysis_lin, "field 'analysisLin'", LinearLayout.class);
    target.sitonDelete = Utils.findRequiredViewAsType(source, R.id.siton_delete, "field 'sitonDelete'", LinearLayout.class);
    target.playBlack = Utils.findRequiredViewAsType(source, R.id.play_black, "field 'playBlack'", LinearLayout.class);
    target.playWhite = Utils.findRequiredViewAsType(source, R.id.play_white, "field 'playWhite'", LinearLayout.class);
    target.playAlternate = Utils.findRequiredViewAsType(source, R.id.play_alternate, "field 'playAlternate'", LinearLayout.class);
    // The fragment has its own field named target, bound to R.id.target; it is separate from this
    // binding's target reference and is cleared separately in unbind.
    target.target = Utils.findRequiredViewAsType(source, R.id.target, "field 'target'", LinearLayout.class);
    target.toPlayer = Utils.findRequiredViewAsType(source, R.id.to_player, "field 'toPlayer'", LinearLayout.class);
    target.titleLayout1 = Utils.findRequiredViewAsType(source, R.id.title_layout1, "field 'titleLayout1'", LinearLayout.class);
    target.bottomBtn = Utils.findRequiredViewAsType(source, R.id.bottom_btn, "field 'bottomBtn'", LinearLayout.class);
    target.startAnalysis = Utils.findRequiredViewAsType(source, R.id.start_analysis, "field 'startAnalysis'", TextView.class);
    target.enginePrice = Utils.findRequiredViewAsType(source, R.id.engine_price, "field 'enginePrice'", TextView.class);
    // This id is written in camel case, unlike the rest, so the lookup uses R.id.cardInfo.
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.cardInfo, "field 'cardInfo'", LinearLayout.class);
    target.engineName = Utils.findRequiredViewAsType(source, R.id.engine_name, "field 'engineName'", TextView.class);
    target.tryItA = Utils.findRequiredViewAsType(source, R.id.try_it_a, "field 'tryItA'", LinearLayout.class);
    target.engineTime = Utils.findRequiredViewAsType(source, R.id.engine_time, "field 'engineTime'", TextView.class);
    // The field keeps its underscore, backImg_n1, and maps to R.id.back_img_n1.
    target.backImg_n1 = Utils.findRequiredViewAsType(source, R.id.back_img_n1, "field 'backImg_n1'", ImageView.class);
    target.addSize = Utils.findRequiredViewAsType(source, R.id.add_size, "field 'addSize'", ImageView.class);
    target.redSize = Utils.findRequiredViewAsType(source, R.id.red_size, "field 'redSize'", ImageView.class);
    target.nszRoute = Utils.findRequiredViewAsType(source, R.id.nsz_route, "field 'nszRoute'", ImageView.class);
    target.baseRightLayout1 = Utils.findRequiredViewAsType(source, R.id.base_right_layout1, "field 'baseRightLayout1'", LinearLayout.class);
    target.checkEngine = Utils.findRequiredViewAsType(source, R.id.check_engine, "field 'checkEngine'", LinearLayout.class);
    target.toBlack = Utils.findRequiredViewAsType(source, R.id.to_black, "field 'toBlack'", LinearLayout.class);
    target.autoGetLin = Utils.findRequiredViewAsType(source, R.id.auto_get_lin, "field 'autoGetLin'", LinearLayout.class);
    target.toWhite = Utils.findRequiredViewAsType(source, R.id.to_white, "field 'toWhite'", LinearLayout.class);
    // Eight ImageView fields follow in left and right, five and one, plain and A variants, each
    // looked up by its own id.
    target.leftFiveImg = Utils.findRequiredViewAsType(source, R.id.left_five_img, "field 'leftFiveImg'", ImageView.class);
    target.leftOneImg = Utils.findRequiredViewAsType(source, R.id.left_one_img, "field 'leftOneImg'", ImageView.class);
    target.leftFiveImgA = Utils.findRequiredViewAsType(source, R.id.left_five_img_a, "field 'leftFiveImgA'", ImageView.class);
    target.leftOneImgA = Utils.findRequiredViewAsType(source, R.id.left_one_img_a, "field 'leftOneImgA'", ImageView.class);
    target.rightFiveImg = Utils.findRequiredViewAsType(source, R.id.right_five_img, "field 'rightFiveImg'", ImageView.class);
    target.rightOneImg = Utils.findRequiredViewAsType(source, R.id.right_one_img, "field 'rightOneImg'", ImageView.class);
    target.rightFiveImgA = Utils.findRequiredViewAsType(source, R.id.right_five_img_a, "field 'rightFiveImgA'", ImageView.class);
    target.rightOneImgA = Utils.findRequiredViewAsType(source, R.id.right_one_img_a, "field 'rightOneImgA'", ImageView.class);
    target.dropOff = Utils.findRequiredViewAsType(source, R.id.drop_off, "field 'dropOff'", LinearLayout.class);
    target.dropOffImg = Utils.findRequiredViewAsType(source, R.id.drop_off_img, "field 'dropOffImg'", ImageView.class);
    target.dropOffTv = Utils.findRequiredViewAsType(source, R.id.drop_off_tv, "field 'dropOffTv'", TextView.class);
    target.showTarget = Utils.findRequiredViewAsType(source, R.id.show_target, "field 'showTarget'", LinearLayout.class);
    target.analysisSpeed1 = Utils.findRequiredViewAsType(source, R.id.analysis_speed1, "field 'analysisSpeed1'", ImageView.class);
    target.analysisSpeedText1 = Utils.findRequiredViewAsType(source, R.id.analysis_speed_text1, "field 'analysisSpeedText1'", TextView.class);
    target.calculationAmountText1 = Utils.findRequiredViewAsType(source, R.id.calculation_amount_text1, "field 'calculationAmountText1'", TextView.class);
    target.toolsLin2 = Utils.findRequiredViewAsType(source, R.id.tools_lin2, "field 'toolsLin2'", LinearLayout.class);
    target.clearBoard = Utils.findRequiredViewAsType(source, R.id.clear_board, "field 'clearBoard'", LinearLayout.class);
    target.clearBoardText = Utils.findRequiredViewAsType(source, R.id.clear_board_text, "field 'clearBoardText'", TextView.class);
    target.clearBoardImg = Utils.findRequiredViewAsType(source, R.id.clear_board_img, "field 'clearBoardImg'", ImageView.class);
    target.toBlackText = Utils.findRequiredViewAsType(source, R.id.to_black_text, "field 'toBlackText'", TextView.class);
    // Three RecyclerViews are bound here and two more below; the binding assigns only the view
    // references and attaches no adapter or layout manager.
    target.analysisRlv = Utils.findRequiredViewAsType(source, R.id.analysis_rlv, "field 'analysisRlv'", RecyclerView.class);
    target.analysisRootRlv = Utils.findRequiredViewAsType(source, R.id.analysis_root_rlv, "field 'analysisRootRlv'", RecyclerView.class);
    target.analysisBestRlv = Utils.findRequiredViewAsType(source, R.id.analysis_best_rlv, "field 'analysisBestRlv'", RecyclerView.class);
    // The two aiJTTools fields have different types, FrameLayout and LinearLayout, so their layout
    // elements cannot be swapped unless the field types change too.
    target.aiJTTools1 = Utils.findRequiredViewAsType(source, R.id.ai_j_t_tools1, "field 'aiJTTools1'", FrameLayout.class);
    target.aiJTTools2 = Utils.findRequiredViewAsType(source, R.id.ai_j_t_tools2, "field 'aiJTTools2'", LinearLayout.class);
    target.koLin = Utils.findRequiredViewAsType(source, R.id.ko_lin, "field 'koLin'", LinearLayout.class);
    target.otherStoneRlv1 = Utils.findRequiredViewAsType(source, R.id.other_stone_rlv1, "field 'otherStoneRlv1'", RecyclerView.class);
    target.otherStoneRlv2 = Utils.findRequiredViewAsType(source, R.id.other_stone_rlv2, "field 'otherStoneRlv2'", RecyclerView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.getSht = Utils.findRequiredViewAsType(source, R.id.get_sht, "field 'getSht'", LinearLayout.class);
    target.sitonDeleteLin = Utils.findRequiredViewAsType(source, R.id.siton_delete_lin, "field 'sitonDeleteLin'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.pathCode = Utils.findRequiredViewAsType(source, R.id.path_code, "field 'pathCode'", TextView.class);
    // titleBarFragment is cast to RelativeLayout, while best and bestNum below use the AppCompat
    // classes LinearLayoutCompat and AppCompatTextView.
    target.titleBarFragment = Utils.findRequiredViewAsType(source, R.id.title_bar_fragment, "field 'titleBarFragment'", RelativeLayout.class);
    target.best = Utils.findRequiredViewAsType(source, R.id.best, "field 'best'", LinearLayoutCompat.class);
    target.bestNum = Utils.findRequiredViewAsType(source, R.id.best_num, "field 'bestNum'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable after the field is nulled two lines down.
    LifeAiFragment target = this.target;
    // A second call finds null here and throws, so unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first marks this binding as released before any of its fields are
    // touched.
    this.target = null;

    // Each field set in the constructor is nulled in the same order, so the fragment keeps no view
    // from this layout after unbind.
    target.questionLib = null;
    target.boardView = null;
    target.bgBoard = null;
    target.replay = null;
    target.analysisLin = null;
    target.sitonDelete = null;
    target.playBlack = null;
    target.playWhite = null;
    target.playAlternate = null;
    // This clears the fragment's own target field, not the binding's reference that was cleared
    // above.
    target.target = null;
    target.toPlayer = null;
    target.titleLayout1 = null;
    target.bottomBtn = null;
    target.startAnalysis = null;
    target.enginePrice = null;
    target.cardInfo = null;
    target.engineName = null;
    target.tryItA = null;
    target.engineTime = null;
    target.backImg_n1 = null;
    target.addSize = null;
    target.redSize = null;
    target.nszRoute = null;
    target.baseRightLayout1 = null;
    target.checkEngine = null;
    target.toBlack = null;
    target.autoGetLin = null;
    target.toWhite = null;
    target.leftFiveImg = null;
    target.leftOneImg = null;
    target.leftFiveImgA = null;
    target.leftOneImgA = null;
    target.rightFiveImg = null;
    target.rightOneImg = null;
    target.rightFiveImgA = null;
    target.rightOneImgA = null;
    target.dropOff = null;
    target.dropOffImg = null;
    target.dropOffTv = null;
    target.showTarget = null;
    target.analysisSpeed1 = null;
    target.analysisSpeedText1 = null;
    target.calculationAmountText1 = null;
    target.toolsLin2 = null;
    target.clearBoard = null;
    target.clearBoardText = null;
    target.clearBoardImg = null;
    target.toBlackText = null;
    target.analysisRlv = null;
    target.analysisRootRlv = null;
    target.analysisBestRlv = null;
    target.aiJTTools1 = null;
    target.aiJTTools2 = null;
    target.koLin = null;
    target.otherStoneRlv1 = null;
    target.otherStoneRlv2 = null;
    target.one = null;
    target.getSht = null;
    target.sitonDeleteLin = null;
    target.img = null;
    target.pathCode = null;
    target.titleBarFragment = null;
    target.best = null;
    // This is the last of the 64 fields; any field added to the constructor needs a matching null
    // here.
    target.bestNum = null;
  }
}
