/*
 * Shows a paged, searchable list of game records for one category, chosen by the title string
 * passed in the launching intent (aiPlay, myUpload, myCollection, analysisReport or
 * competitionKifu), and lets the user open, pick, collect, uncollect or delete an entry. Most work
 * goes through the private Handler: refresh, load-more, text changes and finished collection
 * changes post message codes, and code 83 picks a loader that builds a page/size query for
 * KifuRecordPresenter. The presenter answers through the KifuListView and KifuActionView
 * callbacks, where three similar loops turn response entries into ShowKifuRecordBean rows in the
 * shared records list, replacing it on page 0 and appending on later pages. Adapter positions
 * index into records, so the click, menu, delete and collection paths all rely on it matching what
 * the adapter shows. Search requests are dropped until onPhotoUrlsLoaded has set photoUrls, which
 * rows of game type "2" read for player photos.
 */
package com.selsato.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.KifuAdapter;
import com.selsato.mobile.activity.view.KifuListView;
import com.selsato.mobile.activity.view.KifuActionView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.KifuRecordBean;
import com.selsato.mobile.bean.KifuReportBean;
import com.selsato.mobile.bean.SearchKifuBean;
import com.selsato.mobile.bean.custom.ShowKifuRecordBean;
import com.selsato.mobile.presenter.LoadingHelper;
import com.selsato.mobile.presenter.KifuRecordPresenter;
import com.selsato.mobile.utils.OptionPicker;
import com.selsato.mobile.utils.AvatarListProvider;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.LevelConverter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.ToastUtils2;
import com.selsato.mobile.utils.SpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both view interfaces so the presenter can report list, report, search, photo-map and
 * collection results back here, and the refresh layout's listeners so pull-to-refresh and
 * load-more are routed into the handler.
 */
