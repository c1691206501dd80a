/*
 * Shows the invite rules page. It hides the header title and fills the body with a fixed paragraph
 * in which one short range is enlarged, recolored and set in bold. The back button navigates up
 * or, when there is no earlier destination, finishes the activity.
 */
package com.seltavio.giftshop.mine.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;

import e.h.app.ui.BaseFragment;

public class InviteRuleFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_content_title)
    public TextView tvContentTitle;

    @BindView(R.id.tv_content)
    public TextView tvContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite_rule, container, false);
    }

    @Override
    public void initView() {
        tvTitle.setVisibility(View.GONE);

        SpannableString ss = new SpannableString("好友通过您的邀请成功注册为买家后，对方所购买的每一件商品交易你" +
                "都可以获得现金返利并存入到你的账户余额内。可随时提现至微信账户哟。");

        // Characters 36 to 39 (the end index 40 is exclusive) get 16-size text; the true flag
        // makes the size dip rather than pixels.
        ss.setSpan(new AbsoluteSizeSpan(16, true), 36, 40,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The same range takes the text_black2 color and, next, bold style.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_black2)),
                36, 40,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ss.setSpan(new StyleSpan(Typeface.BOLD), 36, 40,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvContent.setText(ss);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        // When the nav graph has no earlier destination, the host activity is finished instead.
        if (!Navigation.findNavController(view).navigateUp()) {
            getActivity().finish();
        }
    }
}
