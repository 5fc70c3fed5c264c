/*
 * Shows another user's profile card and lets the viewer follow or unfollow them, open a one-to-one
 * chat, or report the chat message the card was opened from. initView reads the user code and list
 * row from the Intent and decides which controls show; initData asks FriendPresenter for the
 * profile, and its answer fills the card and the follow label. Follow, unfollow and chat creation
 * go through a second presenter. Each answer hides the progress dialog, and a changed follow goes
 * back to the opening list through setResult with the row position. info stays null until the
 * profile loads, so clicks before then do nothing.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.selsato.message.m.entity.MessageCenterEntity;
import com.selsato.message.v.chat.ChatRecordActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.ChatFollowBean;
import com.selsato.mobile.bean.ChatFriendInfoBean;
import com.selsato.mobile.bean.ChatNewGroupChatBean;
import com.selsato.mobile.bean.ChatUnFollowBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.SetRemarksBean;
import com.selsato.mobile.databinding.ActivityChatFriendInfoBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.network.entity.StringEntity;
import com.synera.b_applib.launch.StartActivityUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.callback2.GameSettingsCallback;
import app.presenter.ChatFriendPresenter;
import app.presenter.FriendPresenter;

/**
 * Another user's card: profile, follow or unfollow, send a message, report a chat message (when opened from one
 * with USER_INFO). Opened with CHAT_USER_CODE;
 * the fans lists also pass POSITIONS and get the row back (FOLLOW_POSITION / UNFOLLOW_POSITION,
 * result 20220607) when the follow changed here.
 */
public class ChatFriendInfoActivity extends BaseVActivity<FriendPresenter, ActivityChatFriendInfoBinding> implements GameSettingsCallback {
    /**
     * The viewed user's code. If it is empty or missing, initData closes the screen before sending
     * any request.
     */
    private String userCode;
    /**
     * The signed-in user's code, read with "" as the default so the equals test in initView never
     * starts from null.
     */
    private String ownUserCode;
    /**
     * The row of the opening list, or -1 when the caller passed none; it is sent back unchanged in
     * the result Intent.
     */
    private int positions;
    /**
     * The profile from the last successful load. It is null until then, which turns onClick into a
     * no-op.
     */
    private ChatFriendInfoBean.DataBean info;
    // Follow, unfollow and the chat go through the chat presenter; its request names are shifted
    // (requestUnfollow follows, requestRemoveFans unfollows, requestFriendsList saves a chat), as
    // the fans list calls them.
    private ChatFriendPresenter followPresenter;

    @Override
    public FriendPresenter getPresenter() {
        // Both presenters are created here; the follow presenter is kept in a field because only
        // the FriendPresenter can be returned.
        followPresenter = new ChatFriendPresenter(this);
        return new FriendPresenter(this);
    }

    @Override
    public void initView() {
        userCode = getIntent().getStringExtra("CHAT_USER_CODE");
        positions = getIntent().getIntExtra("POSITIONS", -1);
        ownUserCode = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
        activityVBaseBinding.titleText.setText(getString(R.string.userInfo));
        dataBinding.inviteGame.setVisibility(View.GONE);
        dataBinding.ivChangeLevel.setVisibility(View.GONE);
        dataBinding.ivResetPlayRecord.setVisibility(View.GONE);
        // One's own card has nothing to follow or write to.
        boolean self = ownUserCode.equals(userCode);
        dataBinding.mutualFollow.setVisibility(self ? View.GONE : View.VISIBLE);
        dataBinding.sendMessage.setVisibility(self ? View.GONE : View.VISIBLE);
        dataBinding.mutualFollow.setOnClickListener(this);
        dataBinding.sendMessage.setOnClickListener(this);
        // Opened from a chat message: the title bar's right icon reports it (USER_INFO, VIOLATE_TYPE).
        if (getIntent().getSerializableExtra("USER_INFO") != null && !self) {
            activityVBaseBinding.baseRightImg.setImageResource(R.mipmap.ic_explain_analysis_item_more_1);
            activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
            // VIOLATE_TYPE defaults to 20 when the opener gave none, and the USER_INFO extra is
            // passed on to the report screen as it was received.
            activityVBaseBinding.baseRightImg.setOnClickListener(v -> startActivity(new Intent(this, JuBaoActivity.class)
                    .putExtra("USER_INFO", getIntent().getSerializableExtra("USER_INFO"))
                    .putExtra("VIOLATE_TYPE", getIntent().getIntExtra("VIOLATE_TYPE", 20))));
        }
    }

