/*
 * Shows and tracks several kinds of Android dialogs: a stacked invitation popup pinned to the top
 * of the screen, and small choice lists that report taps either to a TextView or to a registered
 * callback. Every show method stores its dialog in one shared field, so dismiss only closes the
 * most recently shown dialog. Invitations are kept in an instance list, and accept and refuse taps
 * are routed by the row's tasting flag to one of two listener pairs. Callers register listeners
 * through the setters before showing a dialog, because the click handlers call those listeners
 * directly.
 */
package com.selsato.mobile.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.InviteDialogAdapter;
import com.selsato.mobile.bean.PlayInviteBean;

import java.util.ArrayList;
import java.util.List;

import adapter2.ChoiceAdapter;

public class DialogUtil {
    /**
     * Each show method overwrites this field, so a dialog created earlier can no longer be closed
     * through dismiss.
     */
    private AlertDialog alertDialog;
    /**
     * Pending invitations shown in the invite dialog; row positions from the adapter index into
     * this list, and duplicate inviters are detected against it.
     */
    private final List<PlayInviteBean.DataBean> list = new ArrayList<>();
    /**
     * Replaced by a fresh adapter when the invite dialog asks to close, so the next invite dialog
     * binds a new adapter.
     */
    private InviteDialogAdapter inviteDialogAdapter = new InviteDialogAdapter();
    /**
     * Captured only when the first invitation builds the dialog; later invitations reuse it to
     * scroll to the newest row.
     */
    private RecyclerView inviteRecyclerView;
    private onBtnRefuseClickListener onBtnRefuseClickListener;
    private onBtnAcceptClickListener onBtnAcceptClickListener;
    private OnDismissListener onDismissListener;
    private TasteRecRejectListener onTasteRecRejectListener;
    private TasteRecAcceptListener onTasteRecAcceptListener;
    private onItemClickListener onItemClickListener;
    String str;

