/*
 * Holds a copy of a list of comment tags and turns each one into a padded, centred TextView for a
 * FlowTagLayout. setTags replaces the tags and, once FlowTagLayout.setAdapter has attached a
 * layout, makes it rebuild its views; a tap on a view flips the tag's isSelect and its selected
 * look.
 */
package tag;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selsato.group_home.play.m.CommentTagsEntity.CommentTagBean;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.PxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a rating shown in a FlowTagLayout: one text per tag; a tap selects or unselects it
 * (the tag's isSelect).
 */
public class TagAdapter {
    private final Context context;
    private final List<CommentTagBean> tags = new ArrayList<>();
    private FlowTagLayout layout;

    public TagAdapter(Context context) {
        this.context = context;
    }

    public void setTags(List<CommentTagBean> list) {
        // A null list leaves the adapter empty; the list itself is copied, but its tag objects are
        // shared, so taps change the caller's tags.
        tags.clear();
        if (list != null) {
            tags.addAll(list);
        }
        // Before setAdapter there is no layout yet, and setAdapter reloads on its own.
        if (layout != null) {
            layout.reload();
        }
    }

    void attach(FlowTagLayout layout) {
        this.layout = layout;
    }

    int getCount() {
        return tags.size();
    }

    TextView getView(int position) {
        CommentTagBean tag = tags.get(position);
        TextView view = new TextView(context);
        int h = PxUtils.dip2px(context, 12f);
        int v = PxUtils.dip2px(context, 5f);
        view.setPadding(h, v, h, v);
        view.setGravity(Gravity.CENTER);
        view.setText(tag.tagName);
        view.setBackgroundResource(R.drawable.text_btn_sel_bg);
        view.setSelected(tag.isSelect);
        // Colour and selected state both follow isSelect, so a rebuilt view matches the tag's
        // current choice.
        view.setTextColor(ContextCompat.getColor(context, tag.isSelect ? R.color.global_code_d : R.color.gray));
        view.setOnClickListener(clicked -> {
            // clicked is this same view, so selection and colour update in place without a reload.
            tag.isSelect = !tag.isSelect;
            clicked.setSelected(tag.isSelect);
            view.setTextColor(ContextCompat.getColor(context, tag.isSelect ? R.color.global_code_d : R.color.gray));
        });
        return view;
    }
}
