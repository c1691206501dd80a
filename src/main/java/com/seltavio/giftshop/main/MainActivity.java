/*
 * Hosts the app's four main tabs in a single container. onCreate binds views with ButterKnife and
 * sizes the tab icons. It then builds the fragment list, reusing any fragment the FragmentManager
 * already holds under the tags "main_tab0" to "main_tab3", shows tab 0 and only then installs the
 * RadioGroup listener. Checking a tab calls switchTab, which calls showFragment to hide every
 * fragment and then show or add the chosen one. The tag format in showFragment and restoredOr must
 * match, or restored fragments would be added a second time. Leaving by back takes a second press
 * within 2 seconds.
 */
package com.seltavio.giftshop.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.main.fragment.CartFragment;
import com.seltavio.giftshop.main.fragment.ClassifyFragment;
import com.seltavio.giftshop.main.fragment.HomeFragment;
import com.seltavio.giftshop.main.fragment.MineFragment;

import e.h.app.ui.BaseActivity;
import com.shop.app.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_fragment)
    public FrameLayout flFragment;
    @BindView(R.id.main_tab1)
    public RadioButton mainTab1;
    @BindView(R.id.main_tab2)
    public RadioButton mainTab2;
    @BindView(R.id.main_tab3)
    public RadioButton mainTab3;
    @BindView(R.id.main_tab4)
    public RadioButton mainTab4;
    @BindView(R.id.mainTabGroup)
    public RadioGroup mainTabGroup;
    /**
     * Index last passed to showFragment; stays -1 until the first call.
     */
    private int currentTab = -1;
    /**
     * A fragment's position in this list is both its tab index and the suffix of its tag.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Time of the last back press that only showed the toast; 0 until the first press.
     */
    private long lastBackPressTime;
    private int initialTab = 0;
    private Fragment currentFragment;

    /**
     * index must be 0 to 3; any other value makes fragments.get throw IndexOutOfBoundsException.
     */
    public static void switchTab(MainActivity mainActivity, int index) {

        mainActivity.showFragment(index);
    }



    private void initTabListener() {
        mainTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each RadioButton id to its fragment index; any other id is ignored.
                switch (checkedId) {
                    case R.id.main_tab1:
                        switchTab(MainActivity.this, 0);
                        break;
                    case R.id.main_tab2:
                        switchTab(MainActivity.this, 1);
                        break;
                    case R.id.main_tab3:
                        switchTab(MainActivity.this, 2);
                        break;
                    case R.id.main_tab4:
                        switchTab(MainActivity.this, 3);
                        break;

                    default:
                        break;
                }
            }
        });

    }

    private void showFragment(int index) {
        currentFragment = fragments.get(index);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        currentTab = index;
        // Hides every fragment the manager holds, including ones outside the list, so only the
        // chosen fragment stays visible once the transaction commits.
        for (Fragment f : fm.getFragments()) {
            ft.hide(f);
        }
        // A fragment added for the first time gets its "main_tab" tag so restoredOr can find it
        // after the activity is recreated; a fragment already added is only shown.
        if (!currentFragment.isAdded()) {
            ft.add(R.id.fl_fragment, currentFragment, "main_tab" + index).commit();
        } else {
            ft.show(currentFragment).commit();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();

        // Example: a press at t=10000 shows the toast and records 10000. A press at 11500 is 1500
        // ms later and exits. A press at 12500 instead is 2500 ms later, so it shows the toast
        // again and records 12500.
        if (currentTime - lastBackPressTime < 2000) {
            super.onBackPressed();
        } else {
            showToast("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528");
            lastBackPressTime = currentTime;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);


        // Below API 21, each RadioButton in the group gets an empty StateListDrawable as its
        // button drawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            for (int i = 0; i < mainTabGroup.getChildCount(); i++) {
                View radioButton = mainTabGroup.getChildAt(i);
                if (radioButton instanceof RadioButton) {
                    ((RadioButton) radioButton).setButtonDrawable(new StateListDrawable());
                }
            }

        }

        // setCompoundDrawables draws only within bounds set beforehand, so each icon is first
        // given a 23 dp square and then placed above its tab's text.
        Drawable drawable = getResources().getDrawable(R.drawable.select_home);
        int size = DensityUtil.dp2px(MainActivity.this, 23);
        drawable.setBounds(0, 0, size, size);
        mainTab1.setCompoundDrawables(null, drawable, null, null);

        Drawable drawable1 = getResources().getDrawable(R.drawable.select_classify);
        drawable1.setBounds(0, 0, size, size);
        mainTab2.setCompoundDrawables(null, drawable1, null, null);

        Drawable drawable2 = getResources().getDrawable(R.drawable.select_cart);
        drawable2.setBounds(0, 0, size, size);
        mainTab3.setCompoundDrawables(null, drawable2, null, null);

        Drawable drawable3 = getResources().getDrawable(R.drawable.select_person);
        drawable3.setBounds(0, 0, size, size);
        mainTab4.setCompoundDrawables(null, drawable3, null, null);
        // The order here must match indices 0 to 3 in the tab listener and in the tags.
        fragments.add(restoredOr(0, new HomeFragment()));
        fragments.add(restoredOr(1, new ClassifyFragment()));
        fragments.add(restoredOr(2, new CartFragment()));
        fragments.add(restoredOr(3, new MineFragment()));

        // The listener is installed after this call, so showing the first tab does not go through
        // it.
        showFragment(0);

        initTabListener();

    }

    /**
     * Returns the fragment the manager already holds under this tab's tag, for example after
     * recreation, and otherwise the new one, so a tab never gets two instances.
     */
    private Fragment restoredOr(int index, Fragment fresh) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("main_tab" + index);
        return restored != null ? restored : fresh;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {




        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }
}
