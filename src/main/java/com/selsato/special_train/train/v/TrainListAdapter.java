/*
 * Binds each training subject to a grid cell: a numbered title, a centre-cropped image with a
 * cross-fade, and either a locked look or an unlocked star rating. The locked flag sets both the
 * mask opacity and which of the level and star texts or the rating bar is visible.
 */
package com.selsato.special_train.train.v;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.group_course.course_child.v.RatingBarView;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.SubjectSettingsBean;
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class TrainListAdapter extends QuickRefreshLoadAdapter<SubjectSettingsBean.SpecialTrain, BaseViewHolder> {
    private final String challengeTextA;
    private final String challengeTextB;

    public TrainListAdapter(Context context) {
        super(R.layout.item_train_dir_child);

        Resources resources = context.getResources();
        challengeTextA = resources.getString(R.string.text_challenge_a);
        challengeTextB = resources.getString(R.string.text_challenge_b);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SubjectSettingsBean.SpecialTrain train) {
        // A null item binds nothing, so the cell keeps whatever its recycled holder showed last.
        if (train == null) return;

        // The subject number is turned into a string and placed in a formatted title taken from
        // the application's resources.
        holder.setText(R.id.text_title, SelsatoApplication.getInstance().getString(R.string.text_direcotory_case_s, train.subjectNo + ""));

        // The image comes from mediaPath, with the default image shown as a placeholder while it
        // loads.
        Glide.with(getContext())
                .load(train.mediaPath)
                .placeholder(R.mipmap.icon_default_img)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into((AppCompatImageView) holder.getView(R.id.imageView));

        View view = holder.getView(R.id.layoutMask);
        // setGone with true hides a view. Locked cells show the level and star texts, hide the
        // rating bar and cover the cell with a 70% opaque mask. Unlocked cells do the reverse with
        // a transparent mask. Both branches set all four views, so a recycled holder never keeps
        // views from the other state.
        if (train.locked) {
            holder.setGone(R.id.text_level, false);
            holder.setGone(R.id.text_star, false);
            holder.setGone(R.id.rating_bar, true);
            view.setAlpha(0.7f);

        } else {
            holder.setGone(R.id.text_level, true);
            holder.setGone(R.id.text_star, true);
            holder.setGone(R.id.rating_bar, false);
            view.setAlpha(0f);

            ((RatingBarView) holder.getView(R.id.rating_bar)).setGrade(train.userStarNum);
        }
    }
}
