/*
 * Lets the user type a four-digit code into four single-character boxes, then sends it with
 * newPhone to changeMobile; success finishes the activity. A sixty-second CountDownTimer keeps the
 * resend label disabled. A resend repeats the SMS request for newPhone and restarts the timer only
 * on a success code. moveFocusTo leaves one box enabled at a time, so typing moves forward and
 * delete moves back. Filling the last box joins all four boxes and submits them. Back, from
 * ib_back or the hardware key, hides the keyboard, then navigates up or finishes.
 */
package com.seltavio.giftshop.mine.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;

import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;

import java.io.IOException;
import java.util.HashMap;

public class ChangePhoneVerifyCodeFragment extends BaseFragment {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.et_1)
    public EditText et1;
    @BindView(R.id.et_2)
    public EditText et2;
    @BindView(R.id.et_3)
    public EditText et3;
    @BindView(R.id.et_4)
    public EditText et4;
    @BindView(R.id.cl_input)
    public ConstraintLayout clInput;
    @BindView(R.id.tv_resend)
    public TextView tvResend;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    /**
     * Replaced in initView from the arguments; Bundle.getString yields null for an absent key, not
     * this empty default.
     */
    private String newPhone = "";
    private String olderPhone = "";
    /**
     * The code supplied through the arguments. It goes to changeMobile as the first code, while
     * the typed code travels separately as submitVerifyCode's parameter.
     */
    private String verifyCode = "";
    /**
     * Runs 60 s with 1 s ticks, and integer division floors the remaining time, so 42,700 ms left
     * shows as 42. Each tick disables the label and onFinish re-enables it, which is what blocks
     * resend clicks during the countdown.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvResend.setText("重新发送(" + millisUntilFinished / 1000 + ")");
            tvResend.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvResend.setText("重新发送");
            tvResend.setTextColor(getResources().getColor(R.color.main_color));
            tvResend.setEnabled(true);
        }
    };

    @Override
    public void initView() {
        // Without arguments the phone fields keep their empty defaults and the hint shows no
        // number.
        if (getArguments() != null) {
            newPhone = getArguments().getString("newPhone");
            olderPhone = getArguments().getString("olderPhone");
            verifyCode = getArguments().getString("verifyCode");
        }
        tvHint.setText("4位数验证码已发送至 " + newPhone);

        // The label stays gray and disabled while counting down, and onFinish restores the main
        // color and the clicks.
        tvResend.setTextColor(Color.parseColor("#666666"));
        countDownTimer.start();
        tvTitle.setVisibility(View.GONE);
        // Only et1 is enabled here; the later boxes are enabled one at a time by moveFocusTo.
        et1.setEnabled(true);
        et1.requestFocus();

        setupEt1();
        setupEt2();
        setupEt3();
        setupEt4();
    }

    /**
     * Once et1 holds exactly one character, focus passes to et2. et1 has no key listener, so
     * delete inside it acts as an ordinary edit.
     */
    private void setupEt1() {
        et1.setOnFocusChangeListener((v, hasFocus) -> updateEt1Background(v, hasFocus));
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().length() == 1) {
                    moveFocusTo(et2);
                }
            }
        });
    }

    private void setupEt2() {
        et2.setOnFocusChangeListener((v, hasFocus) -> updateEt2Background(v, hasFocus));
        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().length() == 1) {
                    moveFocusTo(et3);
                }
            }
        });
        // Delete on an empty et2 moves back to et1, and moveFocusTo clears et1, so one press
        // erases the previous digit; delete on a filled et2 just clears it. Delete events other
        // than ACTION_DOWN are consumed, so each press acts once.
        et2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (!(et2 instanceof EditText)) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    String input = et2.getText().toString();
                    if (input.length() == 0) {
                        moveFocusTo(et1);
                        return true;
                    }
                    et2.setText("");
                    return true;
                }
                return false;
            }
        });
    }

    private void setupEt3() {
        et3.setOnFocusChangeListener((v, hasFocus) -> updateEt3Background(v, hasFocus));
        et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().length() == 1) {
                    moveFocusTo(et4);
                }
            }
        });
        // Same delete rule as et2, one box later: from an empty et3 the press clears et2 and
        // focuses it.
        et3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (!(et3 instanceof EditText)) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    String input = et3.getText().toString();
                    if (input.length() == 0) {
                        moveFocusTo(et2);
                        return true;
                    }
                    et3.setText("");
                    return true;
                }
                return false;
            }
        });
    }

    private void setupEt4() {
        et4.setOnFocusChangeListener((v, hasFocus) -> updateEt4Background(v, hasFocus));
        et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().length() == 1) {
                    // Earlier boxes keep their digits, because moveFocusTo clears only the box it
                    // moves to; typing 1, 2, 3, 4 submits "1234".
                    StringBuffer buffer = new StringBuffer()
                            .append(et1.getText().toString())
                            .append(et2.getText().toString())
                            .append(et3.getText().toString())
                            .append(et4.getText().toString());
                    submitVerifyCode(buffer.toString());
                }
            }
        });
        // Same delete rule, stepping back to et3.
        et4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (!(et4 instanceof EditText)) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    String input = et4.getText().toString();
                    if (input.length() == 0) {
                        moveFocusTo(et3);
                        return true;
                    }
                    et4.setText("");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * A focused box uses the black background. An unfocused box stays black only when it holds
     * exactly one character; otherwise it turns gray.
     */
    private void updateEt1Background(View v, boolean hasFocus) {
        // Returns early once et1 is null, as after the bindings are cleared.
        if (et1 == null) {
            return;
        }
        if (hasFocus) {
            et1.setBackgroundResource(R.mipmap.img_black);
        } else {
            if (et1.getText().toString().length() != 1) {
                et1.setBackgroundResource(R.mipmap.img_gray);
            } else {
                et1.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    /**
     * Same rule as updateEt1Background, applied to et2; the et3 and et4 versions repeat it for
     * their own boxes.
     */
    private void updateEt2Background(View v, boolean hasFocus) {
        if (et2 == null) {
            return;
        }
        if (hasFocus) {
            et2.setBackgroundResource(R.mipmap.img_black);
        } else {
            if (et2.getText().toString().length() != 1) {
                et2.setBackgroundResource(R.mipmap.img_gray);
            } else {
                et2.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    private void updateEt3Background(View v, boolean hasFocus) {
        if (et3 == null) {
            return;
        }
        if (hasFocus) {
            et3.setBackgroundResource(R.mipmap.img_black);
        } else {
            if (et3.getText().toString().length() != 1) {
                et3.setBackgroundResource(R.mipmap.img_gray);
            } else {
                et3.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    private void updateEt4Background(View v, boolean hasFocus) {
        if (et4 == null) {
            return;
        }
        if (hasFocus) {
            et4.setBackgroundResource(R.mipmap.img_black);
        } else {
            if (et4.getText().toString().length() != 1) {
                et4.setBackgroundResource(R.mipmap.img_gray);
            } else {
                et4.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_phone_verify_code, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling keeps onTick and onFinish from writing to tvResend after the view is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_resend, R.id.cl_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_input:
                // Focuses the first empty box in child order and stops there; if all four are
                // filled, nothing changes. Each child of clInput is cast to EditText, so the
                // layout must hold only EditTexts.
                for (int i = 0; i < clInput.getChildCount(); i++) {
                    EditText et = (EditText) clInput.getChildAt(i);
                    if (et.getText().toString().length() == 0) {
                        et.requestFocus();
                        break;
                    }
                }
                break;
            case R.id.ib_back:
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_resend:
                showLoadingDialog("发送中");
                HashMap<String, Object> postMap = new HashMap<>();
                postMap.put("mobile", newPhone);
                // The resend goes to newPhone, the same number the first code was sent to.
                ServiceProvider.getConfigService().sendMobileSms(getToken2(), postMap).compose(new LoginFailureTransformer<>()).subscribe(this::handleResendResult, this::handleResendError);
                break;
        }
    }

    private void handleResendResult(BaseBean data) throws Exception {
        hideLoading();
        // Any error value other than AppSettings.SUCCESS_CODE shows the server message, or the
        // fixed retry text when that is empty. The timer then stays stopped and the label stays
        // clickable.
        if(AppSettings.SUCCESS_CODE == data.getError()){
            showToast("发送成功");
            // Grays the label again, as initView does, before start() resets the countdown to a
            // full 60 s.
            tvResend.setTextColor(Color.parseColor("#666666"));
            countDownTimer.start();
        } else {
            String message = data.getMessage();
            if(TextUtils.isEmpty(message)){
                message = "发送失败，请稍后重试";
            }
            showToast(message);
        }
    }

    private void handleResendError(Throwable throwable) throws Exception {
        // A failed request leaves the countdown stopped, so the label stays enabled for another
        // try.
        hideLoading();
        showToast("发送失败，请稍后重试");
    }

    /**
     * Leaves the target as the only enabled child of clInput: the target is enabled, focused and
     * emptied, and every other child is disabled. Emptying the target fires its TextWatcher with
     * length 0, which moves nothing.
     */
    private void moveFocusTo(EditText nextInput) {
        nextInput.setEnabled(true);
        nextInput.requestFocus();
        nextInput.setText("");
        for (int i = 0; i < clInput.getChildCount(); i++) {
            EditText et = (EditText) clInput.getChildAt(i);
            if (et == nextInput) {
                continue;
            }
            et.setEnabled(false);
        }
    }

    /**
     * The loading dialog shown here is hidden in onChangeSuccess and onChangeError, which
     * ResultConsumer and ErrorConsumer receive as callbacks.
     */
    private void submitVerifyCode(String verifyCode) {
        showLoadingDialog("处理中");
        // this.verifyCode is the code from the arguments, while the parameter verifyCode holds the
        // four typed digits; the two go to changeMobile in different positions.
        ServiceProvider.getConfigService().changeMobile(getToken2(), this.verifyCode, newPhone, verifyCode).compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), data -> onChangeSuccess(data))
                        , new ErrorConsumer((BaseActivity) getActivity(), throwable -> onChangeError(throwable), "修改失败"));
    }

    private void onChangeError(Throwable data) {
        hideLoading();
    }

    /**
     * Finishing the activity closes the whole flow instead of navigating up one step.
     */
    private void onChangeSuccess(String data) throws IOException {
        hideLoading();
        showToast("修改成功");
        getActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hardware back button follows the same path as ib_back: hide the keyboard, then
        // finish when Navigation.findNavController(getView()).navigateUp() returns false.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                if (!Navigation.findNavController(getView()).navigateUp()) {
                    getActivity().finish();
                }
            }
        };
        // Registering with this fragment as the lifecycle owner ties the callback to the
        // fragment's lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }
}
