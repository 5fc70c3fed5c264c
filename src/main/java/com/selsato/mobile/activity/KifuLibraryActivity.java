/*
 * Shows the user's game-record library as a grouped list and, depending on the launching intent's
 * extras, lets the user browse records, pick one for a caller, or save a board into a folder.
 * initData shows a provisional list and queues a folder-list load. The handler turns message codes
 * into presenter requests. The SaveBoardFolderCallback methods then rebuild the list, reload after
 * a create or delete, or finish after a save. The fields folderName and name carry a dialog choice
 * to the handler case that sends the request, so they must be set before the message is sent.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.group_home.help.ExplainActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.KifuLibAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CreateNewFolderBean;
import com.selsato.mobile.bean.DeleteFolderBean;
import com.selsato.mobile.bean.GetSaveBoardFoldersListBean;
import com.selsato.mobile.bean.SaveBoardBean;
import com.selsato.mobile.bean.custom.ShowKifuLibListBean;
import com.selsato.mobile.databinding.ActivityKifuLibraryBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DialogUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.FolderPresenter;

import app.callback2.CourseUserDispatcher;
import app.callback2.SaveBoardFolderCallback;

@SuppressLint("NonConstantResourceId")
public class KifuLibraryActivity extends BaseVActivity<FolderPresenter, ActivityKifuLibraryBinding> implements SaveBoardFolderCallback, View.OnClickListener {

    /**
     * Created once in initData and reused; each successful folder-list response replaces its whole
     * list.
     */
    private KifuLibAdapter adapter;
    /**
     * Folder names from the last successful list response, null until then; clicks and long
     * presses null-check it because they can happen before the first response.
     */
    private List<String> boardListBeanData;
    /**
     * Target folder for the next create, delete or save request, written by a dialog listener just
     * before the handler message that reads it.
     */
    private String folderName;
    /**
     * Record name typed in save mode and sent as the "name" parameter.
     */
    private String name;
    /**
     * From IS_SAVE_BOARD: the list offers only folders to save into, and the right image creates
     * folders instead of opening help.
     */
    private boolean isSaveKifu;
    /**
     * From IS_SELECT_KIFU: a tapped list is opened for a result that is passed back to this
     * activity's caller.
     */
    private boolean isSelectKifu;
    /**
     * Set true in initData; it decides whether the first item of the first section exists, which
     * shifts how child positions map to titles.
     */
    private boolean peerGame;
    /**
     * Coordinates of the last touch-down, read by the long-press menu.
     */
    private int x, y;


    /**
     * Each case shows the progress dialog and issues one presenter request whose callback below
     * hides it: 119 loads folders, 120 creates folderName, 121 deletes folderName, 122 saves the
     * board.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 119:
                    ProgressDialogUtil.showProgressDialog(KifuLibraryActivity.this, true);
                    presenter.requestSaveBoardFoldersList();
                    break;
                case 120:
                    ProgressDialogUtil.showProgressDialog(KifuLibraryActivity.this, true);
                    presenter.requestCreateNewFolder(folderName);
                    break;
                case 121:
                    ProgressDialogUtil.showProgressDialog(KifuLibraryActivity.this, true);
                    presenter.requestDeleteFolder(folderName);
                    break;
                case 122:
                    ProgressDialogUtil.showProgressDialog(KifuLibraryActivity.this, false);
                    clickForSaveBoard();
                    break;
            }
        }
    };

    /**
     * The presenter is given this activity as its callback target, so every request result arrives
     * at the methods below.
     */
    @Override
    public FolderPresenter getPresenter() {
        return new FolderPresenter(this);
    }

    @Override
    public void onPresenterDestroy() {

    }

    /**
     * 保存到自己棋谱库
     */
    private void clickForSaveBoard() {
        // Moves and engine id are copied straight from the launching intent's extras; folder and
        // name come from the dialog that triggered message 122.
        Map<String, Object> params = new HashMap<>();
        params.put("moves", getIntent().getStringExtra("SAVE_BOARD_SGF"));
        params.put("engine_id", getIntent().getStringExtra("ENGINE_ID"));
        params.put("folder", folderName);
        params.put("name", name);
        presenter.requestSaveBoard(params);
    }

    /**
     * 黑色背景出现
     */
    private void darkenBackground(float bgColor) {
        // The window's alpha is set to the given value with dim-behind on; a value below 1 lets
        // what lies behind show through.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgColor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 生成文件夹名称
     */
    private String getFolderName() {
        // With no list yet, the base default name is returned as is. Otherwise, if the base name
        // is already taken, size minus one is appended once. For example, with three folders
        // including the base name, the base name plus "2" is proposed.
        if (boardListBeanData == null) {
            return getString(2131755507);
        } else {
            StringBuilder folder = new StringBuilder(getString(2131755507));
            for (int i = 0; i < boardListBeanData.size(); i++) {
                if (folder.toString().equals(boardListBeanData.get(i))) {
                    folder.append(boardListBeanData.size() - 1);
                    break;
                }
            }
            return folder.toString();
        }
    }

    /**
     * Reached from the right image when not in save mode.
     */
    private void showShareHelp() {
        startActivity(new Intent(this, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "share_kifu_sgf"));
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        // Course-user check results are forwarded unchanged to the shared dispatcher together with
        // this activity.
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press position is stored, and super is still called, so child views receive the
        // event as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x = (int) ev.getX();
            y = (int) ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        // The title depends only on IS_SELECT_KIFU_ANALYSIS.
        if (getIntent().getBooleanExtra("IS_SELECT_KIFU_ANALYSIS", false)) {
            activityVBaseBinding.titleText.setText(getString(2131755938));
        } else {
            activityVBaseBinding.titleText.setText(getString(2131756221));
        }
        isSelectKifu = getIntent().getBooleanExtra("IS_SELECT_KIFU", false);
        isSaveKifu = getIntent().getBooleanExtra("IS_SAVE_BOARD", false);
        dataBinding.myBoardRlv.setLayoutManager(new LinearLayoutManager(this));
        // The load is queued rather than run, so it starts after initData returns, by which time
        // the adapter its success callback uses has been created below.
        handler.sendEmptyMessage(119);
        adapter = new KifuLibAdapter(this);
        // This placeholder list is shown until the folder list arrives and is replaced by
        // onGetSaveBoardFoldersListSuccess.
        List<ShowKifuLibListBean> oneList = new ArrayList<>();
        List<ShowKifuLibListBean.KifuLibDataBean> set = new ArrayList<>();
        List<ShowKifuLibListBean.KifuLibDataBean> record = new ArrayList<>();
        // The theme chooses between the dark and light drawable of each pair below.
        boolean my_sgf_theme_black = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        peerGame = true;
        set.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131559120 : 2131559119), getString(2131757122)));
        set.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131558472 : 2131558471), getString(2131755206)));
        set.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131559078 : 2131559077), getString(2131756225)));
        set.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131559069 : 2131559068), getString(2131756217)));
        set.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131558481 : 2131558480), getString(2131755237)));

        record.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131558603 : 2131558602), getString(2131755440)));
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131558467 : 2131558466));
        // In save mode the placeholder is empty; otherwise two sections are shown. The right image
        // is visible in both cases.
        if (isSaveKifu) {
            activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        } else {
            oneList.add(new ShowKifuLibListBean(getString(2131756221), set));
            oneList.add(new ShowKifuLibListBean(getString(2131756554), record));
            activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        }
        adapter.setList(oneList);
        dataBinding.myBoardRlv.setAdapter(adapter);
        // In save mode a tap asks for a record name; otherwise it opens KifuListActivity with a
        // title chosen by the tapped group and row.
        adapter.setItemClickListener((groupPosition, childPosition) -> {
            if (isSaveKifu) {
                AlertDialogUtil alertDialogUtil = new AlertDialogUtil(this);
                alertDialogUtil.showInputNewFileDialog(getString(2131756222));
                alertDialogUtil.setOnConfirmClickListenerForInput(select -> {
                    // The folder is read from the tapped row itself, so it does not depend on
                    // boardListBeanData being loaded.
                    folderName = adapter.getDataBean(groupPosition, childPosition).getName();
                    name = select;
                    handler.sendEmptyMessage(122);
                });
            } else {
                Intent intent = new Intent(KifuLibraryActivity.this, KifuListActivity.class);
                // With peerGame true, rows 0 to 4 of group 0 line up with the five items in set.
                // If it were false, the first item would be absent and each row would take the
                // next title; for example, row 0 would get the second title.
                switch (groupPosition) {
                    case 0:
                        switch (childPosition) {
                            case 0:
                                if (peerGame) {
                                    intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131757122));
                                } else {
                                    intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131755206));
                                }
                                break;
                            case 1:
                                if (peerGame) {
                                    intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131755206));
                                } else {
                                    intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131756225));
                                }
                                break;
                            case 2:
                                if (peerGame) {
                                    intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131756225));
                                } else {
                                    intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131756217));
                                }
                                break;
                            case 3:
                                if (peerGame) {
                                    intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131756217));
                                } else {
                                    intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131755237));
                                }
                                break;
                            case 4:
                                intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131755237));
                                break;
                        }
                        break;
                    case 1:
                        // Row childPosition is used directly as an index into boardListBeanData. This relies
                        // on section 1 listing the folders in the same order as that list, with
                        // none skipped.
                        if (boardListBeanData != null) {
                            folderName = boardListBeanData.get(childPosition);
                            // This folder name gets its own list title; any other folder gets the
                            // generic folder title.
                            if ("拍照识别".equals(folderName)) {
                                intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131756372));
                            } else {
                                intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131756216));
                            }
                            intent.putExtra("FOLDER_NAME", folderName);
                        } else {
                            // Before the list arrives, group 1 is the placeholder's single fixed
                            // item.
                            intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131755440));
                        }
                        break;
                    case 2:
                        // Group 2 is present only in the layouts that add the single fixed entry,
                        // which happens when the analysis flag is set.
                        intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", getString(2131755440));
                        break;
                }
                // Navigation goes ahead when the login check returns true; group 2 skips that
                // check.
                if (BaseUtils.loginInterceptor(this) || groupPosition == 2) {
                    // In selection mode the selection flags are forwarded and request code 2020 is
                    // used, which onActivityResult matches.
                    if (isSelectKifu) {
                        intent.putExtra("IS_SELECT_KIFU", true);
                        intent.putExtra("IS_SELECT_KIFU_ANALYSIS", getIntent().getBooleanExtra("IS_SELECT_KIFU_ANALYSIS", false));
                        intent.putExtra("IS_SELECT_KIFU_AI", getIntent().getBooleanExtra("IS_SELECT_KIFU_AI", false));
                        startActivityForResult(intent, 2020);
                    } else {
                        startActivity(intent);
                    }
                }
            }
        });
        adapter.setItemLongClickListener((groupPosition, childPosition) -> {
            ShowKifuLibListBean.KifuLibDataBean dataBean = adapter.getDataBean(groupPosition, childPosition);
            // Only the folder section reacts: group 0 in save mode, where it is the only section,
            // and group 1 otherwise.
            if (dataBean == null || boardListBeanData == null || groupPosition != (isSaveKifu ? 0 : 1))
                return;
            // The two fixed folder names are never offered for deletion.
            if (!"拍照识别".equals(dataBean.getName()) && !"默认".equals(dataBean.getName())) {
                // The pressed row stays marked while the menu is open; dismissing the menu resets
                // the mark with -1.
                adapter.setSelectedPosition(childPosition);
                DialogUtil dialogUtil = new DialogUtil();
                // The single-entry menu opens at the last touch-down position stored by
                // dispatchTouchEvent.
                dialogUtil.showListNoTitle(this, new String[]{getString(2131755525)}, x, y, false, false);
                dialogUtil.setOnItemClickListener(which -> {
                    // The list may have been replaced by a reload while the menu was open, so the
                    // row's name is checked against it before it is used.
                    if (boardListBeanData != null && boardListBeanData.contains(dataBean.getName())) {
                        folderName = dataBean.getName();
                        handler.sendEmptyMessage(121);
                    }
                });
                dialogUtil.setOnDismissListener(dialog -> adapter.setSelectedPosition(-1));
            }
        });
    }

    @Override
    public void initView() {
        activityVBaseBinding.baseRightImg.setOnClickListener(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2020 from request 2020 passes the child's data on to this activity's
        // caller and closes this screen; any other result leaves it open.
        if (requestCode == 2020 && resultCode == 2020) {
            setResult(resultCode, data);
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_right_img:
                // Outside save mode the button opens help; in save mode it asks for a new folder
                // name, prefilled by getFolderName.
                if (!isSaveKifu) {
                    showShareHelp();
                    return;
                }
                AlertDialogUtil alertDialogUtil = new AlertDialogUtil(KifuLibraryActivity.this);
                alertDialogUtil.showInputNewFolderDialog(getFolderName());
                alertDialogUtil.setOnConfirmClickListenerForInput(select -> {
                    // An exact, case-sensitive match with an existing name is rejected with a
                    // toast and nothing is sent; with no list loaded, the check is skipped.
                    if (!CollectionUtils.isEmpty(boardListBeanData)) {
                        for (int i = 0; i < boardListBeanData.size(); i++) {
                            if (select.equals(boardListBeanData.get(i))) {
                                MyToast.showToast(KifuLibraryActivity.this, "存在同名文件夹，请重新命名");
                                return;
                            }
                        }
                    }
                    folderName = select;
                    handler.sendEmptyMessage(120);
                });
                break;
        }
    }

    @Override
    public void onCreateNewFolderFailed(String error) {
        // Each failure callback hides the progress dialog and hands the error text to
        // LogoutUtil.checkStatus.
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
    }

    @Override
    public void onCreateNewFolderSuccess(CreateNewFolderBean bean) {
        // Code "0" means success. The reload is only queued, so the hide below runs first and
        // message 119 then shows the dialog again for the reload.
        if ("0".equals(bean.getCode())) {
            handler.sendEmptyMessage(119);
        } else {
            MyToast.showToast(KifuLibraryActivity.this, bean.getMsg(), Toast.LENGTH_SHORT);
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void onDeleteFolderFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
    }

    @Override
    public void onDeleteFolderSuccess(DeleteFolderBean bean) {
        if ("0".equals(bean.getCode())) {
            handler.sendEmptyMessage(119);
        } else {
            MyToast.showToast(KifuLibraryActivity.this, bean.getMsg(), Toast.LENGTH_SHORT);
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
    }


    @Override
    public void onGetSaveBoardFoldersListFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
    }

    @Override
    public void onGetSaveBoardFoldersListSuccess(GetSaveBoardFoldersListBean bean) {
        // On a non-zero code the previous list and boardListBeanData stay as they were; only the
        // dialog is hidden.
        if ("0".equals(bean.getCode())) {
            boardListBeanData = bean.getData();
            List<ShowKifuLibListBean> oneList = new ArrayList<>();
            List<ShowKifuLibListBean.KifuLibDataBean> set = new ArrayList<>();
            List<ShowKifuLibListBean.KifuLibDataBean> record = new ArrayList<>();
            boolean my_sgf_theme_black = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
            // The first item is added only when peerGame is set, which keeps group 0 rows in line
            // with the switch in the click listener.
            if (peerGame) {
                set.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131559120 : 2131559119), getString(2131757122)));
            }
            set.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131558472 : 2131558471), getString(2131755206)));
            set.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131559078 : 2131559077), getString(2131756225)));
            set.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131559069 : 2131559068), getString(2131756217)));
            set.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131558481 : 2131558480), getString(2131755237)));

            List<ShowKifuLibListBean.KifuLibDataBean> myBoardListBeenData = new ArrayList<>();
            // Folder rows are built when browsing, or when selecting for analysis; plain selection
            // leaves record empty. In save mode the photo folder is left out, so it cannot be a
            // save target.
            for (int i = 0; i < boardListBeanData.size(); i++) {
                if (!isSelectKifu || getIntent().getBooleanExtra("IS_SELECT_KIFU_ANALYSIS", false)) {
                    if ("拍照识别".equals(boardListBeanData.get(i))) {
                        if (!isSaveKifu) {
                            record.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131558570 : 2131558569), boardListBeanData.get(i)));
                        }
                    } else if ("默认".equals(boardListBeanData.get(i))) {
                        record.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131558860 : 2131558859), boardListBeanData.get(i)));
                    } else {
                        record.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131558472 : 2131558471), boardListBeanData.get(i)));
                    }
                }
            }
            myBoardListBeenData.add(new ShowKifuLibListBean.KifuLibDataBean(ContextCompat.getDrawable(this, my_sgf_theme_black ? 2131558603 : 2131558602), getString(2131755440)));
            // Resulting sections: browsing gives set and record; plain selection gives set only;
            // the analysis flag adds record when selecting and then the fixed entry. Save mode
            // without selection gives record alone as group 0.
            if (!isSaveKifu) {
                oneList.add(new ShowKifuLibListBean(getString(2131756221), set));
                if (!isSelectKifu) {
                    oneList.add(new ShowKifuLibListBean(getString(2131756216), record));
                }
                if (getIntent().getBooleanExtra("IS_SELECT_KIFU_ANALYSIS", false)) {
                    if (isSelectKifu) {
                        oneList.add(new ShowKifuLibListBean(getString(2131756216), record));
                    }
                    oneList.add(new ShowKifuLibListBean(getString(2131756554), myBoardListBeenData));
                }
            } else {
                if (!isSelectKifu) {
                    oneList.add(new ShowKifuLibListBean(getString(2131756216), record));
                }
            }
            // With the analysis flag, the first section carrying the folder title is marked hidden
            // through setHideItem.
            for (ShowKifuLibListBean b : oneList) {
                if (getIntent().getBooleanExtra("IS_SELECT_KIFU_ANALYSIS", false)) {
                    if (b.getTitle().equals(getString(2131756216))) {
                        b.setHideItem(true);
                        break;
                    }
                }
            }
            adapter.setList(oneList);
            dataBinding.myBoardRlv.setAdapter(adapter);
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void saveBoardFailed(String error) {
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void saveBoardSuccess(SaveBoardBean bean) {
        // A successful save shows a confirmation and closes this screen; otherwise the server
        // message is shown and the user can pick another folder.
        if ("0".equals(bean.getCode())) {
            MyToast.showToast(this, getString(2131756775), Toast.LENGTH_SHORT);
            finish();
        } else {
            MyToast.showToast(this, bean.getMsg(), Toast.LENGTH_SHORT);
        }
        LogoutUtil.checkStatus(bean.getMsg());
        ProgressDialogUtil.hideProgressDialog(this);
    }
}
