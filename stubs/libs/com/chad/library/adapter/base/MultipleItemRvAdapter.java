// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry here): a BaseQuickAdapter
// whose rows take their type from getViewType(item) and their layout and binding from the
// BaseItemProvider registered for that type.
package com.chad.library.adapter.base;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    protected ProviderDelegate mProviderDelegate = new ProviderDelegate();

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    /**
     * The row type of this item; a provider with that viewType must be registered.
     */
    protected abstract int getViewType(T t);

    /**
     * Registers the providers through mProviderDelegate.
     */
    public abstract void registerItemProvider();

    /**
     * Called by the subclass constructor once its own fields are set.
     */
    public void finishInitialize() {
        registerItemProvider();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider provider = mProviderDelegate.getItemProviders().get(viewType);
        return createBaseViewHolder(mLayoutInflater.inflate(provider.layout(), parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(V helper, T item) {
        BaseItemProvider<T, V> provider = mProviderDelegate.getItemProviders().get(helper.getItemViewType());
        provider.convert(helper, item, helper.getAdapterPosition() - getHeaderLayoutCount());
    }
}
