/*
 * Renders the analysis engine list from ShowEngineListBean items in two passes per row. First, the
 * remaining time decides the price text and strike-through, the time text, the GPU text and some
 * backgrounds. Then the current state decides name, colors, status text and the final background.
 * The theme, whether the engine is started, the in-use engine id and the starting selectedPosition
 * are read from SharedPreferences at construction. Taps act only on ENGINE_OPEN rows, and
 * reloadUseEngineId rereads the in-use id and redraws every row.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * 解析引擎列表适配器
 */
public class AnalysisEngineAdapter extends RecyclerView.Adapter<AnalysisEngineAdapter.EngineListViewHolder> {

    public final Activity activity;
    public List engines;
    /**
     * engineStarted and blackTheme keep their construction-time values for the adapter's life;
     * only useEngineId is reread later.
     */
    public final boolean engineStarted;
    public final boolean blackTheme;

    /**
     * Starts from the MY_ENGINE_CARD_PLAN_ID preference and is used only to choose which rows to
     * rebind on a tap; the row highlight itself comes from useEngineId.
     */
    public int selectedPosition;
    public int useEngineId;

    public AnalysisEngineAdapter(Activity activity) {
        this.activity = activity;
        engineStarted = SharedPreferencesUtil.getBoolean(activity, "IS_START_ENGINE", false);
        blackTheme = SharedPreferencesUtil.getThemeColor(activity).equals("THEME_BLACK");

        selectedPosition = SharedPreferencesUtil.getIntSp(activity, "MY_ENGINE_CARD_PLAN_ID", 1);
        useEngineId = SharedPreferencesUtil.getIntSp(activity, "MY_USE_ENGINE_ID", 1);
    }

    public interface EngineItemClickListener {
        void onClickListener(View v, int position);
    }

    public EngineItemClickListener clickListener;