public class KifuRecordActivity extends BaseActivity<KifuRecordPresenter> implements KifuListView, KifuActionView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.courseRlv)
    RecyclerView courseRlv;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.logoImg)
    ImageView logoImg;
    @BindView(R.id.notKifu)
    TextView notKifu;
    @BindView(R.id.bgColor)
    LinearLayout bgColor;
    /**
     * Shown before every category request (message 83) and dismissed by the record, report and
     * error callbacks; the search callbacks neither show nor dismiss it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Read from the intent extra "KIFU_LIB_TO_RECORD_TITLE_NAME"; it is both the header text and
     * the key that message 83 compares with string resources to pick a loader.
     */
    private String title;

    /**
     * Zero-based page sent with every list and search request. It is reset to 0 by refresh, by any
     * change of the search text and after a successful collection change, and raised by one on
     * each load-more; a page-0 answer replaces records, later pages append to them.
     */
    private int page = 0;

    private KifuAdapter adapter;

    /**
     * Per-row scratch values written by the three response loops and then passed into each
     * ShowKifuRecordBean; they are fields, so a row whose branch sets nothing keeps the values of
     * the row before it.
     */
    private String resultText;
    /**
     * Typed as Object because a row's avatar may be a LevelConverter avatar, an AvatarListProvider
     * entry or a string (stored user photo or a photo address built from photoUrls).
     */
    private Object blackAvatar, whiteAvatar;
    private String blackName, whiteName;
    private String blackRank, whiteRank;
    private LoadingHelper loadingHelper;

    /**
     * Rows now held by the adapter. It stays null until the first non-empty answer, and that null
     * is what the response handlers test to decide whether to show the empty label.
     */
    private List<ShowKifuRecordBean> records;
    private List<KifuRecordBean.DataBean.GameMetaListBean> gameMetaList;
    private List<KifuRecordBean.DataBean.GameMetaListBean> reportContent;
    /**
     * Player name to photo path, delivered by onPhotoUrlsLoaded; null until then, and searchKifu
     * sends nothing while it is null.
     */
    private Map<String, String> photoUrls;
    /**
     * Last ACTION_DOWN position relative to the activity window, captured in dispatchTouchEvent
     * and handed to OptionPicker.show for the long-press menu.
     */
    private int touchX, touchY;
    /**
     * Set once in initData from the title. When true, logged-out users may still open entries, and
     * the long-press menu offers only the open item.
     */
    private boolean isCompetition;

    /**
     * Handles the screen's message codes on the main thread's looper, where the activity is
     * created. In 92, 93 and 94 msg.obj is an adapter position, and in 95 and 96 it is the search
     * text. Each case either calls one loader or action, or resets page and posts 83.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                //点击删除收藏
                case 93:
                    removeFromCollection((int) msg.obj);
                    break;

                //点击添加收藏
                case 92:
                    addToCollection((int) msg.obj);
                    break;

                case 95:
                    Log.e("NJDALF", "searchKey+Constant.PAGE_SIZE");
                    searchMyKifu((String) msg.obj);
                    break;

                case 96:
                    searchCompetition((String) msg.obj);
                    break;

                //初始页面
                case 84:
                    // Message 84 only starts loadingHelper; nothing in initData posts 83 directly,
                    // so the first category request comes from onPhotoUrlsLoaded or a text change.
                    loadingHelper.load();
                    break;

                //刷新页面
                case 46:
                    // Refresh always reloads the category from page 0 through message 83, even
                    // when the search field holds text.
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                    page = 0;
                    handler.sendEmptyMessage(83);
                    break;

                //加载更多
                case 45:
                    if (refresh != null) {
                        refresh.finishLoadMore();
                        // Sends a synthetic ACTION_CANCEL to the RecyclerView so that any touch
                        // gesture the list was still tracking ends before new rows arrive.
                        courseRlv.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
                    }
                    // The next page either continues the plain category list (empty search field)
                    // or the current search. For example, after two load-mores page is 2 and that
                    // value goes into the "page" parameter.
                    page = page + 1;
                    if ("".equals(etSearch.getText().toString())) {
                        handler.sendEmptyMessage(83);
                    } else {
                        searchKifu();
                    }
                    break;

                //网络请求
                case 83:
                    // The dialog is skipped once the activity is finishing; a request is still
                    // sent below.
                    if (!isFinishing()) {
                        loadingDialog.show(true);
                    }
                    // The title is matched against each category string in turn; the matching one
                    // selects a single loader.
                    if (title.equals(KifuRecordActivity.this.getString(R.string.aiPlay))) {
                        loadAiPlayKifus();
                    }
                    if (title.equals(KifuRecordActivity.this.getString(R.string.myUpload))) {
                        loadMyUploadKifus();
                    }
                    if (title.equals(KifuRecordActivity.this.getString(R.string.myCollection))) {
                        loadMyCollection();
                    }
                    if (title.equals(KifuRecordActivity.this.getString(R.string.analysisReport))) {
                        loadAnalysisReports();
                    }
                    if (title.equals(KifuRecordActivity.this.getString(R.string.competitionKifu))) {
                        loadCompetitionKifus();
                    }
                    break;

                case 94:
                    deleteKifu((int) msg.obj);
                    break;

            }
        }
    };

    @Override
    protected KifuRecordPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Competition search: text, page and the fixed page size of 15 go to presenter.searchKifus,
     * with no username.
     */
    private void searchCompetition(String key) {
        Map<String,Object> params = new HashMap<>();
        params.put("key", key);
        params.put("page", page);
        params.put("size", 15);
        presenter.searchKifus(params);
    }

    /**
     * Searches the logged-in user's own records; the stored "USER_NAME" is passed both as the
     * presenter's first argument and nowhere else in params.
     */
    private void searchMyKifu(String key) {
        Map<String,Object> params = new HashMap<>();
        params.put("key", key);
        params.put("page", page);
        params.put("size", 15);
        Log.e("NJDALF", key + " --- " + page + " --- 15");
        presenter.searchMyKifu(SpUtils.get(this, "USER_NAME", ""), params);
    }

    /**
     * Deletes the record at an adapter position; success or failure comes back through presenter
     * callbacks not handled in this class's list code.
     */
    private void deleteKifu(int position) {
        Map<String, Object> params = new HashMap<>();
        // While records is empty, the raw position itself is sent as "id"; otherwise the id of the
        // row at that position is sent. The same rule is used for adding and removing collection
        // entries.
        params.put("id", records.size() == 0 ? position : records.get(position).getId());
        params.put("username", SpUtils.get(this, "USER_NAME", ""));
        presenter.deleteKifu(SpUtils.get(this, "USER_NAME", ""), params);
    }

    private void removeFromCollection(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", records.size() == 0 ? position : records.get(position).getId());
        params.put("username", SpUtils.get(this, "USER_NAME", ""));
        presenter.removeFromCollection(SpUtils.get(this, "USER_NAME", ""), params);
    }

    private void addToCollection(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", records.size() == 0 ? position : records.get(position).getId());
        params.put("username", SpUtils.get(this, "USER_NAME", ""));
        presenter.addToCollection(SpUtils.get(this, "USER_NAME", ""), params);
    }

    /**
     * The aiPlay category: game_type 0 on the "aiPlay" list path, page size 15, scoped to the
     * stored user name.
     */
    private void loadAiPlayKifus() {
        String username = SpUtils.get(this, "USER_NAME", "");
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 15);
        params.put("game_type", 0);
        params.put("username", username);
        presenter.loadKifuList("aiPlay", username, params);
    }

    /**
     * Uploads use the same "aiPlay" list path as AI games and differ only in game_type 1;
     * competition games use game_type 2.
     */
    private void loadMyUploadKifus() {
        String username = SpUtils.get(this, "USER_NAME", "");
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 15);
        params.put("game_type", 1);
        params.put("username", username);
        presenter.loadKifuList("aiPlay", username, params);
    }

    /**
     * The collection list goes through the "myCollection" path and sends no game_type.
     */
    private void loadMyCollection() {
        String username = SpUtils.get(this, "USER_NAME", "");
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 15);
        params.put("username", username);
        presenter.loadKifuList("myCollection", username, params);
    }

    /**
     * Reports use a separate presenter call whose answer arrives in onKifuReportLoaded rather than
     * onKifuRecordLoaded.
     */
    private void loadAnalysisReports() {
        String username = SpUtils.get(this, "USER_NAME", "");
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 15);
        params.put("username", username);
        presenter.loadReports(username, params);
    }

    private void loadCompetitionKifus() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 15);
        params.put("game_type", 2);
        // With the default code this gives "0086-selsato_public". The same fixed name is built
        // again for the path argument below, so the two must stay identical.
        params.put("username", "00" + SpUtils.get(this, "GLOBAL_CODE", "86") + "-selsato_public"); //静态用户名
        presenter.loadKifuList("aiPlay", "00" + SpUtils.get(this, "GLOBAL_CODE", "86") + "-selsato_public", params); //静态用户名
    }

    @Override
    protected void initData() {
        loadingDialog = new LoadingDialog(this);
        // A missing extra leaves title null, and message 83 calls equals on it.
        title = getIntent().getStringExtra("KIFU_LIB_TO_RECORD_TITLE_NAME");

        //页面跳转判断登录
        boolean isLogin = SpUtils.get(this, "ALREADY_LOGIN", false);
        // Compares in this order so a null title gives false instead of throwing.
        isCompetition = getString(R.string.competitionKifu).equals(title);
        logoImg.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        // Queued rather than run inline, so the listeners and adapter below are set up before
        // loadingHelper.load() runs.
        handler.sendEmptyMessage(84);
        refresh.setOnRefreshListener((OnRefreshListener) this);
        refresh.setOnLoadMoreListener((OnLoadMoreListener) this);

        courseRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KifuAdapter(this);
        // With "IS_SELECT_KIFU" set, a tap returns the record to the caller instead of opening a
        // preview.
        if (getIntent().getBooleanExtra("IS_SELECT_KIFU", false)) {
            adapter.setOnItemClickListener((view, position) -> onSelectKifuItem(view, position));
        } else {
            adapter.setOnItemClickListener((view, position) -> onKifuItemClick(view, position));
        }
        // isLogin is captured here once; the long-press handler re-reads the login flag for its
        // gate but uses this captured value to size the menu.
        adapter.setOnItemLongClickListener((view, position) -> onKifuItemLongClick(isLogin, view, position));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts from page 0: clearing the field reloads the category, any
                // other text starts a search, so every keystroke sends a request.
                String search = etSearch.getText().toString();
                if ("".equals(search)) {
                    page = 0;
                    handler.sendEmptyMessage(83);
                } else {
                    page = 0;
                    searchKifu();
                }
            }
        });

        // -1 means no row is highlighted; the long-press handler sets a position and dismissing
        // the menu resets it to -1.
        adapter.setSelectedPosition(-1);
    }

    /**
     * Logged-out users are sent to LoginActivity instead, except on the competition list.
     */
    private void onSelectKifuItem(View view, int position) {
        boolean isLogin = SpUtils.get(this, "ALREADY_LOGIN", false);
        if (!isLogin && !isCompetition) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            returnSelectedKifu(position);
        }
    }

    private void onKifuItemClick(View view, int position) {
        boolean isLogin = SpUtils.get(this, "ALREADY_LOGIN", false);
        if (!isLogin && !isCompetition) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            openPreview(position);
        }
    }

    /**
     * The gate re-reads "ALREADY_LOGIN" on every long press, so a login made after initData passes
     * it even though the menu below still uses the captured isLogin.
     */
    private void onKifuItemLongClick(boolean isLogin, View view, int position) {
        if (!SpUtils.get(this, "ALREADY_LOGIN", false) && !isCompetition) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        // Highlights the pressed row while the menu is open; onMenuDismissed clears it.
        adapter.setSelectedPosition(position);
        OptionPicker optionPicker = new OptionPicker();
        // Three items (open, add or delete collection, remove) only when logged in and not on the
        // competition list; otherwise one item. On the myCollection list the second item reads
        // deleteCollection instead of addCollection.
        String[] list = (isLogin && !isCompetition) ? new String[]{
                getString(R.string.openKifu),
                getString(getString(R.string.myCollection).equals(title) ? R.string.deleteCollection : R.string.addCollection),
                getString(R.string.removeKifu)
        } : new String[]{
                getString(R.string.openKifu)
        };
        // The menu is placed with the last touch-down position recorded in dispatchTouchEvent.
        optionPicker.show(this, list, touchX, touchY, isLogin, isCompetition);
        // The index is the item's place in list, so index 2 can only come from the three-item
        // menu.
        optionPicker.setOnItemSelectedListener(index -> onMenuItemSelected(position, list, index));
        optionPicker.setOnDismissListener(dialog -> onMenuDismissed(dialog));
    }

    private void onMenuItemSelected(int position, String[] list, int index) {
        switch (index) {
            case 0:
                //打开棋谱
                openPreview(position);
                break;

            case 1:
                //添加或删除收藏
                Message msg = Message.obtain();
                msg.obj = position;
                // The second item's visible text decides the code: addCollection posts 92,
                // deleteCollection posts 93.
                if (getString(R.string.addCollection).equals(list[1])) {
                    msg.what = 92;
                } else if (getString(R.string.deleteCollection).equals(list[1])) {
                    msg.what = 93;
                }
                handler.sendMessage(msg);
                break;

            case 2:
                Message msg1 = Message.obtain();
                msg1.what = 94;
                msg1.obj = position;
                handler.sendMessage(msg1);
                break;

        }
    }

    private void onMenuDismissed(DialogInterface dialog) {
        adapter.setSelectedPosition(-1);
    }

    /**
     * Returns the picked record to the caller with result code 1024 and these extras, then closes
     * the screen.
     */
    private void returnSelectedKifu(int position) {
        Intent intent = new Intent();
        intent.putExtra("KIFU_ID", String.valueOf(records.get(position).getId()));
        intent.putExtra("TITLE_TEXT", records.get(position).getTitle());
        intent.putExtra("BLACK_NAME", records.get(position).getLeftName());
        intent.putExtra("WHITE_NAME", records.get(position).getRightName());
        intent.putExtra("GAME_RESULT", records.get(position).getGameResult());
        intent.putExtra("TIME_OVER", records.get(position).getTime());
        intent.putExtra("PRECISE_NUM", records.get(position).getNum());
        intent.putExtra("KIFU_ANALYZE_STATUS_", records.get(position).getAnalyzeStatus());
        setResult(1024, intent);
        // Clears the stored "DELETE_OTHER_NUMBER" flag before finishing.
        SpUtils.put(this, "DELETE_OTHER_NUMBER", false);
        finish();
    }

    /**
     * Chooses 96 (competition search) or 95 (own records) by isCompetition and uses the current
     * page.
     */
    private void searchKifu() {
        Message msg = Message.obtain();
        msg.obj = etSearch.getText().toString();
        if (isCompetition) {
            msg.what = 96;
        } else {
            msg.what = 95;
        }
        // Without photoUrls the message is dropped, not queued, so edits made before
        // onPhotoUrlsLoaded produce no search.
        if (photoUrls != null) {
            handler.sendMessage(msg);
        }
    }


    /**
     * Opens PreviewKifuActivity for the row at position, passing names, levels, both avatars and
     * the result; the avatars are cast to Serializable for the extras.
     */
    public void openPreview(int position) {
        Intent intent = new Intent(this, PreviewKifuActivity.class);
        intent.putExtra("KIFU_ID", String.valueOf(records.get(position).getId()));
        intent.putExtra("TITLE_TEXT", records.get(position).getTitle());
        intent.putExtra("BLACK_NAME", records.get(position).getLeftName());
        intent.putExtra("WHITE_NAME", records.get(position).getRightName());
        intent.putExtra("BLACK_LEVEL", records.get(position).getLeftLevel());
        intent.putExtra("WHITE_LEVEL", records.get(position).getRightLevel());
        intent.putExtra("BLACK_PHOTO", (Serializable) records.get(position).getLeftImg());
        intent.putExtra("WHITE_PHOTO", (Serializable) records.get(position).getRightImg());
        intent.putExtra("GAME_RESULT", records.get(position).getGameResult());
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only presses are recorded, so the menu position is where the long press started.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) ev.getX();
            touchY = (int) ev.getY();
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a theme changed on another screen applies on return; an unknown
        // theme keeps the current colors.
        switch (SpUtils.getTheme(this)) {
            case "THEME_BLACK":
                setBackgroundColorTheme(ContextCompat.getColor(this, R.color.themeBackgroundColorBlack));
                setTextColorTheme(ContextCompat.getColor(this, R.color.textColorWhite));
                break;

            case "THEME_WHITE":
                setBackgroundColorTheme(ContextCompat.getColor(this, R.color.themeBackgroundColorWhite));
                setTextColorTheme(ContextCompat.getColor(this, R.color.textColorBlack));
                break;

            default:
                break;
        }
    }

    private void setBackgroundColorTheme(int color) {
        bgColor.setBackgroundColor(color);
        refresh.setBackgroundColor(color);
    }

    private void setTextColorTheme(int color) {
        notKifu.setTextColor(color);
    }

    @Override
    protected void initView() {
        titleText.setText(title);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Besides the presenter, this creates loadingHelper, which message 84 and onDestroy both use.
     */
    protected KifuRecordPresenter newPresenter() {
        loadingHelper = new LoadingHelper(this);
        return new KifuRecordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kifu_record;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Delay 0 still queues the message, so the work runs after this listener call returns.
        handler.sendEmptyMessageDelayed(45, 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(46, 0);
    }

    @Override
    public void onLoadFailed(String msg) {

    }

    @Override
    public void onKifuRecordLoaded(KifuRecordBean bean) {
        // The server message is shown on success and failure alike; failures also get a
        // ToastUtils2 toast below.
        ToastUtils.show(this, bean.getMsg());
        loadingDialog.dismiss();
        if ("0".equals(bean.getCode())) {
            List<ShowKifuRecordBean> kifuList = new ArrayList<>();
            gameMetaList = bean.getData().getGameMetaList();
            // With nothing to show and no earlier rows, the empty label replaces the list. With
            // earlier rows, an empty list is used so the paging code below still runs.
            if (gameMetaList == null || gameMetaList.size() == 0) {
                if (records == null) {
                    courseRlv.setVisibility(View.GONE);
                    notKifu.setVisibility(View.VISIBLE);
                    return;
                }
                gameMetaList = new ArrayList<>();
            }
            for (int i = 0; i < gameMetaList.size(); i++) {
                // Avatars, names, ranks and result are instance fields, so a game type not listed
                // here keeps the previous row's avatar and name values. Game types "0" and "00" to
                // "02" are AI games: the side whose name matches R.string.selsato gets a level
                // based avatar and name, and the other side gets the stored user photo.
                switch (gameMetaList.get(i).getGameType()) {
                    case "0":
                    case "00":
                    case "01":
                    case "02":
                        if (getString(R.string.selsato).equals(gameMetaList.get(i).getPb())) {
                            // An AI-side black player gets an avatar and name derived from the
                            // black level, and the user's stored photo goes to white.
                            blackAvatar = new LevelConverter().getAvatarByLevel(String.valueOf(gameMetaList.get(i).getBlackLevel()));
                            whiteAvatar = SpUtils.get(this, "USER_PHOTO", "");
                            blackName = new LevelConverter().getLevelName(String.valueOf(gameMetaList.get(i).getBlackLevel()));
                            whiteName = gameMetaList.get(i).getPw();
                        } else {
                            blackAvatar = SpUtils.get(this, "USER_PHOTO", "");
                            whiteAvatar = new LevelConverter().getAvatarByLevel(String.valueOf(gameMetaList.get(i).getWhiteLevel()));
                            blackName = gameMetaList.get(i).getPb();
                            whiteName = new LevelConverter().getLevelName(String.valueOf(gameMetaList.get(i).getWhiteLevel()));
                        }
                        break;

                    //棋谱
                    case "1":
                        blackAvatar = new AvatarListProvider().getAvatars().get(0);
                        whiteAvatar = new AvatarListProvider().getAvatars().get(0);
                        // Uploaded records fall back to the black and white labels when a player
                        // name is an empty string.
                        blackName = "".equals(gameMetaList.get(i).getPb()) ? getString(R.string.black) : gameMetaList.get(i).getPb();
                        whiteName = "".equals(gameMetaList.get(i).getPw()) ? getString(R.string.white) : gameMetaList.get(i).getPw();
                        break;

                    case "2":
                        // The avatar is the fixed photo base address plus photoUrls' value for the
                        // player name, or the first default avatar if the name has no entry.
                        blackAvatar = photoUrls.get(gameMetaList.get(i).getPb()) != null ? "https://media.example/photo/" + photoUrls.get(gameMetaList.get(i).getPb()) : new AvatarListProvider().getAvatars().get(0);
                        whiteAvatar = photoUrls.get(gameMetaList.get(i).getPw()) != null ? "https://media.example/photo/" + photoUrls.get(gameMetaList.get(i).getPw()) : new AvatarListProvider().getAvatars().get(0);
                        blackName = gameMetaList.get(i).getPb();
                        whiteName = gameMetaList.get(i).getPw();
                        break;

                    default:
                        break;
                }
                // Ranks and result text are recomputed for every row, whatever its game type.
                blackRank = new LevelConverter().getRankOf(String.valueOf(gameMetaList.get(i).getBlackLevel()));
                whiteRank = new LevelConverter().getRankOf(String.valueOf(gameMetaList.get(i).getWhiteLevel()));
                resultText = new LevelConverter().getResultText(gameMetaList.get(i).getGameResult());
                // The row takes the id, game name, a year-month-day string, names, ranks, move
                // count, result, avatars and analyze status.
                kifuList.add(new ShowKifuRecordBean(
                        gameMetaList.get(i).getId(),
                        gameMetaList.get(i).getGamename(),
                        gameMetaList.get(i).getPlayTime().getDate().getYear() + "-"
                                + MoneyFormatter.pad(gameMetaList.get(i).getPlayTime().getDate().getMonth()) + "-"
                                + MoneyFormatter.pad(gameMetaList.get(i).getPlayTime().getDate().getDay()),
                        blackName,
                        blackRank,
                        String.valueOf(gameMetaList.get(i).getMoveNum()),
                        resultText,
                        whiteName,
                        whiteRank,
                        blackAvatar,
                        whiteAvatar,
                        gameMetaList.get(i).getAnalyzeStatus()));
            }

            // Page 0 replaces records and reattaches the adapter; a later page appends, and an
            // empty later page marks the end so load-more stops.
            if (page == 0) {
                records = kifuList;
                courseRlv.setAdapter(adapter);
            } else {
                if (gameMetaList.size() != 0) {
                    records.addAll(kifuList);
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }

            // The adapter always gets the whole records list, not just the new page.
            adapter.setData(records);
            courseRlv.setVisibility(View.VISIBLE);
            notKifu.setVisibility(View.GONE);
        } else {
            ToastUtils2.show(this, bean.getMsg(), 0);
        }
    }

    @Override
    public void onRequestError(String msg) {
        ToastUtils.show(this, msg);
        loadingDialog.dismiss();
    }

    @Override
    public void onKifuReportLoaded(KifuReportBean bean) {
        // Same flow as onKifuRecordLoaded, but entries come from getContent() of the report data.
        ToastUtils.show(this, bean.getMsg());
        loadingDialog.dismiss();
        if ("0".equals(bean.getCode())) {
            List<ShowKifuRecordBean> kifuList = new ArrayList<>();
            reportContent = bean.getData().getContent();

            if (reportContent == null || reportContent.size() == 0) {
                if (records == null) {
                    courseRlv.setVisibility(View.GONE);
                    notKifu.setVisibility(View.VISIBLE);
                    return;
                }
            }

            for (int i = 0; i < reportContent.size(); i++) {
                switch (reportContent.get(i).getGameType()) {
                    // Reports also treat game type "5" as an AI game, which the record and search
                    // handlers do not.
                    case "0":
                    case "5":
                    case "00":
                    case "01":
                    case "02":
                        if (getString(R.string.selsato).equals(reportContent.get(i).getPb())) {
                            // A black level of 0 switches both avatars to the first default
                            // avatar, whichever side the AI plays.
                            blackAvatar = reportContent.get(i).getBlackLevel() == 0 ? new AvatarListProvider().getAvatars().get(0) : new LevelConverter().getAvatarByLevel(String.valueOf(reportContent.get(i).getBlackLevel()));
                            whiteAvatar = reportContent.get(i).getBlackLevel() == 0 ? new AvatarListProvider().getAvatars().get(0) : SpUtils.get(this, "USER_PHOTO", "");
                            blackName = new LevelConverter().getLevelName(String.valueOf(reportContent.get(i).getBlackLevel()));
                            whiteName = reportContent.get(i).getPw();
                        } else {
                            blackAvatar = reportContent.get(i).getBlackLevel() == 0 ? new AvatarListProvider().getAvatars().get(0) : SpUtils.get(this, "USER_PHOTO", "");
                            whiteAvatar = reportContent.get(i).getBlackLevel() == 0 ? new AvatarListProvider().getAvatars().get(0) : new LevelConverter().getAvatarByLevel(String.valueOf(reportContent.get(i).getWhiteLevel()));
                            blackName = reportContent.get(i).getPb();
                            whiteName = new LevelConverter().getLevelName(String.valueOf(reportContent.get(i).getWhiteLevel()));
                        }
                        break;

                    //棋谱
                    case "1":
                        blackAvatar = new AvatarListProvider().getAvatars().get(0);
                        whiteAvatar = new AvatarListProvider().getAvatars().get(0);
                        blackName = "".equals(reportContent.get(i).getPb()) ? getString(R.string.black) : reportContent.get(i).getPb();
                        whiteName = "".equals(reportContent.get(i).getPw()) ? getString(R.string.white) : reportContent.get(i).getPw();
                        break;

                    case "2":
                        blackAvatar = photoUrls.get(reportContent.get(i).getPb()) != null ? "https://media.example/photo/" + photoUrls.get(reportContent.get(i).getPb()) : new AvatarListProvider().getAvatars().get(0);
                        whiteAvatar = photoUrls.get(reportContent.get(i).getPw()) != null ? "https://media.example/photo/" + photoUrls.get(reportContent.get(i).getPw()) : new AvatarListProvider().getAvatars().get(0);
                        blackName = reportContent.get(i).getPb();
                        whiteName = reportContent.get(i).getPw();
                        break;

                    default:
                        break;

                }
                blackRank = new LevelConverter().getRankOf(String.valueOf(reportContent.get(i).getBlackLevel()));
                whiteRank = new LevelConverter().getRankOf(String.valueOf(reportContent.get(i).getWhiteLevel()));
                resultText = new LevelConverter().getResultText(reportContent.get(i).getGameResult());
                kifuList.add(new ShowKifuRecordBean(
                        reportContent.get(i).getId(),
                        reportContent.get(i).getGamename(),
                        reportContent.get(i).getPlayTime().getDate().getYear() + "-"
                                + (reportContent.get(i).getPlayTime().getDate().getMonth()) + "-"
                                + (reportContent.get(i).getPlayTime().getDate().getDay()),
                        blackName,
                        blackRank,
                        String.valueOf(reportContent.get(i).getMoveNum()),
                        resultText,
                        whiteName,
                        whiteRank,
                        blackAvatar,
                        whiteAvatar,
                        reportContent.get(i).getAnalyzeStatus()));
            }

            if (page == 0) {
                records = kifuList;
                courseRlv.setAdapter(adapter);
            } else {
                // An empty later page ends load-more; a non-empty one is appended to records.
                if (reportContent.size() != 0) {
                    records.addAll(kifuList);
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }

            adapter.setData(records);
            courseRlv.setVisibility(View.VISIBLE);
            notKifu.setVisibility(View.GONE);
        } else {
            ToastUtils2.show(this, bean.getMsg(), 0);
        }
    }

    @Override
    public void onReportFailed(String msg) {
        ToastUtils.show(this, msg);
        loadingDialog.dismiss();
    }

    @Override
    public void onCollectionQueried(CollectionBean bean) {
        // Success shows a ToastUtils2 toast without a message; otherwise the server message is
        // shown.
        if ("0".equals(bean.getCode())) {
            ToastUtils2.show(this);
        } else {
            ToastUtils.show(this, bean.getMsg());
        }
    }

    @Override
    public void onCollectionAddFailed(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onCollectionDeleted(CollectionBean bean) {
        if ("0".equals(bean.getCode())) {
            // A successful collection change reloads the category from page 0 so the list shows
            // the new state.
            page = 0;
            handler.sendEmptyMessage(83);
            ToastUtils2.show(this, getString(R.string.functionSuccess), 0);
        } else {
            ToastUtils.show(this, bean.getMsg());
        }
    }

    @Override
    public void onCollectionAddNetworkError(String msg) {
        // Network failures show both the passed message and the generic networkError text.
        ToastUtils.show(this, msg);
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    @Override
    public void onCollectionAdded(CollectionBean bean) {
        if ("0".equals(bean.getCode())) {
            page = 0;
            handler.sendEmptyMessage(83);
            ToastUtils2.show(this, getString(R.string.functionSuccess), 0);
        } else {
            ToastUtils.show(this, bean.getMsg());
        }
    }

    @Override
    public void onCollectionDeleteNetworkError(String msg) {
        ToastUtils.show(this, msg);
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    @Override
    public void onSearchResult(SearchKifuBean bean) {
        if ("0".equals(bean.getCode())) {
            // Search data uses its own bean type but is mapped with the same per-type rules as the
            // other loops.
            List<SearchKifuBean.DataBean.GameMetaListBean> gameMetaList = bean.getData().getGameMetaList();
            Log.e("afaffaf", "---------------- s2 " + gameMetaList);
            // A null or empty result hides the list and shows the empty label on any page,
            // including a load-more page.
            if (gameMetaList == null) {
                courseRlv.setVisibility(View.GONE);
                notKifu.setVisibility(View.VISIBLE);
                return;
            }

            if (gameMetaList.size() == 0) {
                courseRlv.setVisibility(View.GONE);
                notKifu.setVisibility(View.VISIBLE);
                return;
            }

            // This local list shadows the records field; the field is reached below through
            // this.records.
            List<ShowKifuRecordBean> records = new ArrayList<>();
            for (int i = 0; i < gameMetaList.size(); i++) {
                switch (gameMetaList.get(i).getGameType()) {
                    case "0":
                    case "00":
                    case "01":
                    case "02":
                        if (getString(R.string.selsato).equals(gameMetaList.get(i).getPb())) {
                            blackAvatar = gameMetaList.get(i).getBlackLevel() == 0 ? new AvatarListProvider().getAvatars().get(0) : new LevelConverter().getAvatarByLevel(String.valueOf(gameMetaList.get(i).getBlackLevel()));
                            whiteAvatar = gameMetaList.get(i).getBlackLevel() == 0 ? new AvatarListProvider().getAvatars().get(0) : SpUtils.get(this, "USER_PHOTO", "");
                            blackName = new LevelConverter().getLevelName(String.valueOf(gameMetaList.get(i).getBlackLevel()));
                            whiteName = gameMetaList.get(i).getPw();
                        } else {
                            blackAvatar = gameMetaList.get(i).getBlackLevel() == 0 ? new AvatarListProvider().getAvatars().get(0) : SpUtils.get(this, "USER_PHOTO", "");
                            whiteAvatar = gameMetaList.get(i).getBlackLevel() == 0 ? new AvatarListProvider().getAvatars().get(0) : new LevelConverter().getAvatarByLevel(String.valueOf(gameMetaList.get(i).getWhiteLevel()));
                            blackName = gameMetaList.get(i).getPb();
                            whiteName = new LevelConverter().getLevelName(String.valueOf(gameMetaList.get(i).getWhiteLevel()));
                        }
                        break;

                    //棋谱
                    case "1":
                        blackAvatar = new AvatarListProvider().getAvatars().get(0);
                        whiteAvatar = new AvatarListProvider().getAvatars().get(0);
                        blackName = "".equals(gameMetaList.get(i).getPb()) ? getString(R.string.black) : gameMetaList.get(i).getPb();
                        whiteName = "".equals(gameMetaList.get(i).getPw()) ? getString(R.string.white) : gameMetaList.get(i).getPw();
                        break;

                    //赛事
                    case "2":
                        blackAvatar = photoUrls.get(gameMetaList.get(i).getPb()) != null ? "https://media.example/photo/" + photoUrls.get(gameMetaList.get(i).getPb()) : new AvatarListProvider().getAvatars().get(0);
                        whiteAvatar = photoUrls.get(gameMetaList.get(i).getPw()) != null ? "https://media.example/photo/" + photoUrls.get(gameMetaList.get(i).getPw()) : new AvatarListProvider().getAvatars().get(0);
                        blackName = gameMetaList.get(i).getPb();
                        whiteName = gameMetaList.get(i).getPw();
                        break;

                    default:
                        break;
                }
                blackRank = new LevelConverter().getRankOf(String.valueOf(gameMetaList.get(i).getBlackLevel()));
                whiteRank = new LevelConverter().getRankOf(String.valueOf(gameMetaList.get(i).getWhiteLevel()));
                resultText = new LevelConverter().getResultText(gameMetaList.get(i).getGameResult());
                records.add(new ShowKifuRecordBean(
                        gameMetaList.get(i).getId(),
                        gameMetaList.get(i).getGamename(),
                        gameMetaList.get(i).getPlayTime().getDate().getYear() + "-" + gameMetaList.get(i).getPlayTime().getDate().getMonth() + "-" + gameMetaList.get(i).getPlayTime().getDate().getDay(),
                        blackName,
                        blackRank,
                        String.valueOf(gameMetaList.get(i).getMoveNum()),
                        resultText,
                        whiteName,
                        whiteRank,
                        blackAvatar,
                        whiteAvatar,
                        gameMetaList.get(i).getAnalyzeStatus()));
            }

            // Page 0 replaces this.records and reattaches the adapter; later pages append to it.
            if (page == 0) {
                this.records = records;
                courseRlv.setAdapter(adapter);
            } else {
                if (gameMetaList.size() != 0) {
                    this.records.addAll(records);
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }

            adapter.setData(this.records);
            courseRlv.setVisibility(View.VISIBLE);
            notKifu.setVisibility(View.GONE);
        } else {
            // A failed search shows its message through both toast helpers.
            ToastUtils2.show(this, bean.getMsg(), 0);
            ToastUtils.show(this, bean.getMsg());
        }
    }

    @Override
    public void onPhotoUrlsLoaded(Object obj) {
        // The message is only queued, so on the handler's thread the assignment below runs before
        // message 83 is handled and rows of type "2" can read photoUrls.
        handler.sendEmptyMessage(83);
        photoUrls = (Map<String, String>) obj;
    }

    @Override
    public void onSearchFailed(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and releases loadingHelper after the base class's onDestroy, so
        // the presenter's callbacks no longer reach this activity.
        presenter.detachView();
        loadingHelper.release();
    }

}
