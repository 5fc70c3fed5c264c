/*
 * Builds the home page's grid of entry shortcuts, five per row, and opens the matching screen when
 * one is tapped. createDefaultData fills the adapter with a fixed list of fifteen entries, one per
 * VajType value, each with an icon resource and a title string. convert loads the icon with Glide,
 * sets the title and dot badge, and attaches a click handler. The handler first tells the optional
 * OnItemListener and then switches on the entry type. Most types open an activity by class name,
 * some only after a BaseUtils check, and the two camera types request camera permission on Android
 * 6.0 and later.
 */
package com.selsato.group_home.home.v.vadapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.selsato.main.m.entity.ModuleUpdateEntity;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.custom.HomeEnterBean;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import app.rules.ExplainPermissionUtils;

import com.selsato.mobile.utils.LogUtil;

public class VHomeVajraAdapter extends QuickDelegateAdapter<HomeEnterBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Holds the list that createDefaultData passes to setList; it is null until that method runs.
     */
    private List<HomeEnterBean> list;
    private final boolean isAlreadyLogin;

    public VHomeVajraAdapter(Context mContext) {
        super(getHelper(mContext), R.layout.fragment_home_layout_allen);
        this.mContext = mContext;
        isAlreadyLogin = SharedPreferencesUtil.getBoolean(mContext, "ALREADY_LOGIN", false);
    }

    /**
     * Static because it runs inside the super(...) call, before the instance exists. The grid has
     * five columns, with margins of 10 dp left, 16 dp top, 10 dp right and 10 dp bottom.
     */
    private static LayoutHelper getHelper(Context context) {
        GridLayoutHelper helper = new GridLayoutHelper(5);
        helper.setMargin(PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 16), PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10));
        return helper;
    }

    /**
     * With both checks returning true, a list diff treats every pair of entries as the same item
     * with unchanged content.
     */
    @Override
    public boolean contentsSame(@NonNull HomeEnterBean oldItem, @NonNull HomeEnterBean newItem) {
        return true;
    }

    @Override
    public boolean itemsSame(@NonNull HomeEnterBean oldItem, @NonNull HomeEnterBean newItem) {
        return true;
    }

    /**
     * 创建默认数据
     */
    public void createDefaultData() {
        // Each call builds a fresh list. The add order is the display order, so with five columns
        // pvp through live fill the first row.
        list = new ArrayList<>();
        list.add(new HomeEnterBean(VajType.pvp, 2131558960, mContext.getString(R.string.allen_title_pvp)));
        list.add(new HomeEnterBean(VajType.pve, 2131558959, mContext.getString(R.string.allen_title_pve)));
        list.add(new HomeEnterBean(VajType.analysis, 2131558965, mContext.getString(R.string.allen_title_analysis)));
        list.add(new HomeEnterBean(VajType.report, 2131558964, mContext.getString(R.string.allen_title_report)));
        list.add(new HomeEnterBean(VajType.live, 2131558957, mContext.getString(R.string.allen_title_live)));
        list.add(new HomeEnterBean(VajType.gameKifu, 2131558954, mContext.getString(2131757120)));
        list.add(new HomeEnterBean(VajType.myKifu, 2131558958, mContext.getString(R.string.allen_title_my_kifu)));
        list.add(new HomeEnterBean(VajType.diskRecognition, 2131558961, mContext.getString(R.string.disk_recognition)));
        list.add(new HomeEnterBean(VajType.boardRecover, 2131558962, mContext.getString(R.string.board_recover)));
        list.add(new HomeEnterBean(VajType.remember, 2131558963, mContext.getString(R.string.text_remember)));
        list.add(new HomeEnterBean(VajType.subject, 2131558966, mContext.getString(R.string.text_sj)));
        list.add(new HomeEnterBean(VajType.ldp, 2131558956, mContext.getString(R.string.text_ldp)));
        list.add(new HomeEnterBean(VajType.passLevel, 2131558955, mContext.getString(R.string.text_pass_level)));
        list.add(new HomeEnterBean(VajType.classes, 2131558953, mContext.getString(R.string.text_classes)));
        list.add(new HomeEnterBean(VajType.charge, 2131558967, mContext.getString(R.string.easter_test_title_1)));

        setList(list);
    }

    public void setDots(List<ModuleUpdateEntity.ModuleUpdateBean> moduleUpdateEntity) {
        for (ModuleUpdateEntity.ModuleUpdateBean entity : moduleUpdateEntity) {
        }
    }

    /**
     * Identifies each grid entry. convert's switch uses it to pick the screen to open, and
     * OnItemListener receives it.
     */
    public enum VajType {
        pvp,
        pve,
        analysis,
        report,
        live,
        gameKifu,
        myKifu,
        diskRecognition,
        boardRecover,
        remember,
        subject,
        ldp,
        passLevel,
        classes,
        charge,;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeEnterBean data, int position) {
        // A null entry returns before any view is set or any click handler is attached.
        LogUtil.info("DelegateAdapter", "VHomeVajraAdapter data size : " + datas.size() + " ; positon :" + position);
        if (data == null) {
            return;
        }
        ImageView ivImg = (ImageView) holder.getView(R.id.home_vajra_img);
        Glide.with(mContext).load(data.getImg()).into(ivImg);
        holder.setText(R.id.home_vajra_name, TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        holder.setGone(R.id.home_vajra_dot, !data.showDot);

        // The listener is told before the switch, so it hears every tap, including ones that a
        // login check or double-click guard then stops.
        holder.getView(R.id.home_vajra_layout).setOnClickListener(v -> {
            if (onItemListener != null) {
                onItemListener.onListener(data.type);
            }
            Intent intent;
            switch (data.type) {
                case pvp:
                    mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.mobile.activity.PlayRoomListActivity"));
                    break;
                case pve:
                    // The screen opens only when loginInterceptor returns true; otherwise this tap
                    // starts nothing here.
                    if (BaseUtils.loginInterceptor(mContext)) {
                        mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.mobile.activity.PlayAiActivity"));
                    }
                    break;
                case analysis:
                    mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.mobile.activity.PlayAnalysisActivity"));
                    break;
                case report:
                    mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.mobile.activity.ReportActivity"));
                    break;
                case live:
                    mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.mobile.activity.LiveListActivity"));
                    break;
                case gameKifu:
                    intent = new Intent().setClassName(mContext, "com.selsato.mobile.activity.KifuListActivity");
                    // KifuListActivity receives a title string from resources under this extra
                    // key.
                    intent.putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", StringUtils.getString(2131755440));
                    mContext.startActivity(intent);
                    break;
                case myKifu:
                    mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.mobile.activity.KifuLibraryActivity"));
                    break;
                case diskRecognition:
                    // A tap for which isFastDoubleClick returns true ends the handler without
                    // showing a dialog or sending a request.
                    if (BaseUtils.isFastDoubleClick()) {
                        return;
                    }
                    // From Android 6.0 (API 23), camera access needs a runtime grant. This branch
                    // shows the explanation dialog if the permission is not yet granted and
                    // requests it with code 3, without starting an activity itself. Code 3 tells
                    // this request apart from the board-recover one, which uses 4. Below 6.0 the
                    // permission is granted at install, so the screen opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] permissions = new String[]{Manifest.permission.CAMERA};
                        ExplainPermissionUtils.showDialogIfNotGranted(mContext, mContext.getString(R.string.permission_camera_storage), permissions);
                        BaseUtils.getPermission(mContext, permissions, 3, false);
                    } else {
                        mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.mobile.activity.CameraRecognizedActivity"));
                    }
                    break;

                case boardRecover:
                    if (BaseUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] permissions = new String[]{Manifest.permission.CAMERA};
                        ExplainPermissionUtils.showDialogIfNotGranted(mContext, mContext.getString(R.string.permission_camera_storage), permissions);
                        BaseUtils.getPermission(mContext, permissions, 4, false);
                    } else {
                        mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.mobile.activity.CameraRecoveredActivity"));
                    }
                    break;
                case remember:
                    if (BaseUtils.loginInterceptor(mContext)) {
                        mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.group_home.kifu_record.v.KifuRecordActivity"));
                    }
                    break;
                case subject:
                    mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.special_train.directory.v.DirectoryActivity"));
                    break;
                case ldp:
                    mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.subject.DeadAliveQuestionActivity"));
                    break;
                case passLevel:
                    // webStatusInterceptor takes an Activity, so the context must be one when this
                    // entry is tapped. The settings screen opens only when the check returns true.
                    if (BaseUtils.webStatusInterceptor((Activity) mContext)) {
                        mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.mobile.activity.PlayPuzzleSettingActivity"));
                    }
                    break;
                case classes:
                    mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.mobile.activity.ClassActivity"));
                    break;
                case charge:
                    mContext.startActivity(new Intent().setClassName(mContext, "com.selsato.mobile.activity.RechargeActivity"));
                    break;
            }
        });
    }


    /**
     * Receives the tapped entry's type before any navigation or check runs.
     */
    public interface OnItemListener {
        void onListener(VajType EnumType);
    }

    private OnItemListener onItemListener;

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setOnItemListener(OnItemListener onItemClickListener) {
        this.onItemListener = onItemClickListener;
    }

}
