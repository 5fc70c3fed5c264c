/*
 * Fills rows of an analysis list from ShowLDAnalysisBean items, each showing a move, a side
 * indicator, a result bar or score area and a nested horizontal detail list. Each bind turns the
 * bean's winrate value into a percentage, parses its comma-separated special tokens into bar state
 * and detail tokens, and builds a new PlayLDDetailAdapter for the detail tokens. The fields
 * expanded, selectedPosition and selectedState are shared by every row. setExpanded and
 * setSelection change them and trigger a refresh that rebinds the rows. Row clicks and detail
 * clicks both go to the same OnAnalysisClickListener with the outer row position.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.custom.TvAutoColor;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayLDAnalysisAdapter extends RecyclerView.Adapter<PlayLDAnalysisAdapter.AnalysisViewHolder> {

    public final Context context;
    /**
     * In collapsed mode this picks the indicator: -1 gives the black indicator and any other value
     * gives the white one. It is also passed to every detail adapter.
     */
    public final int mode;
    public final boolean isBlackPlayer;
    public final boolean isViewerSide;
    public final boolean isDarkTheme;
    public List items;
    public boolean expanded;
    /**
     * Starts at 0, so the first row is drawn as selected with state 0 until setSelection is
     * called.
     */
    public int selectedPosition;
    /**
     * States 0, 1 and 2 each choose a background for the selected row in onBindViewHolder.
     */
    public int selectedState;
    public OnAnalysisClickListener clickListener;

    public PlayLDAnalysisAdapter(Context context, int mode, boolean isBlackPlayer, boolean isViewerSide) {
        this.context = context;
        this.mode = mode;
        this.isBlackPlayer = isBlackPlayer;
        this.isViewerSide = isViewerSide;
        String color = SharedPreferencesUtil.getThemeColor(context);
        isDarkTheme = "THEME_BLACK".equals(color);
    }

    @NonNull
    @Override
    public AnalysisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnalysisViewHolder(LayoutInflater.from(context).inflate(R.layout.item_show_analysis, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnalysisViewHolder holder, int position) {
        // The root row is recognised by the path code "root".
        boolean isRoot = "root".equals(((ShowLDAnalysisBean) items.get(position)).getPathCode());
        // When expanded, the indicator mode comes from isBlackPlayer, giving 1 for black and -1
        // otherwise, instead of from the constructor's mode.
        int appliedMode = expanded ? (isBlackPlayer ? 1 : -1) : mode;
        applyIndicator(holder, appliedMode);

        if (expanded) {
            holder.moveText.setText(context.getString(R.string.et_match_score));
            holder.indicator.setVisibility(View.GONE);
        } else {
            holder.moveText.setText(getMoveText(context, ((ShowLDAnalysisBean) items.get(position)).getMove()));

            // INVISIBLE, unlike GONE, keeps the space these views take, so the root row keeps the
            // same column widths as the other rows.
            if (isRoot) {
                holder.indicator.setVisibility(View.INVISIBLE);
                holder.moveText.setVisibility(View.INVISIBLE);
            } else {
                holder.indicator.setVisibility(View.VISIBLE);
                holder.moveText.setVisibility(View.VISIBLE);
            }
        }

        double scoreMeanLead = ((ShowLDAnalysisBean) items.get(position)).getWinrate();
        // On odd rows the percentage is mirrored. For example, if getWinRate gives 0.62, the value
        // 62 becomes 100 − 62 = 38. Only the "Ko" token below uses winRate.
        double winRate = ((ShowLDAnalysisBean) items.get(position)).isOdd()
                ? NumberFormatUtil.numberToOne(100.0 - NumberFormatUtil.numberToOne(AlgorithmUtil.getWinRate(scoreMeanLead) * 100))
                : NumberFormatUtil.numberToOne(AlgorithmUtil.getWinRate(scoreMeanLead) * 100);

        String special = ((ShowLDAnalysisBean) items.get(position)).getSpecial();
        List detailTokens = new ArrayList<>();

        boolean blackResult = false;
        // A null or empty special goes to the else branch, which hides both the bar and the score
        // area and clears the detail list.
        if (special != null && !"".equals(special)) {
            // Tokens are handled in order, and the last one decides visibility. "Ko,Unknown" ends
            // with the bar hidden, while "Unknown,Ko" ends with it shown.
            String[] split = special.split(",");
            for (int i = 0; i < split.length; i++) {
                String realResult = split[i];
                // "Unknown" hides the bar and shows the score area, except in expanded mode, where
                // the score area stays hidden too.
                if (realResult.equals("Unknown")) {
                    holder.resultBar.setVisibility(View.GONE);
                    holder.scoreLayout.setVisibility(expanded ? View.GONE : View.VISIBLE);
                } else {
                    switch (realResult) {
                        case "Ko":
                            // "Ko" fills the bar to the computed percentage.
                            holder.resultBar.setProgress((float) winRate);
                            holder.resultBar.setResult(context.getString(R.string.analysis_ko));
                            break;
                        case "BlackWin":
                            // "BlackWin" fills the bar to 100. The label depends on isBlackPlayer
                            // and isViewerSide, and on the viewer side both players get the same
                            // label.
                            blackResult = true;
                            if (isBlackPlayer) {
                                if (isViewerSide) {
                                    holder.resultBar.setProgress(100);
                                    holder.resultBar.setResult(context.getString(R.string.w));
                                } else {
                                    holder.resultBar.setProgress(100);
                                    holder.resultBar.setResult(context.getString(2131756018));
                                }
                            } else {
                                if (isViewerSide) {
                                    holder.resultBar.setProgress(100);
                                    holder.resultBar.setResult(context.getString(R.string.w));
                                } else {
                                    holder.resultBar.setProgress(100);
                                    holder.resultBar.setResult(context.getString(2131756023));
                                }
                            }
                            break;
                        case "WhiteWin":
                            // "WhiteWin" empties the bar to 0 and resets blackResult, so the last
                            // of the two win tokens decides the detail adapter's theme.
                            blackResult = false;
                            if (isBlackPlayer) {
                                if (isViewerSide) {
                                    holder.resultBar.setProgress(0);
                                    holder.resultBar.setResult(context.getString(2131756007));
                                } else {
                                    holder.resultBar.setProgress(0);
                                    holder.resultBar.setResult(context.getString(2131756027));
                                }
                            } else {
                                if (isViewerSide) {
                                    holder.resultBar.setProgress(0);
                                    holder.resultBar.setResult(context.getString(2131756018));
                                } else {
                                    holder.resultBar.setProgress(0);
                                    holder.resultBar.setResult(context.getString(2131756027));
                                }
                            }
                            break;
                        default:
                            // Any other token becomes an entry in the detail list.
                            detailTokens.add(realResult);
                            break;
                    }
                    // Any token other than "Unknown" shows the bar and hides the score area.
                    holder.resultBar.setVisibility(View.VISIBLE);
                    holder.scoreLayout.setVisibility(View.GONE);
                }
            }
            if (detailTokens.size() != 0) {
                // A new horizontal detail adapter is built on every bind, carrying this row's
                // mode, value and theme. Highlighting applies only to the root row in collapsed
                // mode.
                holder.detailList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                PlayLDDetailAdapter adapter = new PlayLDDetailAdapter(context, mode, scoreMeanLead);
                adapter.setBlackTheme(blackResult);
                adapter.setHighlight(isRoot && !expanded);
                adapter.setList(detailTokens);
                // A click inside the detail list is reported as a click on this outer row, and the
                // inner position is dropped.
                adapter.setItemClickListener((view, position1) -> onDetailClick(position, view, position1));
                holder.detailList.setAdapter(adapter);
            } else {
                // Clears any adapter left on a recycled view from an earlier row.
                holder.detailList.setAdapter(null);
            }
        } else {
            holder.resultBar.setVisibility(View.GONE);
            holder.scoreLayout.setVisibility(View.GONE);
            holder.detailList.setAdapter(null);
        }

        holder.rowLayout.setVisibility(View.VISIBLE);
        // Only the row at selectedPosition takes the selection background. Any other selectedState
        // value leaves the background unchanged.
        if (position == selectedPosition) {
            switch (selectedState) {
                case 0:
                    holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.light_color));
                    // The last row hides its divider.
                    holder.divider.setVisibility(items.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);
                    break;
                case 1:
                    holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_dark_gray_color : 2131034444));
                    holder.divider.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    holder.divider.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, isDarkTheme ? 2131034693 : R.color.theme_black_theme_light_gray_color));
            holder.divider.setVisibility(items.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);
        }

        // A listener is attached only if one was set before this bind, which is why onItemClick
        // can call it without a null check.
        if (clickListener != null) {
            holder.rowLayout.setOnClickListener(v -> onItemClick(position, v));
        }

        // These casts require the bar and the score area to sit in a LinearLayout.
        LinearLayout.LayoutParams bar = (LinearLayout.LayoutParams) holder.resultBar.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.scoreLayout.getLayoutParams();
        // On a pad both views get 20dp start and end margins. On other devices the layout's own
        // margins stay.
        if (PxUtils.isPad()) {
            bar.setMarginStart(PxUtils.dip2px(context, 20));
            bar.setMarginEnd(PxUtils.dip2px(context, 20));
            layoutParams.setMarginStart(PxUtils.dip2px(context, 20));
            layoutParams.setMarginEnd(PxUtils.dip2px(context, 20));
            holder.resultBar.setLayoutParams(bar);
            holder.scoreLayout.setLayoutParams(layoutParams);
        }
    }

    private void onItemClick(int position, View view) {
        clickListener.onItemClick(view, position);
    }

    private void onDetailClick(int position, View view, int p) {
        // Checks for null again, because detail adapters forward clicks whether or not a listener
        // was set.
        if (clickListener != null) {
            clickListener.onItemClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setExpanded(boolean expanded) {
        // Changes the labels and visibilities of every row, so the whole list is rebound.
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    public void setList(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void setSelection(int position, int state) {
        // The full refresh at the end rebinds every row against the updated selectedPosition and
        // selectedState, including the rows that were and are selected.
        notifyItemChanged(position);
        notifyItemChanged(selectedPosition);
        this.selectedPosition = position;
        this.selectedState = state;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnAnalysisClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    public final void applyIndicator(AnalysisViewHolder holder, int mode) {
        // Only -1 selects the black indicator, and every other value selects the white one.
        if (-1 == mode) {
            holder.indicator.setBackground(ContextCompat.getDrawable(context, R.drawable.black_indicator));
        } else {
            holder.indicator.setBackground(ContextCompat.getDrawable(context, R.drawable.white_indicator));
        }
    }

    public static String getMoveText(Context context, String move) {
        // Maps the "KO_R", "KO_T", "KO_D" and "FSTP" codes to text resources and returns any other
        // move unchanged. A null move throws, because switching on a String dereferences it.
        switch (move) {
            case "KO_R":
                return context.getString(R.string.ko_boundary);
            case "KO_T":
                return context.getString(R.string.ko_second);
            case "KO_D":
            case "FSTP":
                return context.getString(R.string.end);
            default:
                return move;
        }
    }

    public interface OnAnalysisClickListener {
        void onItemClick(View view, int position);
    }

    public static class AnalysisViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rowLayout;
        public TextView moveText;
        public ImageView indicator;
        public LinearLayout infoLayout;
        public RecyclerView detailList;
        public TvAutoColor resultBar;
        public LinearLayout scoreLayout;
        public View topLine;
        public View bottomLine;
        public View divider;
        public View arrowView;

        public AnalysisViewHolder(@NonNull View itemView) {
            super(itemView);

            rowLayout = itemView.findViewById(R.id.ll_outside);
            indicator = itemView.findViewById(R.id.iv_player_indicator);
            moveText = itemView.findViewById(R.id.tv_move);
            infoLayout = itemView.findViewById(R.id.ll_info);
            divider = itemView.findViewById(R.id.view_vertical_divider);
            detailList = itemView.findViewById(R.id.rv_detail);
            resultBar = itemView.findViewById(R.id.tv_win_rate_bar);
            scoreLayout = itemView.findViewById(R.id.ll_domain_score);
            topLine = itemView.findViewById(R.id.view_top);
            bottomLine = itemView.findViewById(R.id.view_bottom);
            arrowView = itemView.findViewById(R.id.view_arrow_pointer);
        }
    }
}
