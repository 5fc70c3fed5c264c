/*
 * Builds the teacher list from ShowTeacherListBean entries. Each row shows a round avatar loaded
 * from a URL, the name, the two level texts, the people text, an hourly price and the first intro
 * entry. setList replaces the data and rebinds everything. A tap anywhere on a row's layout
 * reports its view and index to the TeacherClickListener.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiUrls;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.custom.ShowTeacherListBean;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.RoundImgUtil;

import java.util.List;

public class TeacherListAdapter extends RecyclerView.Adapter<TeacherListAdapter.TeacherListHolder> {
    public Context context;
    public List list;
    public TeacherClickListener listener;

    public TeacherListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TeacherListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_teacher_list, parent, false);
        return new TeacherListHolder(view);
    }

    @Override
    public void onBindViewHolder(TeacherListHolder holder, int position) {
        // The avatar URL is the shared photo base, then the bean's img value, then "_1.jpg". For
        // img "t42" that gives the base followed by "t42_1.jpg".
        RoundImgUtil.setCircleImg(context, ApiUrls.teacherPhotoUrl + ((ShowTeacherListBean) list.get(position)).getImg() + "_1.jpg", TeacherListHolder.getAvatar(holder));
        TeacherListHolder.getNameText(holder).setText(((ShowTeacherListBean) list.get(position)).getName());
        TeacherListHolder.getTeacherLevelText(holder).setText(((ShowTeacherListBean) list.get(position)).getTeacherLevel());
        TeacherListHolder.getPeopleText(holder).setText(((ShowTeacherListBean) list.get(position)).getPeople());
        TeacherListHolder.getStudentLevelText(holder).setText(((ShowTeacherListBean) list.get(position)).getStudentLevel());
        // The price text joins the currency string, the number formatted by NumberFormatUtil, a
        // slash, and the one-hour string.
        TeacherListHolder.getPriceText(holder).setText(context.getString(R.string.monetary_unit) + NumberFormatUtil.number(((ShowTeacherListBean) list.get(position)).getPrice()) + "/" + context.getString(R.string.one_hour));
        // Only the first intro entry is shown. The intro list must hold at least one entry, or
        // get(0) throws.
        TeacherListHolder.getIntroText(holder).setText((CharSequence) ((ShowTeacherListBean) list.get(position)).getIntro().get(0));
        // The listener must be set before any tap, since the lambda calls it without a check.
        TeacherListHolder.getItemLayout(holder).setOnClickListener(v -> listener.onClickListener(v, position));
    }

    public void setOnItemClickListener(TeacherClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // list starts null, so setList must come before the RecyclerView asks for a count.
        return list.size();
    }

    public void setList(List list) {
        this.list = list;
        // Rebinds every row because the whole list is replaced at once.
        notifyDataSetChanged();
    }

    public interface TeacherClickListener {
        void onClickListener(View v, int position);
    }

    public static class TeacherListHolder extends RecyclerView.ViewHolder {
        public final LinearLayout itemLayout;
        public final ImageView avatar;
        public final TextView nameText;
        public final TextView teacherLevelText;
        public final TextView peopleText;
        public final TextView studentLevelText;
        public final TextView priceText;
        public final TextView introText;

        /**
         * Each child view is looked up once per created holder, and recycled holders reuse these
         * references.
         */
        public TeacherListHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.item_layout);
            avatar = view.findViewById(R.id.avatar);
            nameText = view.findViewById(R.id.name_text);
            teacherLevelText = view.findViewById(R.id.teacher_level_text);
            peopleText = view.findViewById(R.id.people_text);
            studentLevelText = view.findViewById(R.id.student_level_text);
            priceText = view.findViewById(R.id.price_text);
            introText = view.findViewById(R.id.intro_text);
        }

        public static LinearLayout getItemLayout(TeacherListHolder holder) {
            return holder.itemLayout;
        }

        public static ImageView getAvatar(TeacherListHolder holder) {
            return holder.avatar;
        }

        public static TextView getNameText(TeacherListHolder holder) {
            return holder.nameText;
        }

        public static TextView getTeacherLevelText(TeacherListHolder holder) {
            return holder.teacherLevelText;
        }

        public static TextView getPeopleText(TeacherListHolder holder) {
            return holder.peopleText;
        }

        public static TextView getStudentLevelText(TeacherListHolder holder) {
            return holder.studentLevelText;
        }

        public static TextView getPriceText(TeacherListHolder holder) {
            return holder.priceText;
        }

        public static TextView getIntroText(TeacherListHolder holder) {
            return holder.introText;
        }
    }
}
