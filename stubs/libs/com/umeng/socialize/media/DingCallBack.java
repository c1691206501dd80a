// Stand-in for Umeng share (not served by any registry here): the activity DingTalk returns to after a
// share. Without the DingTalk SDK there is no response to read, so it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
