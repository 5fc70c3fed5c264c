/*
 * Shows a stack of incoming play invites, each with the inviter's avatar, nickname and level and a
 * per-second countdown to its expiry. Agree, refuse and refuse-all taps are reported to listeners
 * set by the caller. init must run first, because it supplies the activity, the backing list and
 * the RecyclerView and creates the timer map. Each bound row starts its own CountDownTimer, which
 * is also stored in timers. Adding or removing an invite cancels all of them and rebinds the whole
 * list, which starts fresh timers, and removing the last invite calls the dismiss listener.
 */
package com.selsato.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.PlayInviteBean;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;

import java.util.List;

public class InviteDialogAdapter extends RecyclerView.Adapter<InviteDialogAdapter.InviteViewHolder> {
    public Activity activity;
    public List dataList;
    public OnAgreeClickListener agreeListener;
    public OnRefuseClickListener refuseListener;
    public RecyclerView recyclerView;
    /**
     * Keyed by the hashCode of a row's countdown TextView, so a recycled holder overwrites its own
     * entry instead of adding a new one; cancelTimers walks this map.
     */
    public SparseArray timers;
    public OnDismissListener dismissListener;

    public class InviteViewHolder extends RecyclerView.ViewHolder {
        public final TextView agreeButton;
        public final ImageView avatarView;
        public final TextView countdownView;
        public final TextView levelView;
        public final TextView messageView;
        public final TextView nicknameView;
        public final TextView refuseAllButton;
        public final TextView refuseButton;
        /**
         * The timer currently driving this holder's countdown; each rebind cancels it before
         * starting a new one.
         */
        public CountDownTimer timer;

        public InviteViewHolder(final View itemView) {
            super(itemView);
            this.messageView = itemView.findViewById( 2131232920);
            this.avatarView = itemView.findViewById( 2131231660);
            this.nicknameView = itemView.findViewById( 2131233346);
            this.levelView = itemView.findViewById( 2131233345);
            this.refuseButton = itemView.findViewById( 2131231066);
            this.agreeButton = itemView.findViewById( 2131231050);
            this.countdownView = itemView.findViewById( 2131232913);
            this.refuseAllButton = itemView.findViewById( 2131232492);
        }
    }

    /**
     * The one-argument form carries a plain refuse; the refuse-all button uses the two-argument
     * form with true.
     */
    public interface OnRefuseClickListener {
        void onBtnRefuseClickListener(int i);

        void onBtnRefuseClickListener(int i, boolean z);
    }

    public interface OnAgreeClickListener {
        void onAgreeClick(int i);
    }

    public interface OnDismissListener {
        void onDismissListener();
    }

    /**
     * The new invite goes to index 0, and only the last three positions are visible. With four
     * invites, for example, the newest one at index 0 stays collapsed until an older one is
     * removed.
     */
    public void addInvite(PlayInviteBean.DataBean dataBean) {
        this.dataList.add(0, dataBean);
        // Every row is about to be rebound and each bind starts a new timer, so the old timers are
        // stopped first rather than left ticking next to the new ones.
        cancelTimers();
        // RecyclerView throws IllegalStateException when notified during a layout pass, so in that
        // case the notification is posted to run after the pass.
        if (this.recyclerView.isComputingLayout()) {
            this.recyclerView.post(() -> {
                notifyDataSetChanged();
            });
        } else {
            notifyDataSetChanged();
        }
    }

