/*
 * Shows a list of text labels as selectable cards in a RecyclerView. Each card is styled from the
 * selected index, a disabled flag, and a state and unlocked-count pair passed in by updateState.
 * setList, updateState and setSelectedPosition each store their value and then rebind every card.
 * setDisabled only stores its flag, which takes effect at the next bind. A tap on a card sends its
 * view and index to the listener set through setOnItemClickListener, and the theme is read once in
 * the constructor, so a later theme change needs a new adapter.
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
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class StoreCardAdapter extends RecyclerView.Adapter<StoreCardAdapter.StoreCardViewHolder> {
    public final Context context;
    public List list;
    public ItemClickListener listener;
    /**
     * Index of the highlighted card. The constructor sets it to 1, so the second card is
     * highlighted until a caller picks another.
     */
    public int selectedPosition;
    /**
     * Mode set by updateState. Any value other than 0 or 1 locks the cards below unlockedCount.
     */
    public int state;
    public int unlockedCount;
    public boolean disabled;
    public final boolean darkTheme;

    public StoreCardAdapter(Context context) {
        selectedPosition = 1;
        this.context = context;
        // Comparing from the constant side makes a null stored theme count as the light theme
        // instead of throwing.
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Both values are stored before the single full rebind, so no card is drawn with one new value
     * and one old.
     */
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
        // Entries must be CharSequence values such as String, or this cast throws.
        holder.label.setText((CharSequence) list.get(position));
        // setOnClickListener also makes the view clickable, so each setClickable(false) below must
        // run after it. The selected card, which sets no clickable flag, relies on this to stay
        // tappable.
        holder.label.setOnClickListener(v -> listener.onClickListener(v, position));
        if (!disabled) {
            if (position == getSelectedPosition()) {
                holder.label.setBackground(ContextCompat.getDrawable(context, darkTheme ? R.drawable.drawable_selected_black : R.drawable.drawable_selected));
                holder.label.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.M2DAC__ : R.color.black));
            } else if (state == 0 || state == 1) {
                // States 0 and 1 leave every item clickable
                holder.label.setBackground(ContextCompat.getDrawable(context, darkTheme ? R.drawable.drawable_unselect_black : R.drawable.drawable_unselect));
                holder.label.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.C453B__ : R.color.C4A4A__));
                holder.label.setClickable(true);
            } else {
                // Example with state 2 and unlockedCount 3: cards 0 to 2, unless selected, get the
                // SS453_ or C3A3A__ color and ignore taps, while card 3 onward stay clickable.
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
            // Disabled overrides everything, so even the selected card gets the unselected look
            // and cannot be clicked.
            holder.label.setBackground(ContextCompat.getDrawable(context, darkTheme ? R.drawable.drawable_unselect_black : R.drawable.drawable_unselect));
            holder.label.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.SS453_ : R.color.C3A3A__));
            holder.label.setClickable(false);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // IDs equal the index, so they follow position rather than content.
        return position;
    }

    @Override
    public int getItemCount() {
        // list starts null, so setList must be called before the RecyclerView asks for a count.
        return list.size();
    }

    public void setDisabled(boolean disabled) {
        // Nothing is rebound here, so the caller must trigger a refresh, for example through
        // setSelectedPosition or updateState, before the new flag shows.
        this.disabled = disabled;
    }

    public interface ItemClickListener {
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
