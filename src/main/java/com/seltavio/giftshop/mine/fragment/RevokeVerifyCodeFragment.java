/*
 * Collects a four-digit code for closing the account and submits it once the last box is filled.
 * The four single-character boxes form a chain: text watchers move focus forward, key listeners
 * move it back on delete, and focusBox keeps just one box enabled at a time. One shared 60-second
 * CountDownTimer keeps the resend text disabled. It starts on entry and again after each
 * successful resend. On success the preferences file is cleared and LoginActivity is started,
 * while both the system back key and the back button hide the keyboard and navigate up, finishing
 * the activity when nothing can be popped.
 */
package com.seltavio.giftshop.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.App;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.start.LoginActivity;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;

import java.io.IOException;

/**
 * 注销账号的验证码页面
 */

public class RevokeVerifyCodeFragment extends BaseFragment {

    /**
     * Counts 60 s in 1 s steps and writes into tvResend, so it must only run while the views are
     * bound; onDestroyView cancels it for that reason. The one instance is shared by initView and
     * the resend handler, and each start() begins a fresh 60 s count.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, truncated: 45300 ms left gives 45, so the text reads
            // 重新发送(45). Disabling on every tick keeps the resend text unclickable for the whole
            // count.
            tvResend.setText("重新发送" + "(" + (millisUntilFinished / 1000) + ")");
            tvResend.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // When the count ends the text drops its number, takes the main colour and becomes
            // clickable again; this is the only place in the fragment that re-enables it.
            tvResend.setText("重新发送");
            tvResend.setTextColor(getResources().getColor(R.color.main_color));
            tvResend.setEnabled(true);
        }
    };

    /**
     * Views bound by ButterKnife from fragment_revoke_verify_code; they are null before binding
     * and after unbind, which is why the focus and key listeners test the boxes for null.
     */
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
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
    public TextView tvTitle;//隐藏的标题

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 这里拦截物理回退键，使用app内部的返回
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The keyboard is hidden before navigating so it does not stay up over the screen
                // that comes back.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

