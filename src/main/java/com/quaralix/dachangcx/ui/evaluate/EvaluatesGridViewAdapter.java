/*
 * Grid adapter for evaluation reason tags that keeps one pick flag per tag in isCheck, parallel to
 * evaluateList. setEvaluateList replaces both; getView paints picked tags red;
 * onEvaluateItemChoosed flips one flag; getChoosedEvaluateStr joins the picked tags for
 * submission. isCheck is created only in setEvaluateList, so that method must run before the grid
 * is drawn or queried.
 */
package com.quaralix.dachangcx.ui.evaluate;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluatesGridViewAdapter extends BaseAdapter {

    private List<String> evaluateList = new ArrayList<>();
    /**
     * True in the read-only result dialog, where it only changes the unselected text color.
     */
    private boolean isEvaluateResult;

    public EvaluatesGridViewAdapter() {
    }

    public EvaluatesGridViewAdapter(boolean evaluateResult) {
        this.isEvaluateResult = evaluateResult;
    }

    /**
     * Copies the items into its own list and allocates fresh all-false flags of the same length,
     * so earlier picks are dropped. A null or empty list gives zero tags.
     */
    public void setEvaluateList(List<String> evaluateList) {
        this.evaluateList.clear();
        if (!ObjectUtils.isEmpty(evaluateList)) {
            this.evaluateList.addAll(evaluateList);
            isCheck = new boolean[evaluateList.size()];
        } else {
            isCheck = new boolean[0];
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return evaluateList.size();
    }

    @Override
    public Object getItem(int position) {
        return evaluateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private boolean[] isCheck;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.cl_item_evaluate, null);
            holder.textView = convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textView.setText(evaluateList.get(position));

        // Both branches set the background and the text color, because a recycled row may still
        // show the other state.
        if (isCheck[position]) {
            holder.textView.setBackgroundResource(R.drawable.cl_evaluate1_color);
            holder.textView.setTextColor(CommonUtils.getColor(R.color.ui_color_red));
        } else {
            holder.textView.setBackgroundResource(R.drawable.cl_evaluate_color);
            holder.textView.setTextColor(isEvaluateResult ? Color.BLACK : Color.parseColor("#707070"));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView textView;
    }

    public void onEvaluateItemChoosed(int pos) {
        // pos must be within the current list. Each call flips the flag, so a second tap unpicks
        // the tag.
        if (isCheck[pos]) {
            isCheck[pos] = false;
        } else {
            isCheck[pos] = true;
        }

        notifyDataSetChanged();
    }

    /**
     * Joins the picked tags in list order, trimmed and comma-separated. For ["A", " B ", "C"] with
     * the first two picked this gives "A,B"; with none picked it gives an empty string.
     */
    public String getChoosedEvaluateStr() {
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < evaluateList.size(); i++) {
            if (isCheck[i]) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(evaluateList.get(i).trim());
            }
        }

        return sb.toString();
    }

}
