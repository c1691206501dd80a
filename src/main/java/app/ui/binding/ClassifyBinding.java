/*
 * Gives typed access to the fragment_classify layout, whose root view is itself a
 * SmartRefreshLayout holding a RecyclerView. inflate builds the tree without letting the inflater
 * attach it, adds it to the parent on request, and hands it to bind. bind finds the RecyclerView
 * by id and either returns a binding or throws naming the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Wrapper for {@code R.layout.fragment_classify}.
 */
public final class ClassifyBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so an instance exists only after bind has found the RecyclerView.
     */
    private ClassifyBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        root = rootView;
        list = recyclerView;
        refreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static ClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means a given parent only supplies layout parameters. Attaching is left to
        // addView below, so the layout root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.fragment_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassifyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required view if it is missing.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view is the refresh layout itself.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new ClassifyBinding((SmartRefreshLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // Reached only through the break, so id still holds R.id.recyclerView; getResourceName
        // turns it into a readable "type/entry" style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
