/*
 * Shows a paged, searchable list of game records whose source, tap actions and long-press menu all
 * depend on the title string passed in the launching intent. Work is routed through a main-thread
 * Handler: startup and reloads post message 83, which picks a fetch by title, while refresh and
 * load-more post 46 and 45, which reset or advance pageNum and then either refetch or post a
 * search (95) depending on whether the search box is empty. Each request hands a parameter map to
 * the presenter, and the success callbacks turn the server beans into ShowKifuRecordBean rows,
 * replacing showKifuRecordBeanListAll on page 0 and appending to it on later pages before passing
 * it to the adapter. Adapter positions index straight into showKifuRecordBeanListAll, so that list
 * and the adapter must stay in step. Rows changed in the preview screen are patched in place
 * through a message-bus observer.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.adapter.KifuRecordAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.GameMetaListBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.KifuListBean;
import com.selsato.mobile.bean.KifuReportBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.MyBoardKifuBean;
import com.selsato.mobile.bean.RemoveKifuMyBoardBean;
import com.selsato.mobile.bean.custom.ShowKifuRecordBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.ActivityKifuListBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DialogUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PhotoUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.photograph.open_board.OpenBoardActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.event.MessageBus;

import com.selsato.mobile.utils.LogUtil;

import go.logic.SgfParser;

import app.presenter.KifuPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.rules.RuleRepository;

import app.callback2.CourseUserDispatcher;
import app.callback2.KifuMyBoardCallback;

import app.expense.CourseInfoListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The activity is both the view and the callback target of KifuPresenter (see getPresenter), and
 * it also receives refresh and load-more events from the refresh layout.
 */
public class KifuListActivity extends BaseVActivity<KifuPresenter, ActivityKifuListBinding> implements KifuMyBoardCallback, OnRefreshLoadMoreListener, CourseInfoListener {
    /**
     * Compared against string resources throughout to choose what to fetch, how to search and what
     * a tap or long press does; initView sets it to "" when the extra is missing, and "" matches
     * no title.
     */
    private String titleName;
    /**
     * These six fields are scratch values that the record and report callbacks overwrite row by
     * row; a row whose gameType matches no switch case keeps the values left by the previous row.
     */
    private String leftImg;//左侧图片
    private String rightImg;//右侧图片
    private String leftName;//左侧名字
    private String rightName;//右侧名字
    private String leftLevel;//左侧等级
    private String rightLevel;//右侧等级
    private KifuRecordAdapter adapter;
    /**
     * Holds only the latest page returned for the board list; it is replaced, not merged, on every
     * response.
     */
    private List<MyBoardKifuBean.DataBean> myBoardKifuDataBean;//我的播放器的棋谱
    /**
     * Zero-based page index sent as "page"; the success callbacks treat 0 as "replace the list"
     * and any larger value as "append to it".
     */
    private int pageNum = 0;
    /**
     * Sent as "game_type"; message 83 sets it to "0", "1" or "8" before the matching fetch, and
     * the search methods reuse whatever value was set last.
     */
    private String gameType = "0";
    /**
     * Rows of every page loaded so far; it stays null until the first successful response, and
     * adapter positions are indexes into it.
     */
    private List<ShowKifuRecordBean> showKifuRecordBeanListAll;
    private MapUtil mapUtil;
    /**
     * Read from shared preferences in initView; the search message and the code lookup are posted
     * only while it is non-null.
     */
    private Map<String, String> userPhotoMap;//以棋局的人名为key，玩家头像为value
    private String gameResult;
    private String handicapStr;
    /**
     * Refreshed in onResume and used to pick the "dark" or "light" path segment of the share link.
     */
    private boolean isBlack;
    /**
     * Row whose favourite flag the add and delete callbacks update; the long-press handler sets it
     * before posting message 92 or 93.
     */
    private int mPosition;
    /**
     * When true, taps and long presses proceed even if loginInterceptor returns false, and the
     * long-press menu is cut to its first two items.
     */
    private boolean isCompetitionKifu;
    /**
     * Set by searchKifuHandler whenever userCodeSearch is non-null, so message 95 searches by user
     * code plus keyword instead of by name.
     */
    private boolean forCode;
    /**
     * Parsed from the stored ENGINE_INFO JSON in initView; getEngineName reads engine names from
     * it.
     */
    private EngineConfigurationBean engineBean;
    /**
     * When set, the board fetch and the board search send it as user_code, and the rr_play fetch
     * goes through message 269 instead of the username query.
     */
    private String userCodeSearch;// 搜索棋盘对应的UserCode
    /**
     * Request code used when opening the preview screen; onActivityResult only passes its results
     * on to super.
     */
    private static final int REFRESH_REQUEST = 1042;
    public static final int REFRESH_RESULT = 12022;