    public void setClickListener(EngineItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class EngineListViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container; // 背景
        public TextView name; // 引擎名
        public TextView originalPrice; // 原价
        public TextView timeText; // 时长
        public TextView statusText; // 状态
        public TextView gpuText; // gpu倍率

        public EngineListViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            name = view.findViewById(R.id.engine_title);
            originalPrice = view.findViewById(R.id.original_price);
            timeText = view.findViewById(R.id.total_time);
            statusText = view.findViewById(R.id.status);
            gpuText = view.findViewById(R.id.gpu_rates);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public EngineListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_engine_list, parent, false);
        return new EngineListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(EngineListViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The state is read from the list at tap time, so a row that is no longer ENGINE_OPEN
        // ignores taps, and the listener is optional here. The previous selected row and this one
        // are rebound before selectedPosition moves. Because bind reads useEngineId and the list
        // rather than selectedPosition, their look changes only if those changed meanwhile.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((ShowEngineListBean) engines.get(position)).getCurrentState().equals("ENGINE_OPEN")) {
                    if (clickListener != null) {
                        clickListener.onClickListener(view, position);
                    }

                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(position);
                    selectedPosition = position;
                }
            }
        });


        // remainingTime must be "-1" or an integer string. "-1" is tested as text first, and any
        // other value goes to Integer.parseInt, which throws NumberFormatException on null or
        // non-numeric text. The two parsed branches cover > 0 and <= 0, so every parsed value
        // lands in exactly one.
        if ("-1".equals(((ShowEngineListBean) engines.get(position)).getRemainingTime())) { // 固定时长的引擎

            holder.originalPrice.setText(((ShowEngineListBean) engines.get(position)).getDiscountTime() + activity.getString(R.string.time) + activity.getString(R.string.ai_buy_plan_price));
            // Clears the strike-through flag with AND NOT, while the other branches set it with
            // OR. Holders are recycled, so each branch sets the flag, GPU visibility and text size
            // explicitly; otherwise the previous row's values would remain.
            holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.gpuText.setVisibility(View.GONE);
            // currentTime must parse as a double before NumberFormatUtil formats it.
            holder.timeText.setText(activity.getString(R.string.ai_unavailable_time) + NumberFormatUtil.numberToThree(Double.parseDouble(((ShowEngineListBean) engines.get(position)).getCurrentTime())) + activity.getString(R.string.time));
            // This background, like the one in the <= 0 branch, is replaced by the state switch
            // below for each of its four states; the > 0 branch sets no background here.
            holder.container.setBackground(ContextCompat.getDrawable(activity, blackTheme ? R.drawable.engine_item_unselected_list_night : R.drawable.engine_item_unselected_list));
            holder.timeText.setTextSize(12);

        } else if (Integer.parseInt(((ShowEngineListBean) engines.get(position)).getRemainingTime()) > 0) { // 有使用时长的引擎

            holder.originalPrice.setText(((ShowEngineListBean) engines.get(position)).getDiscountTime() + activity.getString(R.string.time) + activity.getString(R.string.ai_buy_plan_price));
            holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.timeText.setText(activity.getString(R.string.ai_lave_time) + ((ShowEngineListBean) engines.get(position)).getRemainingTime() + activity.getString(R.string.hour));
            // Shows the second space-separated token of the GPU name followed by the GPU time, so
            // a name "X Y" gives "Y" plus the time. A name with no space throws
            // ArrayIndexOutOfBoundsException.
            holder.gpuText.setText(((ShowEngineListBean) engines.get(position)).getGpuName().split(" ")[1] + ((ShowEngineListBean) engines.get(position)).getGpuTime());
            holder.gpuText.setVisibility(View.VISIBLE);
            holder.timeText.setTextSize(14);

        } else if (Integer.parseInt(((ShowEngineListBean) engines.get(position)).getRemainingTime()) <= 0) { // 无使用时长的引擎

            holder.originalPrice.setText(((ShowEngineListBean) engines.get(position)).getDiscountTime() + activity.getString(R.string.time) + activity.getString(R.string.ai_buy_plan_price));
            holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.timeText.setText(NumberFormatUtil.numberToThree(Double.parseDouble(((ShowEngineListBean) engines.get(position)).getCurrentTime())) + activity.getString(R.string.time));
            holder.container.setBackground(ContextCompat.getDrawable(activity, blackTheme ? R.drawable.engine_item_unselected_list_night : R.drawable.engine_item_unselected_list));
            // With a null gpuName, the text is cleared.
            if (((ShowEngineListBean) engines.get(position)).getGpuName() != null)
                holder.gpuText.setText(((ShowEngineListBean) engines.get(position)).getGpuName().split(" ")[1] + ((ShowEngineListBean) engines.get(position)).getGpuTime());
            else
                holder.gpuText.setText("");
            holder.gpuText.setVisibility(View.VISIBLE);
            holder.timeText.setTextSize(14);
        }

        // Each handled state sets name, colors, status and background, while an unhandled state
        // sets none of them. A null state makes the switch throw NullPointerException.
        switch (((ShowEngineListBean) engines.get(position)).getCurrentState()) {
            case "ENGINE_OPEN":

                holder.originalPrice.setTextColor(ContextCompat.getColor(activity, blackTheme ? R.color.colorWhiteNight : R.color.colorDark));

                // The in-use engine gets the selected background and the others get the unselected
                // one. For status, a started engine shows running; otherwise this branch has
                // already matched useEngineId, so it shows open_ai.
                if (useEngineId == ((ShowEngineListBean) engines.get(position)).getId()) { // 使用中的引擎

                    holder.name.setText(((ShowEngineListBean) engines.get(position)).getName());
                    holder.name.setTextColor(ContextCompat.getColor(activity, blackTheme ? R.color.colorWhiteNight : R.color.colorDark));
                    holder.timeText.setTextColor(ContextCompat.getColor(activity, R.color.colorDark));
                    holder.container.setBackground(ContextCompat.getDrawable(activity, blackTheme ? R.drawable.engine_item_selected_list_night : R.drawable.engine_item_selected_list));

                    if (engineStarted) {
                        holder.statusText.setText(activity.getString(R.string.running));
                        holder.statusText.setTextColor(ContextCompat.getColor(activity, blackTheme ? R.color.colorPrimaryNight : R.color.colorPrimary));
                    } else if (((ShowEngineListBean) engines.get(position)).getId() == useEngineId) {
                        holder.statusText.setText(activity.getString(R.string.open_ai));
                        holder.statusText.setTextColor(ContextCompat.getColor(activity, blackTheme ? R.color.colorPrimaryNight : R.color.colorPrimary));
                    } else {
                        holder.statusText.setText(activity.getString(R.string.running));
                        holder.statusText.setTextColor(ContextCompat.getColor(activity, blackTheme ? R.color.colorPrimaryNight : R.color.colorPrimary));
                    }

                } else {
                    holder.name.setText(((ShowEngineListBean) engines.get(position)).getName());
                    holder.name.setTextColor(ContextCompat.getColor(activity, blackTheme ? R.color.colorWhiteNight : R.color.colorDark));
                    holder.timeText.setTextColor(ContextCompat.getColor(activity, R.color.colorDark));
                    holder.container.setBackground(ContextCompat.getDrawable(activity, blackTheme ? R.drawable.engine_item_unselected_list_night : R.drawable.engine_item_unselected_list));

                    // In this branch the id differs from useEngineId, so the status reads running
                    // whether or not the engine is started.
                    if (engineStarted) {
                        holder.statusText.setText(activity.getString(R.string.running));
                        holder.statusText.setTextColor(ContextCompat.getColor(activity, blackTheme ? R.color.colorPrimaryNight : R.color.colorPrimary));
                    } else if (((ShowEngineListBean) engines.get(position)).getId() == useEngineId) {
                        holder.statusText.setText(activity.getString(R.string.open_ai));
                        holder.statusText.setTextColor(ContextCompat.getColor(activity, blackTheme ? R.color.colorPrimaryNight : R.color.colorPrimary));
                    } else {
                        holder.statusText.setText(activity.getString(R.string.running));
                        holder.statusText.setTextColor(ContextCompat.getColor(activity, blackTheme ? R.color.colorPrimaryNight : R.color.colorPrimary));
                    }
                }
                break;
            case "ENGINE_CLOSE":

                // ENGINE_CLOSE, ENGINE_DISABLE and ENGINE_NOT_LOGIN all gray out name, time,
                // status and price on the unselected background. They differ only in status text:
                // money_exhaust, engine_close, or a literal string for the not-logged-in case.
                holder.name.setText(((ShowEngineListBean) engines.get(position)).getName());
                holder.name.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayEE));
                holder.timeText.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayEE));
                holder.statusText.setText(activity.getString(R.string.money_exhaust));
                holder.statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayEE));
                holder.originalPrice.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayEE));
                holder.container.setBackground(ContextCompat.getDrawable(activity, blackTheme ? R.drawable.engine_item_unselected_list_night : R.drawable.engine_item_unselected_list));
                break;
            case "ENGINE_DISABLE":

                holder.name.setText(((ShowEngineListBean) engines.get(position)).getName());
                holder.name.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayEE));
                holder.timeText.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayEE));
                holder.statusText.setText(activity.getString(R.string.engine_close));
                holder.statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayEE));
                holder.originalPrice.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayEE));
                holder.container.setBackground(ContextCompat.getDrawable(activity, blackTheme ? R.drawable.engine_item_unselected_list_night : R.drawable.engine_item_unselected_list));
                break;
            case "ENGINE_NOT_LOGIN":

                holder.name.setText(((ShowEngineListBean) engines.get(position)).getName());
                holder.name.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayEE));
                holder.timeText.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayEE));
                holder.statusText.setText("登录使用");
                holder.statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayEE));
                holder.originalPrice.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayEE));
                holder.container.setBackground(ContextCompat.getDrawable(activity, blackTheme ? R.drawable.engine_item_unselected_list_night : R.drawable.engine_item_unselected_list));
                break;

        }


    }

    @Override
    public int getItemCount() {
        if (engines == null)
            return 0;
        return engines.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids are the positions themselves.
        return i;
    }

    /**
     * Replaces the list without notifying, so rows change only when something later triggers a
     * rebind, such as reloadUseEngineId.
     */
    public void setList(List list) {
        engines = list;
    }

    public void reloadUseEngineId() {
        // Picks up a changed in-use engine id (1 if unset) and rebinds every row, so the highlight
        // and status follow it.
        useEngineId = SharedPreferencesUtil.getIntSp(activity, "MY_USE_ENGINE_ID", 1);
        notifyDataSetChanged();
    }


}
