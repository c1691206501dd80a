/*
 * Holds typed references to the views of the activity_main layout: a ConstraintLayout root with a
 * FrameLayout, four RadioButtons, a RadioGroup and a plain View. Both inflate overloads end in
 * bind, and bind can also be called on a root the caller already has. bind looks each child up by
 * id and either returns a fully populated binding or throws, so every public field of a returned
 * instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flFragment;
    @NonNull
    public final RadioButton mainTab1;
    @NonNull
    public final RadioButton mainTab2;
    @NonNull
    public final RadioButton mainTab3;
    @NonNull
    public final RadioButton mainTab4;
    @NonNull
    public final RadioGroup mainTabGroup;
    @NonNull
    public final View vLine;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFragment, @NonNull RadioButton mainTab1, @NonNull RadioButton mainTab2, @NonNull RadioButton mainTab3, @NonNull RadioButton mainTab4, @NonNull RadioGroup mainTabGroup, @NonNull View vLine) {
        this.rootView = rootView;
        this.flFragment = flFragment;
        this.mainTab1 = mainTab1;
        this.mainTab2 = mainTab2;
        this.mainTab3 = mainTab3;
        this.mainTab4 = mainTab4;
        this.mainTabGroup = mainTabGroup;
        this.vLine = vLine;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        View vLine;
        // i holds the id being looked up, for the error message
        int i = R.id.fl_fragment;
        // findViewById searches this view and its descendants and returns null when the id is
        // absent; each null check below stops the chain at the first missing view.
        FrameLayout flFragment = (FrameLayout) view.findViewById(i);
        if (flFragment != null) {
            i = R.id.main_tab1;
            RadioButton mainTab1 = (RadioButton) view.findViewById(i);
            if (mainTab1 != null) {
                i = R.id.main_tab2;
                RadioButton mainTab2 = (RadioButton) view.findViewById(i);
                if (mainTab2 != null) {
                    i = R.id.main_tab3;
                    RadioButton mainTab3 = (RadioButton) view.findViewById(i);
                    if (mainTab3 != null) {
                        i = R.id.main_tab4;
                        RadioButton mainTab4 = (RadioButton) view.findViewById(i);
                        if (mainTab4 != null) {
                            i = R.id.mainTabGroup;
                            RadioGroup mainTabGroup = (RadioGroup) view.findViewById(i);
                            // Short-circuit evaluation matters here: i is moved to R.id.v_line
                            // only when mainTabGroup was found, so a missing tab group is still
                            // the id reported.
                            if (mainTabGroup != null && (vLine = view.findViewById((i = R.id.v_line))) != null) {
                                // The cast assumes a ConstraintLayout root; another root type
                                // throws ClassCastException instead of the missing-view message.
                                return new ActivityMainBinding((ConstraintLayout) view, flFragment, mainTab1, mainTab2, mainTab3, mainTab4, mainTabGroup, vLine);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. For example, if main_tab3 is absent, the lookups stop
        // there and the message ends with its resource name in package:id/main_tab3 form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself and uses viewGroup
        // only for layout params; true would return the parent and break bind's cast.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
