package com.seltavio.giftshop.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.main.MainActivity;

import org.junit.Test;

import stubserver.StubServer;

public class CartPayJobsTest extends JobSupport {

    /** The cart tab of a fresh MainActivity, logged in as the seeded member, once its rows are shown. */
    private static View cartTab() {
        loginAs(StubServer.SEED_MOBILE);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.main_tab3));
        View root = main.findViewById(R.id.fl_fragment);
        waitUntil("cart rows", () -> list(root).getChildCount() == 2);
        return root;
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerView);
    }

    private static View row(View root, int i) {
        return list(root).getChildAt(i);
    }

    @Test
    public void cartTabListsTheServerCartAndTotalsTheCheckedRows() {
        View root = cartTab();
        System.out.println(texts(root));
        click(row(root, 0).findViewById(R.id.check_iv));
        assertEquals("合计：198.00", ((TextView) root.findViewById(R.id.tv_caculate)).getText().toString());
    }
}
