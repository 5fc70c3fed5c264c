/*
 * Shows task entries as rows with a title and a status label, styled by each entry's numeric
 * receive status and by the nightMode flag. There is no constructor, so context and tasks must be
 * assigned before rows are created or bound, and every element of tasks must be a
 * BonusEntity.DataBean. For each row, onBindViewHolder sets the title, converts the status to a
 * string key for setReceiveStatus, which picks the label text, colour and background, and then
 * gets the title colour from resolveTaskColor. nightMode is read on each bind, so changing it only
 * affects rows bound afterwards.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.group_home.bonus.m.entity.BonusEntity;
import com.synera.b_applib.R;

import java.util.List;

public class UserTaskAdapter extends RecyclerView.Adapter<UserTaskAdapter.ReportViewHolder> {
    public Context context;
    public List tasks;

    public boolean nightMode;

    /**
     * Only "0", "1" and "2" are handled; any other value leaves the recycled TextView with the
     * text and style from its previous bind. Statuses "1" and "2" share a colour and background
     * and differ only in their text.
     */
    private void setReceiveStatus(TextView textView, String status) {
        switch (status) {
            case "0":
                textView.setText(context.getString(2131756693));
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                textView.setBackgroundResource(2131165708);
                break;
            case "1":
                textView.setText(context.getString(2131755225));
                textView.setTextColor(ContextCompat.getColor(context, nightMode ? 2131034146 : 2131034147));
                textView.setBackgroundResource(nightMode ? 2131165686 : 2131165688);
                break;
            case "2":
                textView.setText(context.getString(2131755637));
                textView.setTextColor(ContextCompat.getColor(context, nightMode ? 2131034146 : 2131034147));
                textView.setBackgroundResource(nightMode ? 2131165686 : 2131165688);
                break;
        }
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427926, parent, false);
        return new ReportViewHolder(view);
    }

    /**
     * Only status-0 rows depend on nightMode: status 0 with nightMode true gives the first colour,
     * while status 1 gives the fixed colour in either mode.
     */
    private int resolveTaskColor(boolean isFinished) {
        if (isFinished) {
            return nightMode ? 2131034672 : 2131034671;
        }
        return 2131034437;
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, final int position) {
        ReportViewHolder.getTitleView(holder).setText(((BonusEntity.DataBean) tasks.get(position)).taskName);
        ReportViewHolder.getStatusView(holder).setOnClickListener(view -> {
            throw null;
        });
        // Adding "" turns the numeric status into the switch key, so 1 becomes "1".
        setReceiveStatus(ReportViewHolder.getStatusView(holder), ((BonusEntity.DataBean) tasks.get(position)).receiveStatus + "");

        // Title color for receive status 0 depends on night mode
        boolean isFinished = ((BonusEntity.DataBean) tasks.get(position)).receiveStatus == 0;
        ReportViewHolder.getTitleView(holder).setTextColor(ContextCompat.getColor(context, resolveTaskColor(isFinished)));
    }

    @Override
    public int getItemCount() {
        // tasks is null until it is assigned, so it has to be set before the list asks for its
        // size.
        return tasks.size();
    }

    public static class ReportViewHolder extends RecyclerView.ViewHolder {
        public final TextView statusView;
        public final TextView titleView;
        public final LinearLayout container;

        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);

            titleView = itemView.findViewById(R.id.title);
            statusView = itemView.findViewById(R.id.status);
        }

        public static TextView getStatusView(ReportViewHolder reportViewHolder) {
            return reportViewHolder.statusView;
        }

        public static TextView getTitleView(ReportViewHolder reportViewHolder) {
            return reportViewHolder.titleView;
        }
    }
}