                NavController controller = Navigation.findNavController(getView());
                // When navigateUp() returns false, the hosting activity is finished instead.
                if (!controller.navigateUp()) {
                    getActivity().finish();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached; the container only supplies layout parameters and the fragment
        // framework adds the view itself.
        return inflater.inflate(R.layout.fragment_revoke_verify_code, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops onTick and onFinish from writing to tvResend once the view is
        // gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initView() {
        // Opens in the state after a code has been sent: the hint says so, the resend text is
        // greyed and the countdown starts at once, so resend stays locked for the first 60 s.
        tvHint.setText("验证码已发送");
        tvResend.setTextColor(Color.parseColor("#666666"));
        countDownTimer.start();
        tvTitle.setVisibility(View.GONE);

        // Box 1 is enabled and focused so typing starts there; the setup calls then wire the
        // forward and backward chain between the four boxes.
        et1.setEnabled(true);
        et1.requestFocus();

        setupBox1();
        setupBox2();
        setupBox3();
        setupBox4();
    }

    @OnClick({R.id.ib_back, R.id.cl_input, R.id.tv_resend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                // Same steps as the back callback, but using the clicked view's window token and
                // NavController.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                NavController controller = Navigation.findNavController(view);
                if (!controller.navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.cl_input:
                // 找到第一个空白输入框，让他获取焦点
                for (int i = 0; i < clInput.getChildCount(); i++) {
                    // Every child of clInput is cast to EditText, so the layout must hold only the
                    // boxes; when all of them are filled, no box is focused.
                    EditText editText = ((EditText) clInput.getChildAt(i));
                    String code = editText.getText().toString();
                    if (code.length() == 0) {
                        editText.requestFocus();
                        break;
                    }
                }
                break;
            case R.id.tv_resend:
                // Both callbacks hide the loading dialog first, so it closes whatever the outcome.
                showLoadingDialog("发送中");
                ServiceProvider.getConfigService().sendRevokeSms(getToken2())
                        .compose(new LoginFailureTransformer<>())
                        .subscribe((BaseBean baseResult) -> {
                            hideLoading();
                            // The send counts as successful only when the error field equals
                            // AppSettings.SUCCESS_CODE. Otherwise the server message is shown, or
                            // the fallback text when that message is empty.
                            if (AppSettings.SUCCESS_CODE == baseResult.getError()) {
                                showToast("发送成功");
                                // Greying the text and restarting the countdown puts the screen
                                // back in its entry state and locks resend for another 60 s; on
                                // failure the text stays clickable so the user can retry at once.
                                tvResend.setTextColor(Color.parseColor("#666666"));
                                countDownTimer.start();
                            } else {
                                showToast(TextUtils.isEmpty(baseResult.getMessage()) ? "发送失败，请稍后重试" : baseResult.getMessage());
                            }
                        }, (Throwable throwable) -> {
                            hideLoading();
                            // Any error from the stream gets the same fallback text as an empty
                            // server message.
                            showToast("发送失败，请稍后重试");
                        });
                break;

            default:
        }
    }

    private void setupBox1() {
        // Box 1 has a focus listener and a forward watcher but no delete-key listener, so a delete
        // there falls to the EditText's own handling.
        et1.setOnFocusChangeListener((v, hasFocus) -> onBox1FocusChanged(v, hasFocus));

        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly one character moves on: typing 7 into empty box 1 gives length 1 and
                // calls focusBox(et2), while clearing the box to length 0 moves nothing.
                if (s != null && s.toString().length() == 1) {
                    focusBox(et2);
                }
            }
        });
    }

    /**
     * Black outline while focused or while holding one digit, grey when left empty; leaving box 1
     * with 7 in it keeps it black.
     */
    private void onBox1FocusChanged(View v, boolean hasFocus) {
        // Guards against a callback arriving after unbind has set et1 to null.
        if (null == et1) return;

        if (hasFocus) {
            et1.setBackgroundResource(R.mipmap.img_black);
        } else {
            // 如果没有获得焦点
            String code = et1.getText().toString();
            if (code.length() != 1) {
                et1.setBackgroundResource(R.mipmap.img_gray);
            } else {
                et1.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    private void setupBox2() {
        et2.setOnFocusChangeListener((v, hasFocus) -> onBox2FocusChanged(v, hasFocus));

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
                    // Box 2 filled moves focus to box 3, following the same one-character rule as
                    // box 1.
                    focusBox(et3);
                }
            }
        });

        // 点击删除键，焦点前移
        et2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (null == et2) return false;

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // The key-up for delete is consumed as well, so only key-down acts and no
                    // delete event reaches the EditText's own handling.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    // 如果code为空，则前移
                    String code = et2.getText().toString();
                    // An empty box steps back: with box 2 empty, delete calls focusBox(et1), which
                    // also clears the digit in box 1. A box that still holds its digit is just
                    // emptied and keeps focus. Returning true stops the EditText from deleting a
                    // second time.
                    if (code.length() == 0) {
                        focusBox(et1);
                        return true;
                    } else {
                        et2.setText("");
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Same outline rule as onBox1FocusChanged, applied to box 2.
     */
    private void onBox2FocusChanged(View v, boolean hasFocus) {
        if (null == et2) return;

        if (hasFocus) {
            et2.setBackgroundResource(R.mipmap.img_black);
        } else {
            // 如果没有获得焦点
            String code = et2.getText().toString();
            if (code.length() != 1) {
                et2.setBackgroundResource(R.mipmap.img_gray);
            } else {
                et2.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    private void setupBox3() {
        et3.setOnFocusChangeListener((v, hasFocus) -> onBox3FocusChanged(v, hasFocus));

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
                    focusBox(et4);
                }
            }
        });

        // 点击删除键，焦点前移
        et3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (null == et3) return false;
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    // 如果code为空，则前移
                    String code = et3.getText().toString();
                    // Same back-step as box 2, from box 3 to box 2, clearing box 2's digit on the
                    // way.
                    if (code.length() == 0) {
                        focusBox(et2);
                        return true;
                    } else {
                        et3.setText("");
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Same outline rule as onBox1FocusChanged, applied to box 3.
     */
    private void onBox3FocusChanged(View v, boolean hasFocus) {
        if (null == et3) return;

        if (hasFocus) {
            et3.setBackgroundResource(R.mipmap.img_black);
        } else {
            // 如果没有获得焦点
            String code = et3.getText().toString();
            if (code.length() != 1) {
                et3.setBackgroundResource(R.mipmap.img_gray);
            } else {
                et3.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    private void setupBox4() {
        et4.setOnFocusChangeListener((v, hasFocus) -> onBox4FocusChanged(v, hasFocus));

        et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filling box 4 submits instead of moving focus: boxes holding 1, 2, 3 and 4 give
                // the code 1234. Each time box 4's text settles at one character, another request
                // is sent.
                if (s != null && s.toString().length() == 1) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(et1.getText().toString())
                            .append(et2.getText().toString())
                            .append(et3.getText().toString())
                            .append(et4.getText().toString());

                    requestLogout(sb.toString());
                }
            }
        });

        // 点击删除键，焦点前移
        et4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (null == et4) return false;

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    // 如果code为空，则前移
                    String code = et4.getText().toString();
                    // Same back-step as box 2, from box 4 to box 3.
                    if (code.length() == 0) {
                        focusBox(et3);
                        return true;
                    } else {
                        et4.setText("");
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Same outline rule as onBox1FocusChanged, applied to box 4.
     */
    private void onBox4FocusChanged(View v, boolean hasFocus) {
        if (null == et4) return;

        if (hasFocus) {
            et4.setBackgroundResource(R.mipmap.img_black);
        } else {
            // 如果没有获得焦点
            String code = et4.getText().toString();
            if (code.length() != 1) {
                et4.setBackgroundResource(R.mipmap.img_gray);
            } else {
                et4.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    // 将焦点移到指定输入框，其余输入框禁用
    private void focusBox(EditText editText) {
        // Enabling comes first because a disabled view cannot take focus. Clearing fires the box's
        // own watcher with length 0, which neither moves focus nor submits.
        editText.setEnabled(true);
        editText.requestFocus();
        editText.setText("");

        // Disables every other child, so only one box is editable at a time; the cast again
        // requires clInput to hold only EditText children.
        for (int i = 0; i < clInput.getChildCount(); i++) {
            EditText childEt = ((EditText) clInput.getChildAt(i));
            if (editText != childEt) {
                childEt.setEnabled(false);
            }
        }
    }

    // 提交注销验证码
    private void requestLogout(String code) {
        showLoadingDialog("注销中");
        // revokeSafe takes the token first and the code second, and its result and errors are
        // routed through ResultConsumer and ErrorConsumer bound to this fragment.
        ServiceProvider.getConfigService().revokeSafe(getToken2(), code)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(this, s -> onLogoutSuccess(s)),
                        new ErrorConsumer(this, e -> onLogoutError(e)));
    }

    private void onLogoutSuccess(String s) throws IOException {
        hideLoading();
        showToast("注销账号成功");
        // The whole AppSettings.prefsName file is wiped with commit(), which writes synchronously,
        // before LoginActivity is started and App.current.finishActivities() is called.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(AppSettings.prefsName, Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().commit();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        App.current.finishActivities();
    }

    private void onLogoutError(Throwable e) {
        hideLoading();
        // Shows a fixed message without inspecting the error, and the boxes keep their digits.
        showToast("注销账号失败");
    }

    /**
     * Empties the four boxes without moving focus: each watcher sees length 0, so none of them
     * advances or submits.
     */
    private void clearInputs(){
        et1.setText("");
        et2.setText("");
        et3.setText("");
        et4.setText("");
    }
}
