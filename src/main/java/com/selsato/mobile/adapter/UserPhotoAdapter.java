/*
 * Shows a list of photo path strings as rounded thumbnails in a RecyclerView, marks one position
 * as selected and passes taps on a row to a listener. The list must be set with setList before the
 * adapter is laid out, because getItemCount and onBindViewHolder read it directly, and a listener
 * must be set before any tap reaches the click lambda. setSelectedIndex only stores the index, so
 * the marker on each row changes when that row is bound again.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;

import java.util.List;

public class UserPhotoAdapter extends RecyclerView.Adapter<UserPhotoAdapter.UserPhotoViewHolder> {
    public final Context context;
    public List photos;
    public PhotoClickListener clickListener;
    /**
     * Starts at 0, so the first photo carries the selected marker until another index is set.
     */
    public int selectedIndex;

    public UserPhotoAdapter(Context context) {
        this.context = context;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @NonNull
    @Override
    public UserPhotoAdapter.UserPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427924, parent, false);
        return new UserPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserPhotoAdapter.UserPhotoViewHolder holder, final int position) {
        // Each element is cast to String, and the corner radius of 5dp is converted to pixels for
        // the screen density.
        RoundImgUtil.setRoundImg(context, (String) photos.get(position), UserPhotoViewHolder.getPhotoView(holder), PxUtils.dip2px(context, 5.0F));
        // The lambda keeps the position from this bind, so the listener gets the index the row had
        // when it was last bound.
        UserPhotoViewHolder.getFrame(holder).setOnClickListener(view -> clickListener.onClickListener(view, position));

        UserPhotoViewHolder.getCheckView(holder).setBackground(ContextCompat.getDrawable(context, 2131165808));
        // Exactly one position gets the selected drawable, and every other row has it replaced, so
        // a recycled holder never keeps an old marker; with selectedIndex 2, row 2 gets the first
        // drawable and rows 0, 1 and 3 get the second.
        if(position == getSelectedIndex()) {
            UserPhotoViewHolder.getCheckView(holder).setBackground(ContextCompat.getDrawable(context, 2131165808));
        } else {
            UserPhotoViewHolder.getCheckView(holder).setBackground(ContextCompat.getDrawable(context, 2131165813));
        }
    }

    @Override
    public int getItemCount() {
        // photos starts null, so setList has to run before this is called.
        return photos.size();
    }

    public void setList(List photos) {
        this.photos = photos;
    }

    public void setClickListener(PhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectedIndex(final int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public static class UserPhotoViewHolder extends RecyclerView.ViewHolder {

        public final ImageView photoView;
        public final ImageView checkView;
        public final FrameLayout frame;

        public UserPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder, so each later bind reuses them without
            // searching the layout again.
            photoView = itemView.findViewById(R.id.photo_img);
            checkView = itemView.findViewById(R.id.check_img);
            frame = itemView.findViewById(R.id.photo_view);
        }

        public static ImageView getPhotoView(UserPhotoViewHolder userPhotoViewHolder) {
            return userPhotoViewHolder.photoView;
        }

        public static ImageView getCheckView(UserPhotoViewHolder userPhotoViewHolder) {
            return userPhotoViewHolder.checkView;
        }

        public static FrameLayout getFrame(UserPhotoViewHolder userPhotoViewHolder) {
            return userPhotoViewHolder.frame;
        }
    }

    public interface PhotoClickListener {
        void onClickListener(View view, int position);
    }
}
