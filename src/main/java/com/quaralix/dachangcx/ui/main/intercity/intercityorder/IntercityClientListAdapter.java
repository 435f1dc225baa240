/*
 * Backs the passenger list on the intercity order screen. Position 0 is a header with a title, a
 * description and a seat-check button. Every later position is a passenger row drawn as a timeline
 * of connector lines, a dot and status text. The host supplies the current user's order id, the
 * header texts and the seat-check callback. Rows compare their own order id against that id to
 * mark the user's order with pick/send wording and an icon. Header texts are kept in fields and
 * pushed to the live header holder both on setHeaderInfo and on header bind, so either call order
 * works.
 */
package com.quaralix.dachangcx.ui.main.intercity.intercityorder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.constant.OrderConstants;
import com.quaralix.dachangcx.databinding.ItemIntercityOrderClientListBinding;
import com.quaralix.dachangcx.databinding.ItemIntercityOrderClientListTitleBinding;

public class IntercityClientListAdapter extends BaseRecyclerViewAdapter<IntercityOrderBean.ClientListBean> {

    public static final int VIEW_TYPE_TITLE = 0;
    public static final int VIEW_TYPE_CLIENT = 1;
    /**
     * Fixed at 0. This matches getHeaderCount returning 1, so the first passenger row sits at
     * position 1.
     */
    private final int headerPosition = 0;
    private int titleColorSelected;
    private int titleColorUnSelected;
    /**
     * Stays 0 until setMyOrderId is called. Every passenger row compares its order id against it.
     */
    private long mMyOrderId;

    private String mHeaderTitle;
    private String mHeaderDesc;
    /**
     * The most recently created header holder. It is null until the RecyclerView creates the
     * header, and setHeaderViewInfo skips its update while it is null.
     */
    private TitleViewHolder mHeaderViewHolder;
    private View.OnClickListener onCheckSeatClickListener;

    public IntercityClientListAdapter() {
        super();
        // The colours are parsed once here and used on every bind. The status colour fields are
        // declared further down the class.
        statusDescColorNormal = Color.parseColor("#9B9BA5");
        statusDescColorLight = Color.parseColor("#BD683F");
        titleColorUnSelected = Color.parseColor("#636363");
        titleColorSelected = Color.parseColor("#000000");
    }

    public void setMyOrderId(long orderId) {
        mMyOrderId = orderId;
    }

