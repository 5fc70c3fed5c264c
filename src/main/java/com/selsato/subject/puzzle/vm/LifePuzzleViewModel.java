/*
 * Holds the state for the puzzle screens. Each load or submit method reads the user code from
 * shared preferences, calls one of three repositories, and posts the outcome to a MutableLiveData
 * field that the view observes through its getter. Methods that take a BaseMvvmActivity show its
 * dialog before the request and hide it in the callbacks. Failed or rejected requests mostly post
 * null, so observers still see that the request ended; the ladder and skill-test loads post
 * nothing in those cases. Two recursive helpers walk an SgfParser tree, labelling each node and
 * numbering it by stone count.
 */
package com.selsato.subject.puzzle.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.subject.DeadAliveBean;
import java.util.List;
import com.selsato.subject.ladder.m.LadderQuestionEntity;
import com.selsato.subject.ladder.m.LadderRepository;
import com.selsato.subject.puzzle.m.GpuCardPlansEntity;
import com.selsato.subject.puzzle.m.LifePuzzleRepository;
import com.selsato.subject.puzzle.m.RecommendOneEntity;
import com.selsato.subject.test.m.TestRepository;
import com.selsato.subject.test.m.TestSkillEntity;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.TaskCallback;

import java.util.HashMap;
import java.util.Map;

import go.logic.SgfParser;

public class LifePuzzleViewModel extends BaseLifeViewModel<ActivityEvent> {
    public LifePuzzleRepository lifePuzzleRepository;
    public TestRepository testRepository;
    public LadderRepository ladderRepository;

    /**
     * Read once from "USER_NAME" at construction and used only by loadGpuCardPlans; the other
     * requests read "SELSATO_NUM" at call time.
     */
    public String userName="";
    public MutableLiveData<BaseEntity> answerResult = new MutableLiveData<>();
    /**
     * Both fields carry the same kind of result; the isAlt flag of loadRecommendOne picks which
     * one a given call updates.
     */
    public final MutableLiveData<DeadAliveBean> recommendOneAlt = new MutableLiveData<>();
    public final MutableLiveData<DeadAliveBean> recommendOne = new MutableLiveData<>();
    public MutableLiveData<List<DeadAliveBean>> skillTestList = new MutableLiveData<>();
    public MutableLiveData<List<DeadAliveBean>> ladderQuestion = new MutableLiveData<>();
    public MutableLiveData feedBack =new MutableLiveData<>();
    public MutableLiveData spareLiveData=new MutableLiveData<>();
    public MutableLiveData spareLiveData2=new MutableLiveData<>();
    public final MutableLiveData<GpuCardPlansEntity> gpuCardPlans = new MutableLiveData<>();
    public LifePuzzleViewModel(@NonNull Application application) {
        super(application);
        this.lifePuzzleRepository = new LifePuzzleRepository(this);
        this.testRepository = new TestRepository(this);
        this.ladderRepository = new LadderRepository(this);

        userName = SharedPreferencesUtil.getStringSp(application, "USER_NAME", "");

    }

