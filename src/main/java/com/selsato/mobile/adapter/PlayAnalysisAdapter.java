/*
 * Fills a RecyclerView with analysis rows held as ShowAnalysisBean, showing for each row a move, a
 * proportion, an unsigned delta badge and a left/right pair of rates that add up to 100, plus an
 * optional level label. Rows stay empty until setData supplies a list, and getItemCount reports
 * zero while it is null. The flags plainRate, levelMode and levelRateMode decide whether raw or
 * AlgorithmUtil-converted rates are shown and whether level labels and level colours appear.
 * setSelectedPosition sets selectedIndex and selectedBranchType together, and these pick the
 * highlighted row's background. Every setter redraws the whole list.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.utils.Log;

import com.selsato.mobile.utils.LogUtil;

import java.util.List;

/**
 * 分析列表适配器
 */
public class PlayAnalysisAdapter extends RecyclerView.Adapter<PlayAnalysisAdapter.AnalysisViewHolder> {

    /**
     * Used to inflate rows and to resolve strings, colours and drawables.
     */
    public final Context context;

    /**
     * Passed to styleRow for every row alike and set only through setData; -1 selects the
     * play-icon styling.
     */
    public int selectedPosition;

    /**
     * Raw list whose elements are cast to ShowAnalysisBean during binding, so any other element
     * type throws ClassCastException; null until setData is called.
     */
    public List analysisList;

    /**
     * Read once at construction, so a theme change made later is not seen by this adapter.
     */
    public final boolean isBlackTheme;

    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until
     * setSelectedPosition is called.
     */
    public int selectedIndex;

    /**
     * Only 0, 1 and 2 are handled when highlighting outside level mode; any other value changes
     * neither the selected row's background nor its divider.
     */
    public int selectedBranchType;

    /**
     * When true, raw winrates are shown whatever the two level flags say.
     */
    public boolean plainRate;

    public boolean levelMode;//离计模式

    /**
     * Only consulted when levelMode is true and plainRate is false; true then selects the
     * converted winrate.
     */
    public boolean levelRateMode;//离计模式，使用胜率显示

    public PlayAnalysisAdapter(Context context) {
        this.context = context;
        // Any stored theme other than "THEME_BLACK", null included, gives the light theme, because
        // equals is called on the literal.
        isBlackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    @NonNull
    @Override
    public AnalysisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the parent supply layout params while RecyclerView itself attaches
        // the view.
        View itemView = LayoutInflater.from(context).inflate(R.layout.play_analysis_rcy_item, parent, false);
        return new AnalysisViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AnalysisViewHolder holder, int position) {
        // Rows whose path code is "root" are hidden but keep their index, so adapter positions
        // still match list indices; the selection, click and pad steps below run for them too.
        if ("root".equals(((ShowAnalysisBean)analysisList.get(position)).getPathCode())){
            holder.rootLayout.setVisibility(View.GONE);
        }else {
            // Uses the adapter-wide selectedPosition rather than this row's position, so every row
            // gets the same icon and rate colours.
            styleRow(holder, selectedPosition);
            holder.moveText.setText(((ShowAnalysisBean) analysisList.get(position)).getMove());
            holder.proportionText.setText(((ShowAnalysisBean) analysisList.get(position)).getProportion() + "%");
            holder.moveText.setTextColor(ContextCompat.getColor(context, isBlackTheme ? R.color.white : R.color.text_title));
            holder.proportionText.setTextColor(ContextCompat.getColor(context, isBlackTheme ? R.color.white : R.color.text_title));

            double delta = ((ShowAnalysisBean) analysisList.get(position)).getDelta();
            // The sign is dropped from the text and is shown instead through the badge colour
            // chosen further down; for example, -2.5 displays as "2.5".
            holder.deltaText.setText(Math.abs(delta) + "");
            Log.i("TAG_REC", position + " --- " + delta);

            double leftRate, rightRate;
            double rate = ((ShowAnalysisBean) analysisList.get(position)).getWinrate();

            // The level is truncated to int before matching: 0 decay, 1 best, 2 and 3 both good, 4
            // care, 5 bad, 6 mistake, and 11 to 15 share the "try" text but each gets its own
            // shape. A level of 3.7 becomes 3 and shows good, and any unlisted value hides the
            // label.
            if (levelMode) {
                //设置离计值标签
                int level = (int) ((ShowAnalysisBean) analysisList.get(position)).getLevel();
                switch (level){
                    case 0:
                        holder.levelLabel.setText(context.getString(R.string.decayShort_str));
                        holder.levelLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.decay_shape));

                        holder.levelLabel.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        holder.levelLabel.setText(context.getString(R.string.bestShort_str));
                        holder.levelLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.best_shape));

