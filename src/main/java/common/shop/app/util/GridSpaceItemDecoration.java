/*
 * Sets each grid item's offsets from its adapter position alone. Items after the first row get a
 * top gap, and the column is chosen by even or odd position. Each dp value goes through
 * DensityUtil on every call.
 */
package common.shop.app.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shop.app.util.DensityUtil;

/**
 * Spacing of a two-column grid, as on the home page: 15dp between rows, 10dp outer edges and
 * 10dp (5 + 5) between the columns.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;

    public GridSpaceItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Positions 0 and 1 make up the first row and get no top gap. Position 2 gets 15dp.
        if (pos > 1) {
            outRect.top = DensityUtil.dipToPx(context, 15.0F);
        }
        // Even positions form the left column. Position 4 gets 10dp left and 5dp right, and
        // position 5 gets the mirror. NO_POSITION (-1) takes the else branch, because -1 % 2 is
        // -1.
        if (pos % 2 == 0) {
            outRect.left = DensityUtil.dipToPx(context, 10.0F);
            outRect.right = DensityUtil.dipToPx(context, 5.0F);
        } else {
            outRect.left = DensityUtil.dipToPx(context, 5.0F);
            outRect.right = DensityUtil.dipToPx(context, 10.0F);
        }
    }
}