    /**
     * Posts to feedBack exactly once per call: the response on a success code, otherwise null. A
     * toast appears only on success.
     */
    public void submitFeedBack(int type, String title, String concat) {
        // This local shadows the userName field and holds "SELSATO_NUM", not "USER_NAME".
        String userName = SharedPreferencesUtil.getStringSp(SelsatoApplication.getContext(), "SELSATO_NUM", "");

        lifePuzzleRepository.feedBack(userName, type,title, concat, new TaskCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity result) {
                if (result!=null){
                    // A non-null response with any other code falls through and posts null, the
                    // same as a transport failure.
                    if (result.code==CorrCode.CODE_CORRECT.code){
                        ToastUtils.showShort(getApplication().getString(R.string.common_send_success));
                        feedBackLiveData(LifePuzzleViewModel.this).postValue(result);
                        return;
                    }
                }
                feedBackLiveData(LifePuzzleViewModel.this).postValue(null);
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                feedBackLiveData(LifePuzzleViewModel.this).postValue(null);
            }

        });
    }

    public static MutableLiveData feedBackLiveData(LifePuzzleViewModel viewModel) {
        return viewModel.feedBack;
    }

    public MutableLiveData getFeedBack() {
        return feedBack;
    }


    /**
     * Unlike the other loads, this shows no dialog and posts whatever response arrives, without
     * checking its code. It posts null only when the request fails. It uses the userName field
     * read in the constructor.
     */
    public void loadGpuCardPlans(String type, int convert) {
        lifePuzzleRepository.getGpuAndCardPlans(userName, type, convert, new TaskCallback<GpuCardPlansEntity>() {
            @Override
            public void onTaskLoaded(GpuCardPlansEntity result) {
                gpuCardPlansLiveData(LifePuzzleViewModel.this).postValue(result);
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                gpuCardPlansLiveData(LifePuzzleViewModel.this).postValue(null);
            }
        });

    }

    public static MutableLiveData<GpuCardPlansEntity> gpuCardPlansLiveData(LifePuzzleViewModel viewModel) {
        return viewModel.gpuCardPlans;
    }


    public MutableLiveData<GpuCardPlansEntity> getGpuCardPlans() {
        return gpuCardPlans;
    }

    /**
     * The dialog is shown before the request and hidden in both callbacks, so it never stays open
     * after a reply.
     */
    public void loadLadderQuestion(final BaseMvvmActivity activity, int ladderId) {
        activity.showDialog();
        ladderRepository.getLadderQuestion(ladderId, new TaskCallback<LadderQuestionEntity>() {
            @Override
            public void onTaskLoaded(LadderQuestionEntity result) {
                activity.hideDialog();

                if (result != null) {
                    if (result.code == CorrCode.CODE_CORRECT.code) {
                        // A null response, a non-success code or an empty list posts nothing, so
                        // observers keep the previous value and get no signal that the load ended.
                        if (!CollectionUtils.isEmpty(result.data)) {
                            ladderQuestionLiveData(LifePuzzleViewModel.this).postValue(result.data);
                        }
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                activity.hideDialog();
            }

        });
    }

    public static MutableLiveData<List<DeadAliveBean>> ladderQuestionLiveData(LifePuzzleViewModel viewModel) {
        return viewModel.ladderQuestion;
    }

    public MutableLiveData<List<DeadAliveBean>> getLadderQuestion() {
        return ladderQuestion;
    }

    public MutableLiveData<DeadAliveBean> getRecommendOne() {
        return recommendOne;
    }

    /**
     * The same request serves two targets. isAlt chooses recommendOneAlt or recommendOne for the
     * result, for a null on a bad code, and for a null on failure.
     */
    public void loadRecommendOne(final BaseMvvmActivity activity, int type, final boolean isAlt) {
        activity.showDialog();
        String userName = SharedPreferencesUtil.getStringSp(SelsatoApplication.getContext(), "SELSATO_NUM", "");
        lifePuzzleRepository.getRecommendOne(userName, type, new TaskCallback<RecommendOneEntity>() {
            @Override
            public void onTaskLoaded(RecommendOneEntity result) {
                activity.hideDialog();
                if (result != null) {
                    if (result.code == CorrCode.CODE_CORRECT.code) {
                        if (isAlt){
                            recommendOneAltLiveData(LifePuzzleViewModel.this).postValue(result.data);
                        }else {
                            recommendOneLiveData(LifePuzzleViewModel.this).postValue(result.data);
                        }
                        return;
                    }
                }
                // Reached when the response is null or its code is not CODE_CORRECT.
                if (isAlt){
                    recommendOneAltLiveData(LifePuzzleViewModel.this).postValue(null);
                }else {
                    recommendOneLiveData(LifePuzzleViewModel.this).postValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                activity.hideDialog();

                if (isAlt){
                    recommendOneAltLiveData(LifePuzzleViewModel.this).postValue(null);
                }else {
                    recommendOneLiveData(LifePuzzleViewModel.this).postValue(null);
                }
                // Failure also shows the error text from the data source. A bad code from a
                // successful call does not.
                ToastUtils.showShort(msg);
            }

        });
    }

    public static MutableLiveData<DeadAliveBean> recommendOneLiveData(LifePuzzleViewModel viewModel) {
        return viewModel.recommendOne;
    }

    public static MutableLiveData<DeadAliveBean> recommendOneAltLiveData(LifePuzzleViewModel viewModel) {
        return viewModel.recommendOneAlt;
    }

    public MutableLiveData<DeadAliveBean> getRecommendOneAlt() {
        return recommendOneAlt;
    }

    /**
     * Requests with a fixed 0 as the second argument. Like loadLadderQuestion, it posts only a
     * non-empty list, and it toasts the message on failure.
     */
    public void loadSkillTestList(final BaseMvvmActivity activity, String skillExerciseLevel) {
        activity.showDialog();
        String userName = SharedPreferencesUtil.getStringSp(SelsatoApplication.getContext(), "SELSATO_NUM", "");
        testRepository.getSkillTestList(userName, 0, skillExerciseLevel, new TaskCallback<TestSkillEntity>() {
            @Override
            public void onTaskLoaded(TestSkillEntity result) {
                activity.hideDialog();
                if (result != null) {
                    if (result.code == CorrCode.CODE_CORRECT.code) {
                        if (!CollectionUtils.isEmpty(result.data)) {
                            skillTestLiveData(LifePuzzleViewModel.this).postValue(result.data);
                        }
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                activity.hideDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    public static MutableLiveData<List<DeadAliveBean>> skillTestLiveData(LifePuzzleViewModel viewModel) {
        return viewModel.skillTestList;
    }

    public MutableLiveData<List<DeadAliveBean>> getSkillTestList() {
        return skillTestList;
    }

    public static MutableLiveData<BaseEntity> answerLiveData(LifePuzzleViewModel viewModel) {
        return viewModel.answerResult;
    }

    public MutableLiveData<BaseEntity> getAnswerResult() {
        return answerResult;
    }

    /**
     * When hideDialog is true, the call neither shows the dialog nor posts to answerResult, so the
     * submission runs without a visible result. deadAliveBean must be non-null, because its fields
     * are read before the switch.
     */
    public void submitExerciseAnswer(final BaseMvvmActivity activity, boolean hideDialog, DeadAliveBean deadAliveBean, int type, String userAnswer, boolean correct, long useTime, String levelName, int ladderId) {

        if (!hideDialog) {
            activity.showDialog();
        }
        // Every submission carries these six keys, and the switch adds fields specific to the
        // type. For example, type 4 adds only ladderId, while type 1 adds the level name and the
        // bean's skillId.
        Map<String, Object> map = new HashMap<>();
        map.put("user_code", SharedPreferencesUtil.getStringSp(SelsatoApplication.getContext(), "SELSATO_NUM", ""));
        map.put("exerciseId", deadAliveBean.exerciseId);
        map.put("type", type);
        map.put("userAnswer", userAnswer);
        map.put("correct", correct);
        map.put("answerDuration", useTime);
        // Types not listed here, such as 2, are sent with only the common keys.
        switch (type) {
            case 0:
                map.put("exerciseNo", deadAliveBean.exerciseNo);
                break;
            case 1:
                map.put("exerciseLevelName", levelName);
                map.put("skillId", deadAliveBean.skillId);
                break;
            case 4:
                map.put("ladderId", ladderId);
                break;
            case 1000:
                // this type is not submitted
                if (!hideDialog) {
                    // This matches the check at the top, so the dialog is hidden only if this call
                    // showed it.
                    activity.hideDialog();
                }
                return;
        }

        lifePuzzleRepository.submitAnswer(map, new TaskCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity result) {
                // hideDialog() on the activity is still called below whatever the flag says, so a
                // dialog shown elsewhere is closed as well.
                if (!hideDialog) {
                    answerLiveData(LifePuzzleViewModel.this).postValue(result);
                }
                activity.hideDialog();
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                if (!hideDialog) {
                    answerLiveData(LifePuzzleViewModel.this).postValue(null);
                }
                activity.hideDialog();
                ToastUtils.showShort(msg);
            }

        });
    }


    /**
     * 为每一个变化添加类型标记
     */
    public int assignTypeLabel(SgfParser.TreeNode node) {
        // Works in post-order: each child is labelled first, and this node starts from the largest
        // child result. "T" counts as 2 and "V" as 1. The node's label follows the final value: 0
        // gives "F", 1 gives "V" and 2 gives "T". A leaf with no such comments therefore gets "F"
        // and returns 0.
        int result = 0;
        for (SgfParser.TreeNode child : node.getChildren()) {
            // Children are visited before this node's stones, so a leaf's label is settled before
            // any of its parents.
            result = Math.max(assignTypeLabel(child), result);
        }
        for (SgfParser.Stone2 s : node.getStones()) {
            if (null != s.getComment()) {
                String comment = s.getComment();
                // A nine-character comment starting with "EL" is replaced by the result of
                // SgfParser.coordToIndex on its fourth and fifth characters, lowercased, with
                // board size 19. The local comment still holds the old text, so the checks below
                // test the original string.
                if (comment.length() > 1 && comment.startsWith("EL")) {
                    if (comment.length() == 9) {
                        s.setComment(Integer.toString(SgfParser.coordToIndex(comment.substring(3, 5).toLowerCase(), 19)));
                    }
                }
                // Plain assignment, not max, so a stone comment here replaces the children's
                // value. If a "V" stone follows a "T" stone, or a child returned 2, the result
                // drops to 1, and the last matching stone wins.
                if (comment.length() == 1 && "T".equals(comment)) {
                    result = 2;
                }
                if (comment.length() == 1 && "V".equals(comment)) {
                    result = 1;
                }
            }
        }

        if (0 == result) {
            node.setLabel("F");
        }
        if (1 == result) {
            node.setLabel("V");
        }
        if (2 == result) {
            node.setLabel("T");
        }

        return result;
    }

    /**
     * 累计每个节点的序列号
     */
    public int accumulateCount(SgfParser.TreeNode node) {
        // Sets each node's index to the largest child total plus its own stone count, which is the
        // stone count along the longest path down. For example, a node with 2 stones and children
        // returning 3 and 5 gets 7. A leaf with one stone gets 1.
        int result = 0;

        for (SgfParser.TreeNode child : node.getChildren()) {
            result = Math.max(accumulateCount(child), result);
        }

        result += node.getStones().size();
        node.setIndex(result);

        return result;
    }
}
