/*
 * Shows a list of text options, forwards the first tap to a listener and ignores taps once a
 * selection is set. The owner drives the display through three positions. The selected row is
 * drawn activated when it equals activatedPosition and selected otherwise, and the pending row
 * blinks once on its next bind. A blink disables and activates the row, runs the fade animation,
 * and posts a delayed message whose handler re-enables the most recently blinked view.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectViewHolder> {

    private final Context context;
    private List list;
    /**
     * -1 means no selection. activatedPosition starts at 0 and is compared only with
     * selectedPosition.
     */
    private int selectedPosition = -1, activatedPosition;
    private SelectItemClickListener listener;
    /**
     * -1 means nothing to blink; pendingView keeps the last blinked view for the reset handler.
     */
    private int pendingPosition = -1;
    private View pendingView;
    private final Handler resetHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (pendingView != null) {
                pendingView.setActivated(false);
                pendingView.setEnabled(true);
            }
        }
    };
    private final AlphaAnimation blinkAnimation;

    public SelectAdapter(Context context) {
        this.context = context;
        // 透明度闪烁动画
        blinkAnimation = new AlphaAnimation(1.0f, 0.2f);
        blinkAnimation.setDuration(800);
        // 设置动画重复播放的次数（默认0次）， 若是设置1，动画会播放两次
        blinkAnimation.setRepeatCount(1);
    }

    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.select_item, parent, false);
        return new SelectViewHolder(root);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(SelectViewHolder holder, int position) {
        // Elements must be CharSequence, since each is cast for setText.
        holder.label.setText((CharSequence) list.get(position));
        holder.label.setOnClickListener(v -> {
            // 已有选中项时不再响应点击
            if (-1 != selectedPosition) {
                return;
            }
            listener.onClickListener(v, position);
        });

        // 选中项的显示状态
        holder.label.setActivated(false);
        holder.label.setSelected(false);
        // With selected and activated both 2, row 2 is activated; with selected 2 and activated 0,
        // row 2 is only selected.
        if (position == getSelectedPosition() && getSelectedPosition() == activatedPosition) {
            holder.label.setActivated(true);
        } else if (getSelectedPosition() == position) {
            holder.label.setSelected(true);
        }

        // 待闪烁的条目播放动画
        if (position == getPendingPosition()) {
            blinkView(holder.label);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * setActivatedPosition does not rebind, so call it before this method for the activated state
     * to show.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setActivatedPosition(int activatedPosition) {
        this.activatedPosition = activatedPosition;

    }

    private int getPendingPosition() {
        return pendingPosition;
    }

    public void setPendingPosition(int pendingPosition) {
        this.pendingPosition = pendingPosition;
        notifyDataSetChanged();
    }

    private void blinkView(View v) {

        this.pendingView = v;

        // 动画期间禁用并高亮
        v.setEnabled(false);
        v.setActivated(true);

        // 让按键动起来
        v.startAnimation(blinkAnimation);

        resetHandler.sendEmptyMessageDelayed(202112235, 1800L);// 1800ms 后恢复状态
        // Clearing it here means the blink plays on one bind only, and later rebinds leave the row
        // alone.
        pendingPosition = -1;
    }

    public void setListener(SelectItemClickListener selectItemClickListener) {
        this.listener = selectItemClickListener;
    }

    public interface SelectItemClickListener {
        void onClickListener(View v, int position);
    }

    public class SelectViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public SelectViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.text);
        }
    }
}