    /**
     * Linear scan on the inviter user code that returns at the first match; an empty list returns
     * false without scanning.
     */
    private boolean alreadyAdd(String userCode) {
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getInviterUserCode().equals(userCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    public void dismiss(Activity activity) {
        if (alertDialog != null && alertDialog.isShowing()) {
            // Dismissing while the activity is being torn down is skipped, which leaves the window
            // to close along with the activity.
            if (activity.isDestroyed() || activity.isFinishing()) {
                // 如果Activity销毁或正在销毁，不处理对话框
                return;
            }
            // An IllegalArgumentException from dismiss is logged rather than allowed to propagate,
            // so a dismiss that races with window removal does not crash the caller.
            try {
                alertDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 捕获异常并处理
                Log.e("TAG_ERROR", " -------= " + e.getMessage());
            }
        }
    }

    /**
     * Opens the invite dialog for the first invitation, or adds a later one from a new inviter to
     * the open list, then scrolls to the last row.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showInviteDialog(Activity activity, PlayInviteBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(2131427541, null, false);

        RecyclerView recyclerView = layout.findViewById(R.id.recycler);
        // Returning true consumes every touch on the list, so the user cannot drag it; rows react
        // only through the adapter's button callbacks.
        recyclerView.setOnTouchListener((v, event) -> true);
        // Vertical scrolling is disabled in the layout manager as well, so the list never moves in
        // response to a fling.
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);

        // Accept taps are dropped when they come too quickly one after another. Tasting
        // invitations go to the tasting accept listener and all others go to the normal accept
        // listener; each receives inviter code, invitee code, inviter client id and invitee client
        // id, in that order.
        inviteDialogAdapter.setAgreeListener(position -> {
            if (BaseUtils.isFastDoubleClick()) return;
            // A position past the end of the list, for example from a row already removed, is
            // ignored.
            if (position < list.size()) {
                if (list.get(position).fromTasteRec) {
                    onTasteRecAcceptListener.onTasteRecAcceptListener(list.get(position).getInviterUserCode(), list.get(position).getInviteeUserCode(), list.get(position).getInviterClientId(), list.get(position).getInviteeClientId());
                } else {
                    onBtnAcceptClickListener.onBtnAcceptClickListener(list.get(position).getInviterUserCode(), list.get(position).getInviteeUserCode(), list.get(position).getInviterClientId(), list.get(position).getInviteeClientId());
                }
            }
        });
        // Refuse taps follow the same split as accept taps. The single-argument variant passes
        // false to the tasting listener.
        inviteDialogAdapter.setRefuseListener(new InviteDialogAdapter.OnRefuseClickListener() {
            @Override
            public void onBtnRefuseClickListener(int position) {
                if (position < list.size()) {
                    if (list.get(position).fromTasteRec) {
                        onTasteRecRejectListener.onTasteRecRejectListener(list.get(position).getInviterUserCode(), list.get(position).getInviteeUserCode(), list.get(position).getInviterClientId(), list.get(position).getInviteeClientId(), false);
                    } else {
                        onBtnRefuseClickListener.onBtnRefuseClickListener(list.get(position).getInviterUserCode(), list.get(position).getInviteeUserCode(), list.get(position).getInviterClientId(), list.get(position).getInviteeClientId());
                    }
                }
            }

            // For the ban variant, normal invitations forward the ban flag unchanged, while
            // tasting invitations always pass true whatever the flag is.
            @Override
            public void onBtnRefuseClickListener(int position, boolean ban) {
                if (position < list.size()) {
                    if (list.get(position).fromTasteRec) {
                        onTasteRecRejectListener.onTasteRecRejectListener(list.get(position).getInviterUserCode(), list.get(position).getInviteeUserCode(), list.get(position).getInviterClientId(), list.get(position).getInviteeClientId(), true);
                    } else {
                        onBtnRefuseClickListener.onBtnRefuseClickListener(list.get(position).getInviterUserCode(), list.get(position).getInviteeUserCode(), list.get(position).getInviterClientId(), list.get(position).getInviteeClientId(), ban);
                    }
                }
            }
        });

        // The adapter requests closing; the field is swapped first and the dialog is then
        // dismissed through the activity check.
        inviteDialogAdapter.setDismissListener(() -> {
            inviteDialogAdapter = new InviteDialogAdapter();
            dismiss(activity);
        });

        // 赋值
        PlayInviteBean.DataBean dataBean = bean.getData();
        // The expiry time is measured in milliseconds from now: tasting invitations get 9 seconds
        // and all others get 30, so one arriving at t gets t+9000 or t+30000.
        dataBean.getInviterUserInfo().setExpirationTime(System.currentTimeMillis() + (dataBean.fromTasteRec ? 9000 : 30000));

        // An empty list means no invite dialog is open yet, so this branch builds and shows it. A
        // non-empty list means rows are only appended.
        if (list.size() == 0) {
            // 设置提示音的资源路径
            VoiceUtil.setSoundSource(activity, 2131689483);
            list.add(dataBean);
            inviteDialogAdapter.init(activity, list, recyclerView);
            recyclerView.setAdapter(inviteDialogAdapter);
            inviteRecyclerView = recyclerView;
            builder.setView(layout);
            alertDialog = builder.create();
            // Back and outside touches cannot close it; it closes only through the adapter's
            // dismiss callback or dismiss.
            alertDialog.setCancelable(false);
            alertDialog.show();
            Window window = alertDialog.getWindow();
            window.setGravity(Gravity.TOP);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            int screenHeight = PxUtils.getScreenHeight(activity);

            lp.x = 0; //设置dialog 在x轴的位置
            // The window is pulled upward from its top-gravity position by half the screen height;
            // on a 2000 px screen y becomes -1000.
            lp.y = -screenHeight / 2; // 设置dialog 在y轴的位置
            // No dimming, so the screen behind stays fully visible while the invitation is up.
            lp.dimAmount = 0.0f; // 设置背景的透明度
            alertDialog.getWindow().setAttributes(lp);
            alertDialog.getWindow().setWindowAnimations(2131821313);

        } else if (!alreadyAdd(bean.getData().getInviterUserCode())) {
            // 设置提示音的资源路径
            VoiceUtil.setSoundSource(activity, 2131689483);
            // Reached only when the inviter is not already listed; a repeat invitation from the
            // same inviter plays no sound and adds no row.
            inviteDialogAdapter.addInvite(dataBean);
        }

        // Jumps to the last index, for example index 2 when three invitations are listed.
        inviteRecyclerView.scrollToPosition(list.size() - 1);
        ((LinearLayoutManager) inviteRecyclerView.getLayoutManager()).scrollToPositionWithOffset(list.size() - 1, 0);
    }

    /**
     * 带标题的 ListDialog
     */
    public void showList(Activity context, final TextView textView, final String[] array, String title) {
        // The default theme is used unless the stored theme color is THEME_BLACK, in which case
        // the alternate theme is used.
        int theme = 2131821306;
        if (SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK")) {
            theme = 2131821305;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
        builder.setTitle(title);
        // A tap shows the chosen text as a toast, writes it into the given TextView, and closes
        // the dialog.
        builder.setItems(array, (dialog, which) -> {
            MyToast.showToast(context, array[which], Toast.LENGTH_SHORT);
            textView.setText(array[which]);
            dismiss(context);
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows a narrow choice list near the point (x, y); every tap on an allowed row goes to the
     * item click listener and closes the dialog.
     */
    public void showListNoTitle(Activity context, final String[] array, int x, int y, boolean quick, boolean rise, boolean isEng) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(2131427539, null, false);

        ListView listView = layout.findViewById(R.id.list);
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(context, array, isEng);
        listView.setAdapter(choiceAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Unless isEng is set, taps on row 0 are ignored and the dialog stays open.
            if (!isEng) {
                if (position == 0) return;
            }
            onItemClickListener.onItemClickListener(position);
            dismiss(context);
        });

        builder.setView(layout);
        alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(2131165738);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // The vertical offset depends on the quick and rise flags and on whether the device is a
        // pad. For example, a phone with quick false and y 1500 gives 1500 - 1150 = 350.
        if (!quick) {
            y = (PxUtils.isPad()) ? y - 1000 : y - 1150;
        } else if (!rise) {
            y = (PxUtils.isPad()) ? y - 800 : y - 1000;
        } else {
            y = (PxUtils.isPad()) ? y - 900 : y - 1150;
        }

        // With x 900 the window's x becomes 200. The width is fixed at 110 dp whatever the text
        // length.
        lp.x = x - 700; //设置dialog 在x轴的位置
        lp.y = y; // 设置dialog 在y轴的位置
        lp.dimAmount = 0.3f; // 设置背景的透明度
        lp.width = PxUtils.dip2px(context, 110);
        alertDialog.getWindow().setAttributes(lp);
        // The dismiss listener is attached only if it was set before this call.
        if (onDismissListener != null) {
            alertDialog.setOnDismissListener(dialog -> onDismissListener.onDismissListener(dialog));
        }
    }

    /**
     * Same placement as showListNoTitle, but each row can be disabled through the matching entry
     * of enables.
     */
    public void showListNoTitleWithEnableList(Activity context, final String[] array, int x, int y, boolean quick, boolean rise, boolean[] enables) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(2131427539, null, false);

        ListView listView = layout.findViewById(R.id.list);
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(context, array, true,enables);
        listView.setAdapter(choiceAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // A disabled row ignores taps and keeps the dialog open. Rows past the end of enables,
            // or every row when enables is null, count as enabled.
            if (enables != null) {
                if (position < enables.length && !enables[position]) return;
            }
            onItemClickListener.onItemClickListener(position);
            dismiss(context);
        });

        builder.setView(layout);
        alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(2131165738);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        if (!quick) {
            y = (PxUtils.isPad()) ? y - 1000 : y - 1150;
        } else if (!rise) {
            y = (PxUtils.isPad()) ? y - 800 : y - 1000;
        } else {
            y = (PxUtils.isPad()) ? y - 900 : y - 1150;
        }

        lp.x = x - 700; //设置dialog 在x轴的位置
        lp.y = y; // 设置dialog 在y轴的位置
        lp.dimAmount = 0.3f; // 设置背景的透明度
        lp.width = PxUtils.dip2px(context, 110);
        alertDialog.getWindow().setAttributes(lp);
        if (onDismissListener != null) {
            alertDialog.setOnDismissListener(dialog -> onDismissListener.onDismissListener(dialog));
        }
    }

    /**
     * Passes true where the other overload passes isEng, so row 0 here is clickable like any other
     * row.
     */
    public void showListNoTitle(Activity context, final String[] array, int x, int y, boolean quick, boolean rise) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(2131427539, null, false);

        ListView listView = layout.findViewById(R.id.list);
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(context, array, true);
        listView.setAdapter(choiceAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            onItemClickListener.onItemClickListener(position);
            dismiss(context);
        });

        builder.setView(layout);
        alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(2131165738);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        if (!quick) {
            y = (PxUtils.isPad()) ? y - 1000 : y - 1150;
        } else if (!rise) {
            y = (PxUtils.isPad()) ? y - 800 : y - 1000;
        } else {
            y = (PxUtils.isPad()) ? y - 900 : y - 1150;
        }
        lp.x = x - 700; //设置dialog 在x轴的位置
        lp.y = y; // 设置dialog 在y轴的位置
        lp.dimAmount = 0.3f; // 设置背景的透明度
        lp.width = PxUtils.dip2px(context, 110);
        alertDialog.getWindow().setAttributes(lp);
        if (onDismissListener != null) {
            alertDialog.setOnDismissListener(dialog -> onDismissListener.onDismissListener(dialog));
        }
    }


