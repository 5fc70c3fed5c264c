/*
 * Shows course groups as headers with each section's number, name and intro text below, in an
 * ExpandableListView. groupItems and childItems are matched by index: the list at childItems
 * position g holds the sections of group g, so both setters must receive aligned data. Child and
 * group rows are recycled through holders stored in the view tag, and every text field is
 * rewritten on each bind. The theme is read once in the constructor and only picks the direction
 * arrow drawables of the group headers.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.CourseJsonBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseIntroAdapter extends BaseExpandableListAdapter {

    public final Context context;
    /**
     * Fixed at construction from the stored theme; the arrow drawables depend on it.
     */
    public final boolean isBlack;

    // 用于区分组
    public List<CourseJsonBean> groupItems = new ArrayList<>();
    public boolean isHideCheckBox;
    public int selectedChild;

    // 用于区分子项组
    public List<List<CourseJsonBean.ItemBean>> childItems = new ArrayList<>();

    public CourseIntroAdapter(Context context) {
        this.context = context;
        String themeColor = SharedPreferencesUtil.getThemeColor(context);
        isBlack = "THEME_BLACK".equals(themeColor);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the index inside the group, so equal indices in different groups give the same
        // id.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Inflating only when no recycled view is offered keeps one holder per row view, reached
        // later through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_course_intro, parent, false);
            holder = new ChildViewHolder();
            holder.rl = convertView.findViewById(R.id.rl);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_progress = convertView.findViewById(R.id.tv_progress);
            holder.tv_content = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // 分集号
        holder.tv_title.setText(context.getString(R.string.s_title) + childItems.get(groupPosition).get(childPosition).getSection() + context.getString(R.string.s_title_sc));
        // Name and intro are set on every bind, along with the title above, so a recycled row
        // shows only the current section's data.
        holder.tv_progress.setText(childItems.get(groupPosition).get(childPosition).getSectionName());
        holder.tv_content.setText(childItems.get(groupPosition).get(childPosition).getIntro());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks up childItems by the group index, so it throws when childItems has fewer entries
        // than groupItems.
        return childItems.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            // Group headers use their own layout and holder type, separate from the child rows.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_intro, parent, false);
            holder = new GroupViewHolder();
            holder.ivArrow = convertView.findViewById(R.id.iv_arrow);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_progress = convertView.findViewById(R.id.tv_progress);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // 设置标题
        holder.tv_title.setText(groupItems.get(groupPosition).getName());

        // 根据isExpanded展开状态设置不同的箭头方向
        if (isExpanded) {
            // The arrow depends on both the expanded state and the theme; a collapsed group under
            // a non-black theme gets arrow_down_white.
            holder.ivArrow.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.drawable.arrow_up_black : R.drawable.arrow_up_white));
        } else {
            holder.ivArrow.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.drawable.arrow_down_black : R.drawable.arrow_down_white));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // All children report as selectable, so the list can deliver child-click events for them.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids are claimed, although child ids repeat across groups, as getChildId shows.
        return true;
    }

    public static class GroupViewHolder {
        public ImageView ivArrow;
        public TextView tv_title;
        public TextView tv_progress;
    }

    /**
     * Holds the views looked up once at inflation so that binds avoid repeated findViewById calls.
     */
    public static class ChildViewHolder {
        public RelativeLayout rl;
        public TextView tv_title;
        public TextView tv_progress;
        public TextView tv_content;
    }

    /**
     * Swaps the list reference without notifying the view; a refresh must be triggered separately
     * once childItems matches.
     */
    public void setGroupItems(List<CourseJsonBean> groupItems) {
        this.groupItems = groupItems;
    }

    public void setSelectedChild(int selectedChild) {
        this.selectedChild = selectedChild;
    }

    /**
     * Each inner list must line up with the group at the same index in groupItems.
     */
    public void setChildItems(List<List<CourseJsonBean.ItemBean>> childItems) {
        this.childItems = childItems;
    }

    public void setHideCheckBox(boolean hideCheckBox) {
        isHideCheckBox = hideCheckBox;
    }

}
