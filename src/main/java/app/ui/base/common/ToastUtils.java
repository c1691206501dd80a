/*
 * Builds a short toast, replaces its default view with the inflated toast layout carrying the same
 * text, and shows it at once.
 */
package app.ui.base.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import app.ui.binding.ToastBinding;

/**
 * Short toasts in the app's own layout (layout_toast).
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        Context appContext = context.getApplicationContext();
        Toast toast = Toast.makeText(appContext, text, Toast.LENGTH_SHORT);
        // Inflated with the caller's context, while the toast itself is made from the application
        // context.
        ToastBinding binding = ToastBinding.inflate(LayoutInflater.from(context));
        binding.tvContentDefault.setText(text);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
