/*
 * Shows teacher information as titled sections, each holding its own nested RecyclerView of text
 * lines. Every bind builds a fresh XLinearLayoutManager and a fresh TeacherItemAdapter filled with
 * that section's message list, so no nested adapter state carries over between binds. setList only
 * stores the list, so the caller must set it before attaching and refresh the adapter after
 * replacing it.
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
import com.selsato.mobile.bean.custom.ShowTeacherInfoBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class TeacherInfoAdapter extends RecyclerView.Adapter<TeacherInfoAdapter.TeacherInfoHolder> {
    public Context context;
    public List list;
    public boolean darkTheme;

    public TeacherInfoAdapter(Context context) {
        this.context = context;
        // The theme is read once. The title color uses C453B__ for the dark theme and C4A4A__
        // otherwise.
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    @Override
    public TeacherInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_teacher_info, parent, false);
        return new TeacherInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(TeacherInfoHolder holder, int position) {
        TeacherInfoHolder.getTitleText(holder).setText(((ShowTeacherInfoBean) list.get(position)).getInfoTitle());
        // Entries must be ShowTeacherInfoBean. Its message strings become the rows of the nested
        // list.
        List<String> infoMsg = ((ShowTeacherInfoBean) list.get(position)).getInfoMsg();
        // A new layout manager on each bind replaces whatever a recycled holder carried over from
        // an earlier section.
        TeacherInfoHolder.getInfoList(holder).setLayoutManager(new XLinearLayoutManager(context));
        TeacherItemAdapter adapter = new TeacherItemAdapter(context);
        adapter.setList(infoMsg);
        TeacherInfoHolder.getInfoList(holder).setAdapter(adapter);
        TeacherInfoHolder.getTitleText(holder).setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.C453B__ : R.color.C4A4A__));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List list) {
        // There is no notify call, so a replacement list is not drawn until the caller refreshes
        // the adapter.
        this.list = list;
    }

    public static class TeacherInfoHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final RecyclerView infoList;

        public TeacherInfoHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.title_text);
            infoList = view.findViewById(R.id.info_list);
        }

        public static TextView getTitleText(TeacherInfoHolder holder) {
            return holder.titleText;
        }

        public static RecyclerView getInfoList(TeacherInfoHolder holder) {
            return holder.infoList;
        }
    }
}
