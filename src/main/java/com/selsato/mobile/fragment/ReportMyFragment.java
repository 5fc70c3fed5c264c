/*
 * Shows the signed-in user's game records as a searchable, paged list and opens a record's report
 * when it is tapped. Every load goes through the handler: message 83 requests the unfiltered list
 * and 95 the current search text, both sending the shared page index and a page size of 15.
 * Results arrive in onKifuRecordSuccess, which turns each GameMetaListBean into a
 * ShowKifuRecordBean with display names, photos, level names and a handicap label, then replaces
 * or extends records. The same records list backs the adapter and openReport, so a tapped position
 * indexes straight into it.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.adapter.KifuRecordAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.GameMetaListBean;
import com.selsato.mobile.bean.KifuListBean;
import com.selsato.mobile.bean.KifuReportBean;
import com.selsato.mobile.bean.MyBoardKifuBean;
import com.selsato.mobile.bean.RemoveKifuMyBoardBean;
import com.selsato.mobile.bean.custom.ShowKifuRecordBean;
import com.selsato.mobile.databinding.FragmentMyReportBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.presenter.KifuPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.rules.RuleRepository;

import app.callback2.KifuMyBoardCallback;

/**
 * 我的报告
 */
@SuppressLint("NonConstantResourceId")
public class ReportMyFragment extends BaseVFragment<KifuPresenter, FragmentMyReportBinding> implements KifuMyBoardCallback {

    /**
     * Created in initView; the same instance is re-attached to the RecyclerView whenever a first
     * page arrives.
     */
    private KifuRecordAdapter adapter;
    private Context context;
    /**
     * Zero-based page index sent with every request; refresh and any edit to the search text reset
     * it to 0, load-more raises it, and a failed request lowers it again.
     */
    private int page;
    /**
     * Holds ShowKifuRecordBean items; stays null until the first successful response, then is
     * replaced on page 0 or appended to on later pages.
     */
    private List records;//棋谱记录列表

    /**
     * Maps player names to photo values; read from shared preferences in initData and used only
     * for gameType "2" records.
     */
    private LinkedHashMap playerPhotoMap;
    /**
     * Per-record scratch values filled inside the conversion loop and never cleared between
     * records, so a gameType that matches no case reuses the previous record's values, or null for
     * the first record.
     */
    private String whitePhoto, blackPhoto;
    private String blackName, whiteName;

    // 83: 加载列表, 95: 按输入检索
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 95:
                    // Reads the search box when the message is handled, so the query is the text
                    // present at that moment.
                    searchRecords(binding.searchLayout.etSearch.getText().toString());
                    break;

