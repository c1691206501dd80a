/*
 * Holds typed references to the views of the activity_article layout, so callers use fields
 * instead of repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds five child views by id in a fixed order and throws at the first one absent.
 * Otherwise it builds one instance whose fields never change, and getRoot returns the root that
 * bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.MediumBoldTextView;

public final class ArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final MediumBoldTextView tvTitle;

    private ArticleBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageButton ibBack,
                           @NonNull ImageView ivContent, @NonNull RecyclerView rvList,
                           @NonNull TextView tvInfo, @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.ivContent = ivContent;
        this.rvList = rvList;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is never attached, and the root's layout attributes get no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to resolve the root's layout attributes, and the
        // root is not attached here. Attaching is left to the check below, so a true
        // attachToParent with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleBinding bind(@NonNull View rootView) {
        // The first view not found breaks out with its id, which is reported below.
        int id;
        missingId:
        {
            id = R.id.ib_back;
            ImageButton ibBack = rootView.findViewById(id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.iv_content;
            ImageView ivContent = rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MediumBoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayoutCompat.
            return new ArticleBinding((LinearLayoutCompat) rootView, ibBack, ivContent, rvList,
                    tvInfo, tvTitle);
        }
        // id still holds the lookup that failed. For example, if ib_back is found but iv_content
        // is not, the message is Missing required view with ID: followed by a name of the form
        // package:id/iv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
