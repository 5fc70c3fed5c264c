/*
 * Edits the details of a game record that arrives as a serialized entity under the extra
 * "KIFU_SAVE_INFO". The edited details are name, players, levels, date, board size, rule, handicap
 * and komi, result, and the side to play. On confirm it returns a new entity with result code
 * 2021. initViewData loads the size and rule lists from RuleRepository, restores the saved codes,
 * builds the result and handicap/komi pickers, and fills the text fields. The choices cascade:
 * rules are read for the size at mRoadPosition, handicap/komi lists depend on both positions, and
 * the third result level depends on mRulePosition. Picker choices live in index fields and in
 * mKifuSaveEntity, which is changed in place and copied out on confirm.
 */
package com.selsato.group_home.kifu_record.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.entity.SizeListBean;
import com.selsato.group_home.kifu_record.vm.KifuRecordViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.databinding.ActivityKifuInfoEditBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.DialogUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.TimePickerUtil;

import com.selsato.mobile.utils.LogUtil;

import app.rules.GameOptions;
import app.rules.RuleRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pickerview.AddressPickerView;
import pickerview.TimePicker;

/**
 * 棋谱详情
 */
public class KifuInfoActivity extends BaseMvvmActivity<ActivityKifuInfoEditBinding, KifuRecordViewModel>
        implements View.OnClickListener {
    /**
     * Two-column handicap/komi picker; initQFPicker rebuilds it each time the size or rule
     * changes, and it stays null until both lists load.
     */
    private AddressPickerView checkQFPickerView;
    /**
     * Three-level result picker; initResultPicker rebuilds it, and it stays null when any result
     * level is empty.
     */
    private AddressPickerView checkResultPickerView;
    private TimePicker checkTimePickerView;
    private AlertDialogUtil alertDialogUtil;
    private DialogUtil dialogUtil;
    private MapUtil mapUtil;
    private TimePickerUtil timePickerUtil;
    /**
     * Indices into resultOne, resultTwo and resultThree; getResultOptions restores them from the
     * saved result, and a rule change resets them to 0.
     */
    private int mResultOptions1, mResultOptions2, mResultOptions3;//棋局结果下标
    /**
     * Current handicap index into handicapKeyBeanList, and komi index into
     * komiKeyBeanList.get(qfo1); used as the picker's starting selection.
     */
    private int qfo1, qfo2;
    /**
     * Parallel to roadBeanList: entry i names roadBeanList.get(i).
     */
    private String[] roadList;//路数列表
    /**
     * Codes and display names copied into the returned entity on confirm.
     */
    private String mRoad, mRule;
    private String mRoadStr, mRuleStr;
    /**
     * Index into roadBeanList and roadList; stays 0 unless a saved code matches or the user picks
     * another size.
     */
    private int mRoadPosition;
    private int mRulePosition;
    private List<SizeListBean> roadBeanList;
    private List<RuleListBean> ruleBeanList;
    /**
     * Parallel to ruleBeanList, indexed by mRulePosition.
     */
    private String[] ruleList;//规则列表
    /**
     * First result level, then second-level lists per first-level index, then third-level lists
     * per first and second index.
     */
    private List<String> resultOne;
    private List<List<String>> resultTwo;
    private List<List<List<String>>> resultThree;

    /**
     * Aligned with komiKeyBeanList: the komi list at index i belongs to the handicap at index i.
     */
    private List<HandiListBean> handicapKeyBeanList;
    private List<List<KomiListBean>> komiKeyBeanList;
    /**
     * Pending handicap/komi indices from the last picker confirm; the dismiss listener copies them
     * into qfo1/qfo2.
     */
    private int qifen1 = 0;
    private int qifen2 = 0;
    /**
     * Pending handicap/komi values held in the picker; they reach mKifuSaveEntity only when the
     * picker is dismissed.
     */
    private String komiCode = "7.5"; //贴目code
    private String komiStr = "黑贴3又3/4子"; //贴目Str
    private String handicapCode = "0";//让子code
    private String handicapStr = "分先";//让子Str

    /**
     * Entity received from the Intent; it is updated in place as the user changes the side, size,
     * rule and handicap/komi.
     */
    private KifuSaveEntity mKifuSaveEntity;

    @Override
    public int getContentView() {
        return R.layout.activity_kifu_info_edit;
    }

    @Override
    public void initViewData() {
        // The title comes from a resource id, and a second resource replaces it below when
        // supportJapanRule is false.
        setTitle(getString(2131756165));
        dataBinding.btnConfirm.setOnClickListener(this);
        dataBinding.ruleText.setOnClickListener(this);
        dataBinding.qifenText.setOnClickListener(this);
        dataBinding.kifuDate.setOnClickListener(this);

        dataBinding.matchResult.setOnClickListener(this);
        dataBinding.toBlack.setOnClickListener(this);
        dataBinding.toWhite.setOnClickListener(this);

        // Today's date is the default; setRecordInfo replaces it when the entity carries a date.
        dataBinding.kifuDate.setText(DateFormatUtil.getNowDay("yyyy-MM-dd"));
        dialogUtil = new DialogUtil();
        alertDialogUtil = new AlertDialogUtil(this);
        mapUtil = new MapUtil();
        // The picker theme follows the theme colour stored in shared preferences.
        timePickerUtil = new TimePickerUtil(this, "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this)));
        // The first two result levels are fixed here; the third is loaded per rule by
        // getResultThreeListData.
        resultOne = GameOptions.getInstance().getResults();
        resultTwo = GameOptions.getInstance().getMoveNumberGroups();

        //初始化路
        initRoadData();
        // initRoadData must run first: it fills roadBeanList and leaves mRoadPosition at 0, so the
        // rules loaded here belong to the first size.
        initRuleData();
        initTimePicker();
        // The lines below dereference this entity directly, so the caller must supply the extra.
        mKifuSaveEntity = (KifuSaveEntity) getIntent().getSerializableExtra("KIFU_SAVE_INFO");
        LogUtil.log("ssdfsdfd", "enter: 2 \n" + mKifuSaveEntity.toString());
        if (!mKifuSaveEntity.supportJapanRule) {
            setTitle(getString(2131756776));
        }

        // Showing the side selector also relabels the title field; "B" selects black and any other
        // value selects white.
        if (mKifuSaveEntity != null && mKifuSaveEntity.isShowToPlayer) {
            dataBinding.tvKifuTitle.setText("盘面名称");
            dataBinding.toPlayer.setVisibility(View.VISIBLE);
            if ("B".equals(mKifuSaveEntity.pl)) {
                dataBinding.toBlack.setSelected(true);
                dataBinding.toWhite.setSelected(false);
            } else {
                dataBinding.toBlack.setSelected(false);
                dataBinding.toWhite.setSelected(true);
            }
        }
        // Order matters: the records set mRoadPosition and mRulePosition before the third result
        // level and the handicap/komi lists read them. getResultRecord needs mRule, and
        // initResultPicker runs after it so the restored indices become the initial selection.
        getRoadRecord();
        getRuleRecord();
        getResultThreeListData();
        initQFPicker();
        getResultRecord();
        setRecordInfo();
        initResultPicker();
        // The size can change only when roadIsChang is set; otherwise its label is dimmed to 0.3
        // alpha and is not clickable.
        if (mKifuSaveEntity.roadIsChang) {
            dataBinding.roadText.setOnClickListener(this);
        }
        dataBinding.roadText.setAlpha(mKifuSaveEntity.roadIsChang ? 1f : 0.3f);
        dataBinding.roadText.setClickable(mKifuSaveEntity.roadIsChang);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id, and each picker or list opens from its own label.
        switch (v.getId()) {
            case R.id.to_black:
                dataBinding.toBlack.setSelected(true);
                dataBinding.toWhite.setSelected(false);
                // The chosen side is stored on the entity and copied out on confirm.
                mKifuSaveEntity.pl = "B";
                break;
            case R.id.to_white_2:
                dataBinding.toBlack.setSelected(false);
                dataBinding.toWhite.setSelected(true);
                mKifuSaveEntity.pl = "w";
                break;
            // Builds a fresh entity rather than returning the received one. Empty name fields fall
            // back to resource strings, and empty levels become "". Handicap and komi come from
            // mKifuSaveEntity, which the handicap/komi picker's dismiss listener keeps current.
            case R.id.btn_confirm:
                Intent intent = new Intent();
                KifuSaveEntity saveEntity = new KifuSaveEntity();
                String kifuName = dataBinding.kifuName.getText().toString();
                String blackPlayer = dataBinding.BPlayerName.getText().toString();
                String whitePlayer = dataBinding.WPlayerName.getText().toString();
                String blackLevel = dataBinding.blackLevel.getText().toString();
                String whiteLevel = dataBinding.whiteLevel.getText().toString();
                saveEntity.name = TextUtils.isEmpty(kifuName) ? getString(2131756228) : kifuName;
                saveEntity.b_name = TextUtils.isEmpty(blackPlayer) ? getString(2131756477) : blackPlayer;
                saveEntity.w_name = TextUtils.isEmpty(whitePlayer) ? getString(2131756478) : whitePlayer;
                saveEntity.b_level = TextUtils.isEmpty(blackLevel) ? "" : blackLevel;
                saveEntity.w_level = TextUtils.isEmpty(whiteLevel) ? "" : whiteLevel;
                String matchResult = dataBinding.matchResult.getText().toString();
                // Turns the displayed result text into its stored symbol form; getResultRecord
                // does the reverse when the screen opens.
                matchResult = mapUtil.getSymbol(matchResult);
                saveEntity.result = matchResult;
                String kifuDate = dataBinding.kifuDate.getText().toString();
                saveEntity.date = kifuDate;
                if (!ObjectUtils.isEmpty(mKifuSaveEntity)) {
                    saveEntity.komi = mKifuSaveEntity.komi;
                    saveEntity.handicap = mKifuSaveEntity.handicap;
                    saveEntity.handicapStr = mKifuSaveEntity.handicapStr;
                }
                saveEntity.kifu_id = mKifuSaveEntity.kifu_id;
                saveEntity.road = mRoad;
                saveEntity.rule = mRule;
                saveEntity.roadStr = mRoadStr;
                saveEntity.ruleStr = mRuleStr;
                saveEntity.pl = mKifuSaveEntity.pl;
                saveEntity.letSituation = mKifuSaveEntity.letSituation;
                saveEntity.situation = mKifuSaveEntity.situation;
                saveEntity.roadIsChang = mKifuSaveEntity.roadIsChang;
                LogUtil.log("ssdfsdfd", "exit: 3 \n" + saveEntity.toString());
                intent.putExtra("KIFU_SAVE_INFO", saveEntity);
                // The entity goes back under the same key it arrived with.
                setResult(2021, intent);
                finish();
                break;
            case R.id.kifu_date:
                // The date label changes only when the picker is dismissed after a confirm; see
                // initTimePicker.
                if (checkTimePickerView != null) checkTimePickerView.show(dataBinding.kifuDate);
                break;
            case R.id.road_text:
                // The listener is replaced on each open, so only the latest list's handler runs.
                dialogUtil.showLists(this, roadList);
                dialogUtil.setOnItemClickListener(position -> {
                    // The size changes without asking when the same size is picked, when there is
                    // no entity, when the entity has neither situation nor letSituation, or when
                    // autoSituation is set. Any other case asks first and clears situation on
                    // confirm.
                    if (mRoadPosition == position || ObjectUtils.isEmpty(mKifuSaveEntity) ||
                            (StringUtils.isEmpty(mKifuSaveEntity.situation) && StringUtils.isEmpty(mKifuSaveEntity.letSituation))
                            || !StringUtils.isEmpty(mKifuSaveEntity.autoSituation)) {
                        mRoadPosition = position;
                        // A position past the end falls back to the first size.
                        if (mRoadPosition > roadList.length - 1) {
                            mRoadPosition = 0;
                        }
                        dataBinding.roadText.setText(roadList[mRoadPosition]);
                        mRoad = roadBeanList.get(mRoadPosition).code;
                        mRoadStr = roadBeanList.get(mRoadPosition).name;
                        // Handicap and komi reset to the first entries of lists loaded for the
                        // previous size. initQFPicker then reloads the lists for the new size and
                        // matches the entity's handicapStr and komi against them.
                        if (!ObjectUtils.isEmpty(mKifuSaveEntity) && !CollectionUtils.isEmpty(handicapKeyBeanList) && !CollectionUtils.isEmpty(komiKeyBeanList)) {
                            //改变路数 重置贴目让子
                            mKifuSaveEntity.komi = komiKeyBeanList.get(0).get(0).code;
                            mKifuSaveEntity.handicap = handicapKeyBeanList.get(0).code;
                            mKifuSaveEntity.handicapStr = handicapKeyBeanList.get(0).name;
                            qfo1 = 0;
                            qfo2 = 0;
                        }
                        initQFPicker();
                    } else {
                        // Runs only after the user confirms the dialog. Dropping situation here
                        // discards the stored position for the old board size.
                        alertDialogUtil.setOnConfirmClickListener(() -> {
                            mRoadPosition = position;
                            if (mRoadPosition > roadList.length - 1) {
                                mRoadPosition = 0;
                            }
                            dataBinding.roadText.setText(roadList[mRoadPosition]);
                            mRoad = roadBeanList.get(mRoadPosition).code;
                            mRoadStr = roadBeanList.get(mRoadPosition).name;
                            mKifuSaveEntity.situation = null;
                            if (!CollectionUtils.isEmpty(handicapKeyBeanList) && !CollectionUtils.isEmpty(komiKeyBeanList)) {
                                //改变路数 重置贴目让子
                                mKifuSaveEntity.komi = komiKeyBeanList.get(0).get(0).code;
                                mKifuSaveEntity.handicap = handicapKeyBeanList.get(0).code;
                                mKifuSaveEntity.handicapStr = handicapKeyBeanList.get(0).name;
                                qfo1 = 0;
                                qfo2 = 0;
                            }
                            initQFPicker();
                            dataBinding.qifenText.setText(getShowStrHandicap(mKifuSaveEntity.handicapStr, komiStr));
                        });
                        // The confirm listener is registered before the dialog is shown, so it is
                        // in place when the button is pressed.
                        alertDialogUtil.showDialogTwoButton("棋谱将丢失，确定修改棋盘大小？", getString(2131755364), getString(2131756162));
                    }
                });
                break;
            case R.id.rule_text:
                dialogUtil.showLists(this, ruleList);
                dialogUtil.setOnItemClickListener(position -> {
                    // With supportJapanRule false, index 1 is refused with a toast and nothing
                    // else changes.
                    if (position == 1 && !mKifuSaveEntity.supportJapanRule) {
                        ToastUtils.showLong("暂时不支持日本规则");
                        return;
                    }
                    mRulePosition = position;
                    if (mRulePosition > ruleList.length - 1) {
                        mRulePosition = 0;
                    }
                    // The third result level depends on mRulePosition, so it is reloaded. The
                    // indices reset to 0 and the result text is cleared so a result built under
                    // the old rule is not kept.
                    getResultThreeListData();
                    mResultOptions1 = 0;
                    mResultOptions2 = 0;
                    mResultOptions3 = 0;
                    initResultPicker();
                    dataBinding.matchResult.setText("");
                    dataBinding.ruleText.setText(ruleList[mRulePosition]);
                    mRule = ruleBeanList.get(mRulePosition).code;
                    mRuleStr = ruleBeanList.get(mRulePosition).name;
                    // qfo1/qfo2 start at 0. initQFPicker reloads the lists for the new rule and
                    // may move them to the entry that matches the entity's current handicapStr and
                    // komi. The entity then takes the entry at those indices.
                    if (mKifuSaveEntity != null && !CollectionUtils.isEmpty(handicapKeyBeanList) && !CollectionUtils.isEmpty(komiKeyBeanList)) {
                        //改变规则 重置贴目让子
                        if ("button".equals(mRule)) {
                            qfo1 = 0;
                            qfo2 = 0;
                        }
                        qfo1 = 0;
                        qfo2 = 0;
                        initQFPicker();
                        mKifuSaveEntity.komi = komiKeyBeanList.get(qfo1).get(qfo2).code;
                        mKifuSaveEntity.handicap = handicapKeyBeanList.get(qfo1).code;
                        mKifuSaveEntity.handicapStr = handicapKeyBeanList.get(qfo1).name;
                    }
                });
                break;
            case R.id.qifen_text:
                // The picker is null when the handicap or komi lists were empty, and then the tap
                // does nothing.
                if (checkQFPickerView != null) checkQFPickerView.show(dataBinding.qifenText);
                break;
            case R.id.matchResult:
                // The picker is null when any result level was empty, and then the tap does
                // nothing.
                if (checkResultPickerView != null) checkResultPickerView.show(dataBinding.matchResult);
                break;

        }
    }

    /**
     * 路
     */
    private void initRoadData() {
        // The first size is the default code, name and label until getRoadRecord finds a saved
        // code.
        roadBeanList = RuleRepository.getInstance().getSizeList();
        List<String> roadName = new ArrayList<>();
        for (int i = 0; i < roadBeanList.size(); i++) {
            roadName.add(roadBeanList.get(i).name);
        }
        mRoad = roadBeanList.get(0).code;
        mRoadStr = roadBeanList.get(0).name;
        roadList = roadName.toArray(new String[0]);
        try {
            dataBinding.roadText.setText(roadList[0]);
        } catch (Throwable e) {
            dataBinding.roadText.setText("");
        }
    }

    /**
     * 规则
     */
    private void initRuleData() {
        // With no sizes the rule list is never loaded, and initQFPicker later returns early on the
        // null list.
        if (CollectionUtils.isEmpty(roadBeanList)) return;
        // Rules are loaded for the size at mRoadPosition, which is 0 when initViewData calls this.
        ruleBeanList = RuleRepository.getInstance().getRuleList(roadBeanList.get(mRoadPosition).code);
        List<String> ruleName = new ArrayList<>();
        for (int i = 0; i < ruleBeanList.size(); i++) {
            ruleName.add(ruleBeanList.get(i).name);
        }
        mRule = ruleBeanList.get(0).code;
        mRuleStr = ruleBeanList.get(0).name;
        ruleList = ruleName.toArray(new String[0]);
        try {
            dataBinding.ruleText.setText(ruleList[0]);
        } catch (Throwable e) {
            dataBinding.ruleText.setText("");
        }
    }


    /**
     * 获取路配置
     */
    private void getRoadRecord() {
        // The saved code is kept even when no size matches it. In that case the label, name and
        // mRoadPosition keep the first size's values while mRoad holds the saved code.
        if (ObjectUtils.isEmpty(mKifuSaveEntity) || StringUtils.isEmpty(mKifuSaveEntity.road)) return;
        mRoad = mKifuSaveEntity.road;
        if (CollectionUtils.isEmpty(roadBeanList)) return;
        for (int i = 0; i < roadBeanList.size(); i++) {
            if (mRoad.equals(roadBeanList.get(i).code)) {
                mRoadStr = roadBeanList.get(i).name;
                dataBinding.roadText.setText(roadBeanList.get(i).name);
                mRoadPosition = i;
                break;
            }
        }
    }

    /**
     * 获取规则配置
     */
    private void getRuleRecord() {
        // Same matching as getRoadRecord: an unmatched saved rule code is kept in mRule while
        // mRulePosition stays 0.
        if (ObjectUtils.isEmpty(mKifuSaveEntity) || StringUtils.isEmpty(mKifuSaveEntity.rule)) return;
        mRule = mKifuSaveEntity.rule;
        if (CollectionUtils.isEmpty(ruleBeanList)) return;
        for (int i = 0; i < ruleBeanList.size(); i++) {
            if (mRule.equals(ruleBeanList.get(i).code)) {
                mRuleStr = ruleBeanList.get(i).name;
                dataBinding.ruleText.setText(ruleBeanList.get(i).name);
                mRulePosition = i;
                break;
            }
        }
    }

    /**
     * 初始化棋局结果第三级选择列表
     */
    private void getResultThreeListData() {
        // The flag is false only for the rule at position 1.
        resultThree = GameOptions.getInstance().getHandicapOptions(mRulePosition != 1);
    }

    /**
     * 获取棋局结果
     */
    private void setMatchResult(int option1, int option2, int option3) {
        // Appends one text per level and stops at the first index that is out of range or at a
        // level that is empty. For example, a valid option1 with option2 past its list yields only
        // the first-level text. Any exception clears the field.
        StringBuilder tx = new StringBuilder();
        try {
            //选项1
            if (option1 < resultOne.size()) {
                tx.append(resultOne.get(option1));
                //选项2
                List<String> options2Items = resultTwo.get(option1);
                if (!CollectionUtils.isEmpty(options2Items)) {
                    if (option2 < options2Items.size()) {
                        tx.append(options2Items.get(option2));
                        //选项3
                        if (option1 < resultThree.size()) {
                            List<List<String>> options3Items = resultThree.get(option1);
                            if (!CollectionUtils.isEmpty(options3Items)) {
                                if (option2 < options3Items.size()) {
                                    List<String> options3Items_ = options3Items.get(option2);
                                    if (!CollectionUtils.isEmpty(options3Items_)) {
                                        if (option3 < options3Items_.size()) {
                                            tx.append(options3Items_.get(option3));
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
            dataBinding.matchResult.setText(tx.toString());
        } catch (Throwable e) {
            dataBinding.matchResult.setText("");
        }
    }

    /**
     * 获取最新的比赛结果
     */
    private void getResultRecord() {
        // The stored symbol is converted to display text using the current rule; an empty
        // conversion leaves the result field unchanged.
        if (ObjectUtils.isEmpty(mKifuSaveEntity) || StringUtils.isEmpty(mKifuSaveEntity.result)) return;
        String result = mapUtil.getGamesResultSymbol(mKifuSaveEntity.result, mRule);
        if (StringUtils.isEmpty(result)) return;
        dataBinding.matchResult.setText(result);
        getResultOptions(result);
    }

    /**
     * 拆分最新的比赛结果 得出 1级 2级 3级下标
     */
    private void getResultOptions(String result) {
        // First tries the whole string against the first level. A match at a non-zero index ends
        // the search, while a match at index 0, or no match, goes on to split the string at its
        // first digit.
        if (StringUtils.isEmpty(result) || CollectionUtils.isEmpty(resultOne)) return;
        for (int i = 0; i < resultOne.size(); i++) {
            if (result.equals(resultOne.get(i))) {
                mResultOptions1 = i;
                break;
            } else if (i == resultOne.size() - 1) mResultOptions1 = 0;
        }
        if (mResultOptions1 != 0) return;
        // The text before the first digit picks the first level. From the digit on, text up to the
        // first 又, or else the first 子, or else (when 目 is present) the first "." or else 目, is
        // the second level, and the rest is the third. For example, with X in resultOne, "X3又1/2子"
        // gives X, "3" and "又1/2子".
        Pattern p = Pattern.compile("[0-9]");  //匹配数字
        Matcher m = p.matcher(result);
        if (!m.find()) return;
        String resultOneStr = result.substring(0, m.start());
        String resultTowStr = "";
        for (int i = 0; i < resultOne.size(); i++) {
            if (resultOneStr.equals(resultOne.get(i))) {
                mResultOptions1 = i;
                String resultHeadStr = result.substring(m.start());
                int start = 0;
                if (resultHeadStr.contains("又")) {
                    start = resultHeadStr.indexOf("又");
                    resultTowStr = resultHeadStr.substring(0, start);
                } else if (resultHeadStr.contains("子")) {
                    start = resultHeadStr.indexOf("子");
                    resultTowStr = resultHeadStr.substring(0, start);
                } else if (resultHeadStr.contains("目")) {
                    if (resultHeadStr.contains(".")) {
                        start = resultHeadStr.indexOf(".");
                        resultTowStr = resultHeadStr.substring(0, start);
                    } else {
                        start = resultHeadStr.indexOf("目");
                        resultTowStr = resultHeadStr.substring(0, start);
                    }
                }
                // A missing second-level list ends parsing with mResultOptions2 and
                // mResultOptions3 unchanged.
                if (CollectionUtils.isEmpty(resultTwo) || CollectionUtils.isEmpty(resultTwo.get(i)))
                    break;
                for (int j = 0; j < resultTwo.get(i).size(); j++) {
                    if (resultTowStr.equals(resultTwo.get(i).get(j))) {
                        mResultOptions2 = j;
                        String resultEndStr = resultHeadStr.substring(start);
                        if (CollectionUtils.isEmpty(resultThree) || CollectionUtils.isEmpty(resultThree.get(i)) ||
                                CollectionUtils.isEmpty(resultThree.get(i).get(j)))
                            break;
                        // An unmatched third-level text leaves mResultOptions3 as it was.
                        for (int k = 0; k < resultThree.get(i).get(j).size(); k++) {
                            if (resultEndStr.equals(resultThree.get(i).get(j).get(k))) {
                                mResultOptions3 = k;
                                break;
                            }
                        }
                        break;
                    } else if (j == resultTwo.get(i).size() - 1) mResultOptions2 = 0;
                }
                break;
            } else if (i == resultOne.size() - 1) mResultOptions1 = 0;
        }
    }

    /**
     * 初始化日期选择器
     */
    @SuppressLint("SetTextI18n")
    private void initTimePicker() {
        // A one-element array lets the lambda store the last confirmed date. The callback below
        // shows it once a date has been confirmed.
        String[] time = new String[1];
        // Dates can range from ten years before to ten years after today, and the picker opens on
        // today.
        Calendar startDate = DateFormatUtil.getNextYearNowDay(-10);
        Calendar endDate = DateFormatUtil.getNextYearNowDay(10);
        checkTimePickerView = timePickerUtil.initTimePicker(getString(2131756474), startDate, endDate);
        checkTimePickerView.setDate(Calendar.getInstance());
        timePickerUtil.setOnConfirmClickListener(date -> time[0] = DateFormatUtil.getFormat(date, "yyyy-MM-dd"));
        checkTimePickerView.setOnDismissListener(o -> {
            if (time[0] != null) dataBinding.kifuDate.setText(time[0]);
        });
    }

    /**
     * 初始化对局结果选择器
     */
    @SuppressLint("SetTextI18n")
    private void initResultPicker() {
        // All three levels are needed. Otherwise the previous picker, or null on the first call,
        // stays in place.
        if (CollectionUtils.isEmpty(resultOne) ||
                CollectionUtils.isEmpty(resultTwo) ||
                CollectionUtils.isEmpty(resultThree))
            return;
        checkResultPickerView = timePickerUtil.initResultPicker(resultOne, resultTwo, resultThree);
        // Indices restored or kept from an earlier rule may not fit the new lists; an out-of-range
        // selection falls back to 0, 0, 0.
        try {
            checkResultPickerView.setSelectOptions(mResultOptions1, mResultOptions2, mResultOptions3);
        } catch (IndexOutOfBoundsException e) {
            mResultOptions1 = 0;
            mResultOptions2 = 0;
            mResultOptions3 = 0;
            checkResultPickerView.setSelectOptions(mResultOptions1, mResultOptions2, mResultOptions3);
        }
        // A confirmed pick is stored and shown; closing the picker without one leaves the result as it was.
        timePickerUtil.setOnConfirmClickListenerForResult((option1, option2, option3) -> {
            mResultOptions1 = option1;
            mResultOptions2 = option2;
            mResultOptions3 = option3;
            setMatchResult(mResultOptions1, mResultOptions2, mResultOptions3);
        });
    }

    @SuppressLint("SetTextI18n")
    private void initQFPicker() {
        // The positions index these lists, so both must be loaded.
        if (CollectionUtils.isEmpty(roadBeanList) || CollectionUtils.isEmpty(ruleBeanList)) return;
        //让子
        List<String> nameVList = RuleRepository.getInstance().getHandicapNames(roadBeanList.get(mRoadPosition).code, ruleBeanList.get(mRulePosition).code);
        //贴目
        List<List<String>> tmVList = RuleRepository.getInstance().getKomiNames(roadBeanList.get(mRoadPosition).code, ruleBeanList.get(mRulePosition).code);
        //让子
        handicapKeyBeanList = RuleRepository.getInstance().getHandicapList(roadBeanList.get(mRoadPosition).code, ruleBeanList.get(mRulePosition).code);
        //贴目
        komiKeyBeanList = RuleRepository.getInstance().getKomiLists(roadBeanList.get(mRoadPosition).code, ruleBeanList.get(mRulePosition).code);
        // If any handicap or komi list is empty, the method returns and the previous picker and
        // label stay as they were.
        if (CollectionUtils.isEmpty(nameVList) || CollectionUtils.isEmpty(tmVList) || CollectionUtils.isEmpty(handicapKeyBeanList)
                || CollectionUtils.isEmpty(komiKeyBeanList)) return;

        // Handicap is matched by name, not code, and komi by code within that handicap's komi
        // list. With no match, qfo1/qfo2 keep their values.
        if (!StringUtils.isEmpty(mKifuSaveEntity.handicap) && !StringUtils.isEmpty(mKifuSaveEntity.komi)
                && !StringUtils.isEmpty(mKifuSaveEntity.handicapStr) && !CollectionUtils.isEmpty(handicapKeyBeanList)
                && !CollectionUtils.isEmpty(komiKeyBeanList)) {
            for (int i = 0; i < handicapKeyBeanList.size(); i++) {
                if (mKifuSaveEntity.handicapStr.equals(handicapKeyBeanList.get(i).name)) {
                    qfo1 = i;
                    for (int k = 0; k < komiKeyBeanList.get(i).size(); k++) {
                        if (mKifuSaveEntity.komi.equals(komiKeyBeanList.get(i).get(k).code)) {
                            qfo2 = k;
                            break;
                        }
                    }
                    break;
                }
            }
        }

        // The picker opens on qfo1/qfo2, and the pending values below start from the same entry.
        checkQFPickerView = timePickerUtil.initRulePicker(nameVList, tmVList);
        checkQFPickerView.setSelectOptions(qfo1, qfo2);
        // If the indices do not fit the new lists, the pending values keep their previous
        // contents.
        try {
            komiCode = komiKeyBeanList.get(qfo1).get(qfo2).code;
            komiStr = komiKeyBeanList.get(qfo1).get(qfo2).name;
            handicapCode = handicapKeyBeanList.get(qfo1).code;
            handicapStr = handicapKeyBeanList.get(qfo1).name;
            qifen1 = qfo1;
            qifen2 = qfo2;
        } catch (Throwable ignored) {
        }
        dataBinding.qifenText.setText(getShowStrHandicap(handicapStr, komiStr));
        // Dismissal commits the pending values to the entity and to qfo1/qfo2, whether or not the
        // user confirmed. Without a confirm they still equal the values set when the picker was
        // built. Nothing is committed when the entity has no handicap code.
        checkQFPickerView.setOnDismissListener(o -> {
            if (ObjectUtils.isEmpty(mKifuSaveEntity) || StringUtils.isEmpty(mKifuSaveEntity.handicap)) return;
            dataBinding.qifenText.setText(getShowStrHandicap(handicapStr, komiStr));
            mKifuSaveEntity.komi = komiCode;
            mKifuSaveEntity.handicap = handicapCode;
            mKifuSaveEntity.handicapStr = handicapStr;
            qfo1 = qifen1;
            qfo2 = qifen2;
        });
        // A confirm only updates the pending values; the dismiss listener above writes them to the
        // entity.
        timePickerUtil.setOnConfirmClickListenerForRule((option1, option2) -> {
            try {
                komiCode = komiKeyBeanList.get(option1).get(option2).code;
                komiStr = komiKeyBeanList.get(option1).get(option2).name;
                handicapCode = handicapKeyBeanList.get(option1).code;
                handicapStr = handicapKeyBeanList.get(option1).name;
                qifen1 = option1;
                qifen2 = option2;
            } catch (Throwable ignored) {
            }
        });
    }

    /**
     * An empty handicap shows the default even game. The name 自由贴子 shows the komi text instead,
     * with a default when that is empty, and any other handicap shows its own name.
     */
    private String getShowStrHandicap(String handicap, String komi) {
        if (StringUtils.isEmpty(handicap)) return "分先";
        if (handicap.equals("自由贴子")) {
            if (StringUtils.isEmpty(komi)) return "黑贴3又3/4子";
            return komi;
        }
        return handicap;
    }

    private void setRecordInfo() {
        // Only non-empty entity fields overwrite the fields, so empty ones keep their defaults,
        // such as today's date.
        if (ObjectUtils.isEmpty(mKifuSaveEntity)) return;
        if (!StringUtils.isEmpty(mKifuSaveEntity.name))
            dataBinding.kifuName.setText(mKifuSaveEntity.name);
        if (!StringUtils.isEmpty(mKifuSaveEntity.date))
            dataBinding.kifuDate.setText(mKifuSaveEntity.date);
        if (!StringUtils.isEmpty(mKifuSaveEntity.b_name))
            dataBinding.BPlayerName.setText(mKifuSaveEntity.b_name);
        if (!StringUtils.isEmpty(mKifuSaveEntity.b_level))
            dataBinding.blackLevel.setText(mKifuSaveEntity.b_level);
        if (!StringUtils.isEmpty(mKifuSaveEntity.w_name))
            dataBinding.WPlayerName.setText(mKifuSaveEntity.w_name);
        if (!StringUtils.isEmpty(mKifuSaveEntity.w_level))
            dataBinding.whiteLevel.setText(mKifuSaveEntity.w_level);
    }
}
