/*
 * Binds a list of groups. Each row has a group name and a head image built from the members'
 * photos, and a letter header appears above the first group of each initial letter. The header
 * rule relies on findPositionByLetter returning the first row with the same upper-cased initial.
 * Groups therefore need to be sorted by letters for each letter to head one contiguous block. Row
 * taps go to GroupFriendClickListener with the bound position. setList turns null into an empty
 * list and must run before the adapter is attached.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.ChatGroupFriendsBean;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PhotoUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupFriendsAdapter extends RecyclerView.Adapter<ChatGroupFriendsAdapter.ChatGroupFriendsViewHolder> {

    public final Context context;
    public List<ChatGroupFriendsBean.DataBean> groupItems;
    public GroupFriendClickListener clickListener;
    public final boolean isBlack;

    public MapUtil mapUtil;

    public ChatGroupFriendsAdapter(Context context) {
        this.context = context;
        this.isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        mapUtil = new MapUtil();
    }

    @NonNull
    @Override
    public ChatGroupFriendsAdapter.ChatGroupFriendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatGroupFriendsAdapter.ChatGroupFriendsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_find_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatGroupFriendsAdapter.ChatGroupFriendsViewHolder holder, int position) {
        // Each bind scans from the start of the list, so binding n rows costs O(n²) comparisons. The
        // leading letter is upper-cased the same way as in the scan, so lowercase rows get a
        // header too.
        int currentFirstPosition = findPositionByLetter(groupItems.get(position).getLetters().toUpperCase().charAt(0));
        // The header shows letters as stored, so a lowercase initial still displays in lowercase
        // even though the matching ignores case.
        if (position == currentFirstPosition) { //当前item 是首个字母 显示字母item
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(groupItems.get(position).getLetters());
        } else {
            holder.letter.setVisibility(View.GONE);
        }

        holder.group_name.setText(groupItems.get(position).getGroupName());

        holder.itemView.setOnClickListener(v -> clickListener.onClickListener(v, position));
        //加载头像
        List<String> userPhotos = groupItems.get(position).getUserPhotos();
        // Copies the member photo strings into an array for PhotoUtil's loader, which draws into
        // head. getUserPhotos must not return null, and an empty list gives an empty array.
        String[] photo2= new String[userPhotos.size()];
        for (int i = 0; i < userPhotos.size(); i++) {
            photo2[i] = userPhotos.get(i);
        }
        PhotoUtil.loadWechatBitmap(photo2,context,holder.head);

    }

    @Override
    public int getItemCount() {
        return groupItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ChatGroupFriendsViewHolder extends RecyclerView.ViewHolder {

        public ImageView head;
        public TextView group_name;
        public TextView letter;

        public ChatGroupFriendsViewHolder(@NonNull View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            group_name = itemView.findViewById(R.id.group_name);
            letter = itemView.findViewById(R.id.letter);
        }
    }

    public void setList(List<ChatGroupFriendsBean.DataBean> images) {
        if (images == null) {
            this.groupItems = new ArrayList<>();
        } else {
            this.groupItems = images;
        }
    }

    public void setClickListener(GroupFriendClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface GroupFriendClickListener {
        void onClickListener(View v, int position);
    }

    /**
     * Returns the index of the first group whose upper-cased first letter equals letter. It
     * returns -1 for a null or empty list or when nothing matches. Each group's letters must be
     * non-empty.
     */
    public int findPositionByLetter(int letter) {
        if (groupItems == null || groupItems.size() == 0) {
            return -1;
        }

        String utString = "";

        for (int i = 0; i < getItemCount(); i++) {
            utString = groupItems.get(i).getLetters().toUpperCase();
            if (utString.charAt(0) == letter) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the raw first character without upper-casing, so it can differ from the key
     * findPositionByLetter compares.
     */
    public int letterAt(int position) {
        String str = groupItems.get(position).getLetters();
        return str.charAt(0);//返回ascii码
    }
}