    /**
     * Message codes: 45 load more, 46 refresh, 83 fetch by title, 95 search by title, 269 fetch by
     * user code, 92 and 93 add or remove a favourite, 94 delete. Going through the queue means
     * every request starts on the main looper in posting order.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Load more: ends the footer spinner, then advances pageNum so the next request
                // asks for the following page and its rows are appended.
                case 45:
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishLoadMore();
                        // Injects a synthetic ACTION_CANCEL at (0,0) into the list so that any
                        // touch sequence it was still tracking ends before the new rows arrive.
                        dataBinding.courseRlv.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0));
                    }
                    pageNum++;
                    //搜索
                    if ("".equals(dataBinding.searchTitleLayout.etSearch.getText().toString())) {
                        handler.sendEmptyMessage(83);
                    } else {
                        searchKifuHandler();
                    }
                    break;
                // Refresh: ends the header spinner and resets pageNum to 0, which makes the
                // success callback replace the list rather than append to it.
                case 46:
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishRefresh();
                    }
                    pageNum = 0;
                    //搜索
                    if ("".equals(dataBinding.searchTitleLayout.etSearch.getText().toString())) {
                        handler.sendEmptyMessage(83);
                    } else {
                        searchKifuHandler();
                    }
                    break;
                // Posted by getKifuRRPlay with the user code as obj.
                case 269:
                    searchKifuForCode((String) msg.obj);
                    break;
                // Each title is tested with its own if, not else-if, and a title matching none of
                // them sends no request. gameType is set before the fetches that send it; the
                // analysis-report list is loaded as a search with an empty key.
                case 83:
                    if (titleName == null) return;
                    if (titleName.equals(getString(R.string.ai_play))) {
                        gameType = "0";
                        getKifuRecordAiPlay();
                    }
                    if (titleName.equals(getString(R.string.my_upload))) {
                        gameType = "1";
                        getKifuRecordMyUpload();
                    }
                    if (titleName.equals(getString(R.string.my_collection))) {
                        getKifuRecordMyCollection();
                    }
                    if (titleName.equals(getString(R.string.analysis_report))) {
                        searchReportKifu("");
                    }
                    if (titleName.equals(getString(R.string.board_origin)) || titleName.equals(getString(R.string.board_origin_text))) {
                        getKifuRecordMyBoard();
                    }
                    if (titleName.equals(getString(R.string.public_record))) {
                        getKifuRecordCompetition();
                    }
                    if (titleName.equals(getString(R.string.rr_play))) {
                        gameType = "8";
                        getKifuRRPlay();
                    }
                    break;
                // obj is the adapter position, autoboxed to Integer by the long-press handler; the
                // cast unboxes it.
                case 92:
                    addCollection((int) msg.obj);
                    break;
                case 93:
                    deleteCollection((int) msg.obj);
                    break;
                // The progress dialog shown here is hidden by the remove callbacks on success or
                // failure. The two board titles delete through removeKifuMyBoard and all other
                // titles through removeKifu.
                case 94:
                    ProgressDialogUtil.showProgressDialog(KifuListActivity.this,false);
                    if (titleName.equals(getString(R.string.board_origin)) || titleName.equals(getString(R.string.board_origin_text))) {
                        removeKifuMyBoard((int) msg.obj);
                    } else {
                        removeKifu((int) msg.obj);
                    }
                    break;
                // obj is the search text. Titles not matched by the first four branches fall to
                // the last one, where forCode decides between a user-code search with keyword and
                // a name search.
                case 95:
                    if (titleName.equals(getString(R.string.public_record))) {
                        searchPublicKifu((String) msg.obj);
                    } else if (titleName.equals(getString(R.string.my_collection))) {
                        searchFavouriteKifu((String) msg.obj);
                    } else if (titleName.equals(getString(R.string.analysis_report))) {
                        searchReportKifu((String) msg.obj);
                    }else if (titleName.equals(getString(R.string.board_origin)) || titleName.equals(getString(R.string.board_origin_text))){
                        searchMyBoard((String) msg.obj);
                    } else {
                        if (forCode) {
                            searchKifuForCodeKey(userCodeSearch, (String) msg.obj);
                        }else {
                            searchKifu((String) msg.obj);
                        }
                    }
                    break;

            }
        }
    };

    /**
     * Code "0" reloads page 0 so the deleted row disappears; any other code shows the server
     * message. The dialog is hidden and the message checked on both paths.
     */
    @Override
    public void removeKifuMyBoardSuccess(RemoveKifuMyBoardBean kifuId) {
        if ("0".equals(kifuId.getCode())){
            pageNum = 0;
            handler.sendEmptyMessage(83);
            MyToast.showToast(KifuListActivity.this,getString(R.string.delete_success),Toast.LENGTH_SHORT);
        }else {
            MyToast.showToast(KifuListActivity.this, kifuId.getMsg(), Toast.LENGTH_SHORT);
        }
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);
        LogoutUtil.checkStatus(kifuId.getMsg());

    }

    /**
     * The list is left unchanged; only the dialog is closed and the error text checked.
     */
    @Override
    public void removeKifuMyBoardFailed(String exception) {
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);
        LogoutUtil.checkStatus(exception);

    }

    /**
     * Rows for the board lists are built by reading the SGF text in each entry's moves with
     * SgfParser: players, komi, size, handicap, rules, date and stone count.
     */
    @Override
    public void getKifuMyBoardSuccess(MyBoardKifuBean myBoardKifuBean) {
        if ("0".equals(myBoardKifuBean.code)) {
            // code 0 成功
            if (myBoardKifuBean.data != null && myBoardKifuBean.data.content != null) {
                myBoardKifuDataBean = myBoardKifuBean.data.content;
            } else {
                myBoardKifuDataBean = null;
            }
            if (myBoardKifuDataBean != null) {
                List<ShowKifuRecordBean> list = new ArrayList<>();
                int situation_length;
                String name;
                for (int i = 0; i < myBoardKifuDataBean.size(); i++) {
                    int id = myBoardKifuDataBean.get(i).id;
                    name = myBoardKifuDataBean.get(i).name;
                    // getSituationStrLength counts the comma-separated entries of the stone
                    // string, so "a,b,c" gives 3; 19 is the board size passed to the parser.
                    String allStones = SgfParser.getAllStones(myBoardKifuDataBean.get(i).moves, 19);
                    situation_length = getSituationStrLength(allStones);
                    String sgfBlack = SgfParser.getBlackPlayer(myBoardKifuDataBean.get(i).moves);
                    String sgfWhite = SgfParser.getWhitePlayer(myBoardKifuDataBean.get(i).moves);
                    String sgfKomi = SgfParser.getKomi(myBoardKifuDataBean.get(i).moves);
                    String sgfBoardSize = SgfParser.getBoardSize(myBoardKifuDataBean.get(i).moves);
                    // Handicap stays 0 when the SGF value is missing or not a number.
                    int sgfHandicap = 0;
                    try {

                        sgfHandicap = Integer.parseInt(SgfParser.getHandicap(myBoardKifuDataBean.get(i).moves));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    String sgfRule = SgfParser.getRules(myBoardKifuDataBean.get(i).moves);
                    // Board size falls back to 19 when unparsable, but the raw string from
                    // getBoardSize is what goes to findHandicapName.
                    int sgfBoardSizeNum = 19;
                    try {
                        sgfBoardSizeNum=Integer.parseInt(SgfParser.getBoardSize(myBoardKifuDataBean.get(i).moves));
                    } catch (Throwable ignore) {
                    }
                    String sgfDate = SgfParser.getDate(myBoardKifuDataBean.get(i).moves);
                    // Without an SGF date the entry's createTime fields are joined with "-" and
                    // not zero-padded, so month 5 and day 7 end in "-5-7", unlike the padded dates
                    // of the other lists.
                    if (TextUtils.isEmpty(sgfDate)) {
                        sgfDate = myBoardKifuDataBean.get(i).createTime.date.year + "-" + myBoardKifuDataBean.get(i).createTime.date.month + "-" + myBoardKifuDataBean.get(i).createTime.date.day;
                    }
                    boolean isCollection = myBoardKifuDataBean.get(i).favourite;
                    String handicapStr = RuleRepository.getInstance().findHandicapName("" + sgfBoardSize, sgfRule, String.valueOf(sgfHandicap), "" + sgfKomi);
                    // If either name is empty, the literal "null", or already a default label,
                    // both sides get the default labels and the fixed default image strings
                    // together, so one real name is never shown next to a placeholder.
                    if ("".equals(sgfBlack) || getString(R.string.black_photo).equals(sgfBlack) || "null".equals(sgfBlack)
                            || "".equals(sgfWhite) || getString(R.string.white_photo).equals(sgfWhite) || "null".equals(sgfWhite)) {
                        sgfBlack = getString(R.string.black_photo);
                        sgfWhite = getString(R.string.white_photo);
                        String blackImg = "2131559282";
                        String whiteImg = "2131559283";
                        list.add(new ShowKifuRecordBean(id, name, sgfDate, sgfBlack, situation_length + "", sgfWhite, blackImg, whiteImg, isCollection,sgfBoardSizeNum,sgfKomi,sgfHandicap,handicapStr,sgfRule));
                    } else {
                        // Server photos are used only when both names are in userPhotoMap; if
                        // either is missing, both sides fall back to the default image strings.
                        if (userPhotoMap.get(sgfBlack) != null && userPhotoMap.get(sgfWhite) != null) {
                            String blackImg = "https://assets.goserver.example/photo/" + userPhotoMap.get(sgfBlack);//左侧头像
                            String whiteImg = "https://assets.goserver.example/photo/" + userPhotoMap.get(sgfWhite);//右侧头像
                            list.add(new ShowKifuRecordBean(id, name, sgfDate, sgfBlack, situation_length + "", sgfWhite, blackImg, whiteImg, isCollection,sgfBoardSizeNum,sgfKomi,sgfHandicap,handicapStr,sgfRule));
                        } else {
                            String blackImg = "2131559282";
                            String whiteImg = "2131559283";
                            list.add(new ShowKifuRecordBean(id, name, sgfDate, sgfBlack, situation_length + "", sgfWhite, blackImg, whiteImg, isCollection,sgfBoardSizeNum,sgfKomi,sgfHandicap,handicapStr,sgfRule));
                        }
                    }
                }
                // Page 0 replaces the list and reattaches the adapter. A later page is appended
                // only when it has rows and a list exists; otherwise the footer is switched to "no
                // more data" and the rows are dropped.
                if (pageNum == 0) {
                    showKifuRecordBeanListAll = list;
                    dataBinding.courseRlv.setAdapter(adapter);
                } else {
                    if (!list.isEmpty()) {
                        if (showKifuRecordBeanListAll != null) {
                            showKifuRecordBeanListAll.addAll(list);
                        } else {
                            dataBinding.refresh.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        dataBinding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                // The title is passed to the adapter before the rows; onKifuRecordSuccess does the
                // same two calls in the opposite order.
                adapter.refreshWithText(titleName);
                adapter.setList(showKifuRecordBeanListAll);
                // An empty or null combined list swaps the recycler for the notKifu placeholder.
                if (showKifuRecordBeanListAll == null || showKifuRecordBeanListAll.isEmpty()) {
                    dataBinding.courseRlv.setVisibility(View.GONE);
                    dataBinding.notKifu.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.courseRlv.setVisibility(View.VISIBLE);
                    dataBinding.notKifu.setVisibility(View.GONE);
                }
                dataBinding.searchTitleLayout.searchTitleBar.setVisibility(View.VISIBLE);
            } else {
                dataBinding.courseRlv.setVisibility(View.GONE);
                dataBinding.searchTitleLayout.searchTitleBar.setVisibility(View.GONE);
                dataBinding.notKifu.setVisibility(View.VISIBLE);
            }
        }else {
            LogoutUtil.checkStatus(myBoardKifuBean.msg);
            MyToast.showToast(KifuListActivity.this,myBoardKifuBean.msg,Toast.LENGTH_SHORT);
        }
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);
    }

    @Override
    public void getKifuMyBoardFailed(String exception) {
        LogoutUtil.checkStatus(exception);
        MyToast.showToast(KifuListActivity.this,exception,Toast.LENGTH_SHORT);
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);

    }

    @Override
    public KifuPresenter getPresenter() {
        // A new presenter with this activity as its callback target is built on each call.
        return new KifuPresenter(this);
    }

    /**
     * Reads the intent extras, configures the adapter and its click handlers, queues the first
     * fetch (83) and wires search, refresh and the message-bus observer.
     */
    @Override
    public void initView() {
        // The extra is read twice, and a missing value becomes "" so the equals checks against
        // titleName never see null.
        titleName = getIntent().getStringExtra("KIFU_LIB_TO_RECORD_TITLE_NAME") == null ?
                "" :
                getIntent().getStringExtra("KIFU_LIB_TO_RECORD_TITLE_NAME");//标题
        boolean alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);//是否已登录，决定长按菜单是否显示收藏等选项
        isCompetitionKifu = (getString(R.string.public_record).equals(titleName));//是否展示竞赛棋谱
        dataBinding.searchTitleLayout.logoImg.setVisibility(View.GONE);//不需要返回图标
        dataBinding.searchTitleLayout.cancel.setVisibility(View.GONE);//不需要取消文字
        userCodeSearch = getIntent().getStringExtra("USER_CODE_RR_LIST");//搜索棋盘对应的UserCode
        adapter = new KifuRecordAdapter(this);
        // Only the board_origin_text list hides the adapter's numbers; board_origin keeps them.
        if (getString(R.string.board_origin_text).equals(titleName)){
            adapter.setHideNumbers(true);
        }
        mapUtil = new MapUtil();
        // The map may still be null after this read, and the search and code lookup post their
        // messages only when it is non-null.
        userPhotoMap = SharedPreferencesUtil.getHashMapData(this, "PLAYER_IMG_MAP");//棋谱中的棋手头像
        adapter.setCountryMap(SharedPreferencesUtil.getHashMapData(KifuListActivity.this, "PLAYER_NATIONALITY_MAP"));
        // Queued rather than handled here; when initView runs on the main thread, message 83 is
        // handled only after this method returns, by which time the listeners and engineBean below
        // have been set.
        handler.sendEmptyMessage(83);

        dataBinding.refresh.setOnRefreshListener(this);//刷新
        dataBinding.refresh.setOnLoadMoreListener(this);
        dataBinding.courseRlv.setLayoutManager(new XLinearLayoutManager(this));
        // Three extras select picking mode: IS_SELECT_KIFU makes a tap return the record to the
        // caller, and the other two flags are passed to toPreviewActivityIsSelectKifu.
        boolean isSelectKifu = getIntent().getBooleanExtra("IS_SELECT_KIFU", false);
        boolean isSelectKifuAnalysis = getIntent().getBooleanExtra("IS_SELECT_KIFU_ANALYSIS", false);
        boolean isSelectAiKifuAnalysis = getIntent().getBooleanExtra("IS_SELECT_KIFU_AI", false);
        if (isSelectKifu) {
            adapter.setOnItemClickListener((view, position) -> {
                // Picking is allowed for logged-in users, and for anyone on the competition list.
                if (BaseUtils.loginInterceptor(this) || isCompetitionKifu) {
                    toPreviewActivityIsSelectKifu(position, isSelectAiKifuAnalysis, isSelectKifuAnalysis);
                }
            });
        } else {
            adapter.setOnItemClickListener((view, position) -> {
                if (BaseUtils.loginInterceptor(this) || isCompetitionKifu) {
                    // On the report and public lists a row with analyzeStatus above 0 opens its
                    // report, and any other row opens the preview. The inner login check means
                    // that on the competition list only logged-in users reach a report.
                    if (getString(R.string.analysis_report).equals(titleName) || getString(R.string.public_record).equals(titleName)) {
                        if (showKifuRecordBeanListAll.get(position).analyzeStatus > 0) {//已有分析报告
                            if (BaseUtils.loginInterceptor(this)) {
                                Intent intent = new Intent(this, OriginReportActivity.class);//查看分析报表
                                intent.putExtra("reportId", showKifuRecordBeanListAll.get(position).id + "");
                                try {
                                    // The photo strings are cast to Serializable; if that throws,
                                    // the intent is still started without them.
                                    intent.putExtra("BLACK_PHOTO", (Serializable) showKifuRecordBeanListAll.get(position).leftImg);
                                    intent.putExtra("WHITE_PHOTO", (Serializable) showKifuRecordBeanListAll.get(position).rightImg);
                                } catch (Throwable ignore) {
                                }
                                startActivity(intent);
                            }
                        } else {
                            toPreviewKifuActivity(position);
                        }
                    } else if (getString(R.string.board_origin_text).equals(titleName)) {
                        toOpenBoardActivity(position);
                    } else {
                        toPreviewKifuActivity(position);
                    }
                }
            });
        }
        // Long press highlights the row and builds a menu whose item labels depend on login state
        // and title; the item index chosen is handled by the switch below.
        adapter.setOnItemLongClickListener((view, position) -> {
            if (BaseUtils.loginInterceptor(this) || isCompetitionKifu) {
                adapter.setSelectedPosition(position);
                DialogUtil dialogUtil = new DialogUtil();
                String[] likeArr;
                // Logged-in users on non-competition lists get preview, analyze and a favourite
                // toggle whose label follows the row's current flag; every title except rr_play
                // also gets a fourth item for delete.
                if (alreadyLogin && !isCompetitionKifu) {
                    boolean isCollection = showKifuRecordBeanListAll.get(position).favourite;
                    if (titleName.equals(getString(R.string.rr_play))) {
                        likeArr = new String[]{getString(R.string.preview), getString(R.string.conduct_analyze),
                                isCollection ? getString(R.string.delete_collection) : getString(R.string.add_collection),
                        };
                    } else {
                        likeArr = new String[]{getString(R.string.preview), getString(R.string.conduct_analyze),
                                isCollection ? getString(R.string.delete_collection) : getString(R.string.add_collection),
                                getString(R.string.know_abruptly)
                        };
                    }
                } else {
                    // Logged-out users and the competition list get only the first two items.
                    likeArr = new String[]{getString(R.string.preview), getString(R.string.conduct_analyze)};
                }
                // Null unless the title is one of the two board titles; then the four flags
                // disable the second item and enable the others.
                boolean[] enableItems = null;
                boolean isOpenBoard = (titleName.equals(getString(R.string.board_origin)) || titleName.equals(getString(R.string.board_origin_text)));
                if (isOpenBoard) {
                    enableItems = new boolean[]{true, false, true, true};
                }
                // Dismissing the menu without a choice also clears the highlight.
                dialogUtil.setOnDismissListener(dialog -> {
                    adapter.setSelectedPosition(-1);
                });
                // x and y are where the last ACTION_DOWN landed, recorded in dispatchTouchEvent.
                dialogUtil.showListNoTitleWithEnableList(this, likeArr, x, y, alreadyLogin, isCompetitionKifu, enableItems);
                // The lambda below needs an effectively final reference, so the array is copied
                // into a final local.
                String[] finalLikeArr = likeArr;
                dialogUtil.setOnItemClickListener(which -> {
                    switch (which) {
                        // Item 0: the report list opens the report with both photos, the public
                        // list opens the report by id only, board_origin_text opens the board
                        // screen, and every other title opens the preview.
                        case 0:
                            if (getString(R.string.analysis_report).equals(titleName)) {
                                Intent intent = new Intent(this, OriginReportActivity.class);//查看分析报表
                                intent.putExtra("reportId", showKifuRecordBeanListAll.get(position).id + "");
                                try {
                                    intent.putExtra("BLACK_PHOTO", (Serializable) showKifuRecordBeanListAll.get(position).leftImg);
                                    intent.putExtra("WHITE_PHOTO", (Serializable) showKifuRecordBeanListAll.get(position).rightImg);
                                } catch (Throwable ignore) {
                                }
                                startActivity(intent);
                            } else if (getString(R.string.public_record).equals(titleName)) {
                                Intent intent = new Intent(this, OriginReportActivity.class);//查看分析报表
                                intent.putExtra("reportId", showKifuRecordBeanListAll.get(position).id + "");
                                startActivity(intent);
                            } else if (getString(R.string.board_origin_text).equals(titleName)) {
                                toOpenBoardActivity(position);
                            } else {
                                toPreviewKifuActivity(position);
                            }
                            break;
                        // Item 1 shares a link built from the theme segment and the record id,
                        // with the title and a "black vs white" line as its text; the bounds check
                        // skips positions past the loaded rows.
                        case 1:
                            if (position < showKifuRecordBeanListAll.size()) {
                                ShareUtil.showBottomBarUrl(KifuListActivity.this,
                                        "https://m.goserver.example/app/" + (isBlack ? "dark" : "light") + "/zh/sgf/" + showKifuRecordBeanListAll.get(position).id,
                                        showKifuRecordBeanListAll.get(position).title,
                                        showKifuRecordBeanListAll.get(position).leftName + "(" + getString(R.string.black_t) + ")" + " vs " + showKifuRecordBeanListAll.get(position).rightName + "(" + getString(R.string.white_t) + ")");
                            }
                            break;
                        // Item 2 compares its label with the two favourite labels to choose
                        // message 92 (add) or 93 (remove), so the action follows the state the
                        // menu was built from.
                        case 2:
                            ProgressDialogUtil.showProgressDialog(this, false);
                            Message message = Message.obtain();
                            message.obj = position;
                            if (getString(R.string.add_collection).equals(finalLikeArr[which])) {//添加收藏
                                message.what = 92;
                            } else if (getString(R.string.delete_collection).equals(finalLikeArr[which])) {//删除收藏
                                message.what = 93;
                            }
                            // Stored for the favourite callbacks, which mark and redraw this row.
                            mPosition = position;
                            handler.sendMessage(message);
                            break;
                        // Item 3 deletes through message 94, which shows its own progress dialog.
                        case 3:
                            Message message2 = Message.obtain();
                            message2.what = 94;
                            message2.obj = position;
                            handler.sendMessage(message2);
                            break;

                    }
                    // Runs after any item, clearing the highlight even though the dismiss listener
                    // does the same.
                    adapter.setSelectedPosition(-1);
                });
            }
        });

        // Clearing the text fires afterTextChanged, which reloads the unfiltered list from page 0.
        dataBinding.searchTitleLayout.clearEtUser.setOnClickListener(v -> dataBinding.searchTitleLayout.etSearch.setText(""));
        dataBinding.searchTitleLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Users who are not logged in get no reload or search while typing.
                if (!BaseUtils.loginInterceptor(KifuListActivity.this)) {
                    return;
                }
                // Each edit starts again at page 0. Empty text reloads the title list and hides
                // the clear button; anything else searches the current text and shows the button.
                if ("".equals(dataBinding.searchTitleLayout.etSearch.getText().toString())) {
                    pageNum = 0;
                    handler.sendEmptyMessage(83);
                    dataBinding.searchTitleLayout.clearEtUser.setVisibility(View.GONE);
                } else {
                    pageNum = 0;
                    searchKifuHandler();
                    dataBinding.searchTitleLayout.clearEtUser.setVisibility(View.VISIBLE);
                }
            }
        });
        // Nothing is highlighted until a long press selects a row.
        adapter.setSelectedPosition(-1);
        String engineInfo = SharedPreferencesUtil.getStringSp(KifuListActivity.this, "ENGINE_INFO", "");
        // If the stored JSON is empty or yields null, engineBean stays null and getEngineName
        // returns "" for every level.
        engineBean = new Gson().fromJson(engineInfo, new TypeToken<EngineConfigurationBean>() {
        }.getType());
        // Lets the preview screen push record changes back into this list while it is open.
        addRefreshItemObserver();//实时刷新
    }

    /**
     * 长按是X轴位置开始
     */
    private int x;
    /**
     * 长按是Y轴位置开始
     */
    private int y;

    /**
     * 记录按下位置，供长按菜单定位使用
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN updates the position, so the long-press menu opens where the finger
        // first landed; every event is still passed on unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = (int) event.getX();
            y = (int) event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results from the preview screen are not acted on here; the list is refreshed through the
        // message-bus observer instead.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 获取我收藏的棋谱数据
     */
    private void getKifuRecordMyCollection() {
        // Favourites page of 15 for the stored username, sent under the "myCollection" tag.
        String username = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", 15);
        params.put("username", username);
        presenter.updateKifuMyBoard("myCollection",username, params);
    }

    /**
     * 获取我发表的棋谱数据
     */
    private void getKifuRecordMyUpload() {
        // Same request as the AI-play fetch, including its "aiPlay" tag, with gameType "1" set by
        // message 83.
        String username = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", 15);
        params.put("game_type", gameType);
        params.put("username", username);
        presenter.updateKifuMyBoard("aiPlay",username, params);
    }
    /**
     * 获取我的播放器中的数据
     */
    private void getKifuRecordMyBoard() {
        // Board entries are paged by 10. user_code is the searched user when one was passed in,
        // otherwise the stored account number; folder comes from the intent and may be null.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(userCodeSearch)){
            params.put("user_code",userCodeSearch);
        }else {
            params.put("user_code", SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""));
        }
        params.put("folder", getIntent().getStringExtra("FOLDER_NAME"));
        params.put("page", pageNum);
        params.put("size", 10);
        presenter.fetchMyBoardKifu(params);
    }

    /**
     * 获取人机对战数据
     */
    private void getKifuRecordAiPlay() {
        // gameType is "0" here, set by message 83 just before the call.
        String username = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", 15);
        params.put("game_type", gameType);
        params.put("username", username);
        presenter.updateKifuMyBoard("aiPlay",username, params);
    }

    /**
     * 获取分析报告数据
     */
    private void getKifuRecordAnalysisReport() {
        String username = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", 15);
        params.put("username", username);
        presenter.deleteCollection(username, params);
    }
    private void getKifuRRPlay(){
        // Without a user code the user's own games are fetched with game_type "8". With one, the
        // request goes through message 269, which is posted only when userPhotoMap is non-null.
        if (userCodeSearch == null){
            String username = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
            Map<String, Object> params = new HashMap<>();
            params.put("page", pageNum);
            params.put("size", 15);
            params.put("game_type", gameType);
            params.put("username", username);
            presenter.updateKifuMyBoard("aiPlay",username, params);
        }else {
            Message message = Message.obtain();
            message.obj = userCodeSearch;
            message.what = 269;
            if (userPhotoMap != null) {
                handler.sendMessage(message);
            }
        }

    }

    /**
     * 获取竞赛棋谱数据
     */
    private void getKifuRecordCompetition() {
        // Competition records are paged by 10 and sent game_type 2 as an Integer, unlike the
        // String gameType the other requests send.
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", 10);
        params.put("game_type", 2);
        // The public account name is "00", then the stored GLOBAL_CODE, then "-selsato_public". A
        // stored code of 86, which is also the default, gives "0086-selsato_public". The same
        // string is built twice, for the params and for the username argument.
        params.put("username", "00" + SharedPreferencesUtil.getStringSp(this, "GLOBAL_CODE", "86") + "-selsato_public");
        presenter.updateKifuMyBoard("aiPlay","00" + SharedPreferencesUtil.getStringSp(this, "GLOBAL_CODE", "86") + "-selsato_public", params);
    }

    /**
     * 获取所有棋谱数据
     */

    @Override
    public void onKifuRecordSuccess(KifuListBean kifuListBean) {
        LogoutUtil.checkStatus(kifuListBean.getMsg());
        ProgressDialogUtil.hideProgressDialog(this);
        if ("0".equals(kifuListBean.getCode())) {
            List<ShowKifuRecordBean> list = new ArrayList<>();
            // getData() is dereferenced without a null check, so a "0" response must carry data.
            List<GameMetaListBean> gameMetaListBeans = kifuListBean.getData().getGameMetaList();
            Map<String, String> userPhotoList = kifuListBean.getData().getUserPhotoList();
            Map<String, String> userPhotoFileList = kifuListBean.getData().getUserPhotoFileList();
            if (gameMetaListBeans != null) {
                // An empty page marks the footer "no more data" right away, including on page 0.
                if (gameMetaListBeans.size() == 0) {
                    dataBinding.refresh.finishLoadMoreWithNoMoreData();
                }

                for (int i = 0; i < gameMetaListBeans.size(); i++) {
                    GameMetaListBean gameMetaListBean = gameMetaListBeans.get(i);
                    // Date as year-MM-dd, with month and day zero-padded through appendZero;
                    // several game types below add " HH:mm".
                    String date = gameMetaListBean.playTime.date.year + "-" + NumberFormatUtil.appendZero(gameMetaListBean.playTime.date.month) + "-" + NumberFormatUtil.appendZero(gameMetaListBean.playTime.date.day);
                    // Game types "0", "5", "00", "01" and "02" are games against the AI. The side
                    // named ai_player_name gets the level image and nickname from mapUtil, and the
                    // other side gets the stored user photo.
                    switch (gameMetaListBean.gameType) {
                        case "0":
                        case "5":
                        case "00":
                        case "01":
                        case "02":
                            if (getString(R.string.ai_player_name).equals(gameMetaListBean.pb)) {
                                leftImg = mapUtil.getLevelImgMap(String.valueOf(gameMetaListBean.blackLevel));
                                rightImg = SharedPreferencesUtil.getStringSp(KifuListActivity.this, "USER_PHOTO", "https://assets.goserver.example/user_photo/sys_0_white.png");
                                leftName = mapUtil.getLevelNicknameMap(String.valueOf(gameMetaListBean.blackLevel));
                                rightName = gameMetaListBean.pw;
                            } else {
                                leftImg = SharedPreferencesUtil.getStringSp(KifuListActivity.this, "USER_PHOTO", "https://assets.goserver.example/user_photo/sys_0_black.png");
                                rightImg = mapUtil.getLevelImgMap(String.valueOf(gameMetaListBean.whiteLevel));
                                leftName = gameMetaListBean.pb;
                                rightName = mapUtil.getLevelNicknameMap(String.valueOf(gameMetaListBean.whiteLevel));
                            }
                            // getLevelForType prefers the server's pbLevel or pwLevel text, then
                            // the mapped level name, then "".
                            leftLevel = getLevelForType(mapUtil.getLevelNameMap(String.valueOf(gameMetaListBean.blackLevel)), gameMetaListBean.pbLevel);
                            rightLevel = getLevelForType(mapUtil.getLevelNameMap(String.valueOf(gameMetaListBean.whiteLevel)), gameMetaListBean.pwLevel);
                            date += " " + NumberFormatUtil.appendZero(gameMetaListBean.playTime.time.hour) + ":" + NumberFormatUtil.appendZero(gameMetaListBean.playTime.time.minute);
                            break;
                        // Type "1" uses the fixed default images, fills in default labels for
                        // empty names, and shows no time.
                        case "1":
                            leftImg = "2131559282";
                            rightImg = "2131559283";
                            leftName = "".equals(gameMetaListBean.pb) ? getString(R.string.black_photo) : gameMetaListBean.pb;
                            rightName = "".equals(gameMetaListBean.pw) ? getString(R.string.white_photo) : gameMetaListBean.pw;
                            leftLevel = getLevelForType(mapUtil.getLevelNameMap(String.valueOf(gameMetaListBean.blackLevel)), gameMetaListBean.pbLevel);
                            rightLevel = getLevelForType(mapUtil.getLevelNameMap(String.valueOf(gameMetaListBean.whiteLevel)), gameMetaListBean.pwLevel);
                            break;
                        // Type "2" looks up photos by player name in userPhotoMap with default
                        // images as fallback; its levels come only from the level map and may be
                        // null.
                        case "2":
                            leftImg = userPhotoMap != null && userPhotoMap.get(gameMetaListBean.pb) != null ? "https://assets.goserver.example/photo/" + userPhotoMap.get(gameMetaListBean.pb) : "https://assets.goserver.example/user_photo/sys_0_black.png";
                            rightImg = userPhotoMap != null && userPhotoMap.get(gameMetaListBean.pw) != null ? "https://assets.goserver.example/photo/" + userPhotoMap.get(gameMetaListBean.pw) : "https://assets.goserver.example/user_photo/sys_0_white.png";
                            leftName = gameMetaListBean.pb;
                            rightName = gameMetaListBean.pw;
                            leftLevel = mapUtil.getLevelNameMap(String.valueOf(gameMetaListBean.blackLevel));
                            rightLevel = mapUtil.getLevelNameMap(String.valueOf(gameMetaListBean.whiteLevel));

                            break;
                        // Type "03" puts the user's own photo on the side not named
                        // ai_player_name; a level with no mapped name falls back to the engine
                        // name whose id equals the level number.
                        case "03":
                            if (getString(R.string.ai_player_name).equals(gameMetaListBean.pb)) {
                                leftImg = userPhotoMap != null && userPhotoMap.get(gameMetaListBean.pb) != null ? "https://assets.goserver.example/photo/" + userPhotoMap.get(gameMetaListBean.pb) : "https://assets.goserver.example/user_photo/sys_0_black.png";
                                rightImg = SharedPreferencesUtil.getStringSp(KifuListActivity.this, "USER_PHOTO", "https://assets.goserver.example/user_photo/sys_0_white.png");
                            } else {
                                leftImg = SharedPreferencesUtil.getStringSp(KifuListActivity.this, "USER_PHOTO", "https://assets.goserver.example/user_photo/sys_0_black.png");
                                rightImg = userPhotoMap != null && userPhotoMap.get(gameMetaListBean.pw) != null ? "https://assets.goserver.example/photo/" + userPhotoMap.get(gameMetaListBean.pw) : "https://assets.goserver.example/user_photo/sys_0_white.png";
                            }
                            leftName = gameMetaListBean.pb;
                            rightName = gameMetaListBean.pw;
                            date += " " + NumberFormatUtil.appendZero(gameMetaListBean.playTime.time.hour) + ":" + NumberFormatUtil.appendZero(gameMetaListBean.playTime.time.minute);
                            leftLevel = mapUtil.getLevelNameMap(String.valueOf(gameMetaListBean.blackLevel));
                            rightLevel = mapUtil.getLevelNameMap(String.valueOf(gameMetaListBean.whiteLevel));
                            //没有等级名称时使用引擎名称
                            if (leftLevel == null) {
                                leftLevel = getEngineName(gameMetaListBean.blackLevel);
                            }
                            if (rightLevel == null) {
                                rightLevel = getEngineName(gameMetaListBean.whiteLevel);
                            }
                            break;
                        // Types "80" and "82" get their photos from PhotoUtil by the players' user
                        // codes.
                        case "80":
                        case "82":
                            leftImg = PhotoUtil.getBlackPhoto(userPhotoFileList, userPhotoList, gameMetaListBean.blackUserCode);
                            rightImg = PhotoUtil.getWhitePhoto(userPhotoFileList, userPhotoList, gameMetaListBean.whiteUserCode);
                            leftName = "".equals(gameMetaListBean.pb) ? getString(R.string.black_photo) : gameMetaListBean.pb;
                            rightName = "".equals(gameMetaListBean.pw) ? getString(R.string.white_photo) : gameMetaListBean.pw;
                            leftLevel = getLevelForType(mapUtil.getLevelNameMap(String.valueOf(gameMetaListBean.blackLevel)), gameMetaListBean.pbLevel);
                            rightLevel = getLevelForType(mapUtil.getLevelNameMap(String.valueOf(gameMetaListBean.whiteLevel)), gameMetaListBean.pwLevel);
                            date += " " + NumberFormatUtil.appendZero(gameMetaListBean.playTime.time.hour) + ":" + NumberFormatUtil.appendZero(gameMetaListBean.playTime.time.minute);
                            break;
                    }

                    gameResult = gameMetaListBean.gameResult;
                    // The move count is moveNum minus startMoveNum, so 120 and 20 give "100".
                    handicapStr = RuleRepository.getInstance().getHandicapName(gameMetaListBean.boardSize + "", gameMetaListBean.rule, gameMetaListBean.komi + "");
                    list.add(new ShowKifuRecordBean(gameMetaListBean.id, gameMetaListBean.gamename, date, leftName, leftLevel, String.valueOf(gameMetaListBean.moveNum - gameMetaListBean.startMoveNum), gameResult, gameMetaListBean.gameType, rightName, rightLevel, leftImg, rightImg, gameMetaListBean.analyzeStatus, gameMetaListBean.analyzePo, gameMetaListBean.boardSize, gameMetaListBean.komi + "", gameMetaListBean.favourite, gameMetaListBean.handicap,handicapStr,gameMetaListBean.rule,gameMetaListBean.blackDevice,gameMetaListBean.whiteDevice,gameMetaListBean.explainStatus,gameMetaListBean.predictStatus));
                }

                // Same replace-or-append rule as the board list: page 0 replaces, later pages
                // append only when non-empty and a list exists.
                if (pageNum == 0) {
                    showKifuRecordBeanListAll = list;
                    dataBinding.courseRlv.setAdapter(adapter);
                } else {
                    if (gameMetaListBeans.size() != 0) {
                        if (showKifuRecordBeanListAll != null) {
                            showKifuRecordBeanListAll.addAll(list);
                        } else {
                            dataBinding.refresh.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        dataBinding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                // Guards setList against a null list, which can only remain after appending to a
                // list that was never loaded.
                if (showKifuRecordBeanListAll != null) {
                    adapter.setList(showKifuRecordBeanListAll);
                }

                adapter.refreshWithText(titleName);
                if (showKifuRecordBeanListAll == null || showKifuRecordBeanListAll.size() == 0) {
                    dataBinding.courseRlv.setVisibility(View.GONE);
                    dataBinding.notKifu.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.courseRlv.setVisibility(View.VISIBLE);
                    dataBinding.notKifu.setVisibility(View.GONE);
                }
                dataBinding.searchTitleLayout.searchTitleBar.setVisibility(View.VISIBLE);
            } else {
                dataBinding.courseRlv.setVisibility(View.GONE);
                dataBinding.searchTitleLayout.searchTitleBar.setVisibility(View.GONE);
                dataBinding.notKifu.setVisibility(View.VISIBLE);
            }
        } else {
            // Non-"0" codes leave the current rows in place and only toast the server message.
            MyToast.showToast(KifuListActivity.this, kifuListBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onKifuRecordFailed(String exception) {
        // The list and pageNum are left as they were; a failed load-more does not roll pageNum
        // back.
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);
        LogoutUtil.checkStatus(exception);
    }

    /**
     * Counts comma-separated entries: null or "" gives 0, text without a comma gives 1, and
     * "a,b,c" gives 3. String.split drops trailing empty strings, so "a,b," also counts 2.
     */
    private int getSituationStrLength(String allStones) {
        int situation_length = 0;
        if (allStones == null || "".equals(allStones))
            return situation_length;
        if (allStones.contains(",")) {
            situation_length = allStones.split(",").length;
        } else {
            situation_length = 1;
        }
        return situation_length;
    }

    /**
     * A non-empty normalType wins; otherwise the mapped name, or "" when that is null. For example
     * ("5k", "") returns "5k" and (null, "") returns "".
     */
    private String getLevelForType(String mapType, String normalType) {
        if (StringUtils.isEmpty(normalType)) {
            return mapType == null ? "" : mapType;
        } else {
            return normalType;
        }
    }

    /**
     * 获取分析报告的数据
     */

    @Override
    public void onKifuReportSuccess(KifuReportBean kifuReportBeans) {
        // Same row-building flow as onKifuRecordSuccess, but fed by report content; levels are
        // computed after the switch for every type.
        LogoutUtil.checkStatus(kifuReportBeans.msg);
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);
        if ("0".equals(kifuReportBeans.code)) {
            List<ShowKifuRecordBean> list = new ArrayList<>();
            // data is dereferenced directly, so a "0" response must include it.
            List<KifuReportBean.DataBean.ContentBean> contentBeans = kifuReportBeans.data.content;
            if (contentBeans != null) {
                // 15 is the page size of these requests, so a short page, including a short first
                // page, is taken as the last one.
                if (15 > contentBeans.size()) {
                    dataBinding.refresh.finishLoadMoreWithNoMoreData();
                }

                for (int i = 0; i < contentBeans.size(); i++) {
                    KifuReportBean.DataBean.ContentBean contentBean = contentBeans.get(i);
                    String date = contentBean.playTime.date.year + "-" + NumberFormatUtil.appendZero(contentBean.playTime.date.month) + "-" + NumberFormatUtil.appendZero(contentBean.playTime.date.day);
                    switch (contentBean.gameType) {
                        case "0":
                        case "5":
                        case "00":
                        case "01":
                        case "02":
                            if (getString(R.string.ai_player_name).equals(contentBean.pb)) {
                                // Both images fall back to the fixed default strings when
                                // the level of the side the AI plays is 0.
                                leftImg = contentBean.blackLevel != 0 ? mapUtil.getLevelImgMap(String.valueOf(contentBean.blackLevel)) : "2131559282";
                                rightImg = contentBean.blackLevel != 0 ? SharedPreferencesUtil.getStringSp(KifuListActivity.this, "USER_PHOTO", "https://assets.goserver.example/user_photo/sys_0.png")
                                        : "2131559283";
                                // The AI side's display name is the mapped nickname of its level.
                                leftName = mapUtil.getLevelNicknameMap(String.valueOf(contentBean.blackLevel));
                                rightName = contentBean.pw;
                            } else {
                                leftImg = contentBean.whiteLevel != 0 ? SharedPreferencesUtil.getStringSp(KifuListActivity.this, "USER_PHOTO", "https://assets.goserver.example/user_photo/sys_0.png") : "2131559282";
                                rightImg = contentBean.whiteLevel != 0 ? mapUtil.getLevelImgMap(String.valueOf(contentBean.whiteLevel))
                                        : "2131559283";
                                leftName = contentBean.pb;
                                rightName = mapUtil.getLevelNicknameMap(String.valueOf(contentBean.whiteLevel));
                            }
                            date += " " + NumberFormatUtil.appendZero(contentBean.playTime.time.hour) + ":" + NumberFormatUtil.appendZero(contentBean.playTime.time.minute);
                            break;
                        // Type "1" shows the fixed default images and default labels for empty
                        // names, with no time.
                        case "1":
                            leftImg = "2131559282";
                            rightImg = "2131559283";
                            leftName = "".equals(contentBean.pb) ? getString(R.string.black_photo) : contentBean.pb;
                            rightName = "".equals(contentBean.pw) ? getString(R.string.white_photo) : contentBean.pw;
                            break;
                        case "2":
                            // Unlike onKifuRecordSuccess, these lookups read userPhotoMap without
                            // a null check.
                            leftImg = userPhotoMap.get(contentBean.pb) != null ? "https://assets.goserver.example/photo/" + userPhotoMap.get(contentBean.pb) : "2131559282";
                            rightImg = userPhotoMap.get(contentBean.pw) != null ? "https://assets.goserver.example/photo/" + userPhotoMap.get(contentBean.pw) : "2131559283";
                            leftName = contentBean.pb;
                            rightName = contentBean.pw;
                            date += " " + NumberFormatUtil.appendZero(contentBean.playTime.time.hour) + ":" + NumberFormatUtil.appendZero(contentBean.playTime.time.minute);
                            break;
                        case "80":
                        case "82":
                            leftImg = userPhotoMap.get(contentBean.pb) != null ? "https://assets.goserver.example/photo/" + userPhotoMap.get(contentBean.pb) : "2131559282";
                            rightImg = userPhotoMap.get(contentBean.pw) != null ? "https://assets.goserver.example/photo/" + userPhotoMap.get(contentBean.pw) : "2131559283";
                            leftName = contentBean.pb;
                            rightName = contentBean.pw;
                            date += " " + NumberFormatUtil.appendZero(contentBean.playTime.time.hour) + ":" + NumberFormatUtil.appendZero(contentBean.playTime.time.minute);

                            break;
                    }
                    // Levels for every game type are resolved here, after the switch, so no case
                    // needs to set them.
                    leftLevel = getLevelForType(mapUtil.getLevelNameMap(String.valueOf(contentBean.blackLevel)), contentBean.pbLevel);
                    rightLevel = getLevelForType(mapUtil.getLevelNameMap(String.valueOf(contentBean.whiteLevel)), contentBean.pwLevel);
                    gameResult = contentBean.gameResult;
                    handicapStr = RuleRepository.getInstance().getHandicapName(contentBean.boardSize + "", contentBean.rule, contentBean.komi + "");
                    // The move count is the difference of the two move numbers, as in
                    // onKifuRecordSuccess.
                    list.add(new ShowKifuRecordBean(contentBean.id, contentBean.gamename, date, leftName, leftLevel, String.valueOf(contentBean.moveNum - contentBean.startMoveNum), gameResult, contentBean.gameType, rightName, rightLevel, leftImg, rightImg, contentBean.analyzeStatus, contentBean.analyzePo, contentBean.boardSize, contentBean.komi + "", contentBean.favourite, contentBean.handicap,handicapStr,contentBean.rule,contentBean.blackDevice,contentBean.whiteDevice,contentBean.explainStatus,contentBean.predictStatus));
                }

                // Page 0 replaces the list; later non-empty pages are appended without checking
                // that a list already exists.
                if (pageNum == 0) {
                    showKifuRecordBeanListAll = list;
                    dataBinding.courseRlv.setAdapter(adapter);
                } else {
                    if (contentBeans.size() != 0) {
                        showKifuRecordBeanListAll.addAll(list);
                    } else {
                        dataBinding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }

                adapter.setList(showKifuRecordBeanListAll);

                adapter.refreshWithText(titleName);
                // Empty combined list shows the placeholder instead of the recycler.
                if (showKifuRecordBeanListAll.size() == 0) {
                    dataBinding.courseRlv.setVisibility(View.GONE);
                    dataBinding.notKifu.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.courseRlv.setVisibility(View.VISIBLE);
                    dataBinding.notKifu.setVisibility(View.GONE);
                }
                dataBinding.searchTitleLayout.searchTitleBar.setVisibility(View.VISIBLE);
            } else {
                dataBinding.courseRlv.setVisibility(View.GONE);
                dataBinding.searchTitleLayout.searchTitleBar.setVisibility(View.GONE);
                dataBinding.notKifu.setVisibility(View.VISIBLE);
            }
        } else {
            // Only a toast here; the status check already ran at the top.
            MyToast.showToast(KifuListActivity.this, kifuReportBeans.msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onKifuReportFailed(String exception) {
        LogoutUtil.checkStatus(exception);
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);
    }

    /**
     * 搜索我收藏的数据
     */
    private void searchFavouriteKifu(String searchText) {
        // Keyword search over favourites, 15 per page, for the stored username.
        Map<String, Object> params = new HashMap<>();
        params.put("key", searchText);
        params.put("page", pageNum);
        params.put("size", 15);
        presenter.modifyKifu(SharedPreferencesUtil.getStringSp(KifuListActivity.this, "USER_NAME", ""), params);
    }

    /**
     * 搜索报告的数据
     */
    private void searchReportKifu(String searchText) {
        // Also called with "" by message 83 to load the unfiltered report list.
        Map<String, Object> params = new HashMap<>();
        params.put("key", searchText);
        params.put("page", pageNum);
        params.put("size", 15);
        presenter.searchKifu(SharedPreferencesUtil.getStringSp(KifuListActivity.this, "USER_NAME", ""), params);
    }

    private void searchMyBoard(String searchText) {
        // Same user_code and folder choice as getKifuRecordMyBoard, plus the keyword, 10 per page.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(userCodeSearch)){
            params.put("user_code",userCodeSearch);
        }else {
            params.put("user_code", SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""));
        }
        params.put("folder", getIntent().getStringExtra("FOLDER_NAME"));
        params.put("key", searchText);
        params.put("page", pageNum);
        params.put("size", 10);
        presenter.pullKifuList(params);
    }

    /**
     * 搜索竞赛棋谱
     */
    private void searchPublicKifu(String searchText) {
        // Competition search sends only key, page and a size of 10; it carries no game_type or
        // username.
        Map<String, Object> params = new HashMap<>();
        params.put("key", searchText);
        params.put("page", pageNum);
        params.put("size", 10);
        presenter.pushKifu(params);
    }

    /**
     * 搜索其它棋谱
     */
    private void searchKifu(String searchText) {
        // Name search ("for_name") scoped by the current gameType and the stored username.
        Map<String, Object> params = new HashMap<>();
        params.put("key", searchText);
        params.put("game_type", gameType);
        params.put("page", pageNum);
        params.put("size", 15);
        params.put("m_type","for_name");
        presenter.commentKifu(SharedPreferencesUtil.getStringSp(KifuListActivity.this, "USER_NAME", ""), params);
    }
    private void searchKifuForCode(String code){
        // Code lookup ("for_code") passes the code where the name search passes the username, with
        // no key.
        Map<String, Object> params = new HashMap<>();
        params.put("game_type", gameType);
        params.put("page", pageNum);
        params.put("size", 15);
        params.put("m_type","for_code");
        presenter.commentKifu(code, params);
    }

    private void searchKifuForCodeKey(String code,String key){
        // Like searchKifuForCode but filtered by the keyword typed in the search box.
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("game_type", gameType);
        params.put("page", pageNum);
        params.put("size", 15);
        params.put("m_type","for_code");
        presenter.commentKifu(code, params);
    }
    /**
     * 搜索其它棋谱中间经过步骤
     *
     */
    private void searchKifuHandler() {
        // Reads the current text, sets forCode from whether a user code was passed in, and posts
        // message 95; nothing is posted while userPhotoMap is null.
        Message message = Message.obtain();
        message.obj = dataBinding.searchTitleLayout.etSearch.getText().toString();
        forCode = userCodeSearch != null;
        message.what = 95;
        if (userPhotoMap != null) {
            handler.sendMessage(message);
        }
    }

    @Override
    public void onAddCollectionSuccess(CollectionBean file) {
        // On code "0" the row at mPosition is marked a favourite and only that row is redrawn.
        if ("0".equals(file.getCode())) {
            ToastUtils.showShort(getString(R.string.add_collection_success));
            showKifuRecordBeanListAll.get(mPosition).favourite = true;
            adapter.notifyItemChanged(mPosition);
        } else {
            LogoutUtil.checkStatus(file.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);
    }
    @Override
    public void onAddCollectionFailed(String exception) {
        // The server text goes to the status check, while the user sees the generic
        // connection-error toast.
        LogoutUtil.checkStatus(exception);
        MyToast.showToast(this, getString(R.string.prompt_connect_error), Toast.LENGTH_SHORT);
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);

    }

    @Override
    public void onDeleteCollectionSuccess(CollectionBean file) {
        if ("0".equals(file.getCode())) {
            // On the favourites list the row has to disappear, so page 0 is reloaded; elsewhere
            // only the flag on mPosition is cleared and that row redrawn.
            if (titleName.equals(getString(R.string.my_collection))){//如果是收藏界面，重新加载列表
                pageNum=0;
                handler.sendEmptyMessage(83);
            }else {
                showKifuRecordBeanListAll.get(mPosition).favourite = false;
                adapter.notifyItemChanged(mPosition);
            }
            MyToast.showToast(KifuListActivity.this, getString(R.string.delete_success), Toast.LENGTH_SHORT);
        } else {
            LogoutUtil.checkStatus(file.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);
    }
    @Override
    public void onDeleteCollectionFailed(String exception) {
        LogoutUtil.checkStatus(exception);
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);
        MyToast.showToast(this, getString(R.string.prompt_connect_error), Toast.LENGTH_SHORT);

    }

    @Override
    public void onRemoveKifuSuccess(CollectionBean file) {
        // A successful delete reloads from page 0 so positions and the list match the server
        // again.
        if ("0".equals(file.getCode())) {
            pageNum = 0;
            handler.sendEmptyMessage(83);
            MyToast.showToast(KifuListActivity.this, getString(R.string.delete_success), Toast.LENGTH_SHORT);
        } else {
            MyToast.showToast(KifuListActivity.this, file.getMsg(), Toast.LENGTH_SHORT);
        }
        // Called on both branches, unlike the favourite callbacks, which check only on failure.
        LogoutUtil.checkStatus(file.getMsg());
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);
    }

    @Override
    public void onRemoveKifuFailed(String exception) {
        LogoutUtil.checkStatus(exception);
        ProgressDialogUtil.hideProgressDialog(KifuListActivity.this);
        MyToast.showToast(this, getString(R.string.prompt_connect_error), Toast.LENGTH_SHORT);
    }


    /**
     * 添加收藏
     */
    private void addCollection(int position) {
        Map<String, Object> params = new HashMap<>();
        // The record id is read from the row at the given position; an empty list sends the
        // position number itself.
        params.put("id", showKifuRecordBeanListAll.size() != 0 ? showKifuRecordBeanListAll.get(position).id : position);
        params.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        presenter.recordKifu(SharedPreferencesUtil.getStringSp(KifuListActivity.this, "USER_NAME", ""), params);
    }

    /**
     * 删除收藏
     */
    private void deleteCollection(int position) {
        Map<String, Object> params = new HashMap<>();
        // Same id rule as addCollection.
        params.put("id", showKifuRecordBeanListAll.size() != 0 ? showKifuRecordBeanListAll.get(position).id : position);
        params.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        presenter.addCollection(SharedPreferencesUtil.getStringSp(KifuListActivity.this, "USER_NAME", ""), params);
    }

    /**
     * 删除棋谱
     */
    private void removeKifu(int position) {
        Map<String, Object> params = new HashMap<>();
        // Same id rule; the request is sent with the stored username.
        params.put("id", showKifuRecordBeanListAll.size() != 0 ? showKifuRecordBeanListAll.get(position).id : position);
        params.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        presenter.removeKifuFromMyBoard(SharedPreferencesUtil.getStringSp(KifuListActivity.this, "USER_NAME", ""), params);
    }

    /**
     * 删除我的棋盘中的棋谱
     */
    private void removeKifuMyBoard(int position) {
        Map<String, Object> params = new HashMap<>();
        // The id is taken from showKifuRecordBeanListAll, which holds the entries of all loaded
        // pages. An out-of-range position is sent as the id itself.
        params.put("id", showKifuRecordBeanListAll.size() != 0 && position <= showKifuRecordBeanListAll.size() - 1 ? showKifuRecordBeanListAll.get(position).id : position);
        presenter.fetchKifuReport(params);
    }

    @Override
    public void initData() {
        // The base layout's title shows the same string that chose this list's behaviour.
        activityVBaseBinding.titleText.setText(titleName);
    }

    /**
     * 处理item的点击事件
     */
    public void toPreviewKifuActivity(int position) {
        // Not logged in means no navigation.
        if (!BaseUtils.loginInterceptor(this)){
            return;
        }
        Intent intent = new Intent(this, KifuPreviewActivity.class);
        // Copies the row into KifuSaveEntity for the preview screen; kifu_type carries the list
        // title, and handicap and road are converted to strings.
        KifuSaveEntity kifuSaveEntity = new KifuSaveEntity();
        kifuSaveEntity.kifu_id = String.valueOf(showKifuRecordBeanListAll.get(position).id);
        kifuSaveEntity.name = showKifuRecordBeanListAll.get(position).title;
        kifuSaveEntity.date = showKifuRecordBeanListAll.get(position).time;
        kifuSaveEntity.b_name = showKifuRecordBeanListAll.get(position).leftName;
        kifuSaveEntity.w_name = showKifuRecordBeanListAll.get(position).rightName;
        kifuSaveEntity.b_level = showKifuRecordBeanListAll.get(position).leftLevel;
        kifuSaveEntity.w_level = showKifuRecordBeanListAll.get(position).rightLevel;
        kifuSaveEntity.result = showKifuRecordBeanListAll.get(position).gameResult;
        kifuSaveEntity.analyze_status = showKifuRecordBeanListAll.get(position).analyzeStatus;
        kifuSaveEntity.predictStatus=showKifuRecordBeanListAll.get(position).predictStatus;
        kifuSaveEntity.analyze_po = showKifuRecordBeanListAll.get(position).analyzePo;
        kifuSaveEntity.kifu_type = titleName;
        kifuSaveEntity.b_photo = showKifuRecordBeanListAll.get(position).leftImg;
        kifuSaveEntity.w_photo = showKifuRecordBeanListAll.get(position).rightImg;
        kifuSaveEntity.komi = showKifuRecordBeanListAll.get(position).komi;
        kifuSaveEntity.handicap = showKifuRecordBeanListAll.get(position).handicap + "";
        kifuSaveEntity.handicapStr = showKifuRecordBeanListAll.get(position).handicapStr + "";
        kifuSaveEntity.road = showKifuRecordBeanListAll.get(position).boardSize+"";
        kifuSaveEntity.rule = showKifuRecordBeanListAll.get(position).rule ;
        kifuSaveEntity.blackDevice=showKifuRecordBeanListAll.get(position).blackDevice;
        kifuSaveEntity.whiteDevice=showKifuRecordBeanListAll.get(position).whiteDevice;
        intent.putExtra("KIFU_SAVE_INFO", kifuSaveEntity);
        // Started for a result with REFRESH_REQUEST, though onActivityResult does nothing with it.
        startActivityForResult(intent, REFRESH_REQUEST);
    }

    /**
     * 处理被选择的item的点击事件，将所选棋谱作为结果返回
     */
    private void toPreviewActivityIsSelectKifu(int position, boolean isSelectedAiKifu, boolean isSelectKifuAnalysis) {
        int boardSize = showKifuRecordBeanListAll.get(position).boardSize;
        String rule = showKifuRecordBeanListAll.get(position).rule;
        // Capture-rule games are refused before the size check, with one toast for analysis
        // picking and another for report picking.
        if ("capture".equals(rule)){
            if (isSelectKifuAnalysis){
                MyToast.showToast(this,"吃子对局不能研究");
            }else {
                MyToast.showToast(this,"吃子对局不能生成报告");
            }
            return;
        }
        // boardSizeInterceptor decides whether this size and rule are allowed for the requested
        // use; only then is the record returned.
        if(BaseUtils.boardSizeInterceptor(this,boardSize,rule,isSelectedAiKifu,isSelectKifuAnalysis)){
            Intent intent = new Intent();
            KifuSaveEntity kifuSaveEntity = new KifuSaveEntity();
            kifuSaveEntity.kifu_id = String.valueOf(showKifuRecordBeanListAll.get(position).id);
            kifuSaveEntity.kifu_type = titleName;
            kifuSaveEntity.name = showKifuRecordBeanListAll.get(position).title;
            kifuSaveEntity.result = showKifuRecordBeanListAll.get(position).gameResult;
            kifuSaveEntity.road = boardSize+"";
            kifuSaveEntity.b_name = showKifuRecordBeanListAll.get(position).leftName;
            kifuSaveEntity.w_name = showKifuRecordBeanListAll.get(position).rightName;
            kifuSaveEntity.date = showKifuRecordBeanListAll.get(position).time;
            kifuSaveEntity.analyze_status = showKifuRecordBeanListAll.get(position).analyzeStatus;
            kifuSaveEntity.predictStatus = showKifuRecordBeanListAll.get(position).predictStatus;
            kifuSaveEntity.analyze_po = showKifuRecordBeanListAll.get(position).analyzePo;
            kifuSaveEntity.b_photo = showKifuRecordBeanListAll.get(position).leftImg;
            kifuSaveEntity.w_photo = showKifuRecordBeanListAll.get(position).rightImg;
            kifuSaveEntity.komi = showKifuRecordBeanListAll.get(position).komi;
            kifuSaveEntity.handicap = showKifuRecordBeanListAll.get(position).handicap + "";
            kifuSaveEntity.rule = rule;
            kifuSaveEntity.blackDevice=showKifuRecordBeanListAll.get(position).blackDevice;
            kifuSaveEntity.whiteDevice=showKifuRecordBeanListAll.get(position).whiteDevice;

            intent.putExtra("KIFU_SAVE_INFO", kifuSaveEntity);
            // Returns the record to the caller with result code 2020 and closes the list.
            KifuListActivity.this.setResult(2020, intent);
            KifuListActivity.this.finish();

        }

    }

    /**
     * 跳转到OpenBoard的View
     */
    private void toOpenBoardActivity(int position) {
        // Carries the same fields as the preview, except the device and predictStatus values, and
        // is started without expecting a result.
        Intent intent = new Intent(KifuListActivity.this, OpenBoardActivity.class);
        KifuSaveEntity kifuSaveEntity = new KifuSaveEntity();
        kifuSaveEntity.kifu_id = String.valueOf(showKifuRecordBeanListAll.get(position).id);
        kifuSaveEntity.name = showKifuRecordBeanListAll.get(position).title;
        kifuSaveEntity.date = showKifuRecordBeanListAll.get(position).time;
        kifuSaveEntity.b_name = showKifuRecordBeanListAll.get(position).leftName;
        kifuSaveEntity.w_name = showKifuRecordBeanListAll.get(position).rightName;
        // 玩家等级
        kifuSaveEntity.b_level = showKifuRecordBeanListAll.get(position).leftLevel;
        kifuSaveEntity.w_level = showKifuRecordBeanListAll.get(position).rightLevel;
        kifuSaveEntity.result = showKifuRecordBeanListAll.get(position).gameResult;
        kifuSaveEntity.analyze_status = showKifuRecordBeanListAll.get(position).analyzeStatus;
        kifuSaveEntity.analyze_po = showKifuRecordBeanListAll.get(position).analyzePo;
        kifuSaveEntity.kifu_type = titleName;
        kifuSaveEntity.b_photo = showKifuRecordBeanListAll.get(position).leftImg;
        kifuSaveEntity.w_photo = showKifuRecordBeanListAll.get(position).rightImg;
        kifuSaveEntity.komi = showKifuRecordBeanListAll.get(position).komi;
        kifuSaveEntity.handicap = showKifuRecordBeanListAll.get(position).handicap + "";
        kifuSaveEntity.handicapStr = showKifuRecordBeanListAll.get(position).handicapStr + "";
        kifuSaveEntity.road = showKifuRecordBeanListAll.get(position).boardSize+"";
        kifuSaveEntity.rule = showKifuRecordBeanListAll.get(position).rule ;
        LogUtil.debug("ssdfsdfd", "click 1:\n" + kifuSaveEntity.toString());
        intent.putExtra("KIFU_SAVE_INFO", kifuSaveEntity);
        startActivity(intent);
    }


    /**
     * Matches an optional sign followed by any number of digits: "12" and "-3" match, "1.5" does
     * not, and because of * so do "", "+" and "-".
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume so a theme changed elsewhere is used in the next share link.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(KifuListActivity.this));
    }


    /**
     * 下拉刷新回调
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Zero delay still goes through the queue, so the refresh work runs after this callback
        // returns.
        handler.sendEmptyMessageDelayed(46, 0);
    }

    /**
     * 上拉加载更多回调
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Queued the same way, so pageNum is advanced by message 45 rather than in this callback.
        handler.sendEmptyMessageDelayed(45, 0);
    }

    @Override
    public void onPresenterDestroy() {
        // Detaches the presenter's view reference when the base class tears the presenter down.
        presenter.detachView();
    }
    //获取引擎名称
    private String getEngineName(int blackLevel) {
        // Returns the name of the first engine whose id equals the level, or "" when no engine
        // data was loaded or no id matches.
        String name="";
        if (engineBean == null) {
            return name;
        }
        for (int i=0;i<engineBean.data.size();i++){
            if (blackLevel == engineBean.data.get(i).id){
                name=engineBean.data.get(i).name;
                break;
            }
        }
        return name;
    }

    /**
     * 检查自己权限回调
     *
     * @param bean            信息
     */
    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse bean) {
        // Forwards the result to CourseUserDispatcher with this activity as context.
        CourseUserDispatcher.notifyCheckUserSuccess(this, bean);
    }

    /**
     * 检查自己权限失败
     */
    @Override
    public void checkLifeCourseUserFailed(String e) {
        // Forwards the failure text to CourseUserDispatcher in the same way.
        CourseUserDispatcher.notifyCheckUserFailed(this, e);
    }
    /**
     * 刷新模块
     */
    private void addRefreshItemObserver(){
        // Listens on the KIFU_PREVIEW channel tied to this activity; only the
        // KIFU_PREVIEW_KIFU_INFO event is handled, and its payload is cast to KifuInfoBean.
        MessageBus.observe(this, "KIFU_PREVIEW", (s, e) -> {
            switch (s){
                case "KIFU_PREVIEW_KIFU_INFO":
                    updateItem((KifuInfoBean) e.payload);
                    break;
            }
        });
    }
    /**
     * 刷新
     */
    private void updateItem(KifuInfoBean bean){
        // Nothing happens until a list and the adapter exist, or when the event carries no data.
        if (bean==null||bean.getData()==null||showKifuRecordBeanListAll==null||adapter==null){
            return;
        }
        KifuInfoBean.Data data=bean.getData();
        for (int i=0;i<showKifuRecordBeanListAll.size();i++){
            ShowKifuRecordBean showKifuRecordBean=showKifuRecordBeanListAll.get(i);
            // Only the first row with the same id is updated and redrawn; the loop then stops.
            if (showKifuRecordBean.id==data.getId()){
                // Only rows of game type "1" get their game details replaced, with the handicap
                // name recomputed from size, rule and komi; photos and date are kept.
                if ("1".equals(showKifuRecordBean.gameType)){
                    showKifuRecordBean.boardSize=data.getBoardSize();
                    showKifuRecordBean.favourite=data.getFavourite();
                    showKifuRecordBean.gameResult=data.getGameResult();
                    showKifuRecordBean.gameType=data.getGameType();
                    showKifuRecordBean.handicap=data.getHandicap();
                    showKifuRecordBean.handicapStr= RuleRepository.getInstance().getHandicapName(data.getBoardSize()+"",data.getRule(),data.getKomi()+"");
                    showKifuRecordBean.komi=data.getKomi()+"";
                    showKifuRecordBean.leftLevel=data.getPbLevel();
                    showKifuRecordBean.leftName=data.getPb();
                    showKifuRecordBean.num=(data.getMoveNum()-data.getStartMoveNum())+"";
                    showKifuRecordBean.rightLevel=data.getPwLevel();
                    showKifuRecordBean.rightName=data.getPw();
                    showKifuRecordBean.rule=data.getRule();
                    showKifuRecordBean.title=data.getGamename();
                }
                // The analysis fields are refreshed for every matching row, whatever its game
                // type.
                showKifuRecordBean.analyzePo=data.getAnalyzePo();
                showKifuRecordBean.analyzeStatus=data.getAnalyzeStatus();
                showKifuRecordBean.predictStatus=data.predictStatus;
                adapter.notifyItemChanged(i);
                break;
            }

        }
    }
}
