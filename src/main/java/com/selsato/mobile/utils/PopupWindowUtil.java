/*
 * Shows anchored pop-up lists and a small tip bubble through static methods. Each show call stores
 * its new PopupWindow in one shared static field, so hidePop and isShowingPop always act on the
 * most recent pop-up. Row taps in every list go to one listener that is registered statically and
 * should be set before a list is shown. The user-list pop-up also keeps its adapter, refresh
 * layout and root view in static fields, so notifyDataSetChangedUserList can swap rows and resize
 * it later; these fields are cleared when that pop-up closes. Pull-to-refresh and load-more in
 * that pop-up forward to listeners that are also registered statically.
 */
package com.selsato.mobile.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.MyDialogAdapter;
import com.selsato.mobile.adapter.MyDialogStrAdapter;
import com.selsato.mobile.adapter.RoomUserAdapter;
import com.selsato.mobile.bean.DialogBean;
import com.selsato.mobile.bean.UserInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class PopupWindowUtil {
    /**
     * The pop-up most recently created by any show method; each call replaces it, and nothing here
     * clears it on dismiss.
     */
    private static PopupWindow popupWindow;

    /**
     * Held only while the user-list pop-up is open; its dismiss listener sets it back to null.
     */
    private static RoomUserAdapter adapter;

    private static SmartRefreshLayout refreshLayout;

    private static PopupWindow.OnDismissListener onDismissListener;
    /**
     * One listener is shared by every pop-up, so the last setter wins for all of them.
     */
    private static onClickListener onItemClickListeners;
    private static mOnRefreshListener onRefreshListener;
    private static mOnLoadListener onLoadListener;

    /**
     * Root layout of the user-list pop-up, kept for reuse and released on dismiss together with
     * adapter and refreshLayout.
     */
    @SuppressLint("InflateParams")
    private static View view;

    public static void hidePop() {
        if (popupWindow != null) {
            // Exceptions thrown by dismiss are printed and swallowed, so callers can call this at
            // any time.
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false before any pop-up has been created as well as after one has closed.
     */
    public static boolean isShowingPop() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Has an effect only while the user-list pop-up's state is held, from showPopupWindowUserList
     * until that pop-up is dismissed. It resizes with the same rule as the show method.
     */
    public static void notifyDataSetChangedUserList(Activity activity, List<UserInfoBean.DataBean> list) {
        if (adapter != null) {
            adapter.setList(list);
            int screenWidth = PhoneInfoUtil.getScreenWidth(activity);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
            // Width is a third of the screen on a pad and half otherwise; for example, 1080 px on
            // a phone gives 540 px.
            layoutParams.width = screenWidth / (PxUtils.isPad() ? 3 : 2);
            // 50 dp per row, capped at 10 rows, plus 12 dp: 3 users give 162 dp, 25 users give 512
            // dp and an empty list gives 12 dp.
            layoutParams.height = PxUtils.dip2px(activity, Math.min(10, list.size()) * 50 + 12);
            refreshLayout.setLayoutParams(layoutParams);
        }
    }

    public static void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        PopupWindowUtil.onDismissListener = onDismissListener;
    }

    public static void setOnItemClickListener(onClickListener listeners) {
        onItemClickListeners = listeners;
    }

    public static void setOnLoadListener(mOnLoadListener listener) {
        onLoadListener = listener;
    }

    public static void setOnRefreshListener(mOnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /**
     * Opens a plain list below parent. The lambda below reads the static popupWindow when the tap
     * happens, not when the list is built.
     */
    public static void showPopupWindow(Context context, View parent, List<DialogBean> list, boolean b, boolean b2) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list, null, false);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a touch outside the pop-up, or the back
        // key, close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(parent, 0, 0);

        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        MyDialogAdapter adapter = new MyDialogAdapter(context);
        adapter.setList(list);
        // b is passed to setDisableThirdItem and b2 to setDisableSecondItem on the adapter.
        adapter.setDisableThirdItem(b);
        adapter.setDisableSecondItem(b2);
        recyclerView.setAdapter(adapter);

        adapter.setListener((view1, i) -> {
            // Dismissing before the callback matters: if the listener opens another pop-up,
            // popupWindow then points at the new one, and a later dismiss would close that
            // instead.
            popupWindow.dismiss();
            onItemClickListeners.onClickListener(view1, i);
        });
    }

    /**
     * Same flow as showPopupWindow but with the right-side layout, and only b is passed on, to
     * setDisableThirdItem.
     */
    public static void showPopupWindowForInvite(Activity activity, View parent, List<DialogBean> list, boolean b) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_list_right, null, false);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(parent, 0, 0);

        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        MyDialogAdapter adapter = new MyDialogAdapter(activity);
        adapter.setList(list);
        adapter.setDisableThirdItem(b);
        recyclerView.setAdapter(adapter);

        adapter.setListener((view1, i) -> {
            popupWindow.dismiss();
            onItemClickListeners.onClickListener(view1, i);
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public static void showPopupWindowForShareHelp(Activity activity, View parent, List<DialogBean> list) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_list, null, false);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background so that only the inflated layout is visible around the list.
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(parent, 0, 0);

        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        MyDialogAdapter adapter = new MyDialogAdapter(activity);
        adapter.setList(list);
        recyclerView.setAdapter(adapter);

        adapter.setListener((view1, i) -> {
            popupWindow.dismiss();
            onItemClickListeners.onClickListener(view1, i);
        });

        // This is the only list pop-up that forwards its dismissal to the registered
        // onDismissListener.
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    /**
     * Lists plain strings and marks the one equal to parent's current text as selected.
     */
    public static void showPopupWindowForStr(Activity activity, TextView parent, List<String> list) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_list_right, null, false);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Unlike the other lists, this one is placed at the end edge of parent's window instead of
        // below parent.
        popupWindow.showAtLocation(parent, Gravity.END, 0, 0);

        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        MyDialogStrAdapter adapter = new MyDialogStrAdapter(activity);
        adapter.setList(list);
        // The current text of the anchor TextView is passed in so the adapter can show which value
        // is selected.
        adapter.setSelectedValue(parent.getText().toString());
        recyclerView.setAdapter(adapter);

        adapter.setListener((view1, i) -> {
            popupWindow.dismiss();
            onItemClickListeners.onClickListener(view1, i);
        });
    }

    /**
     * Shows title and tips in a bubble with no list and no click handling; it closes on an outside
     * touch.
     */
    public static void showPopupWindowLevelTips(Activity activity, View parent, String title, String tips) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_level_tips, null, false);

        TextView titleView = view.findViewById(R.id.tv_title);
        TextView tipsView = view.findViewById(R.id.tv_tips);

        titleView.setText(title);
        tipsView.setText(tips);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // The y offset of -130 px moves the bubble upward, so it overlaps the anchor instead of
        // sitting below it.
        popupWindow.showAsDropDown(parent, 0, -130);
    }

    /**
     * Opens a scrollable, refreshable user list. State is made static so that
     * notifyDataSetChangedUserList can update this pop-up while it is open.
     */
    public static void showPopupWindowUserList(Activity activity, View parent, List<UserInfoBean.DataBean> list) {
        // The view is kept in a static field and reused only for the same Activity. It is
        // released when the popup closes, so a later call inflates it again.
        if (view == null || view.getContext() != activity) {
            view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_list_center, null, false);
        }

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(parent, 0, 0);

        // The view shown by this call is captured so that its dismiss listener clears the statics
        // only if a later call has not already replaced view with another inflation.
        final View shownView = view;
        popupWindow.setOnDismissListener(() -> {
            if (view == shownView) {
                view = null;
                adapter = null;
                refreshLayout = null;
            }
        });

        // refreshLayout and adapter are assigned after the pop-up is shown but before any user can
        // tap, so the refresh callbacks below see them set.
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new RoomUserAdapter(activity);
        adapter.setList(list);
        recyclerView.setAdapter(adapter);

        int screenWidth = PhoneInfoUtil.getScreenWidth(activity);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
        layoutParams.width = screenWidth / (PxUtils.isPad() ? 3 : 2);
        layoutParams.height = PxUtils.dip2px(activity, Math.min(10, list.size()) * 50 + 12);
        refreshLayout.setLayoutParams(layoutParams);

        // Tapping a user does not dismiss this pop-up, unlike the other lists.
        adapter.setListener((view1, i) -> onItemClickListeners.onClickListener(view1, i));

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // finishRefresh runs as soon as the listener returns, so the refresh indicator stops
            // then; it does not wait for any loading the listener starts.
            onRefreshListener.mOnRefreshListener();
            refreshLayout.finishRefresh();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> {
            // Load-more is reported as finished successfully straight after the listener returns;
            // new rows arrive through notifyDataSetChangedUserList.
            onLoadListener.mOnLoadListener();
            refreshLayout.finishLoadMore(true);
        });
    }

    /**
     * position is the index of the tapped row, passed on from the list adapter.
     */
    public interface onClickListener {
        void onClickListener(View view, int position);
    }

    public interface mOnRefreshListener {
        void mOnRefreshListener();
    }

    public interface mOnLoadListener {
        void mOnLoadListener();
    }
}
