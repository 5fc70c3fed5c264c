/*
 * Turns an inflated layout's root view into its data binding object. A layout resource id is first
 * looked up in a static table that gives a local number from 1 to 102. That number picks one of
 * three switch methods, in blocks of 50, and then a single case inside that method. The case
 * builds the binding only when the view's tag equals that layout's exact tag string, and throws
 * otherwise. Reverse lookups map a tag string back to a resource id and a small property id to its
 * name, and three further mappers are listed for layouts outside this table. All tables are static
 * and filled once in static initializers, so every instance behaves the same.
 */
package com.selsato.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.databinding.ATestProgressBindingImpl;
import com.selsato.mobile.databinding.ActivityAbilityBindingImpl;
import com.selsato.mobile.databinding.ActivityBaseBindingImpl;
import com.selsato.mobile.databinding.ActivityBoardSettingsBindingImpl;
import com.selsato.mobile.databinding.ActivityBonusBindingImpl;
import com.selsato.mobile.databinding.ActivityChangePhoneBindingImpl;
import com.selsato.mobile.databinding.ActivityChatDetailBindingImpl;
import com.selsato.mobile.databinding.ActivityChatRecordNewBindingImpl;
import com.selsato.mobile.databinding.ActivityCommentBindingImpl;
import com.selsato.mobile.databinding.ActivityCommonQuestionBindingImpl;
import com.selsato.mobile.databinding.ActivityCouresChildBindingImpl;
import com.selsato.mobile.databinding.ActivityCourseChildBindingImpl;
import com.selsato.mobile.databinding.ActivityCourseChildStudyBindingImpl;
import com.selsato.mobile.databinding.ActivityCourseVideoBindingImpl;
import com.selsato.mobile.databinding.ActivityDeadAliveQuestionBindingImpl;
import com.selsato.mobile.databinding.ActivityEngineBindingImpl;
import com.selsato.mobile.databinding.ActivityExerciseBindingImpl;
import com.selsato.mobile.databinding.ActivityExplainBindingImpl;
import com.selsato.mobile.databinding.ActivityFunctionHelpBindingImpl;
import com.selsato.mobile.databinding.ActivityGenerateReportFromCameraBindingImpl;
import com.selsato.mobile.databinding.ActivityGiftBindingImpl;
import com.selsato.mobile.databinding.ActivityGiftCardBindingImpl;
import com.selsato.mobile.databinding.ActivityKifuInfoEditBindingImpl;
import com.selsato.mobile.databinding.ActivityKifuRecordBindingImpl;
import com.selsato.mobile.databinding.ActivityKnowSelsatoBindingImpl;
import com.selsato.mobile.databinding.ActivityLadderBindingImpl;
import com.selsato.mobile.databinding.ActivityLadderResultBindingImpl;
import com.selsato.mobile.databinding.ActivityLifePuzzleBindingImpl;
import com.selsato.mobile.databinding.ActivityLmExerciseBindingImpl;
import com.selsato.mobile.databinding.ActivityLmListBindingImpl;
import com.selsato.mobile.databinding.ActivityMainNewBindingImpl;
import com.selsato.mobile.databinding.ActivityMessageBindingImpl;
import com.selsato.mobile.databinding.ActivityNewSenseRobotQrCodeBindingImpl;
import com.selsato.mobile.databinding.ActivityNoticeUsBindingImpl;
import com.selsato.mobile.databinding.ActivityOpenSgfBindingImpl;
import com.selsato.mobile.databinding.ActivityPasswordBindingImpl;
import com.selsato.mobile.databinding.ActivityPersonalInfoBindingImpl;
import com.selsato.mobile.databinding.ActivityPersonalitySettingsBindingImpl;
import com.selsato.mobile.databinding.ActivityPlayAnalysisNBindingImpl;
import com.selsato.mobile.databinding.ActivityPlayBaseBindingImpl;
import com.selsato.mobile.databinding.ActivityPlayFastMatchBindingImpl;
import com.selsato.mobile.databinding.ActivityPlayRoomBindingImpl;
import com.selsato.mobile.databinding.ActivityQrcodeRadishBindingImpl;
import com.selsato.mobile.databinding.ActivityRadishBindingImpl;
import com.selsato.mobile.databinding.ActivityRechargeBindingImpl;
import com.selsato.mobile.databinding.ActivityRechargeRecordBindingImpl;
import com.selsato.mobile.databinding.ActivityRecognitionBindingImpl;
import com.selsato.mobile.databinding.ActivityRecoverBindingImpl;
import com.selsato.mobile.databinding.ActivitySenseRobotHostoryBindingImpl;
import com.selsato.mobile.databinding.ActivitySetBoardBindingImpl;
import com.selsato.mobile.databinding.ActivitySettingSafeBindingImpl;
import com.selsato.mobile.databinding.ActivitySettingsBindingImpl;
import com.selsato.mobile.databinding.ActivitySmsBindingImpl;
import com.selsato.mobile.databinding.ActivitySpecialSubjectBindingImpl;
import com.selsato.mobile.databinding.ActivityStoreBindingImpl;
import com.selsato.mobile.databinding.ActivityTestRankBindingImpl;
import com.selsato.mobile.databinding.ActivityTestResultBindingImpl;
import com.selsato.mobile.databinding.ActivityTrainDirectoryBindingImpl;
import com.selsato.mobile.databinding.ActivityTrainListBindingImpl;
import com.selsato.mobile.databinding.ActivityTrainRankBindingImpl;
import com.selsato.mobile.databinding.ActivityTrainReportBindingImpl;
import com.selsato.mobile.databinding.ActivityUnregistAccountBindingImpl;
import com.selsato.mobile.databinding.ActivityUserToolsActivityBindingImpl;
import com.selsato.mobile.databinding.ActivityVBaseBindingImpl;
import com.selsato.mobile.databinding.ActivityVideoBindingImpl;
import com.selsato.mobile.databinding.DialogAdvertisementBindingImpl;
import com.selsato.mobile.databinding.DialogBoardStyleBindingImpl;
import com.selsato.mobile.databinding.DialogChangeLevelBindingImpl;
import com.selsato.mobile.databinding.DialogChooseLevelBindingImpl;
import com.selsato.mobile.databinding.DialogGoRoadBindingImpl;
import com.selsato.mobile.databinding.DialogGpuPlansBindingImpl;
import com.selsato.mobile.databinding.DialogLifePuzzleFeedBackBindingImpl;
import com.selsato.mobile.databinding.DialogLifePuzzleResultBindingImpl;
import com.selsato.mobile.databinding.DialogResetGameRecordBindingImpl;
import com.selsato.mobile.databinding.DialogTwoButtonBindingImpl;
import com.selsato.mobile.databinding.DialogTwoButtonImgBindingImpl;
import com.selsato.mobile.databinding.DialogUpgradeDialogBindingImpl;
import com.selsato.mobile.databinding.FragmentErrorNoteBindingImpl;
import com.selsato.mobile.databinding.FragmentHitRateBindingImpl;
import com.selsato.mobile.databinding.FragmentHomeNewBindingImpl;
import com.selsato.mobile.databinding.FragmentMeBindingImpl;
import com.selsato.mobile.databinding.FragmentTrainListBindingImpl;
import com.selsato.mobile.databinding.FragmentTrainVolumeBindingImpl;
import com.selsato.mobile.databinding.ItemChessInfoBindingImpl;
import com.selsato.mobile.databinding.ItemChooseLevelBindingImpl;
import com.selsato.mobile.databinding.ItemErrorNoteListBindingImpl;
import com.selsato.mobile.databinding.ItemLmTrainListBindingImpl;
import com.selsato.mobile.databinding.ItemPracticeThirdBindingImpl;
import com.selsato.mobile.databinding.ItemStoreBindingImpl;
import com.selsato.mobile.databinding.ItemTestRankBindingImpl;
import com.selsato.mobile.databinding.LayoutLadderViewBindingImpl;
import com.selsato.mobile.databinding.LayoutLadderViewInverseBindingImpl;
import com.selsato.mobile.databinding.TitleBarAnalysisBindingImpl;
import com.selsato.mobile.databinding.ToastPermissionInfromBindingImpl;
import com.selsato.mobile.databinding.ViewAreaResultBindingImpl;
import com.selsato.mobile.databinding.ViewDrawerIconBindingImpl;
import com.selsato.mobile.databinding.ViewGameResultBindingImpl;
import com.selsato.mobile.databinding.ViewPlaceModelBindingImpl;
import com.selsato.mobile.databinding.ViewPlayResultBindingImpl;
import com.selsato.mobile.databinding.ViewPredictBindingImpl;
import com.selsato.mobile.databinding.ViewPriaseBindingImpl;
import com.selsato.mobile.databinding.ViewTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances share the same static tables. The local
 * layout numbers declared below link the resource-id table in the static block to the case labels
 * in the three bind methods. Each layout must appear in both places, with the same constant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 102 with no gaps, in the same order as the puts in the static
   * block. 0 is never assigned because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any result not above 0 as a layout it does not handle. A new number also
   * decides its bind method through (number - 1) / 50, so keep the sequence contiguous.
   */
  private static final int LAYOUT_ATESTPROGRESS = 1;

  private static final int LAYOUT_ACTIVITYABILITY = 2;

  private static final int LAYOUT_ACTIVITYBASE = 3;

  private static final int LAYOUT_ACTIVITYBOARDSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYBONUS = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 6;

  private static final int LAYOUT_ACTIVITYCHATDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCHATRECORDNEW = 8;

  private static final int LAYOUT_ACTIVITYCOMMENT = 9;

  private static final int LAYOUT_ACTIVITYCOMMONQUESTION = 10;

  /**
   * Number 11, for activity_coures_child. It is a separate layout from activity_course_child,
   * which gets 12 on the next constant; each has its own table entry, its own tag string and its
   * own binding class.
   */
  private static final int LAYOUT_ACTIVITYCOURESCHILD = 11;

  private static final int LAYOUT_ACTIVITYCOURSECHILD = 12;

  private static final int LAYOUT_ACTIVITYCOURSECHILDSTUDY = 13;

  private static final int LAYOUT_ACTIVITYCOURSEVIDEO = 14;

  private static final int LAYOUT_ACTIVITYDEADALIVEQUESTION = 15;

  private static final int LAYOUT_ACTIVITYENGINE = 16;

  private static final int LAYOUT_ACTIVITYEXERCISE = 17;

  private static final int LAYOUT_ACTIVITYEXPLAIN = 18;

  private static final int LAYOUT_ACTIVITYFUNCTIONHELP = 19;

  private static final int LAYOUT_ACTIVITYGENERATEREPORTFROMCAMERA = 20;

  private static final int LAYOUT_ACTIVITYGIFT = 21;

  private static final int LAYOUT_ACTIVITYGIFTCARD = 22;

  private static final int LAYOUT_ACTIVITYKIFUINFOEDIT = 23;

  private static final int LAYOUT_ACTIVITYKIFURECORD = 24;

  /**
   * Number 25. The static table and the group-zero switch pair it with activity_know_selsato, so
   * to trace that layout, search for this constant or the value 25 rather than for the layout's
   * name.
   */
  private static final int LAYOUT_ACTIVITYKNOWGOLAXY = 25;

  private static final int LAYOUT_ACTIVITYLADDER = 26;

  private static final int LAYOUT_ACTIVITYLADDERRESULT = 27;

  private static final int LAYOUT_ACTIVITYLIFEPUZZLE = 28;

  private static final int LAYOUT_ACTIVITYLMEXERCISE = 29;

  private static final int LAYOUT_ACTIVITYLMLIST = 30;

  private static final int LAYOUT_ACTIVITYMAINNEW = 31;

  private static final int LAYOUT_ACTIVITYMESSAGE = 32;

  private static final int LAYOUT_ACTIVITYNEWSENSEROBOTQRCODE = 33;

  private static final int LAYOUT_ACTIVITYNOTICEUS = 34;

  private static final int LAYOUT_ACTIVITYOPENSGF = 35;

  private static final int LAYOUT_ACTIVITYPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 37;

  private static final int LAYOUT_ACTIVITYPERSONALITYSETTINGS = 38;

  private static final int LAYOUT_ACTIVITYPLAYANALYSISN = 39;

  private static final int LAYOUT_ACTIVITYPLAYBASE = 40;

  private static final int LAYOUT_ACTIVITYPLAYFASTMATCH = 41;

  private static final int LAYOUT_ACTIVITYPLAYROOM = 42;

  private static final int LAYOUT_ACTIVITYQRCODERADISH = 43;

  private static final int LAYOUT_ACTIVITYRADISH = 44;

  private static final int LAYOUT_ACTIVITYRECHARGE = 45;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 46;

  private static final int LAYOUT_ACTIVITYRECOGNITION = 47;

  private static final int LAYOUT_ACTIVITYRECOVER = 48;

  private static final int LAYOUT_ACTIVITYSENSEROBOTHOSTORY = 49;

  /**
   * Number 50 is the last one bindLayoutsGroupZero handles, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYSETBOARD = 50;

  /**
   * Number 51 is the first that getDataBinder sends to bindLayoutsGroupOne, because (51 - 1) / 50
   * = 1. This number belongs to activity_setting_safe, which is a different layout from
   * activity_settings at 52.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSAFE = 51;

  private static final int LAYOUT_ACTIVITYSETTINGS = 52;

  private static final int LAYOUT_ACTIVITYSMS = 53;

  private static final int LAYOUT_ACTIVITYSPECIALSUBJECT = 54;

  private static final int LAYOUT_ACTIVITYSTORE = 55;

  private static final int LAYOUT_ACTIVITYTESTRANK = 56;

  private static final int LAYOUT_ACTIVITYTESTRESULT = 57;

  private static final int LAYOUT_ACTIVITYTRAINDIRECTORY = 58;

  private static final int LAYOUT_ACTIVITYTRAINLIST = 59;

  private static final int LAYOUT_ACTIVITYTRAINRANK = 60;

  private static final int LAYOUT_ACTIVITYTRAINREPORT = 61;

  private static final int LAYOUT_ACTIVITYUNREGISTACCOUNT = 62;

  private static final int LAYOUT_ACTIVITYUSERTOOLSACTIVITY = 63;

  private static final int LAYOUT_ACTIVITYVBASE = 64;

  private static final int LAYOUT_ACTIVITYVIDEO = 65;

  private static final int LAYOUT_DIALOGADVERTISEMENT = 66;

  private static final int LAYOUT_DIALOGBOARDSTYLE = 67;

  private static final int LAYOUT_DIALOGCHANGELEVEL = 68;

  private static final int LAYOUT_DIALOGCHOOSELEVEL = 69;

  private static final int LAYOUT_DIALOGGOROAD = 70;

  private static final int LAYOUT_DIALOGGPUPLANS = 71;

  private static final int LAYOUT_DIALOGLIFEPUZZLEFEEDBACK = 72;

  private static final int LAYOUT_DIALOGLIFEPUZZLERESULT = 73;

  private static final int LAYOUT_DIALOGRESETGAMERECORD = 74;

  /**
   * dialog_two_button (75) and dialog_two_button_img (76) are separate layouts with separate
   * cases. Their tag strings share a prefix, but each is compared as a whole string.
   */
  private static final int LAYOUT_DIALOGTWOBUTTON = 75;

  private static final int LAYOUT_DIALOGTWOBUTTONIMG = 76;

  private static final int LAYOUT_DIALOGUPGRADEDIALOG = 77;

  private static final int LAYOUT_FRAGMENTERRORNOTE = 78;

  private static final int LAYOUT_FRAGMENTHITRATE = 79;

  private static final int LAYOUT_FRAGMENTHOMENEW = 80;

  private static final int LAYOUT_FRAGMENTME = 81;

  private static final int LAYOUT_FRAGMENTTRAINLIST = 82;

  private static final int LAYOUT_FRAGMENTTRAINVOLUME = 83;

  private static final int LAYOUT_ITEMCHESSINFO = 84;

  private static final int LAYOUT_ITEMCHOOSELEVEL = 85;

  private static final int LAYOUT_ITEMERRORNOTELIST = 86;

  private static final int LAYOUT_ITEMLMTRAINLIST = 87;

  private static final int LAYOUT_ITEMPRACTICETHIRD = 88;

  private static final int LAYOUT_ITEMSTORE = 89;

  private static final int LAYOUT_ITEMTESTRANK = 90;

  private static final int LAYOUT_LAYOUTLADDERVIEW = 91;

  private static final int LAYOUT_LAYOUTLADDERVIEWINVERSE = 92;

  private static final int LAYOUT_TITLEBARANALYSIS = 93;

  private static final int LAYOUT_TOASTPERMISSIONINFROM = 94;

  private static final int LAYOUT_VIEWAREARESULT = 95;

  private static final int LAYOUT_VIEWDRAWERICON = 96;

  private static final int LAYOUT_VIEWGAMERESULT = 97;

  private static final int LAYOUT_VIEWPLACEMODEL = 98;

  private static final int LAYOUT_VIEWPLAYRESULT = 99;

  /**
   * Number 100 is the last handled by bindLayoutsGroupOne, because (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VIEWPREDICT = 100;

  /**
   * Number 101 is the first of the two values that (number - 1) / 50 = 2 routes to
   * bindLayoutsGroupTwo.
   */
  private static final int LAYOUT_VIEWPRIASE = 101;

  /**
   * Number 102 is the highest local number, and it equals the table's initial capacity and the
   * count of its entries. It gives (102 - 1) / 50 = 2, so it stays in bindLayoutsGroupTwo.
   */
  private static final int LAYOUT_VIEWTIPS = 102;

  /**
   * Maps each R.layout resource id to its local number. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the order of the puts below does not change any lookup result.
   * An id with no entry reads back as 0, and getDataBinder relies on that 0 to mean not handled
   * here. The 102 passed to the constructor is only an initial capacity and matches the number of
   * puts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Runs once, during class initialization, before any method of this class can read the table.
    // Each put pairs one layout resource with the constant used as its case label. A layout added
    // here without a matching case in the method chosen by (number - 1) / 50 falls through that
    // switch, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_test_progress, LAYOUT_ATESTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ability, LAYOUT_ACTIVITYABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_board_settings, LAYOUT_ACTIVITYBOARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus, LAYOUT_ACTIVITYBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_detail, LAYOUT_ACTIVITYCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_record_new, LAYOUT_ACTIVITYCHATRECORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_question, LAYOUT_ACTIVITYCOMMONQUESTION);
    // activity_coures_child and activity_course_child on the next line are distinct resources, so
    // they map to distinct numbers, 11 and 12, and never share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coures_child, LAYOUT_ACTIVITYCOURESCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_child, LAYOUT_ACTIVITYCOURSECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_child_study, LAYOUT_ACTIVITYCOURSECHILDSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_video, LAYOUT_ACTIVITYCOURSEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dead_alive_question, LAYOUT_ACTIVITYDEADALIVEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_engine, LAYOUT_ACTIVITYENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise, LAYOUT_ACTIVITYEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explain, LAYOUT_ACTIVITYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_function_help, LAYOUT_ACTIVITYFUNCTIONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_report_from_camera, LAYOUT_ACTIVITYGENERATEREPORTFROMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift, LAYOUT_ACTIVITYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_card, LAYOUT_ACTIVITYGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kifu_info_edit, LAYOUT_ACTIVITYKIFUINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kifu_record, LAYOUT_ACTIVITYKIFURECORD);
    // Pairs activity_know_selsato with number 25. The group-zero switch uses the same constant to
    // check the tag "layout/activity_know_selsato_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_know_selsato, LAYOUT_ACTIVITYKNOWGOLAXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ladder, LAYOUT_ACTIVITYLADDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ladder_result, LAYOUT_ACTIVITYLADDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_puzzle, LAYOUT_ACTIVITYLIFEPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lm_exercise, LAYOUT_ACTIVITYLMEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lm_list, LAYOUT_ACTIVITYLMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_sense_robot_qr_code, LAYOUT_ACTIVITYNEWSENSEROBOTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_us, LAYOUT_ACTIVITYNOTICEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_sgf, LAYOUT_ACTIVITYOPENSGF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personality_settings, LAYOUT_ACTIVITYPERSONALITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_analysis_n, LAYOUT_ACTIVITYPLAYANALYSISN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_base, LAYOUT_ACTIVITYPLAYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_fast_match, LAYOUT_ACTIVITYPLAYFASTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_room, LAYOUT_ACTIVITYPLAYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_radish, LAYOUT_ACTIVITYQRCODERADISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radish, LAYOUT_ACTIVITYRADISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recognition, LAYOUT_ACTIVITYRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover, LAYOUT_ACTIVITYRECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sense_robot_hostory, LAYOUT_ACTIVITYSENSEROBOTHOSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_board, LAYOUT_ACTIVITYSETBOARD);
    // activity_setting_safe gets 51 and activity_settings gets 52. The group split therefore falls
    // just before these two, and both land in bindLayoutsGroupOne.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_safe, LAYOUT_ACTIVITYSETTINGSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms, LAYOUT_ACTIVITYSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_subject, LAYOUT_ACTIVITYSPECIALSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_rank, LAYOUT_ACTIVITYTESTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_directory, LAYOUT_ACTIVITYTRAINDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_list, LAYOUT_ACTIVITYTRAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_rank, LAYOUT_ACTIVITYTRAINRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_report, LAYOUT_ACTIVITYTRAINREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregist_account, LAYOUT_ACTIVITYUNREGISTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_tools_activity, LAYOUT_ACTIVITYUSERTOOLSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v_base, LAYOUT_ACTIVITYVBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    // The dialog layouts start at 66 and run to 77, all inside the 51-to-100 range handled by
    // bindLayoutsGroupOne.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advertisement, LAYOUT_DIALOGADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_board_style, LAYOUT_DIALOGBOARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_level, LAYOUT_DIALOGCHANGELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_level, LAYOUT_DIALOGCHOOSELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_go_road, LAYOUT_DIALOGGOROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gpu_plans, LAYOUT_DIALOGGPUPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_life_puzzle_feed_back, LAYOUT_DIALOGLIFEPUZZLEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_life_puzzle_result, LAYOUT_DIALOGLIFEPUZZLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_game_record, LAYOUT_DIALOGRESETGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button_img, LAYOUT_DIALOGTWOBUTTONIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade_dialog, LAYOUT_DIALOGUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_note, LAYOUT_FRAGMENTERRORNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hit_rate, LAYOUT_FRAGMENTHITRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_list, LAYOUT_FRAGMENTTRAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_volume, LAYOUT_FRAGMENTTRAINVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chess_info, LAYOUT_ITEMCHESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_level, LAYOUT_ITEMCHOOSELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_note_list, LAYOUT_ITEMERRORNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lm_train_list, LAYOUT_ITEMLMTRAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_third, LAYOUT_ITEMPRACTICETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_rank, LAYOUT_ITEMTESTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ladder_view, LAYOUT_LAYOUTLADDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ladder_view_inverse, LAYOUT_LAYOUTLADDERVIEWINVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_analysis, LAYOUT_TITLEBARANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_permission_infrom, LAYOUT_TOASTPERMISSIONINFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_area_result, LAYOUT_VIEWAREARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drawer_icon, LAYOUT_VIEWDRAWERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_result, LAYOUT_VIEWGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_model, LAYOUT_VIEWPLACEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_play_result, LAYOUT_VIEWPLAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_predict, LAYOUT_VIEWPREDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_priase, LAYOUT_VIEWPRIASE);
    // The last put: view_tips gets 102, and (102 - 1) / 50 = 2 routes it to bindLayoutsGroupTwo.
    // No put assigns a number above 102, so getDataBinder can only compute method indexes 0, 1 or
    // 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tips, LAYOUT_VIEWTIPS);
  }

  /**
   * Builds the binding for one inflated root view. The resource id becomes a local number, a
   * handled layout's view must carry a tag, and the number selects the switch method that checks
   * the tag and constructs the binding. A null result means the layout is not in this mapper's
   * table. An IllegalArgumentException means the layout is known but the view's tag belongs to
   * something else.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not listed in the static block comes back as 0. The positive check below is
    // the only filter that separates layouts handled here from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here. A layout from elsewhere
      // therefore returns null even when its view has no tag. For a handled layout the view is
      // dereferenced here, so it must not be null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A handled layout whose root view has no tag is rejected at once with a RuntimeException.
        // Every case compares the tag against a string, so a missing tag could never match.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split over the bind methods in groups of 50, starting at id 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: activity_set_board is 50, so (50 - 1) / 50 = 0 and group zero handles it.
      // activity_setting_safe is 51, so (51 - 1) / 50 = 1. view_priase is 101, so (101 - 1) / 50 =
      // 2. Integer division truncates, which keeps 50 and 51 on opposite sides of the boundary.
      if (methodIndex == 0) {
        return bindLayoutsGroupZero(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers local numbers 51 through 100.
      if (methodIndex == 1) {
        return bindLayoutsGroupOne(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers only 101 and 102, the last two numbers in the table.
      if (methodIndex == 2) {
        return bindLayoutsGroupTwo(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is missing from the table. Every number the table can give, 1
    // to 102, matches one of the three index tests above, so that number is sent to a bind method
    // and never reaches this line directly.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case constructs its binding only when the tag equals the
   * layout's exact tag string, and otherwise throws IllegalArgumentException naming the layout and
   * the value received. equals is called on the string literal, so a tag of another type, such as
   * an Integer, just fails to match and reaches the throw. A number outside 1 to 50 matches no
   * case and the method returns null.
   */
  public final ViewDataBinding bindLayoutsGroupZero(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The case labels are the private constants above, and each must be the same constant the
    // static table put for that layout. Java rejects two cases with the same value in one switch,
    // so a number cannot be handled twice within a method.
    switch(localizedLayoutId) {
      case  LAYOUT_ATESTPROGRESS: {
        // The comparison is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix. A root tagged for another layout, or with a different trailing number, goes to
        // the throw below.
        if ("layout/a_test_progress_0".equals(tag)) {
          // The binding's constructor receives the component and root view exactly as they were
          // passed to getDataBinder. This method neither inspects nor replaces either of them.
          return new ATestProgressBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows both the expected
        // layout name and the actual tag value. That tells a mismatched inflation apart from a
        // wrong layout id.
        throw new IllegalArgumentException("The tag for a_test_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABILITY: {
        if ("layout/activity_ability_0".equals(tag)) {
          return new ActivityAbilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ability is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDSETTINGS: {
        if ("layout/activity_board_settings_0".equals(tag)) {
          return new ActivityBoardSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBONUS: {
        if ("layout/activity_bonus_0".equals(tag)) {
          return new ActivityBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATDETAIL: {
        if ("layout/activity_chat_detail_0".equals(tag)) {
          return new ActivityChatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATRECORDNEW: {
        if ("layout/activity_chat_record_new_0".equals(tag)) {
          return new ActivityChatRecordNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_record_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONQUESTION: {
        if ("layout/activity_common_question_0".equals(tag)) {
          return new ActivityCommonQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_question is invalid. Received: " + tag);
      }
      // Number 11 requires the tag "layout/activity_coures_child_0". A root inflated from
      // activity_course_child carries a tag that differs in two letters, so it fails here and only
      // matches case 12.
      case  LAYOUT_ACTIVITYCOURESCHILD: {
        if ("layout/activity_coures_child_0".equals(tag)) {
          return new ActivityCouresChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coures_child is invalid. Received: " + tag);
      }
      // Number 12 is the activity_course_child counterpart to the case above. The two tag strings
      // are never equal, so each binding class is built only for its own layout.
      case  LAYOUT_ACTIVITYCOURSECHILD: {
        if ("layout/activity_course_child_0".equals(tag)) {
          return new ActivityCourseChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSECHILDSTUDY: {
        if ("layout/activity_course_child_study_0".equals(tag)) {
          return new ActivityCourseChildStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_child_study is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEVIDEO: {
        if ("layout/activity_course_video_0".equals(tag)) {
          return new ActivityCourseVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEADALIVEQUESTION: {
        if ("layout/activity_dead_alive_question_0".equals(tag)) {
          return new ActivityDeadAliveQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dead_alive_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENGINE: {
        if ("layout/activity_engine_0".equals(tag)) {
          return new ActivityEngineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISE: {
        if ("layout/activity_exercise_0".equals(tag)) {
          return new ActivityExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLAIN: {
        if ("layout/activity_explain_0".equals(tag)) {
          return new ActivityExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNCTIONHELP: {
        if ("layout/activity_function_help_0".equals(tag)) {
          return new ActivityFunctionHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_function_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERATEREPORTFROMCAMERA: {
        if ("layout/activity_generate_report_from_camera_0".equals(tag)) {
          return new ActivityGenerateReportFromCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_report_from_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFT: {
        if ("layout/activity_gift_0".equals(tag)) {
          return new ActivityGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTCARD: {
        if ("layout/activity_gift_card_0".equals(tag)) {
          return new ActivityGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKIFUINFOEDIT: {
        if ("layout/activity_kifu_info_edit_0".equals(tag)) {
          return new ActivityKifuInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kifu_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKIFURECORD: {
        if ("layout/activity_kifu_record_0".equals(tag)) {
          return new ActivityKifuRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kifu_record is invalid. Received: " + tag);
      }
      // Number 25: the constant, the tag "layout/activity_know_selsato_0" and
      // ActivityKnowSelsatoBindingImpl are tied together only by this case and the matching put in
      // the static table.
      case  LAYOUT_ACTIVITYKNOWGOLAXY: {
        if ("layout/activity_know_selsato_0".equals(tag)) {
          return new ActivityKnowSelsatoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_know_selsato is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLADDER: {
        if ("layout/activity_ladder_0".equals(tag)) {
          return new ActivityLadderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ladder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLADDERRESULT: {
        if ("layout/activity_ladder_result_0".equals(tag)) {
          return new ActivityLadderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ladder_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEPUZZLE: {
        if ("layout/activity_life_puzzle_0".equals(tag)) {
          return new ActivityLifePuzzleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_puzzle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLMEXERCISE: {
        if ("layout/activity_lm_exercise_0".equals(tag)) {
          return new ActivityLmExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lm_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLMLIST: {
        if ("layout/activity_lm_list_0".equals(tag)) {
          return new ActivityLmListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lm_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINNEW: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSENSEROBOTQRCODE: {
        if ("layout/activity_new_sense_robot_qr_code_0".equals(tag)) {
          return new ActivityNewSenseRobotQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_sense_robot_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEUS: {
        if ("layout/activity_notice_us_0".equals(tag)) {
          return new ActivityNoticeUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENSGF: {
        if ("layout/activity_open_sgf_0".equals(tag)) {
          return new ActivityOpenSgfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_sgf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALITYSETTINGS: {
        if ("layout/activity_personality_settings_0".equals(tag)) {
          return new ActivityPersonalitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personality_settings is invalid. Received: " + tag);
      }
      // The trailing "_n" is part of the layout's name, so the full required tag is
      // "layout/activity_play_analysis_n_0". Dropping the "_n" would make a different string that
      // matches no case.
      case  LAYOUT_ACTIVITYPLAYANALYSISN: {
        if ("layout/activity_play_analysis_n_0".equals(tag)) {
          return new ActivityPlayAnalysisNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_analysis_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYBASE: {
        if ("layout/activity_play_base_0".equals(tag)) {
          return new ActivityPlayBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYFASTMATCH: {
        if ("layout/activity_play_fast_match_0".equals(tag)) {
          return new ActivityPlayFastMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_fast_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYROOM: {
        if ("layout/activity_play_room_0".equals(tag)) {
          return new ActivityPlayRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODERADISH: {
        if ("layout/activity_qrcode_radish_0".equals(tag)) {
          return new ActivityQrcodeRadishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_radish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRADISH: {
        if ("layout/activity_radish_0".equals(tag)) {
          return new ActivityRadishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_radish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGERECORD: {
        if ("layout/activity_recharge_record_0".equals(tag)) {
          return new ActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOGNITION: {
        if ("layout/activity_recognition_0".equals(tag)) {
          return new ActivityRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVER: {
        if ("layout/activity_recover_0".equals(tag)) {
          return new ActivityRecoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENSEROBOTHOSTORY: {
        if ("layout/activity_sense_robot_hostory_0".equals(tag)) {
          return new ActivitySenseRobotHostoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sense_robot_hostory is invalid. Received: " + tag);
      }
      // Number 50, the last case in this method. If this were moved to another method without also
      // changing its number, the division in getDataBinder would still send 50 here, and the
      // layout would fall through and return null.
      case  LAYOUT_ACTIVITYSETBOARD: {
        if ("layout/activity_set_board_0".equals(tag)) {
          return new ActivitySetBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_board is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case in this method. getDataBinder's routing never produces
    // that for 1 to 50; a direct call with another number gets null.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same rules as bindLayoutsGroupZero: an exact tag
   * match builds the binding, and any other tag throws IllegalArgumentException. A number from
   * another block has no case here and returns null, because the three switches share no labels.
   */
  public final ViewDataBinding bindLayoutsGroupOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first case in this method. activity_setting_safe and activity_settings, the
      // next case, have separate tags, and neither matches the other.
      case  LAYOUT_ACTIVITYSETTINGSAFE: {
        if ("layout/activity_setting_safe_0".equals(tag)) {
          return new ActivitySettingSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_safe is invalid. Received: " + tag);
      }
      // Number 52 requires "layout/activity_settings_0". The tag of the setting_safe layout fails
      // this check, because the whole string must be equal.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMS: {
        if ("layout/activity_sms_0".equals(tag)) {
          return new ActivitySmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALSUBJECT: {
        if ("layout/activity_special_subject_0".equals(tag)) {
          return new ActivitySpecialSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTRANK: {
        if ("layout/activity_test_rank_0".equals(tag)) {
          return new ActivityTestRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTRESULT: {
        if ("layout/activity_test_result_0".equals(tag)) {
          return new ActivityTestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAINDIRECTORY: {
        if ("layout/activity_train_directory_0".equals(tag)) {
          return new ActivityTrainDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_directory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAINLIST: {
        if ("layout/activity_train_list_0".equals(tag)) {
          return new ActivityTrainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAINRANK: {
        if ("layout/activity_train_rank_0".equals(tag)) {
          return new ActivityTrainRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAINREPORT: {
        if ("layout/activity_train_report_0".equals(tag)) {
          return new ActivityTrainReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNREGISTACCOUNT: {
        if ("layout/activity_unregist_account_0".equals(tag)) {
          return new ActivityUnregistAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unregist_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERTOOLSACTIVITY: {
        if ("layout/activity_user_tools_activity_0".equals(tag)) {
          return new ActivityUserToolsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_tools_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVBASE: {
        if ("layout/activity_v_base_0".equals(tag)) {
          return new ActivityVBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      // The dialog cases start at 66. Being in this method follows only from their numbers, not
      // from any grouping by kind of layout.
      case  LAYOUT_DIALOGADVERTISEMENT: {
        if ("layout/dialog_advertisement_0".equals(tag)) {
          return new DialogAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_advertisement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOARDSTYLE: {
        if ("layout/dialog_board_style_0".equals(tag)) {
          return new DialogBoardStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_board_style is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGELEVEL: {
        if ("layout/dialog_change_level_0".equals(tag)) {
          return new DialogChangeLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_level is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSELEVEL: {
        if ("layout/dialog_choose_level_0".equals(tag)) {
          return new DialogChooseLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_level is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOROAD: {
        if ("layout/dialog_go_road_0".equals(tag)) {
          return new DialogGoRoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_go_road is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGPUPLANS: {
        if ("layout/dialog_gpu_plans_0".equals(tag)) {
          return new DialogGpuPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gpu_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIFEPUZZLEFEEDBACK: {
        if ("layout/dialog_life_puzzle_feed_back_0".equals(tag)) {
          return new DialogLifePuzzleFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_life_puzzle_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIFEPUZZLERESULT: {
        if ("layout/dialog_life_puzzle_result_0".equals(tag)) {
          return new DialogLifePuzzleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_life_puzzle_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESETGAMERECORD: {
        if ("layout/dialog_reset_game_record_0".equals(tag)) {
          return new DialogResetGameRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_game_record is invalid. Received: " + tag);
      }
      // dialog_two_button requires exactly "layout/dialog_two_button_0". The image variant's tag
      // starts with the same text, but equals compares whole strings, so it never satisfies this
      // case and only matches number 76.
      case  LAYOUT_DIALOGTWOBUTTON: {
        if ("layout/dialog_two_button_0".equals(tag)) {
          return new DialogTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      // Number 76, the image variant of the two-button dialog. It has its own binding class,
      // DialogTwoButtonImgBindingImpl.
      case  LAYOUT_DIALOGTWOBUTTONIMG: {
        if ("layout/dialog_two_button_img_0".equals(tag)) {
          return new DialogTwoButtonImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button_img is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPGRADEDIALOG: {
        if ("layout/dialog_upgrade_dialog_0".equals(tag)) {
          return new DialogUpgradeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_dialog is invalid. Received: " + tag);
      }
      // The fragment layouts occupy 78 to 83. Like every case, each builds a binding only when the
      // root view carries that fragment layout's exact tag.
      case  LAYOUT_FRAGMENTERRORNOTE: {
        if ("layout/fragment_error_note_0".equals(tag)) {
          return new FragmentErrorNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_note is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHITRATE: {
        if ("layout/fragment_hit_rate_0".equals(tag)) {
          return new FragmentHitRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hit_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINLIST: {
        if ("layout/fragment_train_list_0".equals(tag)) {
          return new FragmentTrainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINVOLUME: {
        if ("layout/fragment_train_volume_0".equals(tag)) {
          return new FragmentTrainVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_volume is invalid. Received: " + tag);
      }
      // The list-item layouts run from 84 to 90. Each row view inflated from one of them has its
      // tag checked on its own and gets its own binding object.
      case  LAYOUT_ITEMCHESSINFO: {
        if ("layout/item_chess_info_0".equals(tag)) {
          return new ItemChessInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chess_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSELEVEL: {
        if ("layout/item_choose_level_0".equals(tag)) {
          return new ItemChooseLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMERRORNOTELIST: {
        if ("layout/item_error_note_list_0".equals(tag)) {
          return new ItemErrorNoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_note_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLMTRAINLIST: {
        if ("layout/item_lm_train_list_0".equals(tag)) {
          return new ItemLmTrainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lm_train_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRACTICETHIRD: {
        if ("layout/item_practice_third_0".equals(tag)) {
          return new ItemPracticeThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_practice_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORE: {
        if ("layout/item_store_0".equals(tag)) {
          return new ItemStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTRANK: {
        if ("layout/item_test_rank_0".equals(tag)) {
          return new ItemTestRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_rank is invalid. Received: " + tag);
      }
      // layout_ladder_view (91) and layout_ladder_view_inverse (92) are separate layouts. The
      // inverse tag is longer and never equals this one.
      case  LAYOUT_LAYOUTLADDERVIEW: {
        if ("layout/layout_ladder_view_0".equals(tag)) {
          return new LayoutLadderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ladder_view is invalid. Received: " + tag);
      }
      // Number 92 builds LayoutLadderViewInverseBindingImpl only when the full tag
      // "layout/layout_ladder_view_inverse_0" is present.
      case  LAYOUT_LAYOUTLADDERVIEWINVERSE: {
        if ("layout/layout_ladder_view_inverse_0".equals(tag)) {
          return new LayoutLadderViewInverseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ladder_view_inverse is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARANALYSIS: {
        if ("layout/title_bar_analysis_0".equals(tag)) {
          return new TitleBarAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTPERMISSIONINFROM: {
        if ("layout/toast_permission_infrom_0".equals(tag)) {
          return new ToastPermissionInfromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_permission_infrom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAREARESULT: {
        if ("layout/view_area_result_0".equals(tag)) {
          return new ViewAreaResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_area_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERICON: {
        if ("layout/view_drawer_icon_0".equals(tag)) {
          return new ViewDrawerIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_drawer_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAMERESULT: {
        if ("layout/view_game_result_0".equals(tag)) {
          return new ViewGameResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLACEMODEL: {
        if ("layout/view_place_model_0".equals(tag)) {
          return new ViewPlaceModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_place_model is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLAYRESULT: {
        if ("layout/view_play_result_0".equals(tag)) {
          return new ViewPlayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_play_result is invalid. Received: " + tag);
      }
      // Number 100, the last case in this method. 101 and above go to bindLayoutsGroupTwo.
      case  LAYOUT_VIEWPREDICT: {
        if ("layout/view_predict_0".equals(tag)) {
          return new ViewPredictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_predict is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case in 51 to 100. Routing from getDataBinder does not
    // produce one.
    return null;
  }

  /**
   * Handles the two numbers left after the blocks of 50, which are 101 and 102. It follows the
   * same tag-match-or-throw rule, and any other number returns null.
   */
  public final ViewDataBinding bindLayoutsGroupTwo(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101: the tag spelled "layout/view_priase_0" is required exactly as written,
      // matching the layout name view_priase.
      case  LAYOUT_VIEWPRIASE: {
        if ("layout/view_priase_0".equals(tag)) {
          return new ViewPriaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_priase is invalid. Received: " + tag);
      }
      // Number 102, the final case in all three switches. It matches the final put in the static
      // table.
      case  LAYOUT_VIEWTIPS: {
        if ("layout/view_tips_0".equals(tag)) {
          return new ViewTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tips is invalid. Received: " + tag);
      }
    }
    // Reached for any number other than 101 or 102.
    return null;
  }

  /**
   * Reverses the tag check: a tag string such as "layout/view_tips_0" becomes the R.layout id of
   * view_tips, read from InnerLayoutIdLookup. A null tag and an unknown tag both give 0, so 0
   * means not one of this mapper's layouts. The first call makes the nested class initialize and
   * fill its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps the null case at 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map's Integer is unboxed only after the null test on the next line. Unboxing a missing
    // entry directly would throw NullPointerException instead of returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a property id into its name through InnerBrLookup: 0 gives "_all", 1 gives "bean"
   * and 2 gives "item". Any other id, such as 3 or -1, is absent from the SparseArray.
   * SparseArray.get returns null for it, and this method passes that null on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the three other mappers that cover layouts and ids outside this class's tables. A new
   * list and new mapper instances are created on every call, so changing the returned list has no
   * effect on later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of adds that follow, so the list does not grow
    // while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.synera.corelib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout whose root is an array of views. It runs the same checks as the
   * single-view method: a null or empty array gives null, a layout missing from the table gives
   * null, and a handled layout whose first view has no tag throws RuntimeException. After those
   * checks it returns null for every layout in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Check Views Length
    if(views == null || views.length == 0) {
      // A null array and a zero-length array are handled alike, and both return before the layout
      // id is looked up.
      return null;
    }
    // Check Layout Id
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same missing-key rule as in the single-view method: an unknown resource id reads as 0
    // and returns null here.
    if(localizedLayoutId <= 0) {
      return null;
    }
    // Get Tag
    final Object tag = views[0].getTag();
    // Only views[0] is read for its tag. If that element is null, the getTag call above
    // dereferences it. The other elements are never examined.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No layout in this mapper has a case on this path, so a tagged first view still produces
    // null.
    return null;
  }

  /**
   * Holds the property-name table read by convertBrIdToString. Being abstract, it cannot be
   * instantiated directly. Its static block runs the first time sKeys is accessed, following
   * Java's lazy class initialization, so the table costs nothing until that method is used.
   */
  public abstract static class InnerBrLookup {
    /**
     * The initial capacity of 3 matches the three entries put below. SparseArray.get returns null
     * for any key not put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);
    static {
      // In the data binding library, id 0 (BR._all) stands for every property at once, and its
      // name here is "_all".
      sKeys.put(0, "_all");
      // Ids 1 and 2 are the properties named "bean" and "item". convertBrIdToString returns
      // exactly these strings for those ids.
      sKeys.put(1, "bean");
      sKeys.put(2, "item");
    }
  }

  /**
   * Inverse of the tags checked in the bind methods. Each key is the exact string a case compares
   * against, and each value is the R.layout id whose table number leads to that case. Abstract and
   * filled in its own static block, it is initialized on first access, which happens when
   * getLayoutId first reads sKeys.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, so a lookup needs both the "layout/" prefix and the "_0"
     * suffix. For example, "view_tips" alone is not a key, and getLayoutId returns 0 for it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);
    static {
      // Keep each key identical to the string its case compares. If a key differed, getLayoutId
      // would return 0 for a tag that getDataBinder still accepts for the same layout.
      sKeys.put("layout/a_test_progress_0", com.selsato.mobile.R.layout.a_test_progress);
      sKeys.put("layout/activity_ability_0", com.selsato.mobile.R.layout.activity_ability);
      sKeys.put("layout/activity_base_0", com.selsato.mobile.R.layout.activity_base);
      sKeys.put("layout/activity_board_settings_0", com.selsato.mobile.R.layout.activity_board_settings);
      sKeys.put("layout/activity_bonus_0", com.selsato.mobile.R.layout.activity_bonus);
      sKeys.put("layout/activity_change_phone_0", com.selsato.mobile.R.layout.activity_change_phone);
      sKeys.put("layout/activity_chat_detail_0", com.selsato.mobile.R.layout.activity_chat_detail);
      sKeys.put("layout/activity_chat_record_new_0", com.selsato.mobile.R.layout.activity_chat_record_new);
      sKeys.put("layout/activity_comment_0", com.selsato.mobile.R.layout.activity_comment);
      sKeys.put("layout/activity_common_question_0", com.selsato.mobile.R.layout.activity_common_question);
      sKeys.put("layout/activity_coures_child_0", com.selsato.mobile.R.layout.activity_coures_child);
      sKeys.put("layout/activity_course_child_0", com.selsato.mobile.R.layout.activity_course_child);
      sKeys.put("layout/activity_course_child_study_0", com.selsato.mobile.R.layout.activity_course_child_study);
      sKeys.put("layout/activity_course_video_0", com.selsato.mobile.R.layout.activity_course_video);
      sKeys.put("layout/activity_dead_alive_question_0", com.selsato.mobile.R.layout.activity_dead_alive_question);
      sKeys.put("layout/activity_engine_0", com.selsato.mobile.R.layout.activity_engine);
      sKeys.put("layout/activity_exercise_0", com.selsato.mobile.R.layout.activity_exercise);
      sKeys.put("layout/activity_explain_0", com.selsato.mobile.R.layout.activity_explain);
      sKeys.put("layout/activity_function_help_0", com.selsato.mobile.R.layout.activity_function_help);
      sKeys.put("layout/activity_generate_report_from_camera_0", com.selsato.mobile.R.layout.activity_generate_report_from_camera);
      sKeys.put("layout/activity_gift_0", com.selsato.mobile.R.layout.activity_gift);
      sKeys.put("layout/activity_gift_card_0", com.selsato.mobile.R.layout.activity_gift_card);
      sKeys.put("layout/activity_kifu_info_edit_0", com.selsato.mobile.R.layout.activity_kifu_info_edit);
      sKeys.put("layout/activity_kifu_record_0", com.selsato.mobile.R.layout.activity_kifu_record);
      // Maps "layout/activity_know_selsato_0" back to activity_know_selsato. That id's table
      // number, 25, leads to the case using the constant declared for it.
      sKeys.put("layout/activity_know_selsato_0", com.selsato.mobile.R.layout.activity_know_selsato);
      sKeys.put("layout/activity_ladder_0", com.selsato.mobile.R.layout.activity_ladder);
      sKeys.put("layout/activity_ladder_result_0", com.selsato.mobile.R.layout.activity_ladder_result);
      sKeys.put("layout/activity_life_puzzle_0", com.selsato.mobile.R.layout.activity_life_puzzle);
      sKeys.put("layout/activity_lm_exercise_0", com.selsato.mobile.R.layout.activity_lm_exercise);
      sKeys.put("layout/activity_lm_list_0", com.selsato.mobile.R.layout.activity_lm_list);
      sKeys.put("layout/activity_main_new_0", com.selsato.mobile.R.layout.activity_main_new);
      sKeys.put("layout/activity_message_0", com.selsato.mobile.R.layout.activity_message);
      sKeys.put("layout/activity_new_sense_robot_qr_code_0", com.selsato.mobile.R.layout.activity_new_sense_robot_qr_code);
      sKeys.put("layout/activity_notice_us_0", com.selsato.mobile.R.layout.activity_notice_us);
      sKeys.put("layout/activity_open_sgf_0", com.selsato.mobile.R.layout.activity_open_sgf);
      sKeys.put("layout/activity_password_0", com.selsato.mobile.R.layout.activity_password);
      sKeys.put("layout/activity_personal_info_0", com.selsato.mobile.R.layout.activity_personal_info);
      sKeys.put("layout/activity_personality_settings_0", com.selsato.mobile.R.layout.activity_personality_settings);
      sKeys.put("layout/activity_play_analysis_n_0", com.selsato.mobile.R.layout.activity_play_analysis_n);
      sKeys.put("layout/activity_play_base_0", com.selsato.mobile.R.layout.activity_play_base);
      sKeys.put("layout/activity_play_fast_match_0", com.selsato.mobile.R.layout.activity_play_fast_match);
      sKeys.put("layout/activity_play_room_0", com.selsato.mobile.R.layout.activity_play_room);
      sKeys.put("layout/activity_qrcode_radish_0", com.selsato.mobile.R.layout.activity_qrcode_radish);
      sKeys.put("layout/activity_radish_0", com.selsato.mobile.R.layout.activity_radish);
      sKeys.put("layout/activity_recharge_0", com.selsato.mobile.R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_record_0", com.selsato.mobile.R.layout.activity_recharge_record);
      sKeys.put("layout/activity_recognition_0", com.selsato.mobile.R.layout.activity_recognition);
      sKeys.put("layout/activity_recover_0", com.selsato.mobile.R.layout.activity_recover);
      sKeys.put("layout/activity_sense_robot_hostory_0", com.selsato.mobile.R.layout.activity_sense_robot_hostory);
      sKeys.put("layout/activity_set_board_0", com.selsato.mobile.R.layout.activity_set_board);
      sKeys.put("layout/activity_setting_safe_0", com.selsato.mobile.R.layout.activity_setting_safe);
      sKeys.put("layout/activity_settings_0", com.selsato.mobile.R.layout.activity_settings);
      sKeys.put("layout/activity_sms_0", com.selsato.mobile.R.layout.activity_sms);
      sKeys.put("layout/activity_special_subject_0", com.selsato.mobile.R.layout.activity_special_subject);
      sKeys.put("layout/activity_store_0", com.selsato.mobile.R.layout.activity_store);
      sKeys.put("layout/activity_test_rank_0", com.selsato.mobile.R.layout.activity_test_rank);
      sKeys.put("layout/activity_test_result_0", com.selsato.mobile.R.layout.activity_test_result);
      sKeys.put("layout/activity_train_directory_0", com.selsato.mobile.R.layout.activity_train_directory);
      sKeys.put("layout/activity_train_list_0", com.selsato.mobile.R.layout.activity_train_list);
      sKeys.put("layout/activity_train_rank_0", com.selsato.mobile.R.layout.activity_train_rank);
      sKeys.put("layout/activity_train_report_0", com.selsato.mobile.R.layout.activity_train_report);
      sKeys.put("layout/activity_unregist_account_0", com.selsato.mobile.R.layout.activity_unregist_account);
      sKeys.put("layout/activity_user_tools_activity_0", com.selsato.mobile.R.layout.activity_user_tools_activity);
      sKeys.put("layout/activity_v_base_0", com.selsato.mobile.R.layout.activity_v_base);
      sKeys.put("layout/activity_video_0", com.selsato.mobile.R.layout.activity_video);
      sKeys.put("layout/dialog_advertisement_0", com.selsato.mobile.R.layout.dialog_advertisement);
      sKeys.put("layout/dialog_board_style_0", com.selsato.mobile.R.layout.dialog_board_style);
      sKeys.put("layout/dialog_change_level_0", com.selsato.mobile.R.layout.dialog_change_level);
      sKeys.put("layout/dialog_choose_level_0", com.selsato.mobile.R.layout.dialog_choose_level);
      sKeys.put("layout/dialog_go_road_0", com.selsato.mobile.R.layout.dialog_go_road);
      sKeys.put("layout/dialog_gpu_plans_0", com.selsato.mobile.R.layout.dialog_gpu_plans);
      sKeys.put("layout/dialog_life_puzzle_feed_back_0", com.selsato.mobile.R.layout.dialog_life_puzzle_feed_back);
      sKeys.put("layout/dialog_life_puzzle_result_0", com.selsato.mobile.R.layout.dialog_life_puzzle_result);
      sKeys.put("layout/dialog_reset_game_record_0", com.selsato.mobile.R.layout.dialog_reset_game_record);
      sKeys.put("layout/dialog_two_button_0", com.selsato.mobile.R.layout.dialog_two_button);
      sKeys.put("layout/dialog_two_button_img_0", com.selsato.mobile.R.layout.dialog_two_button_img);
      sKeys.put("layout/dialog_upgrade_dialog_0", com.selsato.mobile.R.layout.dialog_upgrade_dialog);
      sKeys.put("layout/fragment_error_note_0", com.selsato.mobile.R.layout.fragment_error_note);
      sKeys.put("layout/fragment_hit_rate_0", com.selsato.mobile.R.layout.fragment_hit_rate);
      sKeys.put("layout/fragment_home_new_0", com.selsato.mobile.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_me_0", com.selsato.mobile.R.layout.fragment_me);
      sKeys.put("layout/fragment_train_list_0", com.selsato.mobile.R.layout.fragment_train_list);
      sKeys.put("layout/fragment_train_volume_0", com.selsato.mobile.R.layout.fragment_train_volume);
      sKeys.put("layout/item_chess_info_0", com.selsato.mobile.R.layout.item_chess_info);
      sKeys.put("layout/item_choose_level_0", com.selsato.mobile.R.layout.item_choose_level);
      sKeys.put("layout/item_error_note_list_0", com.selsato.mobile.R.layout.item_error_note_list);
      sKeys.put("layout/item_lm_train_list_0", com.selsato.mobile.R.layout.item_lm_train_list);
      sKeys.put("layout/item_practice_third_0", com.selsato.mobile.R.layout.item_practice_third);
      sKeys.put("layout/item_store_0", com.selsato.mobile.R.layout.item_store);
      sKeys.put("layout/item_test_rank_0", com.selsato.mobile.R.layout.item_test_rank);
      sKeys.put("layout/layout_ladder_view_0", com.selsato.mobile.R.layout.layout_ladder_view);
      sKeys.put("layout/layout_ladder_view_inverse_0", com.selsato.mobile.R.layout.layout_ladder_view_inverse);
      sKeys.put("layout/title_bar_analysis_0", com.selsato.mobile.R.layout.title_bar_analysis);
      sKeys.put("layout/toast_permission_infrom_0", com.selsato.mobile.R.layout.toast_permission_infrom);
      sKeys.put("layout/view_area_result_0", com.selsato.mobile.R.layout.view_area_result);
      sKeys.put("layout/view_drawer_icon_0", com.selsato.mobile.R.layout.view_drawer_icon);
      sKeys.put("layout/view_game_result_0", com.selsato.mobile.R.layout.view_game_result);
      sKeys.put("layout/view_place_model_0", com.selsato.mobile.R.layout.view_place_model);
      sKeys.put("layout/view_play_result_0", com.selsato.mobile.R.layout.view_play_result);
      sKeys.put("layout/view_predict_0", com.selsato.mobile.R.layout.view_predict);
      // Keeps the spelling view_priase, so this key matches the string tested for number 101.
      sKeys.put("layout/view_priase_0", com.selsato.mobile.R.layout.view_priase);
      // The last of 102 entries, one for each resource in INTERNAL_LAYOUT_ID_LOOKUP. Any tag a
      // bind method accepts can therefore be turned back into its resource id here.
      sKeys.put("layout/view_tips_0", com.selsato.mobile.R.layout.view_tips);
    }
  }
}
