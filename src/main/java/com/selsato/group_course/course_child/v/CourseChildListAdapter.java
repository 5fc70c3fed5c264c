/*
 * A plain RecyclerView adapter that shows course child entries as a rounded image with chapter and
 * section captions. Row taps go to an Onclick callback along with the row's position. The list is
 * supplied through setList and read directly on each bind.
 */
package com.selsato.group_course.course_child.v;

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

import com.selsato.group_course.course_child.m.ShowCourseChildEntity;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;

import java.util.List;

public class CourseChildListAdapter extends RecyclerView.Adapter<CourseChildListAdapter.MyViewHolder> {

    private final Context context;
    private Onclick onItemClickListener;
    private List<ShowCourseChildEntity> listBean;

    public CourseChildListAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return listBean.size();
    }

    /**
     * Only swaps the reference and makes no notify call. The caller must trigger a refresh, and
     * must set a list before the RecyclerView asks for the item count.
     */
    public void setList(List<ShowCourseChildEntity> list) {
        listBean = list;
    }

    public void setOnItemClickListener(Onclick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // String concatenation turns img into text, so a null img is passed as the string null.
        // The corner radius is 5dp converted to pixels.
        RoundImgUtil.setRoundImg(context, listBean.get(position).img + "", holder.img, PxUtils.dip2px(context, 5.0f));
        // Title and content both start with the same course_chapter_explain string, followed by
        // chapter and section respectively.
        holder.title.setText(context.getString(R.string.course_chapter_explain) + listBean.get(position).chapter);
        holder.content.setText(context.getString(R.string.course_chapter_explain) + listBean.get(position).section);

        // The position is captured at bind time. An onItemClickListener must be set before rows
        // are tapped.
        holder.item.setOnClickListener(view -> onItemClickListener.onclick(view, position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.course_child_item, parent, false);
        return new MyViewHolder(view);
    }

    public interface Onclick {
        void onclick(View v, int position);
    }

    /**
     * Holds the row container, image and two captions, looked up once per inflated view.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout item;
        private final ImageView img;
        private final TextView title;
        private final TextView content;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.ll_course_child_item);
            img = itemView.findViewById(R.id.iv_course_child_item);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }
    }
}
