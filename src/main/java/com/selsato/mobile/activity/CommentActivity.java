/*
 * Lets the user rate a game and a player with two star bars, pick tags for each, and submit both
 * ratings together. Each star grade selects one tag list from the loaded CommentBeans (grade g
 * uses list g-1), and tag selections carry across grade changes by tag name. The view model first
 * loads the tag lists, and its observer shows the last list of each kind; the submit button
 * becomes clickable only once both bars have a non-zero grade. Submitting builds one JSON object
 * per bar and, when the view model reports success, sets result 10011 and finishes.
 */
package com.selsato.mobile.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_home.play.m.CommentBeans;
import com.selsato.group_home.play.m.CommentTagsEntity.CommentTagBean;
import com.selsato.group_home.play.vm.PlayRoomViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.UserLikeVo;
import com.selsato.mobile.databinding.ActivityCommentBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import tag.TagAdapter;

public class CommentActivity extends BaseMvvmActivity<ActivityCommentBinding, PlayRoomViewModel> {

    /**
     * Each adapter displays its matching select list, which it receives through setTags.
     */
    private TagAdapter chessTagAdapter, playerTagAdapter;
    private CommentBeans commentBeans;

    /**
     * Tags currently shown for the chess bar; the final list is cleared and refilled in place
     * rather than replaced.
     */
    private final List<CommentTagBean> selectChessTags = new ArrayList<>();
    private final List<CommentTagBean> selectPlayerTags = new ArrayList<>();

