// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry here): a RecyclerView
// adapter over a data list with one row layout, item and item-child clicks, header views, an empty
// view and a load-more row; written from the app's calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike BaseRecyclerViewAdapterHelper 2.x, this stub offers no footer views, item animations or
 * long-click listeners, only header views, one empty view and the load-more row.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    // 特殊行的类型: 负数, 不会与数据行的类型冲突
    private static final int TYPE_HEADER = -1001;
    private static final int TYPE_EMPTY = -1002;
    private static final int TYPE_LOAD_MORE = -1003;

    private static final int LOAD_DEFAULT = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener requestLoadMoreListener;
    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private View emptyView;
    private boolean loadMoreEnable;
    private int loadMoreStatus = LOAD_DEFAULT;
    private boolean loadMoreEndGone;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    /**
     * Binds one data row.
     */
    protected abstract void convert(K helper, T item);

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /**
     * Turns load-more on: once the last data row is bound, listener is asked for the next page.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        int before = getLoadMoreViewCount();
        this.requestLoadMoreListener = listener;
        this.recyclerView = recyclerView;
        this.loadMoreEnable = true;
        this.loadMoreStatus = LOAD_DEFAULT;
        notifyLoadMoreCountChanged(before);
    }

    public void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        loadMoreEnable = enable;
        if (enable) {
            loadMoreStatus = LOAD_DEFAULT;
        }
        notifyLoadMoreCountChanged(before);
    }

    public boolean isLoading() {
        return loadMoreStatus == LOAD_LOADING;
    }

    /**
     * The page has arrived: the next one may be asked for.
     */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loadMoreStatus = LOAD_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * No more pages: gone true hides the load-more row, false shows "no more data" in it.
     */
    public void loadMoreEnd(boolean gone) {
        int before = getLoadMoreViewCount();
        if (before == 0) {
            return;
        }
        int position = getLoadMoreViewPosition();
        loadMoreStatus = LOAD_END;
        loadMoreEndGone = gone;
        if (gone) {
            notifyItemRemoved(position);
        } else {
            notifyItemChanged(position);
        }
    }

    /**
     * The page failed: the load-more row offers a retry on tap.
     */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loadMoreStatus = LOAD_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /**
     * Shown in place of the rows while the data list is empty.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        int before = getHeaderLayoutCount();
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
        }
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        headerLayout.addView(header);
        if (before == 0) {
            notifyItemInserted(0);
        }
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        headerLayout.removeAllViews();
        notifyItemRemoved(0);
    }

    /**
     * 1 while header views are present (they share one row), else 0.
     */
    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    public void remove(int position) {
        mData.remove(position);
        if (isEmptyViewShown()) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    /**
     * Type of the data row at this data position; 0 for the single layout.
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        int rows = isEmptyViewShown() ? 1 : mData.size();
        return getHeaderLayoutCount() + rows + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderLayoutCount();
        if (position < header) {
            return TYPE_HEADER;
        }
        int index = position - header;
        if (isEmptyViewShown()) {
            return TYPE_EMPTY;
        }
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return TYPE_LOAD_MORE;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_HEADER:
            case TYPE_EMPTY:
                // 每个行持有自己的容器, 绑定时把共享的头部/空布局移进来
                FrameLayout container = new FrameLayout(mContext);
                int height = viewType == TYPE_HEADER ? ViewGroup.LayoutParams.WRAP_CONTENT : heightOf(emptyView);
                container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                return createBaseViewHolder(container);
            case TYPE_LOAD_MORE:
                return createBaseViewHolder(createLoadMoreView(parent));
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER || viewType == TYPE_EMPTY) {
            FrameLayout container = (FrameLayout) holder.itemView;
            View content = viewType == TYPE_HEADER ? headerLayout : emptyView;
            if (content.getParent() != container) {
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                container.removeAllViews();
                int height = viewType == TYPE_HEADER ? ViewGroup.LayoutParams.WRAP_CONTENT : heightOf(content);
                container.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            return;
        }
        if (viewType == TYPE_LOAD_MORE) {
            bindLoadMoreView((TextView) holder.itemView);
            return;
        }
        int index = position - getHeaderLayoutCount();
        holder.setAdapter(this);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int clicked = dataPosition(holder);
                if (clicked >= 0 && onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, v, clicked);
                }
            });
        }
        convert(holder, mData.get(index));
        if (index == mData.size() - 1) {
            requestLoadMore();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        mContext = recyclerView.getContext();
        // 头部、空布局和加载更多行在网格中占满一行
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup rowLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == TYPE_HEADER || type == TYPE_EMPTY || type == TYPE_LOAD_MORE) {
                        return grid.getSpanCount();
                    }
                    return rowLookup.getSpanSize(position);
                }
            });
        }
    }

    void dispatchItemChildClick(BaseViewHolder holder, View view) {
        int position = dataPosition(holder);
        if (position >= 0 && onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    private int dataPosition(BaseViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        return position - getHeaderLayoutCount();
    }

    private boolean isEmptyViewShown() {
        return emptyView != null && mData.isEmpty();
    }

    private int getLoadMoreViewCount() {
        if (requestLoadMoreListener == null || !loadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        return loadMoreStatus == LOAD_END && loadMoreEndGone ? 0 : 1;
    }

    private int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + mData.size();
    }

    private void notifyLoadMoreCountChanged(int before) {
        int after = getLoadMoreViewCount();
        if (before == 0 && after == 1) {
            notifyItemInserted(getLoadMoreViewPosition());
        } else if (before == 1 && after == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        }
    }

    /**
     * Asks the listener for the next page unless a request is running, failed or all is loaded.
     * Posted, since it runs while the RecyclerView lays out its rows.
     */
    private void requestLoadMore() {
        if (getLoadMoreViewCount() == 0 || loadMoreStatus != LOAD_DEFAULT) {
            return;
        }
        loadMoreStatus = LOAD_LOADING;
        RequestLoadMoreListener listener = requestLoadMoreListener;
        if (recyclerView != null) {
            recyclerView.post(() -> {
                // 期间被关闭或数据被清空时不再请求
                if (getLoadMoreViewCount() == 0) {
                    loadMoreStatus = loadMoreStatus == LOAD_LOADING ? LOAD_DEFAULT : loadMoreStatus;
                    return;
                }
                if (loadMoreStatus != LOAD_LOADING) {
                    return;
                }
                notifyItemChanged(getLoadMoreViewPosition());
                listener.onLoadMoreRequested();
            });
        } else {
            listener.onLoadMoreRequested();
        }
    }

    /**
     * Here the load-more row is a plain TextView built in code with fixed texts, and there is no
     * setLoadMoreView; in the 2.x library this row comes from a LoadMoreView, by default a
     * SimpleLoadMoreView inflated from its own layout, and the app can replace it.
     */
    private View createLoadMoreView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (14 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(13);
        view.setTextColor(0xFF999999);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            // 失败或空闲时点击重新加载
            if (loadMoreStatus == LOAD_FAIL) {
                loadMoreStatus = LOAD_DEFAULT;
            }
            requestLoadMore();
        });
        return view;
    }

    private void bindLoadMoreView(TextView view) {
        switch (loadMoreStatus) {
            case LOAD_LOADING:
                view.setText("正在加载...");
                break;
            case LOAD_FAIL:
                view.setText("加载失败，点击重试");
                break;
            case LOAD_END:
                view.setText("没有更多数据了");
                break;
            default:
                view.setText("点击加载更多");
                break;
        }
    }

    private static int heightOf(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.height;
    }
}