    @Override
    public void initData() {
        // This check sits here and not in initView, so the screen closes before the progress
        // dialog and the profile request start.
        if (TextUtils.isEmpty(userCode)) {
            finish();
            return;
        }
        ProgressDialogUtil.showProgressDialog(this, true);
        presenter.requestChatFriendInfo(userCode);
    }

    @Override
    public void getChatFriendInfoSuccess(ChatFriendInfoBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Any code other than "0", or an answer without data, leaves the card as it was and passes
        // the server's message to LogoutUtil.checkStatus.
        if (!"0".equals(bean.getCode()) || bean.getData() == null) {
            LogoutUtil.checkStatus(bean.getMsg());
            return;
        }
        info = bean.getData();
        // The follow alias goes in parentheses after the nickname: nickname "Ann" with alias
        // "Coach" shows "Ann(Coach)", and no alias adds nothing.
        String alias = TextUtils.isEmpty(info.getFollowAlias()) ? "" : "(" + info.getFollowAlias() + ")";
        dataBinding.nickName.setText(info.getNickname() + alias);
        dataBinding.selsatoNum.setText(info.getUserCode());
        // A null photo falls back to the default system avatar. The corner radius is 5 dp
        // converted to pixels for this screen.
        RoundImgUtil.setRoundImg(this, info.getPhotoFile() == null ? "https://assets.goboard.example/user_photo/sys_0.png" : info.getPhotoFile(),
                dataBinding.photo, PxUtils.dip2px(this, 5.0f));
        dataBinding.level.setText(new MapUtil().getLevelNameMap("" + info.getLevel()));
        // The record lists wins, losses and draws in that order; 12, 3 and 1 show as "12胜 3负 1和".
        dataBinding.playRecord.setText(info.getWinNum() + "胜 " + info.getLoseNum() + "负 " + info.getDrawNum() + "和");
        // Each null part becomes empty. With all three null the text is two spaces, which trims to
        // "" and hides the address row.
        String address = (info.getCountry() == null ? "" : info.getCountry()) + " " + (info.getProvince() == null ? "" : info.getProvince())
                + " " + (info.getCity() == null ? "" : info.getCity());
        dataBinding.address.setText(address.trim());
        dataBinding.addressLin.setVisibility(address.trim().isEmpty() ? View.GONE : View.VISIBLE);
        dataBinding.sign.setText(info.getSignature());
        dataBinding.signLin.setVisibility(TextUtils.isEmpty(info.getSignature()) ? View.GONE : View.VISIBLE);
        // Gender 1 shows the male label and any other value the female one, but 0 hides the row.
        // So the female label appears for values other than 0 and 1.
        dataBinding.gender.setText(info.getGender() == 1 ? getString(R.string.gender_male) : getString(R.string.gender_female));
        dataBinding.genderLin.setVisibility(info.getGender() == 0 ? View.GONE : View.VISIBLE);
        showFollow();
    }

    /** followType: 1 both ways, 3 followed, otherwise not followed (the fans list's labels). */
    private void showFollow() {
        // The label reads only info, so a caller must update followType first (unfollowSuccess) or
        // reload info (followSuccess) before calling this.
        switch (info.getFollowType()) {
            case 1:
                dataBinding.mutualFollow.setText(getString(R.string.followed_mutually));
                break;
            case 3:
                dataBinding.mutualFollow.setText(getString(R.string.followed));
                break;
            default:
                dataBinding.mutualFollow.setText(getString(R.string.follow));
                break;
        }
    }

