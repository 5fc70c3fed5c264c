/*
 * Binds a BaseOriginActivity's views into its fields and later clears them. The constructor first
 * lets BaseActivity_ViewBinding bind the title-bar fields. It then finds each remaining view in
 * the source hierarchy by resource id and assigns it, cast to the field's widget type. unbind
 * reverses this: it clears this class's fields, then calls the parent's unbind. Construction must
 * come after the layout holding all these ids is under source, and unbind may run only once per
 * instance.
 */
package com.selsato.mobile.activity.origin;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.custom.ReportView;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;

public class BaseOriginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public BaseOriginActivity target;

  @UiThread
  public BaseOriginActivity_ViewBinding(BaseOriginActivity target, View source) {
    // The parent binds baseLeftLayout and titleText first, so if either id is missing,
    // construction fails before any field here is set.
    super(target, source);

    this.target = target;

    // Every lookup is required. Utils.findRequiredViewAsType throws IllegalStateException when the
    // id is absent under source or the view cannot be cast to the given class, and the quoted
    // field description goes into that message. A failure part way through leaves the fields
    // assigned before it in place.
    target.baseRightLayout = Utils.findRequiredViewAsType(source, 2131230983, "field 'baseRightLayout'", LinearLayout.class);
    target.baseRightImg = Utils.findRequiredViewAsType(source, 2131230979, "field 'baseRightImg'", ImageView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, 2131231889, "field 'leftImg'", ImageView.class);
    target.blackResult = Utils.findRequiredViewAsType(source, 2131231009, "field 'blackResult'", ImageView.class);
    target.leftName = Utils.findRequiredViewAsType(source, 2131231892, "field 'leftName'", TextView.class);
    target.leftRaisin = Utils.findRequiredViewAsType(source, 2131231896, "field 'leftRaisin'", TextView.class);
    target.rightRaisin = Utils.findRequiredViewAsType(source, 2131232468, "field 'rightRaisin'", TextView.class);
    target.rightName = Utils.findRequiredViewAsType(source, 2131232464, "field 'rightName'", TextView.class);
    target.analysisResult = Utils.findRequiredViewAsType(source, 2131230906, "field 'analysisResult'", LinearLayout.class);
    target.leftBg = Utils.findRequiredViewAsType(source, 2131231880, "field 'leftBg'", LinearLayout.class);
    target.leftScore = Utils.findRequiredViewAsType(source, 2131231898, "field 'leftScore'", TextView.class);
    target.rightBg = Utils.findRequiredViewAsType(source, 2131232453, "field 'rightBg'", LinearLayout.class);
    target.rightScore = Utils.findRequiredViewAsType(source, 2131232470, "field 'rightScore'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, 2131232461, "field 'rightImg'", ImageView.class);
    target.whiteResult = Utils.findRequiredViewAsType(source, 2131233335, "field 'whiteResult'", ImageView.class);
    // BoardView, GxyProgress and ReportView are custom widgets; the cast succeeds only if the
    // layout puts that class or a subclass at this id.
    target.boardView = Utils.findRequiredViewAsType(source, 2131231014, "field 'boardView'", BoardView.class);
    // analysisRlv, emojiRlv, chatList and fastTextRlv get only the RecyclerView reference here; no
    // adapter or layout manager is set in this class.
    target.analysisRlv = Utils.findRequiredViewAsType(source, 2131230907, "field 'analysisRlv'", RecyclerView.class);
    target.gxyProgress = Utils.findRequiredViewAsType(source, 2131231584, "field 'gxyProgress'", GxyProgress.class);
    target.more = Utils.findRequiredViewAsType(source, 2131232074, "field 'more'", ImageView.class);
    target.tvFlt = Utils.findRequiredViewAsType(source, 2131232967, "field 'tvFlt'", FrameLayout.class);
    target.toolsLin = Utils.findRequiredViewAsType(source, 2131232912, "field 'toolsLin'", LinearLayout.class);
    target.showHands = Utils.findRequiredViewAsType(source, 2131232637, "field 'showHands'", LinearLayout.class);
    target.area = Utils.findRequiredViewAsType(source, 2131230920, "field 'area'", FrameLayout.class);
    target.areaLin = Utils.findRequiredViewAsType(source, 2131230924, "field 'areaLin'", LinearLayout.class);
    target.notTips = Utils.findRequiredViewAsType(source, 2131232163, "field 'notTips'", LinearLayout.class);
    target.notTipsLin = Utils.findRequiredViewAsType(source, 2131232165, "field 'notTipsLin'", LinearLayout.class);
    target.notTipsImg = Utils.findRequiredViewAsType(source, 2131232164, "field 'notTipsImg'", ImageView.class);
    target.notTipsText = Utils.findRequiredViewAsType(source, 2131232166, "field 'notTipsText'", TextView.class);
    target.showHandsImg = Utils.findRequiredViewAsType(source, 2131232639, "field 'showHandsImg'", ImageView.class);
    target.areaImg = Utils.findRequiredViewAsType(source, 2131230922, "field 'areaImg'", ImageView.class);
    target.showHandsText = Utils.findRequiredViewAsType(source, 2131232641, "field 'showHandsText'", TextView.class);
    target.areaNum = Utils.findRequiredViewAsType(source, 2131230926, "field 'areaNum'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, 2131230929, "field 'areaText'", TextView.class);
    target.tryIt = Utils.findRequiredViewAsType(source, 2131232937, "field 'tryIt'", LinearLayout.class);
    target.tryItLin = Utils.findRequiredViewAsType(source, 2131232941, "field 'tryItLin'", LinearLayout.class);
    target.tryItImg = Utils.findRequiredViewAsType(source, 2131232939, "field 'tryItImg'", ImageView.class);
    target.tryItText = Utils.findRequiredViewAsType(source, 2131232943, "field 'tryItText'", TextView.class);
    target.bottomProgressLin = Utils.findRequiredViewAsType(source, 2131231037, "field 'bottomProgressLin'", LinearLayout.class);
    target.chatLin = Utils.findRequiredViewAsType(source, 2131231171, "field 'chatLin'", LinearLayout.class);
    // Typed as EditText, so the view at this id must be an EditText or a subclass of it, not a
    // plain TextView.
    target.etSend = Utils.findRequiredViewAsType(source, 2131231441, "field 'etSend'", EditText.class);
    target.sendMessage = Utils.findRequiredViewAsType(source, 2131232589, "field 'sendMessage'", LinearLayout.class);
    target.emojiFly = Utils.findRequiredViewAsType(source, 2131231408, "field 'emojiFly'", FrameLayout.class);
    target.emojiRlv = Utils.findRequiredViewAsType(source, 2131231410, "field 'emojiRlv'", RecyclerView.class);
    target.chatList = Utils.findRequiredViewAsType(source, 2131231172, "field 'chatList'", RecyclerView.class);
    target.emojiImg = Utils.findRequiredViewAsType(source, 2131231409, "field 'emojiImg'", ImageView.class);
    target.fastText = Utils.findRequiredViewAsType(source, 2131231465, "field 'fastText'", LinearLayout.class);
    target.removeEt = Utils.findRequiredViewAsType(source, 2131232426, "field 'removeEt'", ImageView.class);
    target.toAnalysis = Utils.findRequiredViewAsType(source, 2131232879, "field 'toAnalysis'", LinearLayout.class);
    target.reportView = Utils.findRequiredViewAsType(source, 2131232434, "field 'reportView'", ReportView.class);
    target.fastTextRlv = Utils.findRequiredViewAsType(source, 2131231467, "field 'fastTextRlv'", RecyclerView.class);
    target.fastTextImg = Utils.findRequiredViewAsType(source, 2131231466, "field 'fastTextImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be nulled before the activity's fields are cleared; null
    // here means unbind already ran on this object.
    BaseOriginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing means a repeated call throws at the check above instead
    // of clearing the fields again.
    this.target = null;

    // Every reference bound in the constructor is set back to null, so the activity holds none of
    // these views afterwards; code in BaseOriginActivity that reads them after unbind gets null.
    target.baseRightLayout = null;
    target.baseRightImg = null;
    target.leftImg = null;
    target.blackResult = null;
    target.leftName = null;
    target.leftRaisin = null;
    target.rightRaisin = null;
    target.rightName = null;
    target.analysisResult = null;
    target.leftBg = null;
    target.leftScore = null;
    target.rightBg = null;
    target.rightScore = null;
    target.rightImg = null;
    target.whiteResult = null;
    target.boardView = null;
    target.analysisRlv = null;
    target.gxyProgress = null;
    target.more = null;
    target.tvFlt = null;
    target.toolsLin = null;
    target.showHands = null;
    target.area = null;
    target.areaLin = null;
    target.notTips = null;
    target.notTipsLin = null;
    target.notTipsImg = null;
    target.notTipsText = null;
    target.showHandsImg = null;
    target.areaImg = null;
    target.showHandsText = null;
    target.areaNum = null;
    target.areaText = null;
    target.tryIt = null;
    target.tryItLin = null;
    target.tryItImg = null;
    target.tryItText = null;
    target.bottomProgressLin = null;
    target.chatLin = null;
    target.etSend = null;
    target.sendMessage = null;
    target.emojiFly = null;
    target.emojiRlv = null;
    target.chatList = null;
    target.emojiImg = null;
    target.fastText = null;
    target.removeEt = null;
    target.toAnalysis = null;
    target.reportView = null;
    target.fastTextRlv = null;
    target.fastTextImg = null;

    // The parent's unbind runs last and clears baseLeftLayout and titleText. Its own check still
    // passes on the first call because the parent keeps a separate private target, set by its
    // constructor.
    super.unbind();
  }
}
