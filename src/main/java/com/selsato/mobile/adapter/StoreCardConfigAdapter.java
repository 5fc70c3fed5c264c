/*
 * Renders configuration entries as selectable cards in a RecyclerView, showing each entry's name
 * field. The styling rules match StoreCardAdapter card for card: selected index first, then the
 * disabled flag, then the state and unlocked-count pair. setList, updateState and
 * setSelectedPosition rebind the whole list after storing their value, but setDisabled does not. A
 * tap reports the card's view and index to the ConfigItemClickListener.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class StoreCardConfigAdapter extends RecyclerView.Adapter<StoreCardConfigAdapter.StoreCardViewHolder> {
    public final Context context;
    public final boolean darkTheme;
    public List list;
    public ConfigItemClickListener listener;
    /**
     * Set to 1 in the constructor, so index 1 is highlighted before any call to
     * setSelectedPosition. An index outside the list highlights no card.
     */
    public int selectedPosition;
    public int state;
    /**
     * Number of leading cards that are locked when state is neither 0 nor 1.
     */
    public int unlockedCount;
    public boolean disabled;

    public StoreCardConfigAdapter(Context context) {
        selectedPosition = 1;

        this.context = context;

        // Read once at construction. A null stored theme makes this constant-first comparison
        // false, which gives the light styling.
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void updateState(int state, int unlockedCount) {
        this.state = state;
        this.unlockedCount = unlockedCount;
        notifyDataSetChanged();
    }

    @Override
    public StoreCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false);
        return new StoreCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreCardViewHolder holder, int position) {
        // Each entry must be an EngineConfigurationBean.DataBean; any other type throws
        // ClassCastException here.
        holder.label.setText(((EngineConfigurationBean.DataBean) list.get(position)).name);
        // The lambda keeps the index from bind time. Registering a listener also marks the view
        // clickable, which the setClickable(false) calls below then override.
        holder.label.setOnClickListener(v -> listener.onClickListener(v, position));
        if (!disabled) {
            // The selected check comes first, so a selected card keeps its highlight and stays
            // tappable even when it falls below unlockedCount.
            if (position == getSelectedPosition()) {
                holder.label.setBackground(ContextCompat.getDrawable(context, darkTheme ? R.drawable.drawable_selected_black : R.drawable.drawable_selected));
                holder.label.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.M2DAC__ : R.color.black));
            } else if (state == 0 || state == 1) {
                // States 0 and 1 leave every item clickable
                holder.label.setBackground(ContextCompat.getDrawable(context, darkTheme ? R.drawable.drawable_unselect_black : R.drawable.drawable_unselect));
                holder.label.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.C453B__ : R.color.C4A4A__));
                holder.label.setClickable(true);
            } else {
                // Trace with unlockedCount 2: position 1 gives 2 > 1, so the card is locked with
                // the SS453_ or C3A3A__ color. Position 2 gives 2 > 2, which is false, so that
                // card stays tappable.
                if (unlockedCount > position) {
                    holder.label.setBackground(ContextCompat.getDrawable(context, darkTheme ? R.drawable.drawable_unselect_black : R.drawable.drawable_unselect));
                    holder.label.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.SS453_ : R.color.C3A3A__));
                    holder.label.setClickable(false);
                } else {
                    holder.label.setBackground(ContextCompat.getDrawable(context, darkTheme ? R.drawable.drawable_unselect_black : R.drawable.drawable_unselect));
                    holder.label.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.C453B__ : R.color.C4A4A__));
                    holder.label.setClickable(true);
                }
            }
        } else {
            // Disabled wins over every other rule, including the selected index.
            holder.label.setBackground(ContextCompat.getDrawable(context, darkTheme ? R.drawable.drawable_unselect_black : R.drawable.drawable_unselect));
            holder.label.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.SS453_ : R.color.C3A3A__));
            holder.label.setClickable(false);
        }
    }

    public void setOnItemClickListener(ConfigItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Throws if setList was never called, because list starts null.
        return list.size();
    }

    public void setDisabled(boolean disabled) {
        // Only stores the flag. Cards restyle on the next bind, which another setter or the caller
        // must trigger.
        this.disabled = disabled;
    }

    public interface ConfigItemClickListener {
        void onClickListener(View v, int position);
    }

    public class StoreCardViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public StoreCardViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.label);
        }
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
