/*
 * Splash screen that asks for the storage permission group, shows the start image and, depending
 * on the stored isFirst flag, opens MainActivity after a two-second delay.
 */
package com.seltavio.giftshop.start;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.PermissionUtils;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.main.MainActivity;

import e.h.app.ui.BaseActivity;

public class StartActivity extends BaseActivity {
    @BindView(R.id.iv_start)
    public ImageView ivStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtils.permission("android.permission-group.STORAGE").request();
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // The flag defaults to FALSE when it was never stored, so the first launch takes the
        // delayed path.
        Boolean isFirst = (Boolean) getPreference("isFirst", Boolean.FALSE);
        if (!isFirst) {
            // Posted through the image view, so goToMain runs on the main thread 2000 ms later.
            ivStart.postDelayed(() -> goToMain(), 2000);
        } else {
            putPreference("isFirst", Boolean.TRUE);
        }
    }

    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing the splash keeps it out of the back stack behind MainActivity.
        finish();
    }
}
