/*
 * Plays the videos of one course section and, in the part at index 2, swaps the player for a
 * practice screen with a Go board and answer choices. The section arrives in the intent. Together
 * with currentPartNo and currentSegmentNo it picks the segment to play, and the completion
 * overlay's callbacks advance those two indexes. A board exercise walks an SGF tree: elementIndex
 * is the current node and stoneIndex the next expected stone in it. Player taps are checked
 * against the tree, the computer replies after a delay, and the result is reported through the
 * view model. A dialog then shows, and two seconds later the video resumes. On leaving, the
 * answers are copied back into the section, which is returned to the caller.
 */
package com.selsato.group_course.course_child.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.timer.TimerManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.selsato.group_course.course_child.m.DataConvertUtils;
import com.selsato.group_course.course_child.m.QuestionEntity;
import com.selsato.group_course.course_child.m.RegularCourseEntity;
import com.selsato.group_course.course_child.vm.CourseChildViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.dkplayer.VodControlView;
import com.selsato.mobile.databinding.ActivityCourseVideoBinding;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.StatusBarCompat;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;
import com.synera.b_applib.coreui.mvvm.MvvmBindingActivity;

import com.selsato.mobile.utils.LogUtil;

import go.logic.SgfParser;

import app.push.GoBoardController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Registers itself as the player's state listener so that a finished segment can be marked and
 * reported in onPlayStateChanged.
 */
public class CourseVideoActivity extends MvvmBindingActivity<ActivityCourseVideoBinding, CourseChildViewModel> implements VideoView.OnStateChangeListener {
    /**
     * Built once in setDKVideo and re-attached to the player on every playVideo call, because
     * playVideo releases the player first.
     */
    private StandardVideoController controller;
    private CourseVideoCompleteView completeView;
    /**
     * Index into the current part's segment list; in part 2 the same index also selects the entry
     * in questionEntities, so the two lists are expected to line up one to one.
     */
    private int currentSegmentNo = 0;
    private RegularCourseEntity.SegmentBean segmentBean;
    private RegularCourseEntity.SectionBean sectionBean;
    private ImageView thumb;
    /**
     * Request headers for the player, filled in initViewData before any playback starts.
     */
    private Map<String, String> map;

    /**
     * Rebuilds playback from scratch for the segment at currentPartNo/currentSegmentNo: it
     * refreshes the cover, hides the practice screen, drops the previous source, then sets the new
     * URL and the overlay type before starting from zero.
     */
    private void playVideo() {
        loadThumbCover();
        dataBinding.player.setVisibility(View.VISIBLE);
        dataBinding.clPractice.setVisibility(View.GONE);
        segmentBean = sectionBean.partBeans.get(sectionBean.currentPartNo).segmentBeans.get(currentSegmentNo);
        // The previous source is released before setUrl so the new segment does not inherit the
        // old player state.
        dataBinding.player.release();
        dataBinding.player.setUrl(segmentBean.mediaPath, map);
        // Must run before start so the completion overlay already knows which end-of-segment
        // layout applies to this segment.
        setCompleteView(sectionBean);
        dataBinding.player.setVideoController(controller);
        dataBinding.player.seekTo(0);
        dataBinding.player.start();
    }

    /**
     * Needs API 28 because BitmapParams and getFrameAtIndex only exist from that level; it returns
     * null when the source cannot be opened, and the retriever is always released in the finally
     * block.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private Bitmap getNetVideoBitmap(String videoUri, Map<String, String> headers) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUri, headers);
            //获得第一帧图片
            MediaMetadataRetriever.BitmapParams params = new MediaMetadataRetriever.BitmapParams();
            // RGB_565 halves the memory of the decoded frame compared with ARGB_8888, at the cost
            // of the alpha channel.
            params.setPreferredConfig(Bitmap.Config.RGB_565);
            bitmap = retriever.getFrameAtIndex(0, params);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }


    /**
     * Loads frame 0 of the current segment's video into the cover image through Glide, sending a
     * referer header with the request; thumb is only assigned in setDKVideo, so this must not run
     * before that method.
     */
    @SuppressLint("CheckResult")
    private void loadThumbCover() {

        segmentBean = sectionBean.partBeans.get(sectionBean.currentPartNo).segmentBeans.get(currentSegmentNo);
        Glide.with(this).load(new GlideUrl(segmentBean.mediaPath, new LazyHeaders.Builder()
                //设置referer请求头
                .addHeader("referer", "www.course.example")
                .build())).
                frame(0).into(thumb);
    }

