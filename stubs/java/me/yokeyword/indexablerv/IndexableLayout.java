// Stand-in for IndexableRecyclerView's me.yokeyword.indexablerv.IndexableLayout (a list grouped by pinyin initial, with an index bar).
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the adapter's entries grouped by the first letter of the pinyin of their index field (A–Z, then "#"
 * for the rest), each group under a title row, keeping the given order inside a group; each entry is told its
 * pinyin (setFieldPinyinIndexBy). The index bar on the right lists the groups; touching a letter scrolls to
 * its group and shows the letter in the overlay. A click on an entry row calls OnItemContentClickListener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class IndexableLayout extends FrameLayout {
    static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
    static final int TYPE_CONTENT = Integer.MAX_VALUE;

    private final RecyclerView mRecy;
    private final IndexBar mIndexBar;
    private TextView mOverlay;
    private IndexableAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private final List<Row> mRows = new ArrayList<>();
    private final RowAdapter mRowAdapter = new RowAdapter();
    private final Runnable mDataObserver = this::transform;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No group title stays pinned at the top of this list while it scrolls, unlike the
        // library's IndexableLayout, which keeps the current group's title stuck there by default.
        mRecy = new RecyclerView(context);
        mRecy.setVerticalScrollBarEnabled(false);
        mRecy.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(mRecy, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndexBar = new IndexBar(context);
        LayoutParams barParams = new LayoutParams(dp(24), LayoutParams.WRAP_CONTENT);
        barParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        addView(mIndexBar, barParams);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        mRecy.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (mAdapter != null) mAdapter.unregisterObserver(mDataObserver);
        mAdapter = adapter;
        if (mLayoutManager == null) setLayoutManager(new LinearLayoutManager(getContext()));
        if (adapter != null) adapter.registerObserver(mDataObserver);
        mRecy.setAdapter(mRowAdapter);
        // The pinyin conversion and grouping run here on the calling thread, on every setAdapter
        // and every data change; the library's IndexableLayout does this work off the main thread
        // and then refreshes the list.
        transform();
    }

    public RecyclerView getRecyclerView() {
        return mRecy;
    }

    /** the letter overlay: a round bubble of this colour beside the index bar */
    public void setOverlayStyle_MaterialDesign(int color) {
        if (mOverlay == null) {
            mOverlay = new TextView(getContext());
            mOverlay.setGravity(Gravity.CENTER);
            mOverlay.setTextColor(Color.WHITE);
            mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            mOverlay.setVisibility(View.GONE);
            LayoutParams params = new LayoutParams(dp(70), dp(70));
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            params.rightMargin = dp(33);
            addView(mOverlay, params);
        }
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(color);
        mOverlay.setBackground(bubble);
    }

    private void transform() {
        mRows.clear();
        List<String> indexes = new ArrayList<>();
        if (mAdapter != null) {
            List<IndexableEntity> datas = mAdapter.getDatas();
            List<Row> contents = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                IndexableEntity entity = datas.get(i);
                if (entity == null) continue;
                String pinyin = PinyinUtil.getPingYin(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                contents.add(new Row(TYPE_CONTENT, PinyinUtil.getIndex(pinyin), entity, i));
            }
            // 按首字母分组（A-Z，其余归入 #），组内保持原顺序
            contents.sort((a, b) -> Integer.compare(order(a.index), order(b.index)));
            String current = null;
            for (Row row : contents) {
                if (!row.index.equals(current)) {
                    current = row.index;
                    indexes.add(current);
                    mRows.add(new Row(TYPE_TITLE, current, null, -1));
                }
                mRows.add(row);
            }
        }
        mIndexBar.setIndexes(indexes);
        mRowAdapter.notifyDataSetChanged();
    }

    private static int order(String index) {
        return PinyinUtil.INDEX_SIGN.equals(index) ? 'Z' + 1 : index.charAt(0);
    }

    private void scrollToIndex(String index) {
        for (int i = 0; i < mRows.size(); i++) {
            Row row = mRows.get(i);
            if (row.type == TYPE_TITLE && row.index.equals(index)) {
                if (mLayoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) mLayoutManager).scrollToPositionWithOffset(i, 0);
                } else {
                    mRecy.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private void showOverlay(String index) {
        if (mOverlay == null) return;
        if (index == null) {
            mOverlay.setVisibility(View.GONE);
        } else {
            mOverlay.setText(index);
            mOverlay.setVisibility(View.VISIBLE);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static class Row {
        final int type;
        final String index;
        final IndexableEntity data;
        final int originalPosition;

        Row(int type, String index, IndexableEntity data, int originalPosition) {
            this.type = type;
            this.index = index;
            this.data = data;
            this.originalPosition = originalPosition;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).type;
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || position >= mRows.size()) return;
                Row row = mRows.get(position);
                IndexableAdapter.OnItemContentClickListener listener = mAdapter.getOnItemContentClickListener();
                if (listener != null && row.type == TYPE_CONTENT) {
                    listener.onItemClick(v, row.originalPosition, position, row.data);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = mRows.get(position);
            if (row.type == TYPE_TITLE) {
                mAdapter.onBindTitleViewHolder(holder, row.index);
            } else {
                mAdapter.onBindContentViewHolder(holder, row.data);
            }
        }
    }

    /** the letters of the groups, top to bottom; touch to jump */
    private class IndexBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> mIndexes = new ArrayList<>();
        private final float mTextSpace;

        IndexBar(Context context) {
            super(context);
            mPaint.setColor(Color.parseColor("#666666"));
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            mTextSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        }

        void setIndexes(List<String> indexes) {
            mIndexes = indexes;
            setVisibility(indexes.isEmpty() ? View.GONE : View.VISIBLE);
            requestLayout();
            invalidate();
        }

        private float rowHeight() {
            return mPaint.getTextSize() + mTextSpace;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = (int) (rowHeight() * mIndexes.size() + getPaddingTop() + getPaddingBottom());
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float rowHeight = rowHeight();
            for (int i = 0; i < mIndexes.size(); i++) {
                float baseline = getPaddingTop() + rowHeight * (i + 1) - mTextSpace / 2;
                canvas.drawText(mIndexes.get(i), getWidth() / 2f, baseline, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mIndexes.isEmpty()) return false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int i = (int) ((event.getY() - getPaddingTop()) / rowHeight());
                    i = Math.max(0, Math.min(i, mIndexes.size() - 1));
                    String index = mIndexes.get(i);
                    showOverlay(index);
                    scrollToIndex(index);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    showOverlay(null);
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
