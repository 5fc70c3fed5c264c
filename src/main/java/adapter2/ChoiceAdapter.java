/*
 * Shows a fixed array of text choices in an AdapterView, one row per string. The theme is read
 * once in the constructor and picks the colours. getView reuses rows through a ViewHolder kept in
 * the view tag. It then resets the text, the colour and the opacity on every bind, so a recycled
 * row never keeps the state of the item it showed before.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;

public class ChoiceAdapter extends BaseAdapter {

    public final Context context;
    public final String[] items;
    /**
     * When false, row 0 is drawn with the still_dork colour pair and not the normal text colour;
     * when true, row 0 looks like every other row.
     */
    public final boolean highlightFirst;
    /**
     * Fixed at construction, so a theme change made later only shows in a newly created adapter.
     */
    public final boolean isBlack;
    /**
     * Optional per-position enabled state; only the four-argument constructor sets it, and null
     * leaves every row fully opaque.
     */
    public boolean[] enabledFlags = null;

    public ChoiceAdapter(Context context, String[] items, boolean highlightFirst) {
        this.context = context;
        this.items = items;
        this.highlightFirst = highlightFirst;
        this.isBlack = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
    }

    public ChoiceAdapter(Context context, String[] items, boolean highlightFirst, boolean[] enabledFlags) {
        this.context = context;
        this.items = items;
        this.highlightFirst = highlightFirst;
        this.isBlack = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
        this.enabledFlags = enabledFlags;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids only stay meaningful while the items array is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is stored in the tag for later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choice, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.setLabel(convertView.findViewById(R.id.tv_choice));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.getLabel().setText(items[position]);
        if (position == 0 && !highlightFirst) {
            viewHolder.getLabel().setTextColor(ContextCompat.getColor(context, isBlack ? R.color.still_dork_black : R.color.still_dork_white));
        } else {
            viewHolder.getLabel().setTextColor(ContextCompat.getColor(context, isBlack ? R.color.white : R.color.second_black));
        }
        // With flags {true, false} and three items, row 0 gets alpha 1.0, row 1 gets 0.3, and row
        // 2 lies past the array and falls to the else branch. The else branch is needed because a
        // recycled row may still carry 0.3.
        if (enabledFlags != null && position < enabledFlags.length) {
            viewHolder.getLabel().setAlpha(enabledFlags[position] ? 1.0f : 0.3f);
        } else {
            viewHolder.getLabel().setAlpha(1.0f);
        }

        return convertView;
    }

    /**
     * Being a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder {
        public TextView label;

        public TextView getLabel() {
            return label;
        }

        public void setLabel(TextView label) {
            this.label = label;
        }
    }
}
