/*
 * Shows a list of strings with a check icon on the row whose index equals selectedPosition, and
 * forwards row taps to a PlaceModeClickListener. setList and setClickListener must both be called
 * before binding: getItemCount reads items.size() without a null check, and a tap calls
 * clickListener directly. setList does not notify, while setSelectedPosition redraws every row so
 * the check mark moves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * 落子模式列表适配器
 */
public class PlayAnalysisPlaceModeAdapter extends RecyclerView.Adapter<PlayAnalysisPlaceModeAdapter.PlaceModeViewHolder> {

    public Context context;

    /**
     * Raw list whose elements are cast to CharSequence when bound.
     */
    public List items;

    public PlaceModeClickListener clickListener;

    public boolean isBlackTheme;

    /**
     * Starts at 0, so the first row shows the check until a selection is set.
     */
    public int selectedPosition;


    public PlayAnalysisPlaceModeAdapter(Context context) {
        this.context = context;
        isBlackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    @NonNull
    @Override
    public PlaceModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_play_analysis_place_mode, parent, false);
        return new PlaceModeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceModeViewHolder holder, int position) {
        PlaceModeViewHolder.getTitle(holder).setText((CharSequence) items.get(position));
        // The check image follows the theme and is loaded on every bind, including rows where it
        // ends up hidden.
        RoundImgUtil.setImg(context, isBlackTheme ? R.mipmap.icon_selected_dark : R.mipmap.icon_selected, PlaceModeViewHolder.getIcon(holder));

        // clickListener is read at tap time, so a null listener then throws; position is fixed at
        // bind time.
        PlaceModeViewHolder.getLayout(holder).setOnClickListener(v -> clickListener.onClickListener(v, position));

        if (position == selectedPosition){
            PlaceModeViewHolder.getIcon(holder).setVisibility(View.VISIBLE);
        }else {
            PlaceModeViewHolder.getIcon(holder).setVisibility(View.GONE);
        }


        // Each row except the last gets a half-dip bottom margin converted to pixels. Both
        // branches assign it because holders are recycled between positions.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)PlaceModeViewHolder.getLayout(holder).getLayoutParams();
        if (position == items.size()-1){
            layoutParams.setMargins(0, 0, 0, 0);
        }else {
            layoutParams.setMargins(0, 0, 0, PxUtils.dip2px(context, 0.5f));
        }

        PlaceModeViewHolder.getLayout(holder).setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * No notify is issued here, so the list should be set before the adapter is attached, or the
     * caller must notify afterwards.
     */
    public void setList(List list) {
        this.items = list;
    }

    public void setClickListener(PlaceModeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public static class PlaceModeViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout layout;
        public final TextView title;
        public final ImageView icon;

        public PlaceModeViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.checkIcon);
        }

        public static LinearLayout getLayout(PlaceModeViewHolder holder) {
            return holder.layout;
        }

        public static ImageView getIcon(PlaceModeViewHolder holder) {
            return holder.icon;
        }

        public static TextView getTitle(PlaceModeViewHolder holder) {
            return holder.title;
        }
    }

    public interface PlaceModeClickListener{
        void onClickListener(View view, int position);
    }
}