    /**
     * Centered choice list that writes the chosen entry into the TextView, when one is given,
     * instead of calling the item listener.
     */
    public void showLists(Activity context, final TextView textView, final String[] array) {
        // style
        boolean theme = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(2131427539, null, false);

        View dialog = layout.findViewById(R.id.layout);
        // The inner layout background follows the stored theme, while the window background set
        // later is the same in both themes.
        dialog.setBackground(ContextCompat.getDrawable(context, theme ? 2131165738 : 2131165739));

        ListView listView = layout.findViewById(R.id.list);

        ChoiceAdapter choiceAdapter = new ChoiceAdapter(context, array, true);
        listView.setAdapter(choiceAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (textView != null) {
                textView.setText(array[position]);
            }
            dismiss(context);
        });

        builder.setView(layout);
        alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(2131165738);
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        int width = display.getWidth();
        // The width is 80% of the display width, for example 864 px on a 1080 px display.
        lp.width = (int) (width * 0.8); // 设置宽度
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Same dialog as the TextView variant, but a tap is reported to the item click listener.
     */
    public void showLists(Activity context, final String[] array) {
        // style
        boolean theme = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(2131427539, null, false);

        View dialog = layout.findViewById(R.id.layout);
        dialog.setBackground(ContextCompat.getDrawable(context, theme ? 2131165738 : 2131165739));

        ListView listView = layout.findViewById(R.id.list);

        ChoiceAdapter choiceAdapter = new ChoiceAdapter(context, array, true);
        listView.setAdapter(choiceAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions outside the array only close the dialog without notifying the listener.
            if (position < array.length) {
                onItemClickListener.onItemClickListener(position);
            }
            dismiss(context);
        });

