/*
 * Lets the user type a feedback message of up to 500 characters and submit it through the config
 * service. initView adds a text watcher that cuts text past the limit and updates a character
 * counter. The submit click shows a loading dialog and sends the trimmed text. On success it hides
 * the dialog, shows a toast and leaves the screen the same way the back button does. On error it
 * only hides the dialog, so the typed text stays for another try.
 */
package com.seltavio.giftshop.mine.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;

import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;

import java.io.IOException;

public class HelpLeaveMsgFragment extends BaseFragment {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.relative_content)
    public RelativeLayout relativeContent;
    @BindView(R.id.tv_number_one)
    public TextView tvNumberOne;
    @BindView(R.id.tv_number_two)
    public TextView tvNumberTwo;
    @BindView(R.id.tv_tijiao)
    public TextView tvTijiao;

    /**
     * Limit tested in afterTextChanged before the text is cut back.
     */
    private final int maxLength  = 500;

    /**
     * Offset added to the text length for the counter; it stays 0 here, so the counter shows the
     * plain length.
     */
    private int baseCount = 0;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_message, container, false);
    }



    /**
     * Back and submit both arrive here, and the view id picks the branch.
     */
    @OnClick({R.id.ib_back, R.id.tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                // navigateUp returns false when the nav graph has no earlier destination, and then
                // the host activity is finished instead.
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_tijiao:
                showLoadingDialog("提交中");
                // Only leading and trailing whitespace is removed; an all-blank message becomes
                // empty and is still sent.
                String content = etContent.getText().toString().trim();
                // The clicked view is passed on to onSubmitSuccess so it can find the
                // NavController after the request returns.
                ServiceProvider.getConfigService().submitQuestion(getToken2(), "", content)
                        .compose(new LoginFailureTransformer<>())
                        .subscribe(new ResultConsumer<>(this, s -> onSubmitSuccess(view, s)), new
                                ErrorConsumer(this, e -> onSubmitError(e)));
                break;
        }
    }

    @Override
    public void initView() {

        tvTitle.setText("留言反馈");

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pasting text that brings the length to 520 deletes characters 500 to
                // 519 and shows a toast. That delete fires this watcher again with length 500,
                // which takes the else branch and sets the counter to 500.
                int editTextCount = s.length();
                if (s.length() > maxLength) {
                    int selEndIndex = s.length();
                    s.delete(500,selEndIndex);
                    showToast("最多可以输入500个字!");
                } else {
                    int count = baseCount+editTextCount;
                    tvNumberOne.setText(String.valueOf(count));
                }
            }
        });
    }

    /**
     * The response string is not read; success alone closes the dialog, toasts and navigates up or
     * finishes the activity.
     */
    private void onSubmitSuccess(View view, String s) throws IOException {
        hideLoading();
        showToast("提交成功");
        if (!Navigation.findNavController(view).navigateUp()) {
            getActivity().finish();
        }
    }

    /**
     * Only the loading dialog is closed here; the field keeps its text so the user can submit
     * again.
     */
    private void onSubmitError( Throwable throwable) {
        hideLoading();
    }

}
