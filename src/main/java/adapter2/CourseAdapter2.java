/*
 * Backs an ExpandableListView of course groups and their sections. groupItems gives one header per
 * group, and childItems holds the section list for the same index, so both lists must be set with
 * matching lengths and order. Each child row shows the section number and name, a lock image
 * levelled by the section's video progress, a check icon and a learning label. Taps on the
 * learning label go through DefaultClickListener and dispatchChildClick to the listener given to
 * setListener. The row matching selectedGroup and selectedChild is highlighted, and both indices
 * are written to shared preferences every time that row is bound.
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

public class CourseAdapter2 extends BaseExpandableListAdapter {

    public final Context context;
    /**
     * Read once in the constructor; it picks the arrow drawables, the check icon and the
     * unselected text colours.
     */
    public final boolean isBlack;

    // 用于区分组
    public List<CourseJsonBean> groupItems = new ArrayList<>();
    /**
     * When true, the check icon is hidden on every child, whatever its progress.
     */
    public boolean isHideCheckBox;
    /**
     * Both selection fields default to 0, so child 0 of group 0 is highlighted until the setters
     * are called; a change shows only once the rows are bound again.
     */
    public int selectedGroup;
    public int selectedChild;
    /**
     * Null until setListener is called; a tap on a learning label before that throws a
     * NullPointerException in dispatchChildClick.
     */
    public OnChildClickListener listener;

    // 用于区分子项组
    public List<List<CourseJsonBean.ItemBean>> childItems = new ArrayList<>();

    public CourseAdapter2(Context context) {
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
        // The id is the index inside the group, so children at the same index in different groups
        // share an id even though hasStableIds returns true.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A fresh listener per bind captures this row's positions, so a recycled view never
        // reports the positions of the row it showed before.
        DefaultClickListener defaultClickListener = new DefaultClickListener(groupPosition, childPosition);

        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_course, parent, false);
            holder = new ChildViewHolder();
            holder.rl = convertView.findViewById(R.id.rl);
            holder.courseLock = convertView.findViewById(R.id.iv_course_lock);
            holder.ivCheck = convertView.findViewById(R.id.iv_check);

            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_progress = convertView.findViewById(R.id.tv_progress);
            holder.tv_learning = convertView.findViewById(R.id.tv_learning);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // The raw progress number is passed as the image level, so the lock image follows the
        // exact progress value.
        holder.courseLock.setImageLevel(childItems.get(groupPosition).get(childPosition).getVideoProgress());

        // A progress of exactly 102 always hides the check icon; for any other value,
        // isHideCheckBox decides between hidden and visible.
        if (childItems.get(groupPosition).get(childPosition).getVideoProgress() != 102) {
            if (isHideCheckBox) {
                holder.ivCheck.setVisibility(View.GONE);
            } else {
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.drawable.icon_check_white : R.drawable.icon_check_black));
            }
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }

        // 子项层
        if (childPosition == getSelectedChild() && groupPosition == getSelectedGroup()) {
            // 记录最后一次选择的视频道标
            SharedPreferencesUtil.putIntSp(context, "LAST_CHOICE_GROUP_VIDEO", getSelectedGroup());// 一级目录
            // These writes happen on every bind of the selected row, including scrolls and
            // refreshes, not only when the selection fields change.
            SharedPreferencesUtil.putIntSp(context, "LAST_CHOICE_VIDEO", getSelectedChild());
            // The selected row uses fixed white text and the main_select background whatever the
            // theme. The else branch must restore all four properties, because a recycled view may
            // still hold the selected look.
            holder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tv_progress.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.rl.setBackgroundColor(ContextCompat.getColor(context, R.color.main_select));
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_check_white));
        } else {
            holder.tv_title.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.white : R.color.second_black));
            holder.tv_progress.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.white : R.color.second_black));
            holder.rl.setBackgroundColor(ContextCompat.getColor(context, R.color.common_white));
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.drawable.icon_check_white : R.drawable.icon_check_black));
        }

        // 分集号
        holder.tv_title.setText(context.getString(R.string.s_title) + childItems.get(groupPosition).get(childPosition).getSection() + context.getString(R.string.s_title_sc));
        // The title (set just above) and the section name are rewritten on each bind because
        // recycled rows keep their old text.
        holder.tv_progress.setText(childItems.get(groupPosition).get(childPosition).getSectionName());
        // The label is visible only for a progress from 100 upward that is not 102. For example,
        // 50 gives GONE, 100 and 101 give VISIBLE, and 102 gives GONE.
        holder.tv_learning.setVisibility(childItems.get(groupPosition).get(childPosition).getVideoProgress() < 100 || childItems.get(groupPosition).get(childPosition).getVideoProgress() == 102 ? View.GONE : View.VISIBLE);
        // Only the learning label gets this listener; the rest of the row is not wired here.
        holder.tv_learning.setOnClickListener(defaultClickListener);
        return convertView;
    }

    /**
     * Final, so every label tap reaches the listener in the same way; it assumes setListener has
     * already run.
     */
    public final void dispatchChildClick(int groupPosition, int childPosition, View view) {
        listener.onChildClick(view, groupPosition, childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Indexes childItems by group position, so it throws if childItems has fewer lists than
        // groupItems has groups.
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
        // Groups are recycled the same way as children, with their own holder type kept in the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false);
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
            // Both the expanded state and the theme choose the arrow; for example, an expanded
            // group under THEME_BLACK gets arrow_up_black.
            holder.ivArrow.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.drawable.arrow_up_black : R.drawable.arrow_up_white));
        } else {
            holder.ivArrow.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.drawable.arrow_down_black : R.drawable.arrow_down_white));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so the list may deliver its own child-click events as well
        // as the label callback.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public static class GroupViewHolder {
        public ImageView ivArrow;
        public TextView tv_title;
        public TextView tv_progress;
    }

    public static class ChildViewHolder {
        public RelativeLayout rl;
        public ImageView courseLock;
        public ImageView ivCheck;
        public TextView tv_title;
        public TextView tv_progress;
        public TextView tv_learning;
    }

    /**
     * An inner class so that onClick can reach this adapter's dispatchChildClick, and through it
     * the current listener.
     */
    class DefaultClickListener implements View.OnClickListener {
        private final int groupPosition;
        private final int childPosition;

        DefaultClickListener(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            dispatchChildClick(groupPosition, childPosition, v);
        }
    }

    public interface OnChildClickListener {
        void onChildClick(View parent, int groupPosition, int childPosition);
    }

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and does not notify the view; a refresh has to be requested
     * separately, after childItems has been set to match.
     */
    public void setGroupItems(List<CourseJsonBean> groupItems) {
        this.groupItems = groupItems;
    }
    /**
     * Stores the index only; the highlight and the saved preference change on the next bind of the
     * affected rows.
     */
    public void setSelectedGroup(int selectedGroup) {
        this.selectedGroup = selectedGroup;
    }
    public int getSelectedGroup() {
        return selectedGroup;
    }

    public void setSelectedChild(int selectedChild) {
        this.selectedChild = selectedChild;
    }
    public final int getSelectedChild() {
        return selectedChild;
    }

    /**
     * Must hold one inner list per group in groupItems, in the same order, or the child lookups
     * fail.
     */
    public void setChildItems(List<List<CourseJsonBean.ItemBean>> childItems) {
        this.childItems = childItems;
    }

    public void setHideCheckBox(boolean hideCheckBox) {
        isHideCheckBox = hideCheckBox;
    }

}
