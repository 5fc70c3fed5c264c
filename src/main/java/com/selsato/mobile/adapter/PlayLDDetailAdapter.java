/*
 * Binds a list of tag strings to rows that each show either a text label with a coloured badge or
 * a star rating. onBindViewHolder reads the string at each position and maps known tags to fixed
 * string and drawable resources. Tags carrying a number are parsed through NumberFormatUtil, and a
 * "Conf=" tag is turned into stars by convertToStars. The side and rate given at construction, and
 * the highlight and blackTheme flags, choose between alternative texts and badges. Those values
 * are read only at bind time, so set the flags and the list before the rows are drawn or
 * refreshed.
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
import com.selsato.mobile.R;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.custom.RatingBar;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.NumberFormatUtil;

import java.util.List;

public class PlayLDDetailAdapter extends RecyclerView.Adapter<PlayLDDetailAdapter.PlayLDDetailViewHolder> {
    /**
     * Raw list of tag strings; each element is cast to String when bound, and a null list gives
     * zero rows.
     */
    public List list;
    public final Context context;
    public OnItemClickListener itemClickListener;
    /**
     * A value of -1 selects the complementary win rate and the other prefix for the "Strange" tag;
     * any other value uses the win rate as computed.
     */
    public final int side;
    /**
     * Passed to AlgorithmUtil.getWinRate on every bind, but only the "Strange" case reads the
     * result.
     */
    public final double rate;
    /**
     * Chooses between two badge drawables for the End, Bent4, MutualLife, DoubleKo and RunAway
     * tags.
     */
    public boolean highlight;
    /**
     * Only changes the label text of the "End" tag, not any colour.
     */
    public boolean blackTheme;

    public interface OnItemClickListener {
        void onItemClick(View v, int p);
    }

    public PlayLDDetailAdapter(Context context,int side,double rate) {
        this.context = context;
        this.side = side;
        this.rate = rate;
    }

    @NonNull
    @Override
    public PlayLDDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row to its parent itself.
        return new PlayLDDetailViewHolder(LayoutInflater.from(context).inflate(2131427854, parent, false));
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public void setBlackTheme(boolean blackTheme) {
        this.blackTheme = blackTheme;
    }

    /**
     * Maps a numeric string to half-star steps, one step per ten values: 0 to 9 give 0.5, 10 to 19
     * give 1, and so on up to 90 to 99, which give 5. For example "47" parses to 47, only the 39 <
     * 47 <= 49 test holds, and 2.5 is returned. A null string returns 0, and so does a number
     * outside 0 to 99, because no branch matches it.
     */
    public final float convertToStars(String conf) {
        float confNum;
        float stars = 0;

        if (conf == null) {
            return stars;
        }

        // The string is parsed as an int and widened to float, so every range test below compares
        // whole numbers.
        confNum = Integer.parseInt(conf);

        if (0 <= confNum && confNum <= 9) {
            stars = 0.5f;
        }
        if (9 < confNum && confNum <= 19) {
            stars = 1;
        }
        if (19 < confNum && confNum <= 29) {
            stars = 1.5f;
        }
        if (29 < confNum && confNum <= 39) {
            stars = 2;
        }
        if (39 < confNum && confNum <= 49) {
            stars = 2.5f;
        }
        if (49 < confNum && confNum <= 59) {
            stars = 3;
        }
        if (59 < confNum && confNum <= 69) {
            stars = 3.5f;
        }
        if (69 < confNum && confNum <= 79) {
            stars = 4;
        }
        if (79 < confNum && confNum <= 89) {
            stars = 4.5f;
        }
        if (89 < confNum && confNum <= 99) {
            stars = 5;
        }

        return stars;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PlayLDDetailViewHolder holder, int position) {
        // Fixed tags keep the label row shown; only the "Conf=" case and unrecognised strings
        // clear showLabel, and only "Conf=" sets showConf.
        boolean showLabel = true;
        boolean showConf = false;
        // Computed for every row. With side -1 the complement is taken first, so if getWinRate
        // returns 0.7 the value 0.3 goes to numberToOne.
        double orgRate = 0;
        if (-1 == side) {
            orgRate = NumberFormatUtil.numberToOne(1 - AlgorithmUtil.getWinRate(rate));
        } else {
            orgRate = NumberFormatUtil.numberToOne(AlgorithmUtil.getWinRate(rate));
        }
        // Exact tag strings are matched first; anything else falls to default, where substrings
        // are searched.
        switch ((String) list.get(position)) {
            case "End": //对局结束
                holder.label.setText(context.getString(blackTheme ? 2131755566 : 2131755927));
                holder.badge.setBackground(ContextCompat.getDrawable(context, highlight ? 2131165759 : 2131165763));
                break;
            case "First=B": //黑先
                holder.label.setText(context.getString(2131756021));
                holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165759));
                break;
            case "First=W": //白先
                holder.label.setText(context.getString(2131756022));
                holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165763));
                break;
            case "Bent4": //曲四
                holder.label.setText(context.getString(2131755285));
                holder.badge.setBackground(ContextCompat.getDrawable(context, highlight ? 2131165759 : 2131165763));
                break;
            case "ChangshengKo":
                holder.label.setText(context.getString(2131756020));
                holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165761));
                break;
            case "MutualLife": //双活
                holder.label.setText(context.getString(2131756214));
                holder.badge.setBackground(ContextCompat.getDrawable(context, highlight ? 2131165759 : 2131165763));
                break;
            case "DoubleKo": //双劫
                holder.label.setText(context.getString(2131755549));
                holder.badge.setBackground(ContextCompat.getDrawable(context, highlight ? 2131165759 : 2131165763));
                break;
            case "2Shou=B1W2":
                holder.label.setText(context.getString(2131756014));
                holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165759));
                break;
            case "2Shou=B2W1":
                holder.label.setText(context.getString(2131756030));
                holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165763));
                break;
            case "3Shou=B3W1":
                holder.label.setText(context.getString(2131756029));
                holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165763));
                break;
            case "3Shou=B2W2":
                holder.label.setText(context.getString(2131756015));
                holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165761));
                break;
            case "3Shou=B1W3":
                holder.label.setText(context.getString(2131756013));
                holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165759));
                break;
            case "Changsheng":
                holder.label.setText(context.getString(2131756019));
                holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165761));
                break;
            case "Wannian":
                holder.label.setText(context.getString(2131757143));
                holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165761));
                break;
            case "Strange": //离奇
                // The suffix comes from orgRate bands: 0 to 0.6, above 0.6 to 0.8, and above 0.8
                // to 1.01. A value outside every band keeps this initial string, the same one the
                // middle band picks. For example orgRate 0.85 passes only the third test and takes
                // the third string. The prefix depends on side alone.
                String secStr = context.getString(2131757198);
                if (0 <= orgRate && orgRate <= 0.6) {
                    secStr = context.getString(2131757197);
                }
                if (0.6 < orgRate && orgRate <= 0.8) {
                    secStr = context.getString(2131757198);
                }
                if (0.8 < orgRate && orgRate <= 1.01) {
                    secStr = context.getString(2131757196);
                }
                String prefix = -1 == side ? context.getString(2131755932) : context.getString(2131755926);
                holder.label.setText(prefix + secStr);
                holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165759));
                break;
            case "Jinqi":
                holder.label.setText(context.getString(2131756017));
                holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165761));
                break;
            case "RunAway": //逃跑
                holder.label.setText(context.getString(2131756768));
                holder.badge.setBackground(ContextCompat.getDrawable(context, highlight ? 2131165759 : 2131165763));
                break;
            default: //根据情况自动截取其他标签
                // The markers are tested in the order HQ=B, HQ=W, BS=B, BS=W, Conf=, so a string
                // holding several takes the first. In the four label cases the number pulled out
                // by getNumberInString sits between two strings, and the B or W letter decides the
                // badge. A string with none of the markers hides the label row.
                String res = (String) list.get(position);
                if (res.contains("HQ=B")) {
                    holder.label.setText(context.getString(2131756012) + NumberFormatUtil.getNumberInString(res) + context.getString(2131756577));
                    holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165759));
                } else if (res.contains("HQ=W")) {
                    holder.label.setText(context.getString(2131756028) + NumberFormatUtil.getNumberInString(res) + context.getString(2131756577));
                    holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165763));
                } else if (res.contains("BS=B")) {
                    holder.label.setText(context.getString(2131756010) + NumberFormatUtil.getNumberInString(res) + context.getString(2131756016));
                    holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165759));
                } else if (res.contains("BS=W")) {
                    holder.label.setText(context.getString(2131756026) + NumberFormatUtil.getNumberInString(res) + context.getString(2131756016));
                    holder.badge.setBackground(ContextCompat.getDrawable(context, 2131165763));
                } else if (res.contains("Conf=")) {
                    // A rating row hides the label. The bar is set from convertToStars and made
                    // non-clickable, so it only displays the value.
                    showConf = true;
                    showLabel = false;
                    holder.ratingRow.setVisibility(View.VISIBLE);
                    holder.ratingBar.setStar(convertToStars(NumberFormatUtil.getNumberInString(res)));
                    holder.ratingBar.setClickable(false);
                } else {
                    showLabel = false;
                }
                break;
        }
        // Both rows are set on every bind because holders are recycled; without this, a row reused
        // from a "Conf=" item would keep its rating row and hidden label.
        holder.labelRow.setVisibility(showLabel ? View.VISIBLE : View.GONE);
        holder.ratingRow.setVisibility(showConf ? View.VISIBLE : View.GONE);
        // The callback gets the position captured when this row was bound.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return null != list ? list.size() : 0;
    }

    /**
     * Only stores the reference and does not notify the adapter, so the caller must refresh the
     * view itself.
     */
    public void setList(List list) {
        this.list = list;
    }

    /**
     * Finds the row's views once when the holder is created, so each bind only sets their content.
     */
    public static class PlayLDDetailViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout labelRow, ratingRow;
        public RatingBar ratingBar;
        public TextView label;
        public ImageView badge;

        public PlayLDDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            labelRow = itemView.findViewById(2131231084);
            ratingRow = itemView.findViewById(2131232493);
            ratingBar = itemView.findViewById(2131232449);
            badge = itemView.findViewById(2131231669);
            label = itemView.findViewById(R.id.text);
        }
    }
}
