/*
 * Runs the Go exercises of one course section. It asks the presenter for chapter data and picks
 * the entry that matches the chapter and section in the intent. It then loads exercises one at a
 * time from their SGF text: parseExercise reads the tagged root comment and labels the move tree,
 * and loadExercise resets the board and the shared cursor (elementIndex, stoneIndex) to the tree
 * root. Board taps go to processSelect, which either moves the cursor and schedules an AIGo reply,
 * or schedules AIGoAndFinish after a wrong move. Choice answers go to processOption. Both paths
 * end in exerciseFinish, which posts the answer, updates the exercise grid flags and shows the
 * result dialog.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.CourseExerciseAdapter;
import com.selsato.mobile.adapter.SelectAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CourseAllChapterBean;
import com.selsato.mobile.bean.CourseJsonBean;
import com.selsato.mobile.custom.AutoLineFeedLayoutManager;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityCourseExerciseBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.VoiceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback2.CourseCallback;
import app.callback2.CourseUserDispatcher;
import app.callback.CourseCallback2;
import app.push.GoBoardController;
import com.selsato.mobile.utils.LogUtil;
import app.presenter.CoursePresenter2;
import go.logic.SgfParser;

@SuppressLint("NonConstantResourceId")
public class CourseExerciseActivity extends BaseVActivity<Object, ActivityCourseExerciseBinding> implements View.OnClickListener, CourseCallback {
    /**
     * chapterID and sectionID are the 0-based positions read from the intent; exerciseIndex is the
     * position of the loaded exercise in currentExercises.
     */
    private int chapterID, sectionID, exerciseIndex;
    private CourseAllChapterBean courseData;
    private List<CourseAllChapterBean.DataBean.ExercisesBean> currentExercises;
    private CourseCallback2 courseExercisePresenter;
    /**
     * Move string of the board just after setup, before any player move. getActualSituation strips
     * it so that only moves made during the attempt are posted.
     */
    private String startSituation = "";
    /**
     * Option letter from the CA tag. Choice questions compare the picked letter with it.
     */
    private String correctAnswer;
    /**
     * Raw option text from the S tag. loadExercise splits it into the option list.
     */
    private String answerStr;
    /**
     * Result intent returned to the caller. It carries sectionID and chapterID, and later
     * isComplete or isNext.
     */
    private Intent resultData;
    /**
     * Comma-joined correct line built by getCorrectSituation for board exercises; empty for choice
     * questions.
     */
    private String placeCorrectSituation;
    private SgfParser sgfParser;
    /**
     * True only while a player move is expected. It is cleared by each player move and by
     * exerciseFinish, and set again after an AI reply that leaves the branch open.
     */
    private boolean boardIsClick;
    private boolean isSelectType;
    /**
     * Cursor into the move tree. stoneIndex is the index of the next expected stone in this node,
     * or -1 when the node's stones are used up and the next move must match the first stone of a
     * child.
     */
    private SgfParser.TreeNode elementIndex;
    private int stoneIndex = 0;
    /**
     * Grid cell that currently has the "current" bit (value 1), so loadExercise can clear it
     * before setting it on the new cell.
     */
    private int preExerciseIndex = 0;
    private CourseExerciseAdapter adapter;
    private SelectAdapter selectAdapter;
    /**
     * Board indices of the AL options in option order, so index i belongs to letter A, B, C or D.
     */
    private String[] shuffleCoord;
    /**
     * The SQ and TR flags say whether square or triangle marks are on the board, so the first
     * player move can hide them. isChoiceQuestion makes board taps count as option picks until
     * showPassOne clears it.
     */
    private boolean isShowSQStr = false, isShowTRStr = false, isChoiceQuestion;
    //Delay before the AI plays its reply
    public static final int AIDelay = 650;
    //AI plays the next stone of the current branch
    private static final int AI_GO = 202112232;
    //AI answers a wrong move and the exercise ends as failed
    private static final int AI_GO_FINISH = 202112231;
    /**
     * Closes the result dialog one second after showPassOne shows it.
     */
    private static final int SHOW_PASS = 222;
    private GoBoardController playBoardHelper;
    //Showing that it has been completed
    private boolean isFinish;
    private Dialog dialog;
    /**
     * Reply coordinate from the EL tag. A 4-character value becomes a board index; any other value
     * is kept as written. AIGoAndFinish plays it after a wrong move.
     */
    private String parentEL;
    private String questionStr;
    /**
     * LT coordinate. loadExercise removes the stone at this point from the setup and places it
     * separately after the rest.
     */
    private String ltCoord;
    private String SQStr, TRStr, ALStr;
    /**
     * Taken from the chapter entry after the matched one when such an entry exists. onClick shows
     * the buy dialog when it is null and the section is finished.
     */
    private String mediaPath;

    //Handles delayed AI moves and closing the result dialog
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // processSelect posts the AI messages and showPassOne posts SHOW_PASS; loadExercise
            // removes pending AI messages so a late reply cannot land on a freshly loaded board.
            // The dismiss is skipped once the activity is finishing or destroyed.
            switch (msg.what) {
                case AI_GO:
                    AIGo();
                    break;
                case AI_GO_FINISH:
                    AIGoAndFinish();
                    break;
                case SHOW_PASS:
                    if (dialog != null) {
                        if (!isDestroyed() && !isFinishing()) {
                            dialog.dismiss();
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Back: once every exercise has an answer (isFinish), a null mediaPath shows the buy
        // dialog and keeps the screen open. Otherwise the screen returns with isNext set. Before
        // completion it simply finishes.
        switch (v.getId()) {
            case R.id.back:
                if (isFinish) {
                    if (mediaPath == null) {
                        AlertDialogUtil alertDialogUtil = new AlertDialogUtil(this);
                        alertDialogUtil.showDialogForBuyCourse(getString(R.string.not_bought), getString(R.string.buy), getString(R.string.cancel));
                        alertDialogUtil.setOnConfirmClickListener(() -> {
                            startActivity(new Intent(this, CourseBuyActivity.class).putExtra("COURSE_ID", getIntent().getStringExtra("COURSE_ID")));
                        });
                        return;
                    }
                    resultData.putExtra("isNext", true);
                    setResult(CourseLearningActivity.RETURN_CODE, resultData);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.replay:
                loadExercise();
                break;
            case R.id.next_question:
                loadNextExercise();
                break;
            // For a choice question the correct option is highlighted through the adapter. For a
            // board exercise the button toggles the green hint marks: it clears them if shown, or
            // draws them with updateSubShow.
            case R.id.TIP:
                //点亮
                if (isSelectType) {
                    selectAdapter.setPendingPosition(getRightSelect(correctAnswer));
                } else {
                    if (dataBinding.TIP.isSelected()) {
                        playBoardHelper.setShowGreenMarks(false);
                        playBoardHelper.refreshMarks(dataBinding.boardView);
                        dataBinding.TIP.setSelected(false);
                    } else {
                        updateSubShow();
                        dataBinding.TIP.setSelected(true);
                    }
                }
                break;
        }
    }

    /**
     * The dialog is built once here; showPassOne swaps its image and text for each result.
     */
    private void initDialOg() {
        View view = View.inflate(this, R.layout.pass_dialog, null);
        dialog = new Dialog(this, R.style.NobackDialog);
        dialog.setContentView(view);

    }

    /**
     * 初始化闪烁动画
     */
    private void initAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.2f);
        alphaAnimation.setDuration(800);
        alphaAnimation.setRepeatCount(1);
    }

    @Override
    public Object getPresenter() {
        // Stores the presenter in a field that initData and postCourseExercise use, and returns
        // null to the base class.
        courseExercisePresenter = new CoursePresenter2(this);
        return null;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String courseType = intent.getStringExtra("COURSE_ID");
        String chapterName = intent.getStringExtra("chapterName");
        String sectionName = intent.getStringExtra("sectionName");

        chapterID = intent.getIntExtra("chapterID", 0);
        sectionID = intent.getIntExtra("sectionID", 0);

        // Hidden again on every path of onCourseChapterSuccess and in onCourseChapterFailed.
        ProgressDialogUtil.showProgressDialog(this, true);
        // Requests course data for the course id; the data arrives in onCourseChapterSuccess,
        // which loads the first exercise.
        courseExercisePresenter.onCourseRequestFailed(courseType);

        playBoardHelper = new GoBoardController();
        selectAdapter = new SelectAdapter(this);
        resultData = new Intent();

        resultData.putExtra("sectionID", sectionID);
        resultData.putExtra("chapterID", chapterID);

        dataBinding.chapter.setText(chapterName);
        String sectionStr = sectionName;
        // Section number is shown 1-based, so sectionID 0 is displayed as section 1.
        String sectionTitle = getString(R.string.section) + (sectionID + 1) + getString(R.string.col) + " " + sectionStr;
        dataBinding.sectionTitle.setText(sectionTitle);
        activityVBaseBinding.titleText.setText(getString(R.string.title_course));
    }

    @Override
    public void initView() {
        // Exercise numbers are laid out ten per row. The adapter starts with no items and is sized
        // in setSection.
        dataBinding.questionRecyclerView.setLayoutManager(new GridLayoutManager(this, 10));
        adapter = new CourseExerciseAdapter(0, new int[0], this);
        dataBinding.questionRecyclerView.setAdapter(adapter);
        dataBinding.selectRlv.setLayoutManager(new AutoLineFeedLayoutManager());
        initBoardView();
        dataBinding.replay.setOnClickListener(this);
        dataBinding.nextQuestion.setOnClickListener(this);
        dataBinding.TIP.setOnClickListener(this);
        dataBinding.back.setOnClickListener(this);
        dataBinding.nextQuestion.setEnabled(false);
        adapter.setClickListener(this::loadSpecExercise);
        initDialOg();
        initAnimation();
        // Posted so the board is sized when the runnable runs, using the root height rather than
        // the size during initView.
        dataBinding.boardView.postDelayed(() -> {
            //图片自适应
            ImgAdaptationUtil.adjustBoardView(this,
                    dataBinding.boardView,
                    1,
                    dataBinding.getRoot().getHeight(),
                    PxUtils.dip2px(this, 230),
                    1F);
        }, 0);

    }

    //棋盘点击：做题时落子，选择题时按选项坐标判定
    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        // Only ACTION_DOWN is handled, and every event is consumed. Taps away from any point,
        // where getNearestCoord returns null, are ignored.
        dataBinding.boardView.setOnTouchListener((v, even) -> {
            if (even.getAction() == MotionEvent.ACTION_DOWN) {
                float x = even.getX(), y = even.getY();
                StoneCoord coordinate = dataBinding.boardView.getNearestCoord(x, y);
                if (coordinate == null) {
                    return true;
                }
                if (boardIsClick) {
                    // processSelect runs only when the controller accepts the move. The
                    // coordinate's hashCode string is the key compared with stone coordinates in
                    // the tree.
                    if (playBoardHelper.playMove(this, dataBinding.boardView, coordinate.getCoordString())) {
                        playBoardHelper.clearPreviewStone(dataBinding.boardView);
                        processSelect(Integer.toString(coordinate.hashCode()));
                    }
                } else if (isChoiceQuestion) {
                    // Choice taps become a board index of x + y*19, for example x=3, y=2 gives
                    // "41". The index is matched against the first four AL option points.
                    int coord_xy = coordinate.x + coordinate.y * 19;
                    String coord = Integer.toString(coord_xy);
                    for (int i = 0; i < 4 && (shuffleCoord == null || i < shuffleCoord.length); i++) {
                        if (shuffleCoord == null || shuffleCoord.length == 0) {
                            return true;
                        }
                        if (shuffleCoord[i].equals(coord)) {
                            switch (i) {
                                case 0:
                                    processOption("A", i);
                                    break;
                                case 1:
                                    processOption("B", i);
                                    break;
                                case 2:
                                    processOption("C", i);
                                    break;
                                case 3:
                                    processOption("D", i);
                                    break;
                            }
                            return true;
                        }
                    }
                }
            }
            return true;
        });
    }


    /**
     * Plays the AI's next stone from the tree. It first checks whether the cursor is already at
     * the end of a leaf node, in which case the exercise ends with that node's label as the
     * result.
     */
    private void AIGo() {
        if (stoneIndex == -1 && elementIndex.getChildren().size() == 0) {
            //结束
            boolean isCorrect = "T".equals(elementIndex.getLabel());
            exerciseFinish(isCorrect, placeCorrectSituation, getActualSituation());
        } else {
            // When this node's stones are used up, the reply comes from its first child.
            if (stoneIndex == -1) {
                elementIndex = elementIndex.getChildren().get(0);
                stoneIndex = 0;
            }
            // 19×19 gives indices 0 to 360, so a value above 361 is played as a pass. A
            // non-numeric coordinate makes parseInt throw.
            if (Integer.parseInt(elementIndex.getStones().get(stoneIndex).getCoord()) > 361) {
                playBoardHelper.passTurn(dataBinding.boardView);
            } else {
                playBoardHelper.playMoveOrPass(this, dataBinding.boardView, elementIndex.getStones().get(stoneIndex).getCoord());
            }
            // Moves the cursor to the next stone, or to -1 once this node's stones are used up.
            if ((stoneIndex + 1 < elementIndex.getStones().size())) {
                stoneIndex++;
            } else {
                stoneIndex = -1;
            }
            // If the cursor now sits at the end of a leaf node, the exercise ends. Otherwise the
            // board accepts the player's next move.
            if (stoneIndex == -1 && elementIndex.getChildren().size() == 0) {
                //结束
                boolean isCorrect = "T".equals(elementIndex.getLabel());
                exerciseFinish(isCorrect, placeCorrectSituation, getActualSituation());
            } else {
                boardIsClick = true;
            }
        }
    }

    /**
     * Plays a reply to a wrong move and then always ends the exercise as failed. At cursor -1 the
     * reply is parentEL when the node has no stones, or else the last stone's comment, which is
     * played only when it is two characters long. At cursor 0 it is parentEL; past 0 it is the
     * comment of the stone before the expected one.
     */
    private void AIGoAndFinish() {
        List<SgfParser.Stone2> childMoves = elementIndex.getStones();
        if (stoneIndex == -1) {
            if (childMoves.size() == 0) {
                String EL = parentEL;
                if (EL != null) {
                    if (Integer.parseInt(parentEL) > 361) {
                        playBoardHelper.passTurn(dataBinding.boardView);
                    } else {
                        playBoardHelper.playMoveOrPass(this, dataBinding.boardView, parentEL);
                    }
                }
            } else {
                String coordinate = childMoves.get(childMoves.size() - 1).getComment();
                if (coordinate != null && coordinate.length() == 2) {
                    if (Integer.parseInt(coordinate) > 361) {
                        playBoardHelper.passTurn(dataBinding.boardView);
                    } else {
                        playBoardHelper.playMoveOrPass(this, dataBinding.boardView, coordinate);
                    }
                }
            }

        } else {
            if (stoneIndex == 0) {
                String EL = parentEL;
                if (EL != null) {
                    if (Integer.parseInt(parentEL) > 361) {
                        playBoardHelper.passTurn(dataBinding.boardView);
                    } else {
                        playBoardHelper.playMoveOrPass(this, dataBinding.boardView, parentEL);
                    }
                }
            } else {
                // These comments hold board indices because viewTree rewrote the matching EL
                // comments into indices.
                String coordinate = childMoves.get(stoneIndex - 1).getComment();
                if (coordinate != null && coordinate.matches("\\d+") && Integer.parseInt(coordinate) > 361) {
                    playBoardHelper.passTurn(dataBinding.boardView);
                } else {
                    try {
                        playBoardHelper.playMoveOrPass(this, dataBinding.boardView, coordinate);
                    } catch (Throwable e) {
                        MyToast.showToast(this, "请联系客服反馈问题", Toast.LENGTH_SHORT);
                    }
                }

            }
        }
        exerciseFinish(false, placeCorrectSituation, getActualSituation());
    }

    /**
     * Choice questions post the picked letter and the correct letter. Board exercises post the
     * actual moves twice when correct, so both values match, and post actual moves against the
     * computed correct line when wrong.
     */
    private void exerciseFinish(boolean isCorrect, String placeCorrectSituation, String actualSituation) {
        if (isSelectType) {
            postCourseExercise(actualSituation, placeCorrectSituation);
        } else {
            if (isCorrect) {
                postCourseExercise(actualSituation, actualSituation);
            } else {
                postCourseExercise(actualSituation, placeCorrectSituation);
            }
        }

        LogUtil.d("TAG_GXY", placeCorrectSituation + "\n" + actualSituation);

        // Stops further taps until an AI reply or a reload enables the board again.
        boardIsClick = false;

        // Level bits: 4 means correct, 2 means wrong and 1 means current. Exactly one of 4 and 2
        // is left set; for example, level 3 after a correct answer becomes 3|4=7, then 7&~2=5.
        if (isCorrect) {
            //正确
            adapter.updateLevel(exerciseIndex, adapter.getLevel(exerciseIndex) | 0b00000100);
            adapter.updateLevel(exerciseIndex, adapter.getLevel(exerciseIndex) & ~0b00000010);
        } else {
            //错误
            adapter.updateLevel(exerciseIndex, adapter.getLevel(exerciseIndex) | 0b00000010);
            adapter.updateLevel(exerciseIndex, adapter.getLevel(exerciseIndex) & ~0b00000100);
        }

        showPassOne(isCorrect);

        VoiceUtil.setSoundSource(this, isCorrect ? R.raw.right : R.raw.wrong);
    }


    /**
     * Removes the setup prefix and its comma, so start "40,41" and current "40,41,60,61" give
     * "60,61". If the current string does not start with the prefix, it is returned unchanged.
     */
    private String getActualSituation() {
        String currentMove = playBoardHelper.getCurrentMoveString();
        if (TextUtils.isEmpty(startSituation)) {
            return currentMove;
        }
        if (currentMove.startsWith(startSituation)) {
            currentMove = currentMove.substring(startSituation.length());
            if (currentMove.startsWith(",")) {
                currentMove = currentMove.substring(1);
            }
        }
        return currentMove;
    }

    /**
     * Builds the correct line from this node's stones and then recursively from the first child
     * labelled "T" by viewTree. For example, root stones [40] with a T child [41,60] give
     * "40,41,60". An exception returns whatever was built so far.
     */
    private String getCorrectSituation(SgfParser.TreeNode node) {
        String result = "";
        try {
            for (SgfParser.Stone2 m : node.getStones()) {
                result = addSituation(result, m.getCoord());
            }

            for (SgfParser.TreeNode childNode : node.getChildren()) {
                if ("T".equals(childNode.getLabel())) {
                    result = addSituation(result, getCorrectSituation(childNode));
                    break;
                }
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Joins with a comma unless the result is empty or already ends with one.
     */
    private String addSituation(String result, String path) {
        if (TextUtils.isEmpty(result)) {
            return path;
        }
        if (result.endsWith(",")) {
            return result + path;
        }
        return result + "," + path;
    }

    /**
     * Resets the shown exercise to its start. It is used by replay, by next, by grid clicks and at
     * the end of parseExercise.
     */
    private void loadExercise() {
        handler.removeMessages(AI_GO);
        handler.removeMessages(AI_GO_FINISH);
        selectAdapter.setSelectedPosition(-1);
        if (sgfParser == null) {
            return;
        }

        SgfParser.TreeNode tree = sgfParser.getTree();
        elementIndex = tree;
        // A root without stones puts the cursor at -1, so the first player move must match the
        // first stone of a child.
        if (tree.getStones().isEmpty()) {
            stoneIndex = -1;
        } else {
            stoneIndex = 0;
        }
        playBoardHelper.resetBoardState(dataBinding.boardView);
        isChoiceQuestion = isSelectType;
        boardIsClick = !isSelectType;

        //填充题目数据
        int[][] intArray = new int[19][19];
        if (sgfParser.getAddBlack() != null) {
            AlgorithmUtil.handsNumberToXY(sgfParser.getAddBlack(), 19);
            playBoardHelper.fillBoardArray(intArray, sgfParser.getAddBlack(), 1);
        }
        if (sgfParser.getAddWhite() != null) {
            AlgorithmUtil.handsNumberToXY(sgfParser.getAddWhite(), 19);
            playBoardHelper.fillBoardArray(intArray, sgfParser.getAddWhite(), -1);
        }

        int lastCoord = 0;
        // The LT stone's color becomes the first color, and its point is emptied so that the stone
        // is placed separately after the setup. For example, index 41 gives x=41%19=3 and
        // y=41/19=2.
        if (ltCoord != null) {
            lastCoord = SgfParser.coordToIndex(ltCoord, 19);
            int xpos = lastCoord % 19;
            int ypos = lastCoord / 19;
            int color = intArray[xpos][ypos];

            sgfParser.setFirstColor(color);
            intArray[xpos][ypos] = 0;
        }

        // Setup stones are turned into one move string that starts with the first color and is
        // played in one call.
        String movesString = playBoardHelper.boardToMoveString(intArray, sgfParser.getFirstColor());
        if (movesString.length() > 0) {
            playBoardHelper.setupPosition(this, dataBinding.boardView, movesString);
        }

        if (ltCoord != null) {
            playBoardHelper.placeStone(this, dataBinding.boardView, Integer.toString(lastCoord), false, false);
        }

        // Style 8 draws a square and style 5 a triangle at each listed point.
        if (SQStr != null) {
            String[] sqStr = SQStr.split(",");
            for (String s : sqStr) {
                s = s.toLowerCase();
                int sqNum = SgfParser.coordToIndex(s, 19);
                //方框
                playBoardHelper.showMarkAt(dataBinding.boardView, "", Integer.toString(sqNum), 0, 8);
            }
            isShowSQStr = true;
        }
        if (TRStr != null) {
            String[] trStr = TRStr.split(",");
            for (String s : trStr) {
                s = s.toLowerCase();
                int trNum = SgfParser.coordToIndex(s, 19);
                //三角
                playBoardHelper.showMarkAt(dataBinding.boardView, "", Integer.toString(trNum), 0, 5);
            }
            isShowTRStr = true;
        }
        // Each AL entry has the form "letter:coordinate". Symbols and indices are kept in parallel
        // arrays, with shuffleCoord feeding the choice taps.
        if (ALStr != null) {
            String[] alStr = ALStr.split(",");
            String[] symbols = new String[alStr.length];
            shuffleCoord = new String[alStr.length];
            for (int i = 0; i < alStr.length; i++) {
                String[] index = alStr[i].split(":");
                symbols[i] = index[0];
                shuffleCoord[i] = Integer.toString(SgfParser.coordToIndex(index[1].toLowerCase(), 19));
            }
            playBoardHelper.setShowSymbolMarks(true);
            playBoardHelper.showSymbolsWithMarks(dataBinding.boardView, symbols, shuffleCoord);
        }
        String question = (exerciseIndex + 1) + "、" + questionStr;
        dataBinding.question.setText(question);

        if (isSelectType) {
            // Colons and full-width commas become spaces, and the text is then split on ASCII
            // commas, so "A:x,B:y" gives ["A x", "B y"].
            String[] items = answerStr.replace(":", " ").replace("，", " ").split(",");
            selectAdapter.setList(Arrays.asList(items));
            selectAdapter.setActivatedPosition(getRightSelect(correctAnswer));
            selectAdapter.setListener((view, position) -> {
                switch (position) {
                    case 0:
                        processOption("A", position);
                        break;
                    case 1:
                        processOption("B", position);
                        break;
                    case 2:
                        processOption("C", position);
                        break;
                    case 3:
                        processOption("D", position);
                        break;
                }
            });
            dataBinding.selectRlv.setAdapter(selectAdapter);
            dataBinding.selectRlv.setVisibility(View.VISIBLE);
        } else {
            dataBinding.selectRlv.setVisibility(View.GONE);
        }

        dataBinding.TIP.setSelected(false);
        dataBinding.answerTip.setVisibility(View.GONE);

        // On the last exercise, Next is disabled and dimmed.
        if (exerciseIndex + 1 == currentExercises.size()) {
            dataBinding.nextQuestion.setEnabled(false);
            dataBinding.nextQuestion.setAlpha(0.6F);
        } else {
            dataBinding.nextQuestion.setEnabled(true);
            dataBinding.nextQuestion.setAlpha(1F);
        }
        dataBinding.TIP.setEnabled(true);
        dataBinding.TIP.setAlpha(1F);
        // Moves the "current" bit from the previous cell to this one.
        adapter.updateLevel(preExerciseIndex, adapter.getLevel(preExerciseIndex) & ~0b00000001);
        adapter.updateLevel(exerciseIndex, adapter.getLevel(exerciseIndex) | 0b00000001);
        preExerciseIndex = exerciseIndex;

        // Recorded after setup, so getActualSituation can strip the setup moves later.
        startSituation = playBoardHelper.getCurrentMoveString();
        if (!isSelectType) {
            placeCorrectSituation = getCorrectSituation(sgfParser.getTree());
        } else {
            placeCorrectSituation = "";
        }
        LogUtil.d("TAG_GXY", playBoardHelper.getMovesString() + "\n" + startSituation + "\n" + isSelectType);
    }

    /**
     * The correct letter takes the place of the correct line, so exerciseFinish posts the picked
     * letter against the correct letter.
     */
    private void processOption(String path, int position) {
        exerciseFinish(path.equals(correctAnswer), correctAnswer, path);
        selectAdapter.setSelectedPosition(position);
    }

    /**
     * parseExercise already loads the next exercise. On the last exercise only loadExercise runs,
     * which replays the current one.
     */
    private void loadNextExercise() {
        if (exerciseIndex + 1 < currentExercises.size()) {
            parseExercise(exerciseIndex + 1);
        }
        loadExercise();

    }

    /**
     * Grid click: a valid index loads that exercise, and any other index reloads the current one.
     */
    private void loadSpecExercise(int num) {
        if (num < currentExercises.size()) {
            parseExercise(num);
        }
        loadExercise();
    }

    /**
     * Maps A to 0, B to 1 and C to 2; any other letter, D included, maps to 3.
     */
    private int getRightSelect(String select) {
        int i;
        switch (select) {
            case "A":
                i = 0;
                break;
            case "B":
                i = 1;
                break;
            case "C":
                i = 2;
                break;
            default:
                i = 3;
                break;

        }
        return i;
    }

    /**
     * Labels the tree depth-first. A node gets "T" when one of its stones has the comment exactly
     * "T" or any descendant is labelled "T". Every child subtree is visited even after a true
     * result. A 9-character comment that starts with "EL" is replaced by the board index of its
     * characters at positions 3 and 4.
     */
    public boolean viewTree(SgfParser.TreeNode tree) {
        boolean result = false;
        for (SgfParser.TreeNode child : tree.getChildren()) {
            boolean subResult = viewTree(child);
            if (result) {
                continue;
            }
            result = subResult;
        }

        for (SgfParser.Stone2 m : tree.getStones()) {
            if (m.getComment() != null) {
                String c = m.getComment();
                if (c.length() > 1) {
                    //EL 注释转换为坐标索引
                    if (c.startsWith("EL") && c.length() == 9) {
                        int coord = SgfParser.coordToIndex(c.substring(3, 5).toLowerCase(), 19);
                        m.setComment(Integer.toString(coord));
                    }
                }
                if (c.length() == 1 && "T".equals(c)) {
                    result = true;
                }
            }
        }

        tree.setLabel(result ? "T" : "F");
        return result;
    }

    /**
     * 显示正确落点提示
     */
    private void updateSubShow() {
        if (stoneIndex == -1)//当前分支已走完
        {
            SgfParser.TreeNode node = elementIndex;
            List<SgfParser.TreeNode> children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                SgfParser.TreeNode child = children.get(i);
                if ("T".equals(child.getLabel())) {//如果正确
                    playBoardHelper.showGreenSequence(dataBinding.boardView, new String[]{child.getStones().get(0).getCoord()});
                }
            }
        } else {
            SgfParser.TreeNode node = elementIndex;
            if ("T".equals(node.getLabel())) {//如果正确
                playBoardHelper.showGreenSequence(dataBinding.boardView, new String[]{node.getStones().get(stoneIndex).getCoord()});
            }
        }
    }

    /**
     * @param select 判断选择的棋子
     *               <p>
     *               判断规则;
     *               1、玩家选择的手数在是否在题数集合内
     *               2、不在，和找到对应的选择的手数
     */
    private void processSelect(String select) {
        boardIsClick = false;
        if (dataBinding.TIP.isSelected()) {
            playBoardHelper.setShowGreenMarks(false);
            playBoardHelper.refreshMarks(dataBinding.boardView);
            dataBinding.TIP.setSelected(false);
        }
        if (isShowSQStr || isShowTRStr) {
            isShowSQStr = isShowTRStr = false;
            playBoardHelper.setShowSymbolMarks(false);
            playBoardHelper.refreshMarks(dataBinding.boardView);
        }
        List<SgfParser.TreeNode> children = elementIndex.getChildren();
        if (stoneIndex == -1) {
            boolean isFind = false;
            for (SgfParser.TreeNode child : children) {
                if (select.equals(child.getStones().get(0).getCoord())) {
                    isFind = true;
                    elementIndex = child;
                    stoneIndex = 0;
                    // The child's first stone was just played, so the cursor moves to its second
                    // stone, or to -1 if it has only one.
                    if (1 < elementIndex.getStones().size()) {
                        stoneIndex++;
                    } else {
                        stoneIndex = -1;
                    }
                    playBoardHelper.playMoveOrPass(this, dataBinding.boardView, select);
                    break;
                }
            }
            if (!isFind) {
                playBoardHelper.playMoveOrPass(this, dataBinding.boardView, select);
                handler.sendEmptyMessageDelayed(AI_GO_FINISH, AIDelay);
                return;
            }
        } else {
            SgfParser.TreeNode currentMove = elementIndex;
            String coordinate = currentMove.getStones().get(stoneIndex).getCoord();
            if (!select.equals(coordinate)) {
                //路数不对，ai进行填坐标
                playBoardHelper.playMoveOrPass(this, dataBinding.boardView, select);
                handler.sendEmptyMessageDelayed(AI_GO_FINISH, AIDelay - 150);
                return;
            } else {
                playBoardHelper.playMoveOrPass(this, dataBinding.boardView, select);
                if (stoneIndex + 1 < elementIndex.getStones().size()) {
                    stoneIndex++;
                } else {
                    stoneIndex = -1;
                }
            }
        }

        handler.sendEmptyMessageDelayed(AI_GO, AIDelay);
    }

    /**
     * Shows the exercises of the matched chapter entry. The grid flags come from the saved
     * answers: a saved actual answer equal to the correct answer sets bit 4, and any other saved
     * answer sets bit 2. The exercise at sectionPosition is then loaded.
     */
    private void setSection(int chapterPosition, int sectionPosition) {
        currentExercises = courseData.getData().get(chapterPosition).getExercises();
        int tempPosition = chapterPosition + 1;
        if (tempPosition < courseData.getData().size()) {
            chapterPosition = tempPosition;
        }
        mediaPath = courseData.getData().get(chapterPosition).getMediaPath();
        adapter.setItemCount(currentExercises.size());
        adapter.setLevels(new int[currentExercises.size()]);
        for (int i = 0; i < currentExercises.size(); i++) {
            if (currentExercises.get(i).getActualAnswer() != null) {
                if (currentExercises.get(i).getActualAnswer().equals(currentExercises.get(i).getCorrectAnswer())) {
                    //正确
                    adapter.updateLevel(i, adapter.getLevel(i) | 0b00000100);
                    adapter.updateLevel(i, adapter.getLevel(i) & ~0b00000010);
                } else {
                    //错误
                    adapter.updateLevel(i, adapter.getLevel(i) | 0b00000010);
                    adapter.updateLevel(i, adapter.getLevel(i) & ~0b00000100);
                }
            }
        }
        updateFlagView();
        adapter.notifyDataSetChanged();
        parseExercise(sectionPosition);
    }

    /**
     * 解析SGF
     *
     * @param num 第几个题目
     */
    private void parseExercise(int num) {
        exerciseIndex = num;
        CourseAllChapterBean.DataBean.ExercisesBean exercise = currentExercises.get(exerciseIndex);
        String sgfArray = exercise.getData();
        sgfArray = sgfArray.replaceAll("[\n\\\\ \r]", "");
        sgfParser = new SgfParser(sgfArray, false);

        // Tag values are reset so that tags from the previous exercise cannot carry over.
        ltCoord = null;
        parentEL = null;
        isSelectType = false;
        questionStr = null;
        answerStr = null;
        correctAnswer = null;
        SQStr = null;
        TRStr = null;
        ALStr = null;
        String comment = sgfParser.getComment();
        String[] arrayStrings = comment.split("-");
        for (String s : arrayStrings) {
            String[] sourceArray = s.split("[}{]");
            if (sourceArray.length == 1) {
                continue;
            }
            switch (sourceArray[0]) {
                case "LT":
                    ltCoord = sourceArray[1].toLowerCase();
                    break;
                case "EL":
                    parentEL = sourceArray[1];
                    if (parentEL.length() == 4) {
                        parentEL = parentEL.substring(0, 2).toLowerCase();
                        parentEL = Integer.toString(SgfParser.coordToIndex(parentEL, 19));
                    }
                    break;
                case "TYPE":
                    isSelectType = "1".equals(sourceArray[1]);
                    break;
                case "AL":
                    ALStr = sourceArray[1];
                    break;
                case "SQ":
                    SQStr = sourceArray[1];
                    break;
                case "TR":
                    TRStr = sourceArray[1];
                    break;
                case "Q":
                    questionStr = sourceArray[1];
                    break;
                case "S":
                    answerStr = sourceArray[1];
                    break;
                case "CA":
                    correctAnswer = sourceArray[1];
                    break;
            }
        }
        SgfParser.TreeNode root = sgfParser.getTree();
        // Labels must exist before loadExercise, because getCorrectSituation and the hint display
        // read them.
        viewTree(root);
        loadExercise();
    }

    /**
     * The exercise id is sent both as the request id string and inside the body map.
     */
    private void postCourseExercise(String actual, String correct) {
        int index = currentExercises.get(exerciseIndex).getId();
        String id = "" + index;
        Map<String, Object> map = new HashMap<>();
        map.put("exercisesId", index);
        map.put("actual", actual);
        map.put("correct", correct);
        courseExercisePresenter.requestCourseData(id, map);
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String message) {
        CourseUserDispatcher.notifyCheckUserFailed(this, message);
    }

    @Override
    public void onCourseJsonSuccess(List<CourseJsonBean> courseJsonBeans) {

    }

    @Override
    public void onCourseJsonFailed(String errMsg) {

    }

    @Override
    public void onCourseChapterSuccess(CourseAllChapterBean courseData) {
        String code = courseData.getCode();
        if ("0".equals(code)) {
            LogoutUtil.checkStatus(courseData.getCode());
            this.courseData = courseData;
            List<CourseAllChapterBean.DataBean> cdl = courseData.getData();
            if (cdl.size() == 0) {
                ProgressDialogUtil.hideProgressDialog(CourseExerciseActivity.this);
                return;
            }
            for (int i = 0; i < cdl.size(); i++) {
                // Server chapter and section numbers are 1-based. The progress dialog is hidden
                // here once a matching entry is found.
                if (cdl.get(i).getChapter() == (chapterID + 1) && cdl.get(i).getSection() == (sectionID + 1)) {
                    try {
                        setSection(i, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ProgressDialogUtil.hideProgressDialog(CourseExerciseActivity.this);
                    return;
                }
            }
        }
        ProgressDialogUtil.hideProgressDialog(CourseExerciseActivity.this);
    }


    @Override
    public void onCourseChapterFailed(String errMsg) {
        // Hides the progress dialog and passes the error text to the logout status check.
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(errMsg);
    }


    @Override
    public void onCourseExerciseSuccess(Object bean) {

    }

    @Override
    public void onCourseExerciseFail(String s) {
    }

    @Override
    public void onCourseVideoProgressSuccess(Object bean) {

    }

    @Override
    public void onCourseVideoProgressFail(String s) {

    }


    /**
     * The dialog cannot be cancelled by the user and is dismissed by SHOW_PASS one second later.
     * It is shown only while the activity is alive. Clearing isChoiceQuestion stops board taps
     * from picking another option.
     */
    private void showPassOne(boolean result) {
        if (!result) {
            ((ImageView) dialog.findViewById(R.id.iv_dialog)).setImageResource(R.mipmap.course_dialog_wrong_image);
            ((TextView) dialog.findViewById(R.id.tv_dialog)).setText(R.string.course_wrong);
        } else {
            ((ImageView) dialog.findViewById(R.id.iv_dialog)).setImageResource(R.mipmap.course_dialog_right_image);
            ((TextView) dialog.findViewById(R.id.tv_dialog)).setText(R.string.course_right);
        }
        dialog.setCancelable(false);
        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
            handler.sendEmptyMessageDelayed(SHOW_PASS, 1000L);
        }
        isChoiceQuestion = false;
    }

    /**
     * The section counts as finished when every exercise has an actual answer; an empty list also
     * counts as finished. The flag image shows level 101 when finished and 100 otherwise. Only a
     * finished section sets the result and relabels the back button.
     */
    private void updateFlagView() {
        isFinish = true;
        for (CourseAllChapterBean.DataBean.ExercisesBean e : currentExercises) {
            if (e.getActualAnswer() == null) {
                isFinish = false;
                break;
            }
        }
        if (isFinish) {
            dataBinding.flagImg.setImageLevel(101);
        } else {
            dataBinding.flagImg.setImageLevel(100);
        }
        if (isFinish) {
            resultData.putExtra("isComplete", isFinish);
            setResult(CourseLearningActivity.RETURN_CODE, resultData);
            dataBinding.back.setText(R.string.done);
        }
    }

}
