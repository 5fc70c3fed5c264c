/*
 * Shows a single-choice list of title and subtitle lines, with a check icon on the selected row.
 * The host supplies the lines through setList and a StatusClickListener, and moves the check by
 * calling setSelectedPosition, which redraws every row; taps are only reported here and do not
 * change the selection. Which check icon is used depends on whether the stored theme is
 * THEME_BLACK, read once at construction.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.UserLineBean;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class PlayUserStatusAdapter extends RecyclerView.Adapter<PlayUserStatusAdapter.PlaceModeViewHolder> {

    public StatusClickListener clickListener;

    /**
     * The first row is checked until setSelectedPosition is called.
     */
    public int selectedPosition = 0;

    public Activity activity;
    /**
     * Must be set through setList before the RecyclerView asks for the count, since getItemCount
     * reads its size.
     */
    public List<UserLineBean> lines;

    public boolean isBlackTheme;

    public PlayUserStatusAdapter(Activity activity) {
        this.activity = activity;
        isBlackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this.activity));
    }

    @NonNull
    @Override
    public PlayUserStatusAdapter.PlaceModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View playModeView = LayoutInflater.from(activity).inflate(R.layout.item_place_mode, parent, false);
        return new PlaceModeViewHolder(playModeView);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceModeViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.titleText.setText(lines.get(position).getT1());
        holder.subtitleText.setText(lines.get(position).getT2());
        // One of two icon resources is chosen by theme.
        RoundImgUtil.setImg(activity, isBlackTheme ? 2131559298 : 2131559297, holder.checkIcon);
        holder.container.setOnClickListener(view -> clickListener.onClickListener(view, position));
        if (position == selectedPosition) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so text lines up across checked
            // and unchecked rows.
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }

        // The cast requires container to be the row's root view, whose params come from the
        // RecyclerView. Every row except the last gets a 0.5dp bottom gap; both branches set the
        // margin, so recycled rows are reset.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.container.getLayoutParams();
        if (position == lines.size() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, PxUtils.dip2px(activity, 0.5f));
        }

        holder.container.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    /**
     * Stores the reference without notifying observers.
     */
    public void setList(List<UserLineBean> lines) {
        this.lines = lines;
    }

    public void setClickListener(StatusClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Redraws every row so the old check is hidden and the new one shown.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public interface StatusClickListener {
        void onClickListener(View view, int position);
    }

    public class PlaceModeViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout container;
        private final ImageView checkIcon;
        private final TextView titleText;
        private final TextView subtitleText;

        public PlaceModeViewHolder(View playModeView) {
            super(playModeView);
            container = playModeView.findViewById(R.id.cheng);
            checkIcon = playModeView.findViewById(R.id.duigou);
            titleText = playModeView.findViewById(R.id.text_cheng);
            subtitleText = playModeView.findViewById(R.id.text_cheng2);
        }
    }
}
