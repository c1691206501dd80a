package com.seltavio.giftshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.start.StartActivity;

import org.junit.Test;

public class MainJobsTest extends JobSupport {

    /** The app from its start: the splash opens the main screen on the home tab. */
    private static MainActivity openMain() {
        StartActivity splash = launch(StartActivity.class);
        idle(2100);
        return follow(splash, MainActivity.class);
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static int rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void tabsSwitchFragmentsAndBackTwiceExits() {
        MainActivity main = openMain();
        assertEquals("HomeFragment", shown(main).getClass().getSimpleName());
        click(main.findViewById(R.id.main_tab2));
        assertEquals("ClassifyFragment", shown(main).getClass().getSimpleName());
        click(main.findViewById(R.id.main_tab3));
        assertEquals("CartFragment", shown(main).getClass().getSimpleName());
        click(main.findViewById(R.id.main_tab4));
        assertEquals("MineFragment", shown(main).getClass().getSimpleName());
        click(main.findViewById(R.id.main_tab1));
        assertEquals("HomeFragment", shown(main).getClass().getSimpleName());

        main.onBackPressed();
        assertEquals("再按一次退出应用", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeFeedShowsEverySectionAndPages() {
        MainActivity main = openMain();
        View home = main.findViewById(R.id.fl_fragment);
        waitUntil("home feed", () -> rows(home, R.id.rl_hot_sale) == 3 && rows(home, R.id.rl_classify) == 4
                && rows(home, R.id.rl_fing_goods) >= 16);
        System.out.println(texts(home));
        System.out.println(rows(home, R.id.rl_fing_goods));
    }
}
