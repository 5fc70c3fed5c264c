/*
 * Binds course cards from ShowCourseTypeListBean items. Each card shows a rounded cover image
 * loaded by address, teacher and student level, title, lesson count and prices. The cover height
 * is set on each bind from the device type, and optional fields hide their views when absent. The
 * old price appears struck through only when it is higher than the new price. formatPrice turns
 * numeric price text, optionally suffixed with "起", into display text with the string_yuan unit.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.custom.ShowCourseTypeListBean;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;

import java.util.List;

public class CourseTypeAdapter extends RecyclerView.Adapter<CourseTypeAdapter.CourseTypeViewHolder> {

    public final Context context;

    /**
     * Elements are cast to ShowCourseTypeListBean; the list must be set before layout, since
     * getItemCount reads its size.
     */
    public List items;

    public CourseTypeClickListener clickListener;

    public CourseTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CourseTypeViewHolder courseTypeViewHolder, int position) {

        // The cast requires the cover image's layout params to be FrameLayout ones. Height is
        // 250dp on a tablet and 150dp otherwise, and it is reset on every bind because holders are
        // recycled.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) courseTypeViewHolder.getCoverImage().getLayoutParams();
        if (PxUtils.isPad()) {
            layoutParams.height = PxUtils.dip2px(context, 250);
        } else {
            layoutParams.height = PxUtils.dip2px(context, 150);
        }
        courseTypeViewHolder.getCoverImage().setLayoutParams(layoutParams);
        // The image address is a fixed base, then the item's cover name, then "_app.png", and
        // corners are rounded with a 5dp radius. Example: cover "c1" gives the base followed by
        // "c1_app.png".
        RoundImgUtil.setRoundImgs(context,
                "https://static.example/" + ((ShowCourseTypeListBean) items.get(position)).getCoverImg() + "_app.png",
                courseTypeViewHolder.getCoverImage(), PxUtils.dip2px(context, 5));

        courseTypeViewHolder.getTeacherNameText().setText(((ShowCourseTypeListBean) items.get(position)).getTeacherName());
        String teacherLevel = ((ShowCourseTypeListBean) items.get(position)).getTeacherLevel();
        // Teacher level shows only when it is non-null and non-empty; otherwise its view is hidden
        // and keeps whatever text it had.
        if (teacherLevel == null || "".equals(teacherLevel)) {
            courseTypeViewHolder.getTeacherLevelText().setVisibility(View.GONE);
        } else {
            courseTypeViewHolder.getTeacherLevelText().setText(((ShowCourseTypeListBean) items.get(position)).getTeacherLevel());
            courseTypeViewHolder.getTeacherLevelText().setVisibility(View.VISIBLE);
        }
        courseTypeViewHolder.getStudentLevelText().setText(((ShowCourseTypeListBean) items.get(position)).getStudentLevel());
        courseTypeViewHolder.getCourseTitleText().setText(((ShowCourseTypeListBean) items.get(position)).getCourseTitle());
        String courseNum = ((ShowCourseTypeListBean) items.get(position)).getCourseNum();
        // Only null hides the lesson count; an empty string leaves an empty view that is still
        // visible.
        if (courseNum == null) {
            courseTypeViewHolder.getCourseNumText().setVisibility(View.GONE);
        } else {
            courseTypeViewHolder.getCourseNumText().setText(courseNum);
            courseTypeViewHolder.getCourseNumText().setVisibility(View.VISIBLE);
        }
        String courseNewPriceStr = ((ShowCourseTypeListBean) items.get(position)).getCourseNewPriceStr();
        float courseOldPrice = ((ShowCourseTypeListBean) items.get(position)).getCourseOldPrice();

        // Strike-through is ORed into the paint flags, so it stays set once applied. When there is
        // no discount the view is INVISIBLE, which keeps its space in the layout.
        if (courseOldPrice > ((ShowCourseTypeListBean) items.get(position)).getCourseNewPrice()) {
            courseTypeViewHolder.getOldPriceText().getPaint().setFlags(courseTypeViewHolder.getOldPriceText().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // courseOldPrice + "" uses Float.toString, so 99f becomes "99.0", which formatPrice
            // turns into "99" followed by string_yuan.
            courseTypeViewHolder.getOldPriceText().setText(formatPrice(courseOldPrice + ""));
            courseTypeViewHolder.getOldPriceText().setVisibility(View.VISIBLE);
        } else {
            courseTypeViewHolder.getOldPriceText().setText("");
            courseTypeViewHolder.getOldPriceText().setVisibility(View.INVISIBLE);
        }
        courseTypeViewHolder.getNewPriceText().setText(formatPrice(courseNewPriceStr));

        courseTypeViewHolder.itemView.setOnClickListener(v -> clickListener.onClickListener(v, position));
    }

    @Override
    public CourseTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseTypeViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_courses_type, parent, false));
    }

    /**
     * Removes every "起", parses the rest as a float, drops the fraction when it is zero and
     * appends "起" after the unit if one was removed. Example: "88.0起" gives "88" + string_yuan +
     * "起", and "12.5" gives "12.5" + string_yuan. Non-numeric text throws NumberFormatException,
     * and null throws NullPointerException.
     */
    public String formatPrice(String price) {
        boolean hasFloatingPrice = false;
        float newPrice;
        if (price.contains("起")) {
            hasFloatingPrice = true;
            String newPriceType = price.replaceAll("起", "");
            newPrice = Float.parseFloat(newPriceType);
        } else {
            newPrice = Float.parseFloat(price);
        }

        int intPrice = Float.valueOf(newPrice).intValue();

        // intValue truncates toward zero, so 12.5 gives 12 and a difference of 0.5, which falls
        // through to the decimal form. 88.0 gives a zero difference and the integer form.
        if (newPrice - intPrice == 0) {
            return intPrice + context.getString(R.string.string_yuan) + (!hasFloatingPrice ? "" : "起");
        }

        return newPrice + context.getString(R.string.string_yuan) + (!hasFloatingPrice ? "" : "起");
    }

    public void setClickListener(CourseTypeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setList(List items) {
        this.items = items;
    }

    public class CourseTypeViewHolder extends RecyclerView.ViewHolder {

        public final ImageView coverImage;
        public final TextView teacherNameText;
        public final TextView courseTitleText;
        public final TextView oldPriceText;
        public final TextView newPriceText;
        public final TextView teacherLevelText;
        public final TextView studentLevelText;
        public final TextView courseNumText;

        public CourseTypeViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.cover_image);
            teacherNameText = itemView.findViewById(R.id.teacher_name);
            courseTitleText = itemView.findViewById(R.id.course_title);
            oldPriceText = itemView.findViewById(R.id.price);
            newPriceText = itemView.findViewById(R.id.new_price);
            teacherLevelText = itemView.findViewById(R.id.tv_teacher_level);
            studentLevelText = itemView.findViewById(R.id.tv_student_level);
            courseNumText = itemView.findViewById(R.id.course_num);
        }

        public ImageView getCoverImage() {
            return this.coverImage;
        }

        public TextView getNewPriceText() {
            return this.newPriceText;
        }

        public TextView getOldPriceText() {
            return this.oldPriceText;
        }

        public TextView getCourseNumText() {
            return this.courseNumText;
        }

        public TextView getTeacherNameText() {
            return this.teacherNameText;
        }

        public TextView getCourseTitleText() {
            return this.courseTitleText;
        }

        public TextView getStudentLevelText() {
            return this.studentLevelText;
        }

        public TextView getTeacherLevelText() {
            return this.teacherLevelText;
        }
    }

    public interface CourseTypeClickListener {
        void onClickListener(View v, int position);
    }
}
