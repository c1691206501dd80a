// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry here): one row type of a
// MultipleItemRvAdapter: its view type, its layout and how it binds an item.
package com.chad.library.adapter.base.provider;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