                        holder.levelLabel.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                    case 3:
                        holder.levelLabel.setText(context.getString(R.string.goodShort_str));
                        holder.levelLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.good_shape));

                        holder.levelLabel.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        holder.levelLabel.setText(context.getString(R.string.careShort_str));
                        holder.levelLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.care_shape));

                        holder.levelLabel.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        holder.levelLabel.setText(context.getString(R.string.badShort_str));
                        holder.levelLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.bad_shape));

                        holder.levelLabel.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        holder.levelLabel.setText(context.getString(R.string.mistakeShort_str));
                        holder.levelLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.mistake_shape));

                        holder.levelLabel.setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        holder.levelLabel.setText(context.getString(R.string.tryShort_str));
                        holder.levelLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_1));

                        holder.levelLabel.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                        holder.levelLabel.setText(context.getString(R.string.tryShort_str));
                        holder.levelLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_2));

                        holder.levelLabel.setVisibility(View.VISIBLE);
                        break;
                    case 13:
                        holder.levelLabel.setText(context.getString(R.string.tryShort_str));
                        holder.levelLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_3));

                        holder.levelLabel.setVisibility(View.VISIBLE);
                        break;
                    case 14:
                        holder.levelLabel.setText(context.getString(R.string.tryShort_str));
                        holder.levelLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_4));

                        holder.levelLabel.setVisibility(View.VISIBLE);
                        break;
                    case 15:
                        holder.levelLabel.setText(context.getString(R.string.tryShort_str));
                        holder.levelLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_5));

                        holder.levelLabel.setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.levelLabel.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.levelLabel.setVisibility(View.GONE);
            }

            // The computed rate goes on the right when the bean is odd and on the left otherwise,
            // and the other side is 100 minus the rounded value. For example, a raw rate of 0.623
            // on an even row gives left = numberToOne(62.3) and right = numberToOne(100 - left).
            if (plainRate || (levelMode && !levelRateMode)) {
                //直接使用原始胜率
                if (((ShowAnalysisBean) analysisList.get(position)).isOdd()) {
                    rightRate = NumberFormatUtil.numberToOne(rate * 100);
                    leftRate = NumberFormatUtil.numberToOne(100 - rightRate);
                } else {
                    leftRate = NumberFormatUtil.numberToOne(rate * 100);
                    rightRate = NumberFormatUtil.numberToOne(100 - leftRate);
                }
            }else {
                //使用换算后的胜率
                if (((ShowAnalysisBean) analysisList.get(position)).isOdd()) {
                    rightRate = NumberFormatUtil.numberToOne(AlgorithmUtil.getWinRate(rate) * 100);
                    leftRate = NumberFormatUtil.numberToOne(100 - rightRate);
                } else {
                    leftRate = NumberFormatUtil.numberToOne(AlgorithmUtil.getWinRate(rate) * 100);
                    rightRate = NumberFormatUtil.numberToOne(100 - leftRate);
                }
            }

            holder.rightRateText.setText(String.valueOf(rightRate));
            holder.leftRateText.setText(String.valueOf(leftRate));

            // isBlack holds when the right rate is under 50, and the delta sign flips it. With
            // right 40 and delta 1.2 the badge is win_black_shape with white text, with delta -1.2
            // it is win_white_shape with title text, and a zero delta gets a transparent
            // background with theme text.
            boolean isBlack = rightRate < 50;
            if (delta > 0) {
                holder.deltaText.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.win_black_shape : R.drawable.win_white_shape));
                holder.deltaText.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.white : R.color.text_title));
            } else if (delta < 0) {
                holder.deltaText.setBackground(ContextCompat.getDrawable(context, !isBlack ? R.drawable.win_black_shape : R.drawable.win_white_shape));
                holder.deltaText.setTextColor(ContextCompat.getColor(context, !isBlack ? R.color.white : R.color.text_title));
            } else {
                holder.deltaText.setBackgroundColor(ContextCompat.getColor(context, R.color.tran));
                holder.deltaText.setTextColor(ContextCompat.getColor(context, isBlackTheme ? R.color.white : R.color.text_title));
            }

            // Restored explicitly because a recycled holder may have been hidden by an earlier
            // root row.
            holder.rootLayout.setVisibility(View.VISIBLE);
        }

        // The highlighted row's colour comes from its truncated level in level mode, falling back
        // to scrollbar_text, and that branch leaves the divider untouched. Otherwise
        // selectedBranchType decides: 1 gives the theme branch colour, 0 is transparent, 2 is
        // scrollbar_text, and only 0 keeps the divider on non-last rows.
        if (position == selectedIndex) {
            if (levelMode){
                int level = (int) ((ShowAnalysisBean) analysisList.get(position)).getLevel();
                switch (level){
                    case 1:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.best_color));
                        break;
                    case 2:
                    case 3:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.good_color));
                        break;
                    case 4:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.care_color));
                        break;
                    case 5:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.bad_color));
                        break;
                    case 6:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.mistake_color));
                        break;
                    case 11:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.shape_1));
                        break;
                    case 12:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.shape_2));
                        break;
                    case 13:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.shape_3));
                        break;
                    case 14:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.shape_4));
                        break;
                    case 15:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.shape_5));
                        break;
                    default:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.scrollbar_text));
                        break;
                }
            } else {
                switch (selectedBranchType) {
                    case 1:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? R.color.change_branch_color_dark : R.color.change_branch_color_light));
                        holder.divider.setVisibility(View.INVISIBLE);
                        break;
                    case 0:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.tran));
                        holder.divider.setVisibility(position == analysisList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
                        break;
                    case 2:
                        holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.scrollbar_text));
                        holder.divider.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        } else {
            // Unselected rows get the theme window background, and their divider is hidden only on
            // the last row.
            holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? R.color.window_background_color_dark : R.color.window_background_color_light));
            holder.divider.setVisibility(position == analysisList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        // 设置列表事件点击事件
        if (itemClickListener != null) {
            // Set only when a listener exists at bind time, so a listener added later reaches a
            // row only after that row is rebound; the lambda keeps the position it was bound with.
            holder.rootLayout.setOnClickListener(v -> itemClickListener.onItemClick(v, position));
        }

        // On pads the end margins of the delta and proportion views are set to 76 and 60 pixels,
        // while on other devices the layout's own margins are kept.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.deltaText.getLayoutParams();
        boolean isPad = PxUtils.isPad();
        if (isPad){
            //如果是pad
            layoutParams.setMarginEnd(76);
            holder.deltaText.setLayoutParams(layoutParams);
        }

        layoutParams = (LinearLayout.LayoutParams)holder.proportionText.getLayoutParams();
        if (isPad){
            //如果是pad
            layoutParams.setMarginEnd(60);
            holder.proportionText.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which lets the adapter be attached before setData.
        return analysisList != null ? analysisList.size() : 0;
    }

    public void setOnItemClickListener(AnalysisItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Null until setOnItemClickListener is called, in which case bound rows get no click handler.
     */
    public AnalysisItemClickListener itemClickListener;

    public void setPlainRate(boolean plainRate) {
        this.plainRate = plainRate;

        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself, so the caller's later edits show only after a notify;
     * the index is stored for styleRow.
     */
    public void setData(List list, int selectedSgfTreeIndex) {
        this.analysisList = list;
        this.selectedPosition = selectedSgfTreeIndex;
        notifyDataSetChanged();
    }

    /**
     * Leaves levelRateMode unchanged, so turning level mode on here shows raw rates unless
     * levelRateMode is already true.
     */
    public void setLevelMode(boolean levelMode) {
        this.levelMode = levelMode;
        notifyDataSetChanged();
    }

    /**
     * 风格化列表
     */
    public final void styleRow(AnalysisViewHolder holder, int selectedSgfTreeIndex) {
        // -1 gives the play icon, a play_color left rate and a title-coloured right rate; any
        // other index gives the unplayed icon, a white left rate and a play_color right rate.
        if (-1 == selectedSgfTreeIndex) {
            holder.icon.setBackground(ContextCompat.getDrawable(context, R.drawable.it_icon_play));
            holder.leftRateText.setTextColor(ContextCompat.getColor(context, R.color.play_color));
            holder.rightRateText.setTextColor(ContextCompat.getColor(context, R.color.text_title));
        } else {
            holder.icon.setBackground(ContextCompat.getDrawable(context, R.drawable.it_un_icon_play));
            holder.leftRateText.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.rightRateText.setTextColor(ContextCompat.getColor(context, R.color.play_color));
        }
    }

    public void setSelectedPosition(int selectedPosition, int isBranch) {
        // Both the new row and the previously highlighted row are notified before selectedIndex is
        // overwritten, and the full refresh after them redraws every row anyway.
        notifyItemChanged(selectedPosition);
        notifyItemChanged(this.selectedIndex);
        this.selectedIndex = selectedPosition;
        selectedBranchType = isBranch;

        LogUtil.log("TAG", "setPosition " + this.selectedIndex + " isBranch: " + isBranch);
        notifyDataSetChanged();
    }

    /**
     * Sets both flags to the same value, so true turns on level labels with converted rates and
     * false turns level mode off as well.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setLevelRateMode(boolean boo){
        levelMode = boo;
        levelRateMode = boo;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views by id once per inflation so that rebinding does not search
     * again.
     */
    public static class AnalysisViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public ImageView icon;
        public TextView levelLabel;

        public TextView moveText;

        public TextView deltaText;

        public TextView proportionText;

        public TextView rightRateText;

        public TextView leftRateText;

        public LinearLayout rootLayout;

        public AnalysisViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.layout);
            icon = itemView.findViewById(R.id.icon);
            levelLabel = itemView.findViewById(R.id.levelLabel);
            moveText = itemView.findViewById(R.id.moveText);
            deltaText = itemView.findViewById(R.id.deltaText);
            proportionText = itemView.findViewById(R.id.proportionText);
            leftRateText = itemView.findViewById(R.id.leftRateText);
            rightRateText = itemView.findViewById(R.id.rightRateText);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    public interface AnalysisItemClickListener {
        /**
         * position is the adapter index captured when the row was bound.
         */
        void onItemClick(View view, int position);
    }
}
