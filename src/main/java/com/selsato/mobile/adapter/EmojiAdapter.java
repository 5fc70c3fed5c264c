/*
 * Shows a grid of emoji images from a raw list, followed by seven white padding cells. Real
 * positions load their image through RoundImgUtil and forward taps to the listener. Padding
 * positions show white and drop any listener left from a recycled holder. The context must be an
 * Activity, since binding casts it for image loading.
 */
package com.selsato.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.RoundImgUtil;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

    public final Context context;

    /**
     * Each element is passed unchanged to RoundImgUtil.setImg as the image source.
     */
    public List items;

    public EmojiClickListener clickListener;

    public EmojiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder emojiViewHolder, int position) {

        // Positions past the list are the padding cells counted in getItemCount. They only show
        // white, and any click listener left from a recycled holder is cleared here.
        if (position < items.size()) {
            // The cast throws ClassCastException when the adapter was built with a context that is
            // not an Activity.
            RoundImgUtil.setImg((Activity) context, items.get(position), emojiViewHolder.getEmojiImage());
            emojiViewHolder.itemView.setOnClickListener(v -> clickListener.onClickListener(v, position));
        } else {
            // 末尾的占位项只显示底色
            RoundImgUtil.setImg((Activity) context, ContextCompat.getColor(context, R.color.white), emojiViewHolder.getEmojiImage());
            emojiViewHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_emoji, parent, false));
    }

    public void setClickListener(EmojiClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Example: 20 emojis give 27 cells, with positions 20 to 26 as padding; an empty list still
     * yields 7 cells.
     */
    @Override
    public int getItemCount() {
        // 额外补充 7 个占位项
        return items.size() + 7;
    }

    /**
     * Issues no notify; the list must be set before layout, since getItemCount reads its size.
     */
    public void setList(List items) {
        this.items = items;
    }

    public class EmojiViewHolder extends RecyclerView.ViewHolder {

        public final ImageView emojiImage;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            emojiImage = itemView.findViewById(R.id.img);
        }

        public ImageView getEmojiImage() {
            return this.emojiImage;
        }
    }

    public interface EmojiClickListener {
        void onClickListener(View v, int position);
    }
}
