/*
 * Read-only ExpandableListView adapter that shows cancel-reason categories as group headers and
 * each category's reasons as child rows. The group count is the list size, and the child count is
 * the size of that group's reason list, with null counted as empty. Row views are reused through
 * holders kept in each view's tag. The arrow and checkbox in the row layouts are hidden, and
 * children are reported as not selectable.
 */
package com.quaralix.dachangcx.ui.main.menu.order.cancelreason;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CancelReasonBean;
import com.quaralix.dachangcx.business.bean.CancelReasonExpanBean;

import java.util.List;

/**
 * 订单取消原因：按原因类别分组显示（只读）
 */
public class CancleReasonExpanAdapter extends BaseExpandableListAdapter {

    /**
     * Kept by reference, not copied; the caller's later edits appear only after the list is told
     * to refresh.
     */
    private final List<CancelReasonExpanBean> mList;

    public CancleReasonExpanAdapter(List<CancelReasonExpanBean> list) {
        this.mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<CancelReasonBean.Reason> reasons = mList.get(groupPosition).getList();
        // A group whose reason list is null has zero children, so expanding it shows nothing.
        return reasons == null ? 0 : reasons.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions are used as ids; with hasStableIds true they stay valid only while the list
        // order does not change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Inflation and the findViewById lookups happen only for a new view; a reused convertView
        // brings its holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cl_partent_item, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(mList.get(groupPosition).getTitle());
        // The group layout's expand arrow is hidden on every bind, so headers show no expand
        // indicator.
        holder.ivArrow.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cl_child_item, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        CancelReasonBean.Reason reason = mList.get(groupPosition).getList().get(childPosition);
        holder.tvTitle.setText(reason.getReason());
        // The checkbox is hidden, in line with isChildSelectable returning false.
        holder.checkBox.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report not selectable, which keeps the rows display-only.
        return false;
    }

    static class GroupViewHolder {
        TextView tvTitle;
        ImageView ivArrow;

        GroupViewHolder(View convertView) {
            tvTitle = convertView.findViewById(R.id.tv_group_title);
            ivArrow = convertView.findViewById(R.id.iv_arrow);
        }
    }

    static class ChildViewHolder {
        TextView tvTitle;
        ImageView checkBox;

        ChildViewHolder(View convertView) {
            tvTitle = convertView.findViewById(R.id.tv_child_title);
            checkBox = convertView.findViewById(R.id.check_box);
        }
    }
}
