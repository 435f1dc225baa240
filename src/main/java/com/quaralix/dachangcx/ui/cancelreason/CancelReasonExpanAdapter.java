/*
 * Backs the two-level reason list. Each group is a CancelReasonGroupBean and its rows are that
 * group's child reasons, read live from the list passed in. The owner changes that list and its
 * beans, then calls notifyDataSetChanged to redraw. Group rows show a title and an up or down
 * arrow. Child rows show a title and a checked or unchecked image taken from each child's check
 * flag. Views are recycled through holders stored in each view's tag.
 */
package com.quaralix.dachangcx.ui.cancelreason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CancelReasonGroupBean;
import com.quaralix.dachangcx.business.bean.CancelReasonGroupBean.CancelReasonChildBean;

import java.util.List;

public class CancelReasonExpanAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * This is the same list object the view model fills; the constructor does not copy it, so
     * additions there show up after a notify.
     */
    private List<CancelReasonGroupBean> mReasons;

    public CancelReasonExpanAdapter(Context context,List<CancelReasonGroupBean> reasons) {
        super();
        mContext = context;
        mReasons = reasons;
    }

    @Override
    public int getGroupCount() {
        return mReasons.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every group has a non-null child list; the view model only adds groups whose
        // child list is non-empty.
        return mReasons.get(groupPosition).getChildReasons().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mReasons.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return mReasons.get(groupPosition).getChildReasons().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions within a group, e.g. the first child of any group has id 0.
     */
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
        GroupViewHolder parentViewHolder;
        // A null convertView means there is no view to reuse, so a row is inflated and its holder
        // stored as the tag; otherwise the holder is taken back from the tag.
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cl_partent_item,null);
            parentViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(parentViewHolder);
        }else {
            parentViewHolder = (GroupViewHolder) convertView.getTag();
        }

        CancelReasonGroupBean cancelReasonBeanGroup = mReasons.get(groupPosition);
        StringBuilder sb = new StringBuilder(cancelReasonBeanGroup.getGroupTiltle());
        // Multi-select groups get a hint suffix after the title.
        if (cancelReasonBeanGroup.isMultiChecked()){
            sb.append("(可多选)");
        }
        parentViewHolder.tvTitle.setText(sb.toString());
        // The arrow follows the expanded state the list passes in on each bind.
        if (isExpanded){
            parentViewHolder.ivArrow.setBackgroundResource(R.mipmap.gray_arrow_up);
        }else {
            parentViewHolder.ivArrow.setBackgroundResource(R.mipmap.gray_arrow_down);
        }
        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
            if (convertView ==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cl_child_item,parent,false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        }
            // This is reached on both paths, since a freshly inflated view's tag was just set
            // above.
            childViewHolder = (ChildViewHolder) convertView.getTag();
        CancelReasonChildBean childBean = mReasons.get(groupPosition).getChildReasons().get(childPosition);
        childViewHolder.tvTitle.setText(childBean.getChildTitle());

            // Both branches set the image on every bind, so a recycled row never keeps a previous
            // child's check state.
            if (childBean.isCheck()){
                childViewHolder.checkBox.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.cancel_reason_checked));
            }else {
                childViewHolder.checkBox.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.cl_check_invoice));
            }

        return convertView;
    }
    static class GroupViewHolder{
        TextView tvTitle;
        ImageView ivArrow;

        public GroupViewHolder(View convertView) {
            tvTitle = convertView.findViewById(R.id.tv_group_title);
            ivArrow = convertView.findViewById(R.id.iv_arrow);
        }
    }

    static class ChildViewHolder{
        TextView tvTitle;
        ImageView checkBox;

        public ChildViewHolder(View convertView) {
            tvTitle = convertView.findViewById(R.id.tv_child_title);
            checkBox = convertView.findViewById(R.id.check_box);
        }
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
