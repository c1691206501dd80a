/*
 * Shows a list of GoodsFuwuBean entries in a RecyclerView, one inflated row per entry, with a
 * title and a content text. onCreateViewHolder inflates the row and caches its two TextViews in
 * the holder. onBindViewHolder then copies the name and content of the entry at that position into
 * them. Rows are read only: the adapter sets no click handling.
 */
package app.ui.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.GoodsFuwuBean;

import java.util.List;

public class GoodsFuwuAdapter extends RecyclerView.Adapter<GoodsFuwuAdapter.FuwuViewHolder> {
    private Context context;
    private List<GoodsFuwuBean> items;

    /**
     * Keeps the given list reference as is, so later changes to that list appear only after the
     * caller notifies the adapter.
     */
    public GoodsFuwuAdapter(Context context, List<GoodsFuwuBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final FuwuViewHolder holder, final int position) {
        // The position is always below getItemCount, so the list is non-null here whenever a row
        // is bound.
        GoodsFuwuBean videoModel = items.get(position);
        holder.titleTv.setText(videoModel.getFuw_name());
        holder.contentTv.setText(videoModel.getFuw_Content());
    }

    @Override
    public FuwuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View childView = inflater.inflate(R.layout.shop_goods_fuwu_item, parent, false);
        return new FuwuViewHolder(childView, viewType);
    }

    // Reports no items for a missing or empty list
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class FuwuViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public TextView contentTv;
        public FuwuViewHolder(View view, int viewType) {
            super(view);
            titleTv = (TextView) view.findViewById(R.id.goods_fuwu_title_tv);
            contentTv = (TextView) view.findViewById(R.id.goods_fuwu_content_tv);
        }
    }
}