    /**
     * Assembles the player controller from its parts: title bar, cover, completion overlay, error
     * view, bottom controls and gestures. It also wires the overlay's callbacks that move between
     * segments and parts.
     */
    private void setDKVideo(String title) {

        controller = new StandardVideoController(this);
        CoursePrepareView prepareView = new CoursePrepareView(this);
        thumb = prepareView.findViewById(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Called here, right after thumb is found, because this is the first moment a target view
        // exists.
        loadThumbCover();
        //分段播放完成后的界面UI
        completeView = new CourseVideoCompleteView(this);
        completeView.setOnVideoComplete(new CourseVideoCompleteView.OnVideoComplete() {
            @Override
            public void onBack() {
                // Returning to the caller always goes through setResultData so answered questions
                // are written back into the section.
                setResultData();
            }

            @Override
            public void onAgain() {
                // Part index 2 is the practice part, so replaying there shows the current question
                // again instead of a video.
                if (sectionBean.currentPartNo == 2) {
                    setPart3();
                } else {
                    playVideo();
                }
            }

            @Override
            public void onNextTitle() {
                // Moves to the next segment of the same part; the list length is not checked here,
                // so the overlay is relied on to offer this only when another segment exists.
                currentSegmentNo++;
                if (sectionBean.currentPartNo == 2) {
                    setPart3();
                } else {
                    playVideo();
                }
            }

            @Override
            public void onNextPart() {
                // A new part starts at its first segment. Entering part 2 first builds the
                // practice adapters and listeners in initPart3, then shows question 0.
                sectionBean.currentPartNo++;
                currentSegmentNo = 0;
                if (sectionBean.currentPartNo == 2) {
                    initPart3();
                    setPart3();
                } else {
                    playVideo();
                }
            }

            @Override
            public void onAllFinished() {
                setResultData();
            }
        });
        View start = prepareView.findViewById(R.id.iv_start);
        start.setOnClickListener(view -> {
            // Goes through playVideo rather than plain start so the source, headers and overlay
            // type are all set up fresh.
            playVideo();
        });
        //顶部栏视频标题
        CourseTitleView titleView = new CourseTitleView(this);
        titleView.setTitle(title);
        ImageView back = titleView.findViewById(R.id.back);
        back.setOnClickListener(view -> {
            // Pauses before leaving so audio stops while the result is being assembled and the
            // activity finishes.
            dataBinding.player.pause();
            setResultData();
        });
        controller.addControlComponent(titleView);
        controller.addControlComponent(prepareView);
        controller.addControlComponent(completeView);
        controller.addControlComponent(new ErrorView(this));
        VodControlView vodControlView = new VodControlView(this);
        vodControlView.setVideoView(dataBinding.player);
        // The controller's own next button is hidden and disabled; moving to the next segment
        // happens only through the completion overlay.
        View next = vodControlView.findViewById(R.id.iv_next_title);
        next.setVisibility(View.INVISIBLE);
        vodControlView.setNextEnabled(false);
        controller.addControlComponent(vodControlView);
        GestureView gestureControlView = new GestureView(this);
        controller.addControlComponent(gestureControlView);
        controller.setEnableInNormal(true);
        dataBinding.player.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        // Without this listener onPlayStateChanged never fires and finished segments are never
        // reported.
        dataBinding.player.addOnStateChangeListener(this);
        dataBinding.player.setVideoController(controller);//设置控制器
    }

    /**
     * Delay in milliseconds between the player's move and the computer's reply on the board.
     */
    public static final int AIDelay = 650;
    private QuestionAdapter questionAdapter;
    private AnswerAdapter answerAdapter;
    private List<QuestionEntity> questionEntities = new ArrayList<>();
    private QuestionEntity entity;
    /**
     * Gate for board taps: true only while the player is expected to move. Each accepted move sets
     * it false, and AIGo sets it true again if the exercise continues.
     */
    private boolean boardIsClick;
    private GoBoardController playBoardHelper;
    /**
     * Current node of the SGF tree; its stones are the moves of one line and its children are the
     * branches that may follow.
     */
    private SgfParser.TreeNode elementIndex;
    /**
     * Position of the next expected stone in elementIndex's stone list, or -1 once every stone of
     * the node has been played, meaning the next tap must match one of the children.
     */
    private int stoneIndex;
    /**
     * Identifiers handed to TimerManager.scheduleTimeout for the reply timers.
     */
    private static final int AI_GO = 202112232;
    private static final int AI_GO_FINISH = 202112231;
    /**
     * Track whether square or triangle marks are on the board, so the first accepted move can
     * clear them.
     */
    private boolean isShowSQStr, isShowTRStr;

    /**
     * Sets up the practice screen once per entry into part 2: it converts the part's segments into
     * questions, wires board taps, the question strip and the answer grid. With no questions it
     * returns before adding any listener.
     */
    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
    private void initPart3() {

        questionEntities = DataConvertUtils.getQuestionFromSegments(sectionBean.partBeans.get(sectionBean.currentPartNo).segmentBeans);
        if (CollectionUtils.isEmpty(questionEntities)) {
            return;
        }
        dataBinding.ivBack.setOnClickListener(view -> setResultData());

        dataBinding.
                boardView.setOnTouchListener((view, event) -> {
                    // Only ACTION_DOWN is handled, and the listener always returns true so the
                    // board view gets no further touch handling of its own.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {

                        VoiceUtil.stopPlaySound();
                        float x = event.getX();
                        float y = event.getY();
                        StoneCoord stoneCoord = dataBinding.boardView.getNearestCoord(x, y);
                        // A null coordinate means the touch fell outside the grid; the event is
                        // consumed and nothing happens.
                        if (stoneCoord == null) {
                            return true;
                        }
                        if (boardIsClick) {
                            // A move is only passed on for tree checking when the board controller
                            // accepted it as legal.
                            boolean playMove = playBoardHelper.playMove(CourseVideoActivity.this, dataBinding.boardView, stoneCoord.getCoordString());
                            if (playMove) {
                                playBoardHelper.clearPreviewStone(dataBinding.boardView);
                                processSelect(stoneCoord.getCoordString());
                            }
                        }
                    }
                    return true;
                });
        questionAdapter = new QuestionAdapter();
        answerAdapter = new AnswerAdapter();
        questionAdapter.setList(questionEntities);
        questionAdapter.setOnItemClickListener((adapter, view, position) -> {
            QuestionEntity item = (QuestionEntity) adapter.getItem(position);
            if (item == null) return;
            // Items that are not clickable are ignored, so the player cannot jump to them from the
            // strip.
            if (!item.clickable) return;

            // Keeps currentSegmentNo in step with the chosen question so that later playVideo and
            // exerciseFinish calls use the matching segment.
            currentSegmentNo = position;
            entity = (QuestionEntity) adapter.getItem(position);
            loadThumbCover();
            VoiceUtil.setSoundSource(CourseVideoActivity.this, questionEntities.get(currentSegmentNo).questionVoice);
            setBoardView(questionEntities.get(currentSegmentNo));
            questionAdapter.setCurrentPositon(position);
            dataBinding.tvPracticeNum.setText(entity.title);
            if (!TextUtils.isEmpty(entity.questionText)) {
                dataBinding.tvPractice.setText(entity.questionText);
            }
            answerAdapter.setList(entity.answerStr);
        });


        entity = questionEntities.get(currentSegmentNo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvPractices.setLayoutManager(layoutManager);
        dataBinding.rvPractices.setAdapter(questionAdapter);

        // Answer choices are laid out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        dataBinding.rvAnswer.setLayoutManager(gridLayoutManager);
        dataBinding.rvAnswer.setAdapter(answerAdapter);

        // Handles a multiple-choice answer. The first character of the chosen string is stored as
        // the answer, for example "B. ..." gives "B". Correctness is decided by whether the whole
        // string contains the correct letter, then the star count is recomputed and the answer
        // submitted.
        answerAdapter.setOnItemClickListener((adapter, view, i) -> {
            VoiceUtil.stopPlaySound();
            QuestionEntity questionEntity = questionAdapter.getItem(questionAdapter.getCurrentPositon());
            if (questionEntity == null) {
                return;
            }
            String answer = (String) adapter.getItem(i);
            if (TextUtils.isEmpty(answer)) return;
            questionEntity.actualAnswer = answer.substring(0, 1);
            questionEntity.correctAnswer = questionEntity.choiceCorrectAnswer;
            Log.i("CourseVideoActivity", "sub--------->questionEntity.actualAnswer:" + questionEntity.actualAnswer);
            // Refreshed before the star count is read so the question strip shows the new answer
            // state.
            questionAdapter.notifyDataSetChanged();
            AppCompatTextView tvAnswer = view.findViewById(R.id.tv_answer);
            if (answer.contains(questionEntity.choiceCorrectAnswer)) {
                tvAnswer.setBackgroundResource(R.drawable.bg_answer_true);
                afterAnswerDialog = new AfterAnswerDialog();
                afterAnswerDialog.showDialog(R.layout.dialog_correct_answer, getSupportFragmentManager());
                VoiceUtil.setSoundSource(CourseVideoActivity.this, R.raw.voice_correct);
            } else {
                tvAnswer.setBackgroundResource(R.drawable.bg_answer_false);
                afterAnswerDialog = new AfterAnswerDialog();
                afterAnswerDialog.showDialog(R.layout.dialog_false_answer, getSupportFragmentManager());
                VoiceUtil.setSoundSource(CourseVideoActivity.this, R.raw.voice_false);
            }
            // After two seconds the feedback dialog is dismissed and the video for the same
            // segment index plays; dismissAllowingStateLoss avoids an exception if the activity
            // state was already saved.
            new TimerManager().scheduleTimeout(null, 0, 2000, timeoutId -> {
                if (afterAnswerDialog != null) {
                    afterAnswerDialog.dismissAllowingStateLoss();
                }
                dataBinding.clPractice.setVisibility(View.GONE);
                playVideo();
            });
            sectionBean.starNum = questionAdapter.getStarNums();
            viewModel.submitAnswer(questionEntity.questionId, questionEntity.actualAnswer, questionEntity.correctAnswer);


        });
    }

    /**
     * Checks a legal tapped move against the tree. With stoneIndex -1 the tap must equal the first
     * stone of some child; inside a node it must equal the stone at stoneIndex. A match advances
     * the position and schedules AIGo. A miss plays the move anyway and schedules AIGoAndFinish,
     * which ends the exercise as failed. Example: a node with stones [A, B], no children and label
     * "T": tapping A moves stoneIndex to 1, AIGo plays B and sets it to -1, and the exercise
     * finishes as a success.
     */
    private void processSelect(String card_tag) {
        // Blocks further taps until AIGo decides the player may move again.
        boardIsClick = false;
        if (isShowSQStr || isShowTRStr) {
            isShowSQStr = false;
            isShowTRStr = false;
            playBoardHelper.setShowSymbolMarks(false);
            playBoardHelper.refreshMarks(dataBinding.boardView);
        }
        boolean playMoveFlag = false;
        List<SgfParser.TreeNode> children = this.elementIndex.getChildren();
        if (this.stoneIndex == -1) {
            for (SgfParser.TreeNode child : children) {
                // Each child is expected to hold at least one stone, since the first one is read
                // without a size check.
                if (card_tag.equals(child.getStones().get(0).getCoord())) {
                    stoneIndex = 0;
                    this.elementIndex = child;
                    playMoveFlag = true;
                    int current = stoneIndex;
                    List<SgfParser.Stone2> childStones = this.elementIndex.getStones();
                    // If the child holds only the player's stone, the node is used up at once and
                    // stoneIndex becomes -1.
                    if (current + 1 < childStones.size()) {
                        ++stoneIndex;
                    } else {
                        stoneIndex = -1;
                    }
                    playBoardHelper.playMoveOrPass(this, dataBinding.boardView, card_tag);
                    break;
                }
            }
            if (!playMoveFlag) {
                playBoardHelper.playMoveOrPass(this, dataBinding.boardView, card_tag);
                int finishTimerId = AI_GO_FINISH;
                TimerManager timerManager = new TimerManager();
                timerManager.scheduleTimeout(null, finishTimerId, AIDelay, theadId -> {
                    AIGoAndFinish();
                });
                return;
            }
        } else {
            // Inside a node only the single expected stone counts; any other legal move is a wrong
            // answer.
            if (!card_tag.equals(this.elementIndex.getStones().get(this.stoneIndex).getCoord())) {
                playBoardHelper.playMoveOrPass(this, dataBinding.boardView, card_tag);
                new TimerManager().scheduleTimeout(null, 202112231, 500, theadId -> {
                    AIGoAndFinish();
                });
                return;
            }
            playBoardHelper.playMoveOrPass(this, dataBinding.boardView, card_tag);
            // Advances past the player's stone, or marks the node as used up when it was the last
            // one.
            int index = stoneIndex;
            List<SgfParser.Stone2> stone2s = elementIndex.getStones();
            if (index + 1 < stone2s.size()) {
                stoneIndex++;
            } else {
                stoneIndex = -1;
            }
        }
        new TimerManager().scheduleTimeout(null, AI_GO, AIDelay, theadId -> {
            AIGo();
        });
    }

    /**
     * Plays the computer's reply from the current node, then checks whether the line has ended. A
     * node whose stones are all played and that has no children ends the exercise; otherwise the
     * player's taps are re-enabled.
     */
    private void AIGo() {
        if (stoneIndex == -1 && elementIndex.getChildren().size() == 0) {
            // Success only when the final node's label is exactly "T"; any other label, including
            // none, counts as a failure.
            boolean success = "T".equals(elementIndex.getLabel()) ? true : false;
            exerciseFinish(success, questionEntities.get(currentSegmentNo));
            return;
        }
        List<SgfParser.Stone2> aiStones = elementIndex.getStones();
        // On the 19×19 board stone indexes run 0 to 360, so a coordinate above 361 is played as a
        // pass instead of a stone.
        if (Integer.parseInt(aiStones.get(stoneIndex).getCoord()) > 361) {
            playBoardHelper.passTurn(dataBinding.boardView);
        } else {
            playBoardHelper.playMoveOrPass(this, dataBinding.boardView, elementIndex.getStones().get(stoneIndex).getCoord());
        }
        if (stoneIndex + 1 < elementIndex.getStones().size()) {
            stoneIndex++;
        } else {
            stoneIndex = -1;
        }
        // Checked again after the reply because the computer's stone may have been the last move
        // of the line.
        if (stoneIndex == -1 && elementIndex.getChildren().size() == 0) {
            boolean success = "T".equals(elementIndex.getLabel()) ? true : false;
            exerciseFinish(success, questionEntities.get(currentSegmentNo));
            return;
        }
        boardIsClick = true;
    }

    /**
     * Plays one reply that shows why the player's move was wrong, then always finishes the
     * exercise as failed. The reply comes from entity.parentEL when no earlier stone of the node
     * can be used, and otherwise from the comment on the last or previous stone. A parentEL above
     * 361 turns the reply into a pass.
     */
    private void AIGoAndFinish() {
        List<SgfParser.Stone2> aiStones = elementIndex.getStones();
        if (stoneIndex == -1) {
            if (aiStones.size() == 0) {
                if (entity.parentEL != null) {
                    if (Integer.parseInt(entity.parentEL) > 361) {
                        playBoardHelper.passTurn(dataBinding.boardView);
                    } else {
                        playBoardHelper.playMoveOrPass(this, dataBinding.boardView, entity.parentEL);
                    }
                }
            } else {
                String coord = aiStones.get(aiStones.size() - 1).getComment();
                // Only a two-character comment is treated as a board coordinate; anything else
                // means no reply is played.
                if (coord != null && coord.length() == 2) {
                    if (entity.parentEL != null && Integer.parseInt(entity.parentEL) > 361) {
                        playBoardHelper.passTurn(dataBinding.boardView);
                    } else {
                        playBoardHelper.playMoveOrPass(this, dataBinding.boardView, coord);
                    }
                }
            }
        } else {
            if (stoneIndex == 0) {
                if (entity.parentEL != null) {
                    if (Integer.parseInt(entity.parentEL) > 361) {
                        playBoardHelper.passTurn(dataBinding.boardView);
                    } else {
                        playBoardHelper.playMoveOrPass(this, dataBinding.boardView, entity.parentEL);
                    }
                }
            } else {
                String aiStoneIndex = aiStones.get(stoneIndex - 1).getComment();
                if (entity.parentEL != null && Integer.parseInt(entity.parentEL) > 361) {
                    playBoardHelper.passTurn(dataBinding.boardView);
                } else {
                    // Any failure while playing the comment's move is caught and reported with a
                    // toast, so the exercise still reaches exerciseFinish.
                    try {
                        playBoardHelper.playMoveOrPass(this, dataBinding.boardView, aiStoneIndex);
                    } catch (Throwable th) {
                        MyToast.showToast(this, "请联系客服反馈问题", Toast.LENGTH_SHORT);
                    }
                }
            }
        }
        // Runs on every path through this method, so a wrong move always ends the exercise as
        // failed, whether or not a reply was shown.
        exerciseFinish(false, questionEntities.get(currentSegmentNo));
    }

    /**
     * Records a board exercise as "correct" or "false" against the fixed expected value "correct",
     * refreshes the strip and stars, and submits it. It then shows the matching dialog and sound
     * and returns to the video after two seconds; the board is locked even when the entity is
     * null.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void exerciseFinish(boolean success, QuestionEntity questionEntity) {
        boardIsClick = false;
        if (questionEntity == null) return;
        questionEntity.actualAnswer = success ? "correct" : "false";
        questionEntity.correctAnswer = "correct";

        questionAdapter.notifyDataSetChanged();

        sectionBean.starNum = questionAdapter.getStarNums();
        viewModel.submitAnswer(questionEntity.questionId, questionEntity.actualAnswer, questionEntity.correctAnswer);
        if (success) {
            afterAnswerDialog = new AfterAnswerDialog();
            afterAnswerDialog.showDialog(R.layout.dialog_correct_answer, getSupportFragmentManager());
            VoiceUtil.setSoundSource(CourseVideoActivity.this, R.raw.voice_correct);
        } else {
            afterAnswerDialog = new AfterAnswerDialog();
            afterAnswerDialog.showDialog(R.layout.dialog_false_answer, getSupportFragmentManager());
            VoiceUtil.setSoundSource(CourseVideoActivity.this, R.raw.voice_false);
        }
        new TimerManager().scheduleTimeout(null, 0, 2000, timeoutId -> {
            if (afterAnswerDialog != null) {
                afterAnswerDialog.dismissAllowingStateLoss();
            }
            dataBinding.clPractice.setVisibility(View.GONE);
            playVideo();
        });


    }

    /**
     * Shows the question at currentSegmentNo in place of the player. It expects initPart3 to have
     * built the adapters and a question list long enough for that index. Taps are enabled only for
     * non-choice questions, and the voice and board are loaded.
     */
    private void setPart3() {
        dataBinding.player.setVisibility(View.GONE);
        dataBinding.clPractice.setVisibility(View.VISIBLE);
        entity = questionEntities.get(currentSegmentNo);
        boardIsClick = !entity.isChoice;
        if (!TextUtils.isEmpty(entity.questionText)) {
            dataBinding.tvPractice.setText(entity.questionText);
        }
        if (!TextUtils.isEmpty(entity.title)) {
            dataBinding.tvPracticeNum.setText(entity.title);
        }
        if (!CollectionUtils.isEmpty(entity.answerStr)) {
            answerAdapter.setList(entity.answerStr);
        }
        questionAdapter.setCurrentPositon(currentSegmentNo);
        answerAdapter.setList(entity.answerStr);
        VoiceUtil.setSoundSource(CourseVideoActivity.this, entity.questionVoice);
        setBoardView(entity);
    }

    /**
     * Rebuilds the board for a question. Setup stones are collected into a 19×19 array, black as 1
     * and white as -1, and placed in one step. Then the last-move stone, square and triangle
     * marks, and text labels are added. The tree cursor is reset to the root, with stoneIndex 0
     * when the root has stones and -1 when it has none.
     */
    private void setBoardView(QuestionEntity entity) {
        if (entity == null) return;
        if (entity.sgfParser == null) return;
        elementIndex = entity.sgfParser.getTree();
        List<SgfParser.Stone2> stones = elementIndex.getStones();
        if (stones.isEmpty()) {
            this.stoneIndex = -1;
        } else {
            this.stoneIndex = 0;
        }
        // Cleared before anything is placed so stones and marks from the previous question do not
        // remain.
        playBoardHelper.resetBoardState(dataBinding.boardView);
        boardIsClick = !entity.isChoice;
        int lastMoveIndex = 0;
        int[][] board = new int[19][19];
        if (entity.sgfParser.getAddBlack() != null) {
            playBoardHelper.fillBoardArray(board, entity.sgfParser.getAddBlack(), 1);
        }

        if (entity.sgfParser.getAddWhite() != null) {
            playBoardHelper.fillBoardArray(board, entity.sgfParser.getAddWhite(), -1);
        }
        if (entity.lt != null) {
            lastMoveIndex = SgfParser.coordToIndex(entity.lt, 19);
            // The array is indexed [index % 19][index / 19]; for example index 21 maps to
            // board[2][1].
            int color = board[lastMoveIndex % 19][lastMoveIndex / 19];
            // The last-move stone's colour becomes the first colour, and the stone is taken out of
            // the setup so it can be placed on its own afterwards, for example to show it as the
            // last move.
            entity.sgfParser.setFirstColor(color);
            board[lastMoveIndex % 19][lastMoveIndex / 19] = 0;
        }

        String encodedStones = playBoardHelper.boardToMoveString(board, entity.sgfParser.getFirstColor());
        if (encodedStones.length() > 0) {
            playBoardHelper.setupPosition(this, dataBinding.boardView, encodedStones);
        }
        if (entity.lt != null) {
            playBoardHelper.placeStone(this, dataBinding.boardView, Integer.toString(lastMoveIndex), false, false);
        }
        if (entity.SQStr != null) {
            // Comma-separated coordinates, lower-cased before conversion so upper-case input maps
            // to the same point.
            String[] squareCoords = entity.SQStr.split(",");
            int squareCount = squareCoords.length;

            for (int j = 0; j < squareCount; ++j) {
                String squareCoord = squareCoords[j];
                squareCoord = squareCoord.toLowerCase();
                int markColor = 0;
                int squareIndex = SgfParser.coordToIndex(squareCoord, 19);
                playBoardHelper.showMarkAt(dataBinding.boardView, "", Integer.toString(squareIndex), markColor, 8);
            }
            isShowSQStr = true;
        }

        if (entity.TRStr != null) {
            String[] triangleCoords = entity.TRStr.split(",");
            int triangleCount = triangleCoords.length;

            for (int j = 0; j < triangleCount; ++j) {
                String triangleCoord = triangleCoords[j];
                triangleCoord = triangleCoord.toLowerCase();
                int markColor = 0;
                int triangleIndex = SgfParser.coordToIndex(triangleCoord, 19);
                playBoardHelper.showMarkAt(dataBinding.boardView, "", Integer.toString(triangleIndex), markColor, 5);
            }
            isShowTRStr = true;
        }

        // Entries have the form "label:coord" separated by commas; each must contain a colon,
        // because the part after it is read without a check.
        if (entity.ALStr != null) {
            String[] labelEntries = entity.ALStr.split(",");
            String[] labels = new String[labelEntries.length];
            String[] labelIndexes = new String[labelEntries.length];

            for (int j = 0; j < labelEntries.length; ++j) {
                String[] parts = labelEntries[j].split(":");
                labels[j] = parts[0];
                parts[1] = parts[1].toLowerCase();
                labelIndexes[j] = Integer.toString(SgfParser.coordToIndex(parts[1], 19));
            }
            playBoardHelper.setShowSymbolMarks(true);
            playBoardHelper.showSymbolsWithMarks(dataBinding.boardView, labels, labelIndexes);
        }
    }

    /**
     * Chooses the completion overlay type from the part and the segment's place in it. Part 0
     * always uses 1 and part 3 uses 4. Parts 1 and 2 use 1 on their last segment and 2 or 3 before
     * it; for example segment 0 of a three-segment part 1 gives 2, and segment 2 gives 1. Other
     * part numbers leave the type unchanged.
     */
    private void setCompleteView(RegularCourseEntity.SectionBean sectionBean) {
        List<RegularCourseEntity.SegmentBean> segmentBeans = sectionBean.partBeans.get(sectionBean.currentPartNo).segmentBeans;
        switch (sectionBean.currentPartNo) {
            case 0:
                completeView.setCompleteType(1);
                break;
            case 1:
                if (currentSegmentNo == segmentBeans.size() - 1) {
                    completeView.setCompleteType(1);
                } else {
                    completeView.setCompleteType(2);
                }
                break;
            case 2:
                if (currentSegmentNo == segmentBeans.size() - 1) {
                    completeView.setCompleteType(1);
                } else {
                    completeView.setCompleteType(3);
                }
                break;
            case 3:
                completeView.setCompleteType(4);
                break;
            default:
                break;

        }
    }

    /**
     * Frees the player's media resources when the activity goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放播放器
        dataBinding.player.release();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_course_video;
    }

    /**
     * Reads the section from the intent and stops early if it is missing, has no parts, points
     * past the last part or has no segments; the practice screen stays hidden in that case. The
     * board controller is created before initPart3 and setPart3 because setBoardView uses it.
     */
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    public void initViewData() {
        super.initViewData();

        dataBinding.clPractice.setVisibility(View.GONE);
        sectionBean = (RegularCourseEntity.SectionBean) getIntent().getSerializableExtra("section_bean");
        if (sectionBean == null) {
            return;
        }
        if (CollectionUtils.isEmpty(sectionBean.partBeans)) {
            return;
        }
        if (sectionBean.currentPartNo >= sectionBean.partBeans.size()) return;

        LogUtil.log("CourseVideoActivity", "partBean:" + new Gson().toJson(sectionBean.partBeans.get(sectionBean.currentPartNo)));
        if (CollectionUtils.isEmpty(sectionBean.partBeans.get(sectionBean.currentPartNo).segmentBeans)) {
            return;
        }
        segmentBean = sectionBean.partBeans.get(sectionBean.currentPartNo).segmentBeans.get(currentSegmentNo);
        LogUtil.log("CourseVideoActivity", "segmentBean:" + new Gson().toJson(segmentBean));
        // Filled before any call to playVideo, which passes these headers to the player.
        map = new HashMap<>();
        map.put("referer", "www.course.example");
        setDKVideo(segmentBean.mediaTitle);
        playBoardHelper = new GoBoardController();
        if (sectionBean.currentPartNo == 2) {
            initPart3();
            setPart3();
        }

        // Runs after 100 ms so the layout has measured sizes. Right padding equals the root's left
        // screen offset, and the board area is sized to half the root width and the root height
        // minus 16 dp.
        dataBinding.getRoot().postDelayed(() -> {
            int[] location = new int[2];
            dataBinding.getRoot().getLocationOnScreen(location);
            int margin = location[0];
            dataBinding.getRoot().setPadding(0, 0, margin, 0);
            ImgAdaptationUtil.adjustFoldView(dataBinding.rlBoardView, dataBinding.getRoot().getHeight() - PxUtils.dip2px(this, 16), 1, dataBinding.getRoot().getWidth() / 2, 0, 1);
        }, 100);
    }

    /**
     * The back key also returns the section with its answers instead of just closing.
     */
    @Override
    public void onBackPressed() {
        setResultData();
    }

    /**
     * Copies the question answers back into the segments of part index 2, so the section is
     * expected to have that part. It then returns the section with result code 101 and finishes.
     */
    private void setResultData() {
        Intent intent = new Intent();
        DataConvertUtils.convertQuestionEntityToSegments(sectionBean.partBeans.get(2).segmentBeans, questionEntities);
        intent.putExtra("section_bean", sectionBean);
        setResult(101, intent);
        finish();
    }


    private AfterAnswerDialog afterAnswerDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate, because window features have to be requested before any
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarCompat.hideStatus(this);
    }


    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * When a segment plays to the end, its progress is set to 100 on the shared section object and
     * its video id is reported.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {

            segmentBean = sectionBean.partBeans.get(sectionBean.currentPartNo).segmentBeans.get(currentSegmentNo);
            segmentBean.videoProgress = 100;
            viewModel.reportVideoProgress(segmentBean.videoId);
        }
    }


    /**
     * Stops any question voice as well as the video so nothing keeps playing in the background;
     * onResume resumes only the video.
     */
    @Override
    public void onPause() {
        super.onPause();
        VoiceUtil.stopPlaySound();
        dataBinding.player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        dataBinding.player.resume();
    }


}
