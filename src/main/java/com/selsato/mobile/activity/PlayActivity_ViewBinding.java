/*
 * Looks up each view the play screen's layout must contain, stores it in a field of a
 * PlayActivity, and clears those fields again on unbind. The constructor first lets the parent
 * binding run on the same target and root view. It then resolves each id through Butter Knife's
 * Utils.findRequiredViewAsType, which throws when a view is absent or has the wrong class. The
 * only state kept here is the target reference, set once in the constructor and cleared in unbind,
 * so the expected sequence is one construction, use of the activity's fields, then one unbind
 * call. unbind resets all 147 fields the constructor assigns, then hands off to the parent's
 * unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.custom.RectProgressBar;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.SwitchButton;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.rank.v.view.ChessTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Extends the base activity binding so both levels of view fields are filled by one constructor
 * call and emptied by one unbind call. Each field name written below must exist on PlayActivity
 * and be reachable from this package, with a type the bound class can be assigned to, or this
 * class does not compile.
 */
public class PlayActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held from construction until unbind. A null value means the bindings were already cleared,
     * and unbind relies on that to reject a second call.
     */
    private PlayActivity target;

    /**
     * Uses the window's decor view as the root, so the search covers the whole window hierarchy.
     * The activity's content view must already be set when this runs; if it is not, the first
     * required lookup finds nothing and throws. UiThread marks that it has to run on the main
     * thread, where views may be touched.
     */
    @UiThread
    public PlayActivity_ViewBinding(PlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, not only the window, as long as every id listed below sits somewhere
     * under source. A fragment-style or inflated root would work the same way if it holds all of
     * them.
     */
    @UiThread
    public PlayActivity_ViewBinding(PlayActivity target, View source) {
        // The parent binds first with the same target and source, so whatever it assigns is
        // already in place before the lookups below. If the parent throws, construction stops
        // before any field here is set.
        super(target, source);

        // Stored before any lookup. If a lookup throws, the constructor never returns, so the
        // caller has no binding object and no unbind call can follow.
        this.target = target;

        // Each lookup finds the view with that id under source and casts it to the class passed
        // last; the quoted text is only used in the exception message. Lookups run top to bottom,
        // so a missing id ends the constructor at that line. Fields above it are already assigned
        // and fields below it are left untouched by this call. For example, if ll_top were absent,
        // not one of the 147 fields would be set.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.chessTopView = Utils.findRequiredViewAsType(source, R.id.chess_top_view, "field 'chessTopView'", ChessTopView.class);
        target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.base_left_layout, "field 'baseLeftLayout'", LinearLayout.class);
        target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
        // roomNumLin and roomNum are separate ids bound to separate fields, a container and a
        // TextView. Removing either from the layout breaks construction, even if only one of them
        // is used.
        target.roomNumLin = Utils.findRequiredViewAsType(source, R.id.room_num_lin, "field 'roomNumLin'", LinearLayout.class);
        target.roomNum = Utils.findRequiredViewAsType(source, R.id.room_num, "field 'roomNum'", TextView.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        target.baseRightImgThree = Utils.findRequiredViewAsType(source, R.id.base_right_img_three, "field 'baseRightImgThree'", ImageView.class);
        target.resultLin = Utils.findRequiredViewAsType(source, R.id.result_lin, "field 'resultLin'", LinearLayout.class);
        target.tipsImgLin = Utils.findRequiredViewAsType(source, R.id.tips_img_lin, "field 'tipsImgLin'", LinearLayout.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", LinearLayout.class);
        target.areaA = Utils.findRequiredViewAsType(source, R.id.area_a, "field 'areaA'", LinearLayout.class);
        // options, variant and passMove are bound as LinearLayout, not Button. Any click handling
        // the activity attaches works on the layout itself, so the layout elements must stay
        // LinearLayout or a subclass of it.
        target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", LinearLayout.class);
        target.variant = Utils.findRequiredViewAsType(source, R.id.variant, "field 'variant'", LinearLayout.class);
        target.passMove = Utils.findRequiredViewAsType(source, R.id.pass_move, "field 'passMove'", LinearLayout.class);
        target.drawLin = Utils.findRequiredViewAsType(source, R.id.draw_lin, "field 'drawLin'", LinearLayout.class);
        // chat and chat1 are two distinct ids bound to two distinct fields. Both must exist as
        // LinearLayout, and merging them in the layout would need both this line and the next to
        // change.
        target.chat = Utils.findRequiredViewAsType(source, R.id.chat, "field 'chat'", LinearLayout.class);
        target.chat1 = Utils.findRequiredViewAsType(source, R.id.chat1, "field 'chat1'", LinearLayout.class);
        target.chatLin = Utils.findRequiredViewAsType(source, R.id.chat_lin, "field 'chatLin'", LinearLayout.class);
        target.emoji = Utils.findRequiredViewAsType(source, R.id.emoji, "field 'emoji'", LinearLayout.class);
        target.fastText = Utils.findRequiredViewAsType(source, R.id.fast_text, "field 'fastText'", LinearLayout.class);
        target.emojiImg = Utils.findRequiredViewAsType(source, R.id.emoji_img, "field 'emojiImg'", ImageView.class);
        target.fastTextImg = Utils.findRequiredViewAsType(source, R.id.fast_text_img, "field 'fastTextImg'", ImageView.class);
        // The field name admitDefeat differs from its id admit_defeat_lin, and the quoted text
        // follows the field, not the id. Renaming either side means editing this line and the
        // matching reset in unbind.
        target.admitDefeat = Utils.findRequiredViewAsType(source, R.id.admit_defeat_lin, "field 'admitDefeat'", LinearLayout.class);
        target.areaLin = Utils.findRequiredViewAsType(source, R.id.area_lin, "field 'areaLin'", LinearLayout.class);
        target.areaLinA = Utils.findRequiredViewAsType(source, R.id.area_lin_a, "field 'areaLinA'", LinearLayout.class);
        target.areaResult = Utils.findRequiredViewAsType(source, R.id.area_result, "field 'areaResult'", LinearLayout.class);
        target.toolsLin = Utils.findRequiredViewAsType(source, R.id.tools_lin, "field 'toolsLin'", LinearLayout.class);
        // Although named like the LinearLayout fields around it, tool_lin is bound as a
        // HorizontalScrollView. The layout element must be that class or a subclass; a plain
        // LinearLayout there fails the cast at construction.
        target.toolLin = Utils.findRequiredViewAsType(source, R.id.tool_lin, "field 'toolLin'", HorizontalScrollView.class);
        target.optionsLin = Utils.findRequiredViewAsType(source, R.id.options_lin, "field 'optionsLin'", LinearLayout.class);
        target.variantLin = Utils.findRequiredViewAsType(source, R.id.variant_lin, "field 'variantLin'", LinearLayout.class);
        target.showHands = Utils.findRequiredViewAsType(source, R.id.show_hands, "field 'showHands'", LinearLayout.class);
        target.showHandsA = Utils.findRequiredViewAsType(source, R.id.show_hands_a, "field 'showHandsA'", LinearLayout.class);
        target.toAnalysis = Utils.findRequiredViewAsType(source, R.id.to_analysis, "field 'toAnalysis'", LinearLayout.class);
        target.toReport = Utils.findRequiredViewAsType(source, R.id.to_report, "field 'toReport'", LinearLayout.class);
        target.toReportIv = Utils.findRequiredViewAsType(source, R.id.to_report_iv, "field 'toReportIv'", ImageView.class);
        target.toReportTv = Utils.findRequiredViewAsType(source, R.id.to_report_tv, "field 'toReportTv'", TextView.class);
        target.aiJudgeLin = Utils.findRequiredViewAsType(source, R.id.ai_judge_lin, "field 'aiJudgeLin'", LinearLayout.class);
        target.aiJudge = Utils.findRequiredViewAsType(source, R.id.ai_judge, "field 'aiJudge'", LinearLayout.class);
        target.judgeImg = Utils.findRequiredViewAsType(source, R.id.judge_img, "field 'judgeImg'", ImageView.class);
        // removeEt is typed as ImageView, not EditText, so remove_et must point at an image view
        // in the layout. Only etSend, further down, is bound as EditText.
        target.removeEt = Utils.findRequiredViewAsType(source, R.id.remove_et, "field 'removeEt'", ImageView.class);
        target.renew = Utils.findRequiredViewAsType(source, R.id.renew, "field 'renew'", LinearLayout.class);
        target.tryIt = Utils.findRequiredViewAsType(source, R.id.try_it, "field 'tryIt'", LinearLayout.class);
        target.tryItLin = Utils.findRequiredViewAsType(source, R.id.try_it_lin, "field 'tryItLin'", LinearLayout.class);
        target.backMove = Utils.findRequiredViewAsType(source, R.id.back_move, "field 'backMove'", LinearLayout.class);
        // over_tool_slv is a second HorizontalScrollView, separate from tool_lin. Both are
        // required, so a layout variant that drops either one fails here.
        target.overToolSlv = Utils.findRequiredViewAsType(source, R.id.over_tool_slv, "field 'overToolSlv'", HorizontalScrollView.class);
        target.leftBg = Utils.findRequiredViewAsType(source, R.id.left_bg, "field 'leftBg'", LinearLayout.class);
        target.rightBg = Utils.findRequiredViewAsType(source, R.id.right_bg, "field 'rightBg'", LinearLayout.class);
        target.haveLeftTimer = Utils.findRequiredViewAsType(source, R.id.have_left_timer, "field 'haveLeftTimer'", LinearLayout.class);
        target.haveRightTimer = Utils.findRequiredViewAsType(source, R.id.have_right_timer, "field 'haveRightTimer'", LinearLayout.class);
        target.challengeBlack = Utils.findRequiredViewAsType(source, R.id.challenge_black, "field 'challengeBlack'", TextView.class);
        target.challengeWhite = Utils.findRequiredViewAsType(source, R.id.challenge_white, "field 'challengeWhite'", TextView.class);
        // place_mode_layout is bound as RelativeLayout. Changing its element type in the XML also
        // needs the class here, and the field type in PlayActivity, changed to match.
        target.placeModeLayout = Utils.findRequiredViewAsType(source, R.id.place_mode_layout, "field 'placeModeLayout'", RelativeLayout.class);
        // EasyProgress comes from com.selsato.mobile.custom, like BoardView and SwitchButton
        // further down. The layout tag must use that fully qualified class for the cast to
        // succeed.
        target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.result_easy_progress, "field 'resultEasyProgress'", EasyProgress.class);
        target.leftResultImg = Utils.findRequiredViewAsType(source, R.id.left_result_img, "field 'leftResultImg'", ImageView.class);
        target.rightResultImg = Utils.findRequiredViewAsType(source, R.id.right_result_img, "field 'rightResultImg'", ImageView.class);
        target.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
        target.areaImgA = Utils.findRequiredViewAsType(source, R.id.area_img_a, "field 'areaImgA'", ImageView.class);
        target.showHandsImg = Utils.findRequiredViewAsType(source, R.id.show_hands_img, "field 'showHandsImg'", ImageView.class);
        target.showHandsImgA = Utils.findRequiredViewAsType(source, R.id.show_hands_img_a, "field 'showHandsImgA'", ImageView.class);
        target.tipsImgDown = Utils.findRequiredViewAsType(source, R.id.tips_img_down, "field 'tipsImgDown'", ImageView.class);
        target.leftOne = Utils.findRequiredViewAsType(source, R.id.left_one, "field 'leftOne'", ImageView.class);
        target.rightOne = Utils.findRequiredViewAsType(source, R.id.right_one, "field 'rightOne'", ImageView.class);
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
        target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.left_animation, "field 'leftAnimation'", ImageView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.right_animation, "field 'rightAnimation'", ImageView.class);
        target.tipsImgTop = Utils.findRequiredViewAsType(source, R.id.tips_img_top, "field 'tipsImgTop'", ImageView.class);
        target.passMoveImg = Utils.findRequiredViewAsType(source, R.id.pass_move_img, "field 'passMoveImg'", ImageView.class);
        target.tryItImg = Utils.findRequiredViewAsType(source, R.id.try_it_img, "field 'tryItImg'", ImageView.class);
        target.backMoveImg = Utils.findRequiredViewAsType(source, R.id.back_move_img, "field 'backMoveImg'", ImageView.class);
        // btnConfirmPlaceMode is one of the ids written in camelCase, as are
        // currentProgressNumber, tvCenter, allProgressNumber, isBWImg and tvBlackNumber. For these
        // the R.id name and the field name match letter for letter. It is also the only field
        // bound as Button.
        target.btnConfirmPlaceMode = Utils.findRequiredViewAsType(source, R.id.btnConfirmPlaceMode, "field 'btnConfirmPlaceMode'", Button.class);
        // leftMoveBtn through bottomMoveBtn are bound as ImageView despite the Btn suffix.
        // Replacing them with Button elements in the layout would fail the cast.
        target.leftMoveBtn = Utils.findRequiredViewAsType(source, R.id.left_move_btn, "field 'leftMoveBtn'", ImageView.class);
        target.topMoveBtn = Utils.findRequiredViewAsType(source, R.id.top_move_btn, "field 'topMoveBtn'", ImageView.class);
        target.rightMoveBtn = Utils.findRequiredViewAsType(source, R.id.right_move_btn, "field 'rightMoveBtn'", ImageView.class);
        target.bottomMoveBtn = Utils.findRequiredViewAsType(source, R.id.bottom_move_btn, "field 'bottomMoveBtn'", ImageView.class);
        // From here many fields come in left and right pairs of the same type, such as leftScore
        // and rightScore, or leftTime and rightTime. Each member of a pair is a separate required
        // id, so both must exist even if a mode shows only one side.
        target.leftScore = Utils.findRequiredViewAsType(source, R.id.left_score, "field 'leftScore'", TextView.class);
        target.rightScore = Utils.findRequiredViewAsType(source, R.id.right_score, "field 'rightScore'", TextView.class);
        target.titleScore = Utils.findRequiredViewAsType(source, R.id.title_score, "field 'titleScore'", TextView.class);
        target.showHandsText = Utils.findRequiredViewAsType(source, R.id.show_hands_text, "field 'showHandsText'", TextView.class);
        target.tryItText = Utils.findRequiredViewAsType(source, R.id.try_it_text, "field 'tryItText'", TextView.class);
        target.showHandsTextA = Utils.findRequiredViewAsType(source, R.id.show_hands_text_a, "field 'showHandsTextA'", TextView.class);
        target.aiJudgeText = Utils.findRequiredViewAsType(source, R.id.ai_judge_text, "field 'aiJudgeText'", TextView.class);
        target.passMoveText = Utils.findRequiredViewAsType(source, R.id.pass_move_text, "field 'passMoveText'", TextView.class);
        target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
        target.areaTextA = Utils.findRequiredViewAsType(source, R.id.area_text_a, "field 'areaTextA'", TextView.class);
        target.optionsText = Utils.findRequiredViewAsType(source, R.id.options_text, "field 'optionsText'", TextView.class);
        target.leftDisconnect = Utils.findRequiredViewAsType(source, R.id.left_disconnect, "field 'leftDisconnect'", TextView.class);
        target.rightDisconnect = Utils.findRequiredViewAsType(source, R.id.right_disconnect, "field 'rightDisconnect'", TextView.class);
        target.variantText = Utils.findRequiredViewAsType(source, R.id.variant_text, "field 'variantText'", TextView.class);
        target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);
        target.areaNumA = Utils.findRequiredViewAsType(source, R.id.area_num_a, "field 'areaNumA'", TextView.class);
        target.variantNum = Utils.findRequiredViewAsType(source, R.id.variant_num, "field 'variantNum'", TextView.class);
        target.backMoveText = Utils.findRequiredViewAsType(source, R.id.back_move_text, "field 'backMoveText'", TextView.class);
        target.optionsNum = Utils.findRequiredViewAsType(source, R.id.options_num, "field 'optionsNum'", TextView.class);
        target.tipsDown = Utils.findRequiredViewAsType(source, R.id.tips_down, "field 'tipsDown'", TextView.class);
        // currentProgressNumber, tvCenter and allProgressNumber are plain TextViews here. Any
        // formatting of their contents happens in PlayActivity, not in the binding.
        target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.currentProgressNumber, "field 'currentProgressNumber'", TextView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
        target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.allProgressNumber, "field 'allProgressNumber'", TextView.class);
        target.leftName = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftName'", TextView.class);
        target.leftLevel = Utils.findRequiredViewAsType(source, R.id.left_level, "field 'leftLevel'", TextView.class);
        target.handsNum = Utils.findRequiredViewAsType(source, R.id.hands_num, "field 'handsNum'", TextView.class);
        target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.left_raisin, "field 'leftRaisin'", TextView.class);
        // tiZi is used as it stands; its id is ti_zi and it is bound as a TextView like its
        // neighbours.
        target.tiZi = Utils.findRequiredViewAsType(source, R.id.ti_zi, "field 'tiZi'", TextView.class);
        target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.right_raisin, "field 'rightRaisin'", TextView.class);
        target.rightName = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightName'", TextView.class);
        target.rightLevel = Utils.findRequiredViewAsType(source, R.id.right_level, "field 'rightLevel'", TextView.class);
        target.leftTime = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'leftTime'", TextView.class);
        target.rightTime = Utils.findRequiredViewAsType(source, R.id.right_time, "field 'rightTime'", TextView.class);
        // RectProgressBar comes from com.selsato.custom, not com.selsato.mobile.custom like the
        // other custom views. The layout tag must name that same class.
        target.leftRectBar = Utils.findRequiredViewAsType(source, R.id.left_rect_bar, "field 'leftRectBar'", RectProgressBar.class);
        target.rightRectBar = Utils.findRequiredViewAsType(source, R.id.right_rect_bar, "field 'rightRectBar'", RectProgressBar.class);
        target.leftSecond = Utils.findRequiredViewAsType(source, R.id.left_second, "field 'leftSecond'", TextView.class);
        target.rightSecond = Utils.findRequiredViewAsType(source, R.id.right_second, "field 'rightSecond'", TextView.class);
        target.leftFrequency = Utils.findRequiredViewAsType(source, R.id.left_frequency, "field 'leftFrequency'", TextView.class);
        target.rightFrequency = Utils.findRequiredViewAsType(source, R.id.right_frequency, "field 'rightFrequency'", TextView.class);
        // etSend is the only EditText among these fields. Code that reads typed text depends on
        // this exact type.
        target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
        target.sendMessage = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'sendMessage'", LinearLayout.class);
        // board_view must be the app's BoardView class from com.selsato.mobile.custom. A different
        // board widget in the layout fails the cast when the screen opens.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.board_view, "field 'boardView'", BoardView.class);
        target.isBWImg = Utils.findRequiredViewAsType(source, R.id.isBWImg, "field 'isBWImg'", ImageView.class);
        target.isBWImgTv = Utils.findRequiredViewAsType(source, R.id.isBWImgTv, "field 'isBWImgTv'", TextView.class);
        // The three lists, chatList, emojiRlv and fastTextRlv, use androidx RecyclerView as
        // imported. A layout still naming an older RecyclerView class would fail the cast.
        target.chatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chatList'", RecyclerView.class);
        target.emojiRlv = Utils.findRequiredViewAsType(source, R.id.emoji_rlv, "field 'emojiRlv'", RecyclerView.class);
        // emojiFly is bound as FrameLayout and sits between the two emoji and quick-text lists in
        // lookup order. The lookup order has no effect on layout, only on which failure is
        // reported first.
        target.emojiFly = Utils.findRequiredViewAsType(source, R.id.emoji_fly, "field 'emojiFly'", FrameLayout.class);
        target.fastTextRlv = Utils.findRequiredViewAsType(source, R.id.fast_text_rlv, "field 'fastTextRlv'", RecyclerView.class);
        target.scrollViewLin = Utils.findRequiredViewAsType(source, R.id.scroll_view_lin, "field 'scrollViewLin'", LinearLayout.class);
        target.backNum = Utils.findRequiredViewAsType(source, R.id.back_num, "field 'backNum'", TextView.class);
        // SwitchButton is the app's own class from com.selsato.mobile.custom; a platform Switch in
        // the layout would fail the cast.
        target.settingSoundVolumeButton = Utils.findRequiredViewAsType(source, R.id.setting_sound_volume_button, "field 'settingSoundVolumeButton'", SwitchButton.class);
        target.aiResultLin = Utils.findRequiredViewAsType(source, R.id.ai_result_lin, "field 'aiResultLin'", LinearLayout.class);
        target.aiResultBtnLin = Utils.findRequiredViewAsType(source, R.id.ai_result_btn_lin, "field 'aiResultBtnLin'", LinearLayout.class);
        // noAccept and accept are bound as TextView, not Button. Each is a separate required id.
        target.noAccept = Utils.findRequiredViewAsType(source, R.id.no_accept, "field 'noAccept'", TextView.class);
        target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", TextView.class);
        target.aiResultText = Utils.findRequiredViewAsType(source, R.id.ai_result_text, "field 'aiResultText'", TextView.class);
        target.waiting = Utils.findRequiredViewAsType(source, R.id.waiting, "field 'waiting'", TextView.class);
        target.aiResultDrawLin = Utils.findRequiredViewAsType(source, R.id.ai_result_draw_lin, "field 'aiResultDrawLin'", LinearLayout.class);
        // openMoreRlv is a RelativeLayout, with openMoreTv and openMoreImg as separately bound
        // children or siblings. All three must be present.
        target.openMoreRlv = Utils.findRequiredViewAsType(source, R.id.open_more_rlv, "field 'openMoreRlv'", RelativeLayout.class);
        target.openMoreTv = Utils.findRequiredViewAsType(source, R.id.open_more_tv, "field 'openMoreTv'", TextView.class);
        target.openMoreImg = Utils.findRequiredViewAsType(source, R.id.open_more_img, "field 'openMoreImg'", ImageView.class);
        // refresh must be a SmartRefreshLayout from the scwang refresh library, matching the
        // import. A platform swipe-refresh widget in the layout would fail the cast.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.gameResultLin = Utils.findRequiredViewAsType(source, R.id.game_result_lin, "field 'gameResultLin'", LinearLayout.class);
        target.tvBlackNumber = Utils.findRequiredViewAsType(source, R.id.tvBlackNumber, "field 'tvBlackNumber'", TextView.class);
        target.tvWhiteNumber = Utils.findRequiredViewAsType(source, R.id.tvWhiteNumber, "field 'tvWhiteNumber'", TextView.class);
        target.tvPublicNumber = Utils.findRequiredViewAsType(source, R.id.tvPublicNumber, "field 'tvPublicNumber'", TextView.class);
        target.publicImg = Utils.findRequiredViewAsType(source, R.id.public_img, "field 'publicImg'", ImageView.class);
        // showChatLin and showChat are bound as a LinearLayout and an ImageView respectively. The
        // field names differ only by the suffix, so take care to keep the types straight when
        // editing.
        target.showChatLin = Utils.findRequiredViewAsType(source, R.id.show_chat_lin, "field 'showChatLin'", LinearLayout.class);
        target.showChat = Utils.findRequiredViewAsType(source, R.id.show_chat, "field 'showChat'", ImageView.class);
        target.leftCrown = Utils.findRequiredViewAsType(source, R.id.left_crown, "field 'leftCrown'", ImageView.class);
        // leftCrown and rightCrown close the list. A new view field on PlayActivity needs both a
        // lookup added here and a matching null assignment in unbind. Without the lookup it stays
        // unset; without the reset the activity keeps the view after unbind.
        target.rightCrown = Utils.findRequiredViewAsType(source, R.id.right_crown, "field 'rightCrown'", ImageView.class);
    }

    /**
     * Undoes the constructor: it marks the binding as cleared, resets each view field on the
     * activity, and then lets the parent clear its own fields. It may be called only once per
     * binding.
     */
    @Override
    public void unbind() {
        // Copied to a local so that the instance field can be cleared before the resets, while the
        // resets still reach the same activity.
        PlayActivity target = this.target;
        // A second call finds the field already null and throws here, before it touches the
        // activity or the parent. Through this method, the parent's unbind therefore runs at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the resets, so the binding counts as unbound from this point on, even
        // though the view fields are still being reset.
        this.target = null;

        // Each reset mirrors one assignment in the constructor, in the same order, 147 in all.
        // After this block the activity no longer references any of these views, and any
        // PlayActivity code that reads them later gets null.
        target.llTop = null;
        target.chessTopView = null;
        target.baseLeftLayout = null;
        target.baseRightLayout = null;
        target.roomNumLin = null;
        target.roomNum = null;
        target.baseRightImg = null;
        target.baseRightImgThree = null;
        target.resultLin = null;
        target.tipsImgLin = null;
        target.area = null;
        target.areaA = null;
        target.options = null;
        target.variant = null;
        target.passMove = null;
        target.drawLin = null;
        target.chat = null;
        target.chat1 = null;
        target.chatLin = null;
        target.emoji = null;
        target.fastText = null;
        target.emojiImg = null;
        target.fastTextImg = null;
        target.admitDefeat = null;
        target.areaLin = null;
        target.areaLinA = null;
        target.areaResult = null;
        target.toolsLin = null;
        target.toolLin = null;
        target.optionsLin = null;
        target.variantLin = null;
        target.showHands = null;
        target.showHandsA = null;
        target.toAnalysis = null;
        target.toReport = null;
        target.toReportIv = null;
        target.toReportTv = null;
        target.aiJudgeLin = null;
        target.aiJudge = null;
        target.judgeImg = null;
        target.removeEt = null;
        target.renew = null;
        target.tryIt = null;
        target.tryItLin = null;
        target.backMove = null;
        target.overToolSlv = null;
        target.leftBg = null;
        target.rightBg = null;
        target.haveLeftTimer = null;
        target.haveRightTimer = null;
        target.challengeBlack = null;
        target.challengeWhite = null;
        target.placeModeLayout = null;
        target.resultEasyProgress = null;
        target.leftResultImg = null;
        target.rightResultImg = null;
        target.areaImg = null;
        target.areaImgA = null;
        target.showHandsImg = null;
        target.showHandsImgA = null;
        target.tipsImgDown = null;
        target.leftOne = null;
        target.rightOne = null;
        target.leftImg = null;
        target.leftAnimation = null;
        target.rightImg = null;
        target.rightAnimation = null;
        target.tipsImgTop = null;
        target.passMoveImg = null;
        target.tryItImg = null;
        target.backMoveImg = null;
        target.btnConfirmPlaceMode = null;
        target.leftMoveBtn = null;
        target.topMoveBtn = null;
        target.rightMoveBtn = null;
        target.bottomMoveBtn = null;
        target.leftScore = null;
        target.rightScore = null;
        target.titleScore = null;
        target.showHandsText = null;
        target.tryItText = null;
        target.showHandsTextA = null;
        target.aiJudgeText = null;
        target.passMoveText = null;
        target.areaText = null;
        target.areaTextA = null;
        target.optionsText = null;
        target.leftDisconnect = null;
        target.rightDisconnect = null;
        target.variantText = null;
        target.areaNum = null;
        target.areaNumA = null;
        target.variantNum = null;
        target.backMoveText = null;
        target.optionsNum = null;
        target.tipsDown = null;
        target.currentProgressNumber = null;
        target.tvCenter = null;
        target.allProgressNumber = null;
        target.leftName = null;
        target.leftLevel = null;
        target.handsNum = null;
        target.leftRaisin = null;
        target.tiZi = null;
        target.rightRaisin = null;
        target.rightName = null;
        target.rightLevel = null;
        target.leftTime = null;
        target.rightTime = null;
        // The two RectProgressBar fields are reset just like the platform view fields. Their class
        // from com.selsato.custom makes no difference to clearing.
        target.leftRectBar = null;
        target.rightRectBar = null;
        target.leftSecond = null;
        target.rightSecond = null;
        target.leftFrequency = null;
        target.rightFrequency = null;
        target.etSend = null;
        target.sendMessage = null;
        // boardView is cleared along with the rest. Callbacks in PlayActivity that reach the board
        // after unbind will see null here.
        target.boardView = null;
        target.isBWImg = null;
        target.isBWImgTv = null;
        target.chatList = null;
        target.emojiRlv = null;
        target.emojiFly = null;
        target.fastTextRlv = null;
        target.scrollViewLin = null;
        target.backNum = null;
        target.settingSoundVolumeButton = null;
        target.aiResultLin = null;
        target.aiResultBtnLin = null;
        target.noAccept = null;
        target.accept = null;
        target.aiResultText = null;
        target.waiting = null;
        target.aiResultDrawLin = null;
        target.openMoreRlv = null;
        target.openMoreTv = null;
        target.openMoreImg = null;
        // refresh is reset to null like the others. Any listener the activity attached to it is
        // not removed by this binding.
        target.refresh = null;
        target.gameResultLin = null;
        target.tvBlackNumber = null;
        target.tvWhiteNumber = null;
        target.tvPublicNumber = null;
        target.publicImg = null;
        target.showChatLin = null;
        target.showChat = null;
        target.leftCrown = null;
        target.rightCrown = null;

        // The parent clears its own bindings last, after this class is done with target. This
        // mirrors the constructor, where the parent ran first.
        super.unbind();
    }
}
