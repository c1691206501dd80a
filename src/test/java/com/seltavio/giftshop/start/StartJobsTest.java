package com.seltavio.giftshop.start;

import static org.junit.Assert.assertTrue;

import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.main.MainActivity;

import org.junit.Test;

public class StartJobsTest extends JobSupport {

    @Test
    public void splashOpensTheHomeTabFedByTheServer() {
        StartActivity splash = launch(StartActivity.class);
        idle(2100);
        assertTrue(splash.isFinishing());
        MainActivity main = follow(splash, MainActivity.class);
        waitUntil("home feed", () -> texts(main.findViewById(R.id.fl_fragment)).size() > 5);
        System.out.println(texts(main.findViewById(R.id.fl_fragment)));
    }
}