    public void cancelTimers() {
        if (this.timers != null) {
            int size = this.timers.size();
            for (int i = 0; i < size; i++) {
                // SparseArray is walked by index, using keyAt to reach each stored timer.
                CountDownTimer countDownTimer = (CountDownTimer) this.timers.get(this.timers.keyAt(i));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @NonNull
    @Override
    public InviteViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return new InviteViewHolder(LayoutInflater.from(this.activity).inflate(2131427540, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final InviteViewHolder holder, final int position) {
        // When the inviter has no photo file, a fixed default avatar address is used instead.
        String photoFile = ((PlayInviteBean.DataBean) this.dataList.get(position)).getInviterUserInfo().getPhotoFile() == null ? "https://assets.photos.example/user_photo/sys_0.png" : ((PlayInviteBean.DataBean) this.dataList.get(position)).getInviterUserInfo().getPhotoFile();
        RoundImgUtil.setRoundImg(SelsatoApplication.getAppInstance(), photoFile, holder.avatarView, 5);
        // Invites flagged fromTasteRec get a hard-coded message; all others use the string
        // resource.
        if (((PlayInviteBean.DataBean) this.dataList.get(position)).fromTasteRec) {
            holder.messageView.setText((CharSequence) "系统发现与您水平相当的对手正在匹配，是否参与");
        } else {
            holder.messageView.setText(this.activity.getString(2131755793));
        }
        holder.nicknameView.setText(((PlayInviteBean.DataBean) this.dataList.get(position)).getInviterUserInfo().getNickname());
        // The numeric level is turned into a string key for the level-name lookup.
        holder.levelView.setText(new MapUtil().getLevelNameMap(((PlayInviteBean.DataBean) this.dataList.get(position)).getInviterUserInfo().getLevel() + ""));
        // Remaining milliseconds until the inviter's expiration time. For example, an expiry 30
        // 500 ms ahead first shows (30s) and then counts down once per second.
        long expirationTime = ((PlayInviteBean.DataBean) this.dataList.get(position)).getInviterUserInfo().getExpirationTime() - System.currentTimeMillis();
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        holder.timer = new CountDownTimer(expirationTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29 999 ms remaining displays as 29s.
                holder.countdownView.setText("（" + (millisUntilFinished / 1000) + "s）");
            }

            @Override
            public void onFinish() {
                // An already expired invite finishes inside start() while the row is bound, so the
                // removal runs after the current bind and layout pass.
                final Object invite = dataList.get(position);
                recyclerView.post(() -> {
                    int index = dataList.indexOf(invite);
                    if (index >= 0) {
                        removeItem(index);
                    }
                });
                if (holder.timer != null) {
                    holder.timer.cancel();
                }
            }
        }.start();
        // Registers the timer so that a later cancelTimers call can stop it.
        this.timers.put(holder.countdownView.hashCode(), holder.timer);
        holder.refuseButton.setOnClickListener((View view) -> {
            if (holder.timer != null) {
                holder.timer.cancel();
            }
            // The position captured at this bind is reported first and then removed. Each list
            // change here calls notifyDataSetChanged, so rows are rebound with their new
            // positions.
            this.refuseListener.onBtnRefuseClickListener(position);
            this.removeItem(position);
        });
        holder.agreeButton.setOnClickListener((View view) -> {
            if (holder.timer != null) {
                holder.timer.cancel();
            }
            this.agreeListener.onAgreeClick(position);
            this.removeItem(position);
        });
        holder.refuseAllButton.setOnClickListener((View view) -> {
            if (holder.timer != null) {
                holder.timer.cancel();
            }
            // Passes true through the two-argument overload, then removes only this row from the
            // list.
            this.refuseListener.onBtnRefuseClickListener(position, true);
            this.removeItem(position);
        });
        // Only the last three invites are shown; earlier ones collapse to zero size
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // With five invites, for example, positions 0 and 1 are collapsed and positions 2 to 4 are
        // shown.
        if (position < this.dataList.size() - 3) {
            holder.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            // -2 and -1 are WRAP_CONTENT and MATCH_PARENT. They are restored here because a
            // recycled holder may have been collapsed to zero size on an earlier bind.
            layoutParams.height = -2;
            layoutParams.width = -1;
            layoutParams.setMargins(0, 0, 0, PxUtils.dip2px(this.activity, 10.0f));
            holder.itemView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setLayoutParams(layoutParams);
    }

    public void removeItem(int position) {
        // The call is ignored when the list is null or the position is past the end.
        if (this.dataList != null && position <= this.dataList.size() - 1) {
            this.dataList.remove(position);
            cancelTimers();
            if (this.recyclerView.isComputingLayout()) {
                this.recyclerView.post(() -> {
                    notifyDataSetChanged();
                });
            } else {
                notifyDataSetChanged();
            }
            // The dismiss listener fires only once the list has become empty, and only if one has
            // been set.
            if (this.dataList.size() == 0 && this.dismissListener != null) {
                this.dismissListener.onDismissListener();
            }
        }
    }

    public void init(Context context, List list, RecyclerView recyclerView) {
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.dataList = list;
        this.recyclerView = recyclerView;
        this.timers = new SparseArray();
    }

    public void setAgreeListener(OnAgreeClickListener onAgreeClickListener) {
        this.agreeListener = onAgreeClickListener;
    }

    public void setRefuseListener(OnRefuseClickListener onRefuseClickListener) {
        this.refuseListener = onRefuseClickListener;
    }

    public void setDismissListener(OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }
}