    @Override
    public void getChatFriendInfoFail(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void onClick(View view) {
        // Clicks before the profile has loaded are ignored, since both actions read info or its
        // follow state.
        if (info == null) return;
        switch (view.getId()) {
            case R.id.mutualFollow:
                ProgressDialogUtil.showProgressDialog(this, true);
                Map<String, Object> map = new HashMap<>();
                // Types 0 and 2 are the not-followed states of showFollow, so they send a follow
                // keyed by followee_user_code. Types 1 and 3 send an unfollow keyed by the codes
                // of both users.
                if (info.getFollowType() == 0 || info.getFollowType() == 2) {
                    map.put("followee_user_code", userCode);
                    followPresenter.requestUnfollow(map);
                } else {
                    map.put("user_code", ownUserCode);
                    map.put("peer_user_code", userCode);
                    followPresenter.requestRemoveFans(map);
                }
                break;
            case R.id.sendMessage:
                // A chat of two is saved under both codes, as the friends list names it.
                ProgressDialogUtil.showProgressDialog(this, true);
                Map<String, Object> chat = new HashMap<>();
                // The chat is created with group_type 1, the same type the chat entity is given in
                // newGroupChatSuccess.
                chat.put("group_type", 1);
                // For example, own code 1001 and viewed code 2002 give the group name "1001 2002".
                chat.put("group_name", ownUserCode + " " + userCode);
                followPresenter.requestFriendsList(chat);
                break;
            default:
                break;
        }
    }

    @Override
    public void followSuccess(ChatFollowBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if ("0".equals(bean.getCode())) {
            // whether the follow is mutual is the server's to say
            presenter.requestChatFriendInfo(userCode);
            // setResult replaces any earlier result. If the user follows and then unfollows during
            // one visit, the list gets back only UNFOLLOW_POSITION, under result code 20220607.
            setResult(20220607, new Intent().putExtra("FOLLOW_POSITION", positions));
        }
        // checkStatus runs with the server's message whether the code was "0" or not.
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void followFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void unfollowSuccess(ChatUnFollowBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if ("0".equals(bean.getCode())) {
            // Unfollowing needs no reload: the state is set to 0 here, which showFollow renders as
            // not followed.
            info.setFollowType(0);
            showFollow();
            setResult(20220607, new Intent().putExtra("UNFOLLOW_POSITION", positions));
        }
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void unfollowFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void newGroupChatSuccess(ChatNewGroupChatBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if ("0".equals(bean.getCode()) && bean.getData() != null) {
            // The chat screen reads the conversation as the message centre hands it over.
            MessageCenterEntity.DataBean dataBean = new MessageCenterEntity.DataBean();
            // The new chat's groupId arrives as text and is parsed into the int that the chat
            // entity holds.
            dataBean.groupId = Integer.parseInt(bean.getData().getGroupId());
            dataBean.groupType = 1;
            dataBean.nickname = info.getNickname();
            dataBean.level = info.getLevel();
            // The chat entity holds photos as a list, so the single profile photo, null included,
            // is wrapped in a one-item list.
            dataBean.photoFile = Collections.singletonList(info.getPhotoFile());
            Map<String, Object> map = new WeakHashMap<>();
            map.put("data", dataBean);
            // The entity goes into the map under the key "data", which StartActivityUtil receives
            // together with ChatRecordActivity.
            StartActivityUtil.startActivity(this, ChatRecordActivity.class, map);
        }
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void newGroupChatFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void onError(ErrorBean error) {
        // Any request error hides the dialog and shows the error's message; the card keeps what it
        // already showed.
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, error.getMsg());
    }

    @Override
    public void setRemarksSuccess(SetRemarksBean result) {
    }

    @Override
    public void setRemarksFail(String msg) {
    }

    @Override
    public void getResetGameRecordPriceSuc(StringEntity result) {
    }

    @Override
    public void getResetGameRecordPriceFailed(String msg) {
    }

    @Override
    public void getChangeLevelPriceSuc(StringEntity result) {
    }

    @Override
    public void getChangeLevelPriceFailed(String msg) {
    }

    @Override
    public void resetGameRecordSuc(StringEntity result) {
    }

    @Override
    public void resetGameRecordFailed(String msg) {
    }

    @Override
    public void changeLevelSuc(StringEntity result) {
    }

    @Override
    public void changeLevelFailed(String msg) {
    }

    @Override
    public void onPresenterDestroy() {
        // Both presenters are released here: the main one with detachView and the follow one with
        // release, each checked for null first.
        if (presenter != null) presenter.detachView();
        if (followPresenter != null) followPresenter.release();
    }
}
