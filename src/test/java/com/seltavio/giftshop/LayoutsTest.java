/*
 * Loads the binding class named by each .java file in the binding source directory, which is
 * resolved from the working directory. For each one it calls the widest static inflate with a
 * fresh activity's inflater, a FrameLayout parent and false, and records each failure's cause. The
 * test then checks the file count and that no failure was recorded.
 */
package com.seltavio.giftshop;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import e.h.app.ui.BaseActivity;

/** Every layout binding class (app/ui/binding) inflates its layout and finds all its views there. */
public class LayoutsTest extends JobSupport {
    @Test
    public void everyBindingFindsItsViewsOnItsLayout() throws Exception {
        List<String> broken = new ArrayList<>();
        String[] names = new File("src/main/java/app/ui/binding").list();
        for (String name : names) {
            Class<?> binding = Class.forName("app.ui.binding." + name.replace(".java", ""));
            BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
            LayoutInflater inflater = host.getLayoutInflater();
            ViewGroup parent = new FrameLayout(host);
            try {
                Method inflate = null;
                for (Method m : binding.getMethods()) {
                    // Keeps the inflate overload with the most parameters. If a class has none,
                    // inflate stays null and the resulting NullPointerException is recorded.
                    if (m.getName().equals("inflate") && (inflate == null || m.getParameterCount() > inflate.getParameterCount())) {
                        inflate = m;
                    }
                }
                // copyOf cuts the arguments to the chosen method's parameter count, so a
                // one-parameter inflate receives only the inflater.
                Object[] args = {inflater, parent, false};
                inflate.invoke(null, Arrays.copyOf(args, inflate.getParameterCount()));
            } catch (Exception e) {
                // invoke wraps an exception thrown inside inflate, so its cause holds the real
                // error. An exception with no cause is recorded as itself.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                broken.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // Fixes the number of binding files, so adding or removing one fails here.
        assertEquals(117, names.length);
        // Comparing against "[]" makes a failing run print every broken binding with its cause.
        assertEquals("[]", broken.toString());
    }
}
