/*
 * Shows saved passengers, each labelled by user name, or by mobile number when the name is empty.
 * A long press asks for confirmation, then tells the view model to delete that passenger by id and
 * list position.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.agent;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.HistoryPeopleBean;
import com.quaralix.dachangcx.ui.adapter.AbsReAdapter;
import com.quaralix.dachangcx.ui.dialog.GlobalConfirmDialog;

import java.util.List;

/**
 * 历史乘车人：点击填入乘车人，长按删除
 */
public class HistoryAdapter extends AbsReAdapter<HistoryPeopleBean> {

    private final AgentOrderActivityViewModel mViewModel;

    public HistoryAdapter(AgentOrderActivityViewModel viewModel, RecyclerView recyclerView,
                          List<HistoryPeopleBean> datas, int layoutRes) {
        super(recyclerView, datas, layoutRes);
        this.mViewModel = viewModel;
    }

    @Override
    public void showData(ViewHolder holder, HistoryPeopleBean data, int position, boolean isSelected) {
        TextView name = (TextView) holder.getView(R.id.tv_name);
        name.setText(TextUtils.isEmpty(data.getUserName()) ? data.getMobile() : data.getUserName());
        // The listener is attached on every bind, replacing the previous one, and reads the row's
        // position when pressed rather than the bound position, since rows may have moved since
        // binding.
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or is not yet laid out; returning false
            // leaves the long press unhandled.
            if (pos == RecyclerView.NO_POSITION) return false;
            HistoryPeopleBean bean = datas.get(pos);
            String who = TextUtils.isEmpty(bean.getUserName()) ? bean.getMobile() : bean.getUserName();
            new GlobalConfirmDialog(mViewModel.getmView().getActivity(), "删除乘车人",
                    "确定删除历史乘车人“" + who + "”吗？", new GlobalConfirmDialog.OnClickListener() {
                @Override
                public void onConfirmClickListener(GlobalConfirmDialog dialog) {
                    dialog.dismiss();
                    // pos is the position at the time of the long press;
                    // DeleteHistoryPeopleObserver bounds-checks it again before removing the row.
                    mViewModel.deleteHistoryPeopleOne(String.valueOf(bean.getId()), pos);
                }

                @Override
                public void onCancelClickListener(GlobalConfirmDialog dialog) {
                }
            }).show();
            // Returning true consumes the long press so no ordinary click follows it.
            return true;
        });
    }
}