    public void setOnCheckSeatClickListener(View.OnClickListener onCheckSeatClickListener) {
        this.onCheckSeatClickListener = onCheckSeatClickListener;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TITLE) {
            TitleViewHolder holder = new TitleViewHolder(parent, R.layout.item_intercity_order_client_list_title);
            // Keeping this holder lets setHeaderInfo update the visible header directly, without
            // waiting for a rebind.
            mHeaderViewHolder = holder;
            return holder;
        } else {
            return new BaseRecylerViewHolder<IntercityOrderBean.ClientListBean, ItemIntercityOrderClientListBinding>(parent, R.layout.item_intercity_order_client_list) {
                @Override
                protected void onBindViewHolder(int position, IntercityOrderBean.ClientListBean data) {
                    //数据个数
                    boolean isSingleItem = getItemCount() - getHeaderCount() == 1;
                    //我的订单
                    boolean isMyOrder = mMyOrderId == data.getOrderId();
                    int status = data.getStatus();
                    //取乘客
                    boolean pick = OrderConstants.IntercityOrderStatus.isPicking(status);
                    //送乘客
                    boolean send = OrderConstants.IntercityOrderStatus.isSending(status);

                    // The item count minus the one header gives the number of passenger rows. When
                    // there is exactly one row, both connector lines are hidden, leaving a lone
                    // dot.
                    if (isSingleItem) {
                        mBinding.lineUp.setVisibility(View.GONE);
                        mBinding.lineDown.setVisibility(View.GONE);
                    } else {
                        // The first passenger row has no upper line and the last has no lower
                        // line. Middle rows show both, so consecutive dots join into one vertical
                        // track.
                        if (position == getHeaderCount()) {
                            //第一条没有up
                            mBinding.lineUp.setVisibility(View.GONE);
                            mBinding.lineDown.setVisibility(View.VISIBLE);
                        } else if (position == getData().size() - 1) {
                            //最后一条没有down
                            mBinding.lineUp.setVisibility(View.VISIBLE);
                            mBinding.lineDown.setVisibility(View.GONE);
                        } else {
                            mBinding.lineUp.setVisibility(View.VISIBLE);
                            mBinding.lineDown.setVisibility(View.VISIBLE);
                        }
                    }
                    // For the user's own order, the label reads as picking up or dropping off when
                    // the status is picking or sending. Otherwise it falls back to the phone
                    // number. Other passengers always show their phone number.
                    if (isMyOrder) {
                        if (pick) {
                            mBinding.tvClient.setText("接你");
                        } else if (send){
                            mBinding.tvClient.setText("送你");
                        } else {
                            mBinding.tvClient.setText(data.getPhone());
                        }
                    } else {
                        mBinding.tvClient.setText(data.getPhone());
                    }
                    mBinding.tvAddress.setText(data.getAddr());
                    // Statuses 3 and 14 show the row's own time string, and a few other statuses
                    // map to fixed boarding texts. Any other status clears the field, so a
                    // recycled row does not keep text from a previous passenger.
                    switch (status) {
                        case 3:
                        case 14:
                            mBinding.tvStatus.setText(data.getTimeStr());
                            break;
                        case 2:
                            mBinding.tvStatus.setText("未上车");
                            break;
                        case 10:
                            mBinding.tvStatus.setText("已上车");
                            break;
                        case 4:
                            mBinding.tvStatus.setText("已下车");
                            break;
                        case 13:
                            mBinding.tvStatus.setText("未下车");
                            break;
                        default:
                            mBinding.tvStatus.setText("");
                            break;
                    }
                    //设置颜色
                    if (status == 3 || status == 14){
                        mBinding.tvStatus.setTextColor(statusDescColorLight);
                    } else {
                        mBinding.tvStatus.setTextColor(statusDescColorNormal);
                    }

                    //是已选中的乘客
                    boolean isPicked = isSingleItem || status == 3 || status == 7 || status == 14;

                    // A single row always counts as picked, as do statuses 3, 7 and 14. Picked
                    // rows get the green dot and the darker name colour; all others get the gray
                    // dot and the lighter colour.
                    if (isPicked) {
                        mBinding.dot.setImageResource(R.drawable.dot_intercity_client_list_green);
                        mBinding.tvClient.setTextColor(titleColorSelected);
                    } else {
                        mBinding.dot.setImageResource(R.drawable.dot_intercity_client_list_gray);
                        mBinding.tvClient.setTextColor(titleColorUnSelected);
                    }
                    // The user's own row always shows an icon: the pick icon while picking, and
                    // the send icon for every other status, including ones that are neither. Other
                    // rows hide the icon, which also resets recycled views.
                    if (isMyOrder) {
                        //接我送我 图标
                        if (pick) {
                            mBinding.iconPickSend.setVisibility(View.VISIBLE);
                            mBinding.iconPickSend.setImageResource(R.drawable.icon_intercity_client_list_pick);
                        } else {
                            mBinding.iconPickSend.setVisibility(View.VISIBLE);
                            mBinding.iconPickSend.setImageResource(R.drawable.icon_intercity_client_list_send);
                        }
                    } else {
                        mBinding.iconPickSend.setVisibility(View.GONE);
                    }
                }
            };
        }
    }

    private int statusDescColorNormal;
    private int statusDescColorLight;

    /**
     * Stores the texts first, so a header created later still receives them when it is bound.
     */
    public void setHeaderInfo(String title, String desc) {
        mHeaderTitle = title;
        mHeaderDesc = desc;
        setHeaderViewInfo();
    }

    /**
     * Does nothing until a header holder exists. The stored values are applied when the header is
     * bound.
     */
    private void setHeaderViewInfo() {
        if (mHeaderViewHolder != null) {
            mHeaderViewHolder.mBinding.tvTitle.setText(mHeaderTitle);
            mHeaderViewHolder.mBinding.tvDesc.setText(mHeaderDesc);
        }
    }

    /**
     * Always one header. Row binding uses this to find the first passenger position and to count
     * passenger rows.
     */
    public int getHeaderCount() {
        return 1;
    }

    public int getHeaderPosition() {
        return headerPosition;
    }

    /**
     * Only position 0 is the title. Every other position, including any beyond the data, gets the
     * passenger row type.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == headerPosition) {
            type = VIEW_TYPE_TITLE;
        } else {
            type = VIEW_TYPE_CLIENT;
        }
        return type;
    }

    /**
     * The click handler is attached once, in the constructor. It reads onCheckSeatClickListener at
     * click time, so the listener may be set after the header is created. A null listener makes
     * the click do nothing.
     */
    class TitleViewHolder extends BaseRecylerViewHolder<IntercityOrderBean.ClientListBean, ItemIntercityOrderClientListTitleBinding> {
        public TitleViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mBinding.tvCheckSeat2.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onCheckSeatClickListener != null) {
                        onCheckSeatClickListener.onClick(v);
                    }
                }
            });
        }

        @Override
        protected void onBindViewHolder(int position, IntercityOrderBean.ClientListBean data) {
            // The data argument is ignored. The header content comes only from the stored title
            // and description.
            setHeaderViewInfo();
        }
    }
}