                case 83:
                    searchRecords("");
                    break;
            }
        }

        /**
         * 棋谱搜索
         */
        private void searchRecords(String key) {
            // The 83 path sends an empty key; page is read from the fragment field when the
            // message is handled.
            Map<String, Object> param = new HashMap<>();
            param.put("key", key);
            param.put("page", page);
            param.put("size", 15);

            // The account sent is the USER_NAME stored in shared preferences, or an empty string
            // when none is stored.
            presenter.searchKifu(SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""), param);
        }
    };

    @Override
    public KifuPresenter createPresenter() {
        return new KifuPresenter(this);
    }

    @Override
    public void onKifuRecordSuccess(KifuListBean kifuListBean) {
        // Drops the response once the fragment is detached, because binding and getString need an
        // attached fragment.
        if (!isAdded()) return;

        // Only code "0" counts as success; any other code shows the server message as a toast and
        // leaves the list as it was.
        if ("0".equals(kifuListBean.getCode())) {
            List<GameMetaListBean> tempRecords = kifuListBean.getData().getGameMetaList();
            Map<String, String> useImgPhotoList = kifuListBean.getData().getUserPhotoList();
            Map<String, String> useFilePhotoList = kifuListBean.getData().getUserPhotoFileList();
            // A null game list hides the list and shows the empty view, without touching records.
            if (tempRecords != null) {
                List<ShowKifuRecordBean> showKifuRecords = new ArrayList<>();
                for (int i = 0; i < (tempRecords.size()); i++) {

                    switch (tempRecords.get(i).gameType) {

                        case "0":
                        case "00":
                        case "01":
                        case "02":
                        case "5":
                            // When pb equals the localized "me" string, the black side takes the
                            // level image and nickname for blackLevel, and the white side takes
                            // the stored user photo and pw; blackLevel 0 gives both sides the
                            // default mipmap heads instead.
                            if (getString(R.string.me).equals(tempRecords.get(i).pb)) {

                                blackPhoto = tempRecords.get(i).blackLevel == 0 ? R.mipmap.bg_head_original + "" : new MapUtil().getLevelImgMap(String.valueOf(tempRecords.get(i).blackLevel));
                                whitePhoto = tempRecords.get(i).blackLevel == 0 ? R.mipmap.default_system_head_img + "" : SharedPreferencesUtil.getStringSp(context, "USER_PHOTO", "https://cdn.example/user_photo/sys_0.png");

                                blackName = new MapUtil().getLevelNicknameMap(String.valueOf(tempRecords.get(i).blackLevel));
                                whiteName = tempRecords.get(i).pw;

                            } else {
                                // Otherwise black takes the stored user photo and pb, and white
                                // takes the image and nickname for whiteLevel; the default-head
                                // check here also looks at blackLevel.
                                blackPhoto = tempRecords.get(i).blackLevel == 0 ? R.mipmap.bg_head_original + "" : SharedPreferencesUtil.getStringSp(context, "USER_PHOTO", "https://cdn.example/user_photo/sys_0.png");
                                whitePhoto = tempRecords.get(i).blackLevel == 0 ? R.mipmap.default_system_head_img + "" : new MapUtil().getLevelImgMap(String.valueOf(tempRecords.get(i).whiteLevel));

                                blackName = tempRecords.get(i).pb;
                                whiteName = new MapUtil().getLevelNicknameMap(String.valueOf(tempRecords.get(i).whiteLevel));
                            }
                            break;
                        // Each photo is the fixed photo base URL plus the map entry for that
                        // player's name; a name missing from playerPhotoMap gets the default
                        // mipmap head for its side.
                        case "2":

                            //对弈棋谱的人物头像
                            blackPhoto = playerPhotoMap.get(tempRecords.get(i).pb) == null ? R.mipmap.bg_head_original + "" : "https://cdn.example/photo/" + playerPhotoMap.get(tempRecords.get(i).pb);
                            whitePhoto = playerPhotoMap.get(tempRecords.get(i).pw) == null ? R.mipmap.default_system_head_img + "" : "https://cdn.example/photo/" + playerPhotoMap.get(tempRecords.get(i).pw);

                            blackName = tempRecords.get(i).pb;
                            whiteName = tempRecords.get(i).pw;

                            break;
                        case "80":
                        case "82":
                            // The photo-file map wins over the image map when both are present;
                            // both are keyed by blackUserCode and whiteUserCode, and a missing
                            // entry falls back to that side's default head.
                            if (useImgPhotoList == null) {//没用户头像数据
                                blackPhoto = R.mipmap.bg_head_original + "";
                                whitePhoto = R.mipmap.default_system_head_img + "";
                            } else {//有用户头像数据
                                if (useFilePhotoList == null) {
                                    blackPhoto = useImgPhotoList.get(tempRecords.get(i).blackUserCode);
                                    whitePhoto = useImgPhotoList.get(tempRecords.get(i).whiteUserCode);
                                } else {
                                    blackPhoto = useFilePhotoList.get(tempRecords.get(i).blackUserCode);
                                    whitePhoto = useFilePhotoList.get(tempRecords.get(i).whiteUserCode);
                                }
                                blackPhoto = blackPhoto != null ? blackPhoto : R.mipmap.bg_head_original + "";
                                whitePhoto = whitePhoto != null ? whitePhoto : R.mipmap.default_system_head_img + "";
                            }
                            // An empty player name becomes the localized black or white label; a
                            // null name is kept as is, since only "" matches.
                            blackName = "".equals(tempRecords.get(i).pb) ? getString(R.string.black) : tempRecords.get(i).pb;
                            whiteName = "".equals(tempRecords.get(i).pw) ? getString(R.string.white2) : tempRecords.get(i).pw;

                            break;
                        // This game type always uses the two default heads.
                        case "1":

                            blackPhoto = R.mipmap.bg_head_original + "";
                            whitePhoto = R.mipmap.default_system_head_img + "";

                            blackName = "".equals(tempRecords.get(i).pb) ? getString(R.string.black) : tempRecords.get(i).pb;
                            whiteName = "".equals(tempRecords.get(i).pw) ? getString(R.string.white2) : tempRecords.get(i).pw;

                            break;
                    }

                    // Level numbers are turned into display names through MapUtil, the same helper
                    // that supplies level images and nicknames above.
                    String blackLevel = new MapUtil().getLevelNameMap(String.valueOf(tempRecords.get(i).blackLevel));
                    String whiteLevel = new MapUtil().getLevelNameMap(String.valueOf(tempRecords.get(i).whiteLevel));
                    String isWin = tempRecords.get(i).gameResult;

                    //用来显示让几子
                    String able = "" + tempRecords.get(i).boardSize;
                    // The handicap label comes from RuleRepository using board size, rule and
                    // komi, with board size and komi passed as strings; for example, a boardSize
                    // of 19 is passed as "19".
                    String handicap = RuleRepository.getInstance().getHandicapName(able, tempRecords.get(i).rule, "" + tempRecords.get(i).komi);

                    // The move count shown is moveNum minus startMoveNum; for example, 150 and 20
                    // give "130". The date is joined year-month-day, with month and day passed
                    // through NumberFormatUtil.appendZero.
                    showKifuRecords.add(new ShowKifuRecordBean(tempRecords.get(i).id,
                            tempRecords.get(i).gamename,
                            tempRecords.get(i).playTime.date.year + "-" +
                                    NumberFormatUtil.appendZero(tempRecords.get(i).playTime.date.month) + "-" +
                                    NumberFormatUtil.appendZero(tempRecords.get(i).playTime.date.day),

                            blackName,
                            blackLevel,
                            "" + (tempRecords.get(i).moveNum - tempRecords.get(i).startMoveNum),

                            isWin,
                            tempRecords.get(i).gameType,

                            whiteName,
                            whiteLevel,

                            blackPhoto,
                            whitePhoto,

                            tempRecords.get(i).analyzeStatus,
                            tempRecords.get(i).analyzePo,
                            tempRecords.get(i).boardSize,

                            tempRecords.get(i).komi + "",
                            tempRecords.get(i).favourite,
                            tempRecords.get(i).handicap,
                            handicap,
                            tempRecords.get(i).rule,
                            tempRecords.get(i).blackDevice,
                            tempRecords.get(i).whiteDevice,
                            tempRecords.get(i).explainStatus,
                            tempRecords.get(i).predictStatus));
                }

                // A first page, or no earlier list, replaces records and sets the adapter again so
                // the view starts over with the new data.
                if (page == 0 || records == null) {
                    records = showKifuRecords;
                    binding.rlvPub.setAdapter(adapter);
                } else {
                    // A later page with no items marks the footer as having no more data; page
                    // keeps its raised value.
                    if (tempRecords.size() != 0) {
                        records.addAll(showKifuRecords);
                    } else {
                        binding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                // The adapter always gets the whole records list, together with the text it shows
                // when nothing matches.
                adapter.setList(records);
                adapter.refreshWithText(getString(R.string.no_file_found));
                // An empty result after the merge hides the list and shows the empty view.
                if (records.size() == 0) {
                    binding.rlvPub.setVisibility(View.GONE);
                    binding.notKifu.setVisibility(View.VISIBLE);
                } else {
                    binding.rlvPub.setVisibility(View.VISIBLE);
                    binding.notKifu.setVisibility(View.GONE);
                }
                // The search bar only becomes visible after a successful response that carries a
                // game list.
                binding.searchLayout.searchTitleBar.setVisibility(View.VISIBLE);
            } else {
                binding.rlvPub.setVisibility(View.GONE);
                binding.notKifu.setVisibility(View.VISIBLE);
            }

        } else {
            MyToast.showToast(context, kifuListBean.getMsg(), Toast.LENGTH_SHORT);
        }

        // These run for every response, whether or not it succeeded: they end any refresh or
        // load-more animation, pass the message to LogoutUtil.checkStatus, and hide the progress
        // dialog.
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
        LogoutUtil.checkStatus(kifuListBean.getMsg());
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void onKifuRecordFailed(String failed) {
        if (!isAdded()) return;
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again.
        if (page > 0) page--;
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void onKifuReportSuccess(KifuReportBean reportBean) {
    }

    @Override
    public void onKifuReportFailed(String failed) {
    }

    @Override
    public void onAddCollectionSuccess(CollectionBean collection) {
    }

    @Override
    public void onAddCollectionFailed(String failed) {
    }

    @Override
    public void onDeleteCollectionSuccess(CollectionBean collection) {
    }

    @Override
    public void onDeleteCollectionFailed(String failed) {
    }

    @Override
    public void onRemoveKifuSuccess(CollectionBean reportBean) {

    }

    @Override
    public void onRemoveKifuFailed(String failed) {

    }

    @Override
    public void getKifuMyBoardSuccess(MyBoardKifuBean kifuBeans) {

    }

    @Override
    public void getKifuMyBoardFailed(String failed) {

    }

    @Override
    public void removeKifuMyBoardSuccess(RemoveKifuMyBoardBean kifuBeans) {

    }

    @Override
    public void removeKifuMyBoardFailed(String failed) {

    }

    @Override
    public void initData() {
        // Reads the "PLAYER_IMG_MAP" entry through SharedPreferencesUtil; the result is used by
        // the gameType "2" conversion.
        playerPhotoMap = SharedPreferencesUtil.getHashMapData(context, "PLAYER_IMG_MAP");
    }

    @Override
    public void initView(View view) {
        // The context stored here is used later by the handler, the result callbacks and
        // openReport.
        context = getContext();
        binding.rlvPub.setLayoutManager(new LinearLayoutManager(context));
        binding.searchLayout.logoImg.setVisibility(View.GONE);
        adapter = new KifuRecordAdapter(context);
        // Only a signed-in user (ALREADY_LOGIN true) gets the first load and the refresh and
        // load-more listeners; otherwise the list area is hidden and the reminder, when clicked,
        // leads to login.
        if (SharedPreferencesUtil.getBoolean(context, "ALREADY_LOGIN", false)) {
            handler.sendEmptyMessage(83);
            binding.refresh.setOnRefreshListener(this::onRefresh);
            binding.refresh.setOnLoadMoreListener(this::onLoadMore);
        } else {//未登录提示
            binding.refresh.setVisibility(View.GONE);
            binding.loginReminder.setOnClickListener(this::onLoginReminderClick);
            binding.loginReminder.setVisibility(View.VISIBLE);
        }

        binding.searchLayout.clearEtUser.setOnClickListener(this::onClearSearchClick);
        binding.searchLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) { //检索
                // Every edit resets to page 0 and sends one request: 83 when the box is empty and
                // 95 otherwise. The clear button is shown only while there is text.
                if ("".equals(binding.searchLayout.etSearch.getText().toString())) {
                    page = 0;
                    handler.sendEmptyMessage(83);
                    binding.searchLayout.clearEtUser.setVisibility(View.GONE);
                } else {
                    page = 0;
                    handler.sendEmptyMessage(95);
                    binding.searchLayout.clearEtUser.setVisibility(View.VISIBLE);
                }
            }
        });

        //适配器
        adapter.setOnItemClickListener(this::openReport);
    }

    @Override
    public void releaseView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always reloads the unfiltered list from page 0, even when search text is
        // present.
        page = 0;
        handler.sendEmptyMessage(83);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raises page before sending the request, then continues whichever listing is current: the
        // plain list when the search box is empty, the search otherwise.
        page++;
        if ("".equals(binding.searchLayout.etSearch.getText().toString())) {
            handler.sendEmptyMessage(83);
        } else {
            handler.sendEmptyMessage(95);
        }
    }

    private void onLoginReminderClick(View view) {
        //如果未登录,转去登录界面
        BaseUtils.loginInterceptor(getContext());
    }

    private void onClearSearchClick(View view) {
        // Setting empty text fires afterTextChanged, which reloads page 0 and hides this button.
        binding.searchLayout.etSearch.setText("");
    }

    /**
     * 打开详情
     */
    private void openReport(View view, int position) {
        // The report screen gets the record id as a string under "reportId".
        Intent intent = new Intent(context, OriginReportActivity.class);

        intent.putExtra("reportId", "" + ((ShowKifuRecordBean) records.get(position)).id);

        // The photo values are cast to Serializable, and any failure is swallowed, so the report
        // still opens without the photo extras.
        try {
            intent.putExtra("BLACK_PHOTO", (Serializable) ((ShowKifuRecordBean) records.get(position)).leftImg);
            intent.putExtra("WHITE_PHOTO", (Serializable) ((ShowKifuRecordBean) records.get(position)).rightImg);
        } catch (Throwable ignored) {
        }

        startActivity(intent);
    }
}