        builder.setView(layout);
        alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(2131165738);
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        int width = display.getWidth();
        lp.width = (int) (width * 0.8); // 设置宽度
        alertDialog.getWindow().setAttributes(lp);
    }

    // ----------------------------------------------  Method ----------------------------------------------

    public static List getList(DialogUtil dialogUtil) {
        // Returns the live list itself, so changes made by callers affect duplicate checks and tap
        // routing here.
        return dialogUtil.list;
    }

    public static onBtnRefuseClickListener getOnBtnRefuseClickListener(DialogUtil dialogUtil) {
        return dialogUtil.onBtnRefuseClickListener;
    }

    public static TasteRecRejectListener getOnTasteRecRejectListener(DialogUtil dialogUtil) {
        return dialogUtil.onTasteRecRejectListener;
    }

    public String getStr() {
        return str;
    }

    /**
     * 移除指定的Item
     */
    public void removeItem(String userCode) {
        // Asks the adapter to remove every index whose inviter code matches; the loop keeps
        // scanning after a match.
        if (inviteDialogAdapter != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getInviterUserCode().equals(userCode)) {
                    inviteDialogAdapter.removeItem(i);
                }
            }
        }
    }


    // ----------------------------------------------  Interface ----------------------------------------------

    public void setOnTasteRecRejectListener(TasteRecRejectListener onTasteRecRejectListener) {
        this.onTasteRecRejectListener = onTasteRecRejectListener;
    }

    public void setOnTasteRecAcceptListener(TasteRecAcceptListener onTasteRecAcceptListener) {
        this.onTasteRecAcceptListener = onTasteRecAcceptListener;
    }

    public void setOnBtnRefuseClickListener(onBtnRefuseClickListener onBtnRefuseClickListener) {
        this.onBtnRefuseClickListener = onBtnRefuseClickListener;
    }

    public void setOnBtnAcceptClickListener(onBtnAcceptClickListener onBtnAcceptClickListener) {
        this.onBtnAcceptClickListener = onBtnAcceptClickListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnItemClickListener(DialogUtil.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface TasteRecRejectListener {
        /**
         * Invite taps pass inviter code, invitee code, inviter client id and invitee client id,
         * then the flag, whatever these parameter names say.
         */
        void onTasteRecRejectListener(String userCode, String inviterName, String inviterImage, String inviterSgfId, boolean isNext);
    }

    public interface TasteRecAcceptListener {
        void onTasteRecAcceptListener(String myUserCode, String inviteeUserCode, String matchId, String versusPlayerId);
    }

    public interface onBtnRefuseClickListener {
        /**
         * Called for normal invitations with the same argument order as the accept listener.
         */
        void onBtnRefuseClickListener(String myUserCode, String inviteeUserCode, String matchId, String versusPlayerId);

        void onBtnRefuseClickListener(String myUserCode, String inviteeUserCode, String matchId, String versusPlayerId, boolean ban);
    }

    public interface onBtnAcceptClickListener {
        void onBtnAcceptClickListener(String myUserCode, String inviteeUserCode, String matchId, String versusPlayerId);
    }

    public interface onItemClickListener {
        void onItemClickListener(int position);
    }

    public interface OnDismissListener {
        void onDismissListener(DialogInterface dialog);
    }

}
