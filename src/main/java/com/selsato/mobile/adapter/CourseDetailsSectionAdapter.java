/*
 * Shows course sections, each row displaying a heading, the section name and the intro text from a
 * CourseJsonBean.ItemBean. The heading joins R.string.section, the section number and
 * R.string.init. The class declares no constructor or setter, so the caller must assign the public
 * context and items fields before RecyclerView lays out the list.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.CourseJsonBean;

import java.util.List;

public class CourseDetailsSectionAdapter extends RecyclerView.Adapter<CourseDetailsSectionAdapter.CourseDetailsViewHolder> {

    /**
     * Used for inflating rows and looking up strings, so it must be assigned before the first
     * onCreateViewHolder call.
     */
    public Context context;
    /**
     * Raw list cast to CourseJsonBean.ItemBean at each bind; getItemCount reads its size, so it
     * must be non-null by then.
     */
    public List items;

    @NonNull
    @Override
    public CourseDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseDetailsViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.car_item_course_details_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseDetailsViewHolder holder, int position) {

        // The heading is the section string, then the section number, then the init string, joined
        // with no separators.
        holder.sectionTitle.setText(context.getString(R.string.section) + ((CourseJsonBean.ItemBean) items.get(position)).getSection() + context.getString(R.string.init));
        holder.sectionName.setText(((CourseJsonBean.ItemBean) items.get(position)).getSectionName());
        holder.intro.setText(((CourseJsonBean.ItemBean) items.get(position)).getIntro());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the row slot rather than a particular
        // section.
        return position;
    }

    /**
     * Looks up the three text views once per inflated row so binding does not repeat findViewById.
     */
    public class CourseDetailsViewHolder extends RecyclerView.ViewHolder {

        public TextView sectionTitle;
        public TextView sectionName;
        public TextView intro;

        public CourseDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            sectionTitle = itemView.findViewById(R.id.sectionTitle);
            sectionName = itemView.findViewById(R.id.sectionName);
            intro = itemView.findViewById(R.id.intro);
        }
    }

}
