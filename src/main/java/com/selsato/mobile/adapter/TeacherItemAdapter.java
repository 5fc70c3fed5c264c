/*
 * Lists plain text lines, one TextView per entry, colored for the dark or light theme chosen once
 * when the adapter is created. TeacherInfoAdapter uses it as the inner list of each section: it
 * creates the adapter and fills it through setList before attaching it.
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

public class TeacherItemAdapter extends RecyclerView.Adapter<TeacherItemAdapter.TeacherItemHolder> {
    public Context context;
    public List list;
    public boolean darkTheme;

    public TeacherItemAdapter(Context context) {
        this.context = context;
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    @Override
    public TeacherItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_teacher_item, parent, false);
        return new TeacherItemHolder(view);
    }

    @Override
    public void onBindViewHolder(TeacherItemHolder holder, int position) {
        // Entries must be CharSequence values; TeacherInfoAdapter passes a List of String.
        TeacherItemHolder.getItemText(holder).setText((CharSequence) list.get(position));
        TeacherItemHolder.getItemText(holder).setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.C453B__ : R.color.C4A4A__));
    }

    @Override
    public int getItemCount() {
        // list must be set before the first layout, or this throws.
        return list.size();
    }

    public void setList(List list) {
        // Stores the list without notifying. This works because TeacherInfoAdapter attaches the
        // adapter only after the list is set.
        this.list = list;
    }

    public static class TeacherItemHolder extends RecyclerView.ViewHolder {
        public final TextView itemText;

        public TeacherItemHolder(View view) {
            super(view);
            itemText = view.findViewById(R.id.item_text);
        }

        public static TextView getItemText(TeacherItemHolder holder) {
            return holder.itemText;
        }
    }
}