    /**
     * Grade last applied; a select with the same grade is ignored, and because it starts at 0 an
     * initial grade-0 event does nothing.
     */
    private int lastChessGrade = 0;
    private int lastPlayerGrade = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_comment;
    }

    /**
     * Both bars must be non-zero: grades 3 and 0 leave the button unclickable, with the theme's
     * disabled background.
     */
    private void notifySubmitButtonClickable(){
        if (dataBinding.rbvPlayerComment.getCurrentGrade()!=0&&dataBinding.rbvChessComment.getCurrentGrade()!=0){
            dataBinding.tvSubmit.setClickable(true);
            dataBinding.tvSubmit.setBackgroundResource(R.drawable.button_round_quick);
        }else {
            dataBinding.tvSubmit.setClickable(false);
            if ("THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this))) {
                dataBinding.tvSubmit.setBackgroundResource(R.drawable.icon_nobbe_button_black);
            }else {
                dataBinding.tvSubmit.setBackgroundResource(R.drawable.icon_nobbe_button);
            }

        }
    }

    /**
     * Copies each tag's isSelect from the old list to the new one by matching tagName. Tags with
     * no match become unselected. If either list fails the CollectionUtils.isEmpty check, neither
     * list is touched.
     */
    private void setSelectFromDifferentScore(List<CommentTagBean> oldGradeTags, List<CommentTagBean> newGradeTags) {
        if (CollectionUtils.isEmpty(oldGradeTags) || CollectionUtils.isEmpty(newGradeTags)) return;
        for (CommentTagBean beanNew : newGradeTags) {
            beanNew.isSelect = false;
            for (CommentTagBean beanOld : oldGradeTags) {
                if (beanOld.tagName.equals(beanNew.tagName)) {
                    beanNew.isSelect = beanOld.isSelect;
                    break;
                }
            }
        }
    }

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getResources().getString(R.string.text_comment));

        String gameId = getIntent().getStringExtra("gameId");
        String likeUserCode = getIntent().getStringExtra("likeUserCode");
        chessTagAdapter = new TagAdapter(this);
        playerTagAdapter = new TagAdapter(this);
        dataBinding.ftlChess.setAdapter(chessTagAdapter);
        dataBinding.rbvChessComment.setOnStarSelectListener(grade -> {
            if (grade == lastChessGrade) {
                return;
            }
            // Grade 3 picks index 2 and grade 0 is clamped to index 0. A grade beyond the loaded
            // lists, or a select before the tags load, changes nothing and leaves lastChessGrade
            // as it was.
            int index = Math.max(grade - 1, 0);
            if (commentBeans != null && index < commentBeans.chessCommentTags.size()) {
                // Must run before clear, because it reads the old selections from selectChessTags
                // and writes them onto the new grade's beans.
                setSelectFromDifferentScore(selectChessTags, commentBeans.chessCommentTags.get(index));
                selectChessTags.clear();
                selectChessTags.addAll(commentBeans.chessCommentTags.get(index));
                chessTagAdapter.setTags(selectChessTags);
                notifySubmitButtonClickable();
                lastChessGrade = grade;
            }
        });

        dataBinding.ftlPlayer.setAdapter(playerTagAdapter);
        dataBinding.rbvPlayerComment.setOnStarSelectListener(score -> {
            if (score == lastPlayerGrade) {
                return;
            }
            // Same grade-to-index mapping as the chess bar, applied to the player tag lists.
            int index = Math.max(score - 1, 0);
            if (commentBeans != null && index < commentBeans.playerCommentTags.size()) {
                setSelectFromDifferentScore(selectPlayerTags, commentBeans.playerCommentTags.get(index));
                selectPlayerTags.clear();
                selectPlayerTags.addAll(commentBeans.playerCommentTags.get(index));
                playerTagAdapter.setTags(selectPlayerTags);
                notifySubmitButtonClickable();
                lastPlayerGrade = score;
            }
        });

        // Shows the last tag list of each kind, which the index mapping assigns to the highest
        // grade, and leaves the last-grade fields unchanged.
        viewModel.getCommentBeansLiveData().observe(this, commentBeans -> {
            this.commentBeans = commentBeans;
            if (!CollectionUtils.isEmpty(commentBeans.chessCommentTags) && commentBeans.chessCommentTags.size() > 0) {
                selectChessTags.addAll(commentBeans.chessCommentTags.get(commentBeans.chessCommentTags.size() - 1));
                chessTagAdapter.setTags(selectChessTags);
            }
            if (!CollectionUtils.isEmpty(commentBeans.playerCommentTags) && commentBeans.playerCommentTags.size() > 0) {
                selectPlayerTags.addAll(commentBeans.playerCommentTags.get(commentBeans.playerCommentTags.size() - 1));
                playerTagAdapter.setTags(selectPlayerTags);
            }

            notifySubmitButtonClickable();
        });

        viewModel.getSubmitCommentSuccess().observe(this,aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort("评价成功");
                // Result code 10011 reports to the calling screen that the comment was submitted.
                setResult(10011);
                finish();
            }
        });

        dataBinding.tvSubmit.setOnClickListener(v -> {
            // The submitting user's code comes from preferences and defaults to the empty string.
            String userCode = SharedPreferencesUtil.getStringSp(getApplication(), "SELSATO_NUM", "");
            List<UserLikeVo> userLikeVoList = new ArrayList<>();

            UserLikeVo chessTagVo = new UserLikeVo();
            chessTagVo.userCode = userCode;
            // Type 201 marks the chess rating and 202 the player rating; both use action 1 and
            // take the game id as context.
            chessTagVo.likeType = 201;
            chessTagVo.likeAction = 1;
            chessTagVo.likeContextId = gameId;
            // likeContext and likeScore are overwritten on every pass, so the last tag in the list
            // decides them; only selected tags are joined into likeTags, separated by commas.
            for (CommentTagBean enti : selectChessTags) {
                chessTagVo.likeContext = enti.likeContext;
                chessTagVo.likeScore = enti.tagScore;
                if (enti.isSelect) {
                    if (!TextUtils.isEmpty(chessTagVo.likeTags)) {
                        chessTagVo.likeTags = chessTagVo.likeTags + "," + enti.tagName;
                    } else {
                        chessTagVo.likeTags = chessTagVo.likeTags + enti.tagName;
                    }
                }
            }
            userLikeVoList.add(chessTagVo);

            UserLikeVo playerTagVo = new UserLikeVo();
            playerTagVo.userCode = userCode;
            // Only the player entry carries the rated user's code, and only when the intent
            // supplied one.
            if (!TextUtils.isEmpty(likeUserCode)) {
                playerTagVo.likeUserCode = likeUserCode;
            }
            playerTagVo.likeType = 202;
            playerTagVo.likeAction = 1;
            playerTagVo.likeContextId = gameId;
            for (CommentTagBean enti : selectPlayerTags) {
                playerTagVo.likeContext = enti.likeContext;
                playerTagVo.likeScore = enti.tagScore;
                if (enti.isSelect) {
                    if (!TextUtils.isEmpty(playerTagVo.likeTags)) {
                        playerTagVo.likeTags = playerTagVo.likeTags + "," + enti.tagName;
                    } else {
                        playerTagVo.likeTags = playerTagVo.likeTags + enti.tagName;
                    }
                }
            }
            userLikeVoList.add(playerTagVo);

            JSONArray jsonArray = new JSONArray();
            for (UserLikeVo likeVo : userLikeVoList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userCode", likeVo.userCode);
                // The likeUserCode key is left out of the object whenever the value is empty.
                if (!TextUtils.isEmpty(likeVo.likeUserCode)) {
                    jsonObject.put("likeUserCode", likeVo.likeUserCode);
                }
                jsonObject.put("likeType", likeVo.likeType);
                jsonObject.put("likeAction", likeVo.likeAction);
                jsonObject.put("likeContext", likeVo.likeContext);
                jsonObject.put("likeContextId", likeVo.likeContextId);
                jsonObject.put("likeScore", likeVo.likeScore);
                jsonObject.put("likeTags", likeVo.likeTags);
                jsonArray.add(jsonObject);
            }
            viewModel.submitCommentTags(userCode, jsonArray);
        });

        // Starts the tag load whose result reaches the commentBeans observer above.
        viewModel.loadCommentTags();
    }
}
