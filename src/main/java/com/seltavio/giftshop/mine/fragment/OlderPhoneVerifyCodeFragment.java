/*
 * Drives a four-box code entry screen for verifying the old phone number, where each EditText
 * holds one character. Typing a character moves focus to the next box, and Delete on an empty box
 * moves focus back. Every focus move goes through focusEditText, which leaves only the target box
 * enabled. When the fourth box gets its character, the four characters are joined and sent, with
 * the incoming arguments and the old phone, to the change-phone destination. A shared
 * CountDownTimer and the countingDown flag block the resend action for 60 seconds after a
 * successful send.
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

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseFragment;
import app.net.LoginFailureTransformer;
import app.network.client.ServiceProvider;

import java.util.HashMap;

/**
 * initView, the setup methods and the click handler use the bound fields without null checks. The
 * bindings must therefore be in place before any of them runs.
 */
public class OlderPhoneVerifyCodeFragment extends BaseFragment {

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
    public TextView tvTitle;

    /**
     * Both fields start empty, but initView replaces them with whatever the arguments hold, which
     * is null when a key is missing.
     */
    private String phone = "";
    private String fromTag = "";

    /**
     * Box 1 gets only a focus listener and a text watcher; unlike boxes 2 to 4 it has no Delete
     * key handler.
     */
    private void setupInput1() {
        // 键盘焦点变化
        et1.setOnFocusChangeListener((v, hasFocus) -> refreshBox1Background(v, hasFocus));

        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only a length of exactly 1 moves focus on. The empty text set by clearAllEditTexts
            // or focusEditText fails this check, so clearing a box never moves focus.
            @Override
            public void afterTextChanged(Editable s) {
                // 输入完成后 焦点位移到下一个编辑框
                if (s != null && s.toString().length() == 1)
                    focusEditText(et2);
            }
        });
    }

    private void setupInput2() {
        // 键盘焦点变化
        et2.setOnFocusChangeListener((v, hasFocus) -> refreshBox2Background(v, hasFocus));

        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入完成后 焦点位移到下一个编辑框
                if (s != null && s.toString().length() == 1)
                    focusEditText(et3);
            }
        });

        // The Delete handler consumes both the key-down and key-up of KEYCODE_DEL, but only
        // key-down acts. On an empty et2, focus moves to et1, which focusEditText also clears, so
        // one press erases the previous digit. On a filled et2, the press clears it in place.
        // Other keys return false and get normal handling.
        et2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // This check covers a key event that arrives after unbind has set the field to
                // null.
                if (et2 == null) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    if (et2.getText().toString().length() == 0) {
                        // 当输入框里面内容为空，按删除键，焦点移向上一个EditText
                        focusEditText(et1);
                    } else {
                        et2.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void setupInput3() {
        // 键盘焦点变化
        et3.setOnFocusChangeListener((v, hasFocus) -> refreshBox3Background(v, hasFocus));

        et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入完成后 焦点位移到下一个编辑框
                if (s != null && s.toString().length() == 1)
                    focusEditText(et4);
            }
        });

        // This handler uses the same Delete rule as box 2: on an empty et3 it moves back to et2
        // and clears it, otherwise it clears et3.
        et3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (et3 == null) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    if (et3.getText().toString().length() == 0) {
                        // 当输入框里面内容为空，按删除键，焦点移向上一个EditText
                        focusEditText(et2);
                    } else {
                        et3.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void setupInput4() {
        // 键盘焦点变化
        et4.setOnFocusChangeListener((v, hasFocus) -> refreshBox4Background(v, hasFocus));

        et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入完 立即将验证码传给绑定手机页
                if (s != null && s.toString().length() == 1) {
                    // Boxes 1 to 3 each had to receive a character to pass focus forward, so the
                    // joined string is normally four characters, e.g. "1", "2", "3", "4" gives
                    // "1234".
                    StringBuffer code = new StringBuffer().append(et1.getText().toString())
                            .append(et2.getText().toString())
                            .append(et3.getText().toString())
                            .append(et4.getText().toString());

                    // The outgoing bundle starts with all of this fragment's arguments, so keys
                    // such as phone and fromTag pass through. Then olderPhone and verifyCode are
                    // added.
                    Bundle bundle = new Bundle();
                    if (getArguments() != null) {
                        bundle.putAll(getArguments());
                    }
                    // Clearing runs after the code string is built. The empty texts it sets fail
                    // the length check in every watcher, so it triggers no further navigation or
                    // focus move.
                    clearAllEditTexts();
                    bundle.putString("olderPhone", phone);
                    bundle.putString("verifyCode", code.toString());
                    // Only this fragment's own arguments lose fromTag, since the bundle above
                    // already holds the old value. A later initView on this instance therefore
                    // skips the AccountManager branch and does not restart the countdown.
                    if (getArguments() != null) {
                        getArguments().putString("fromTag", "");
                    }

                    // tvHint serves only as a view in this fragment's hierarchy from which the
                    // NavController is found.
                    Navigation.findNavController(tvHint).navigate(R.id.action_to_change_phone, bundle);
                }
            }
        });

        // Box 4 uses the same Delete rule: an empty et4 hands focus back to et3 and clears it, and
        // a filled et4 is cleared in place.
        et4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (et4 == null) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    if (et4.getText().toString().length() == 0) {
                        // 当输入框里面内容为空，按删除键，焦点移向上一个EditText
                        focusEditText(et3);
                    } else {
                        et4.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * A focused box is black. An unfocused box is black only when it holds exactly one character,
     * otherwise gray, so a box left empty turns gray when focus leaves it.
     */
    private void refreshBox1Background(View v, boolean hasFocus) {
        if (et1 == null) {
            return;
        }
        // 有焦点 则背景色为黑色
        if (hasFocus) {
            et1.setBackgroundResource(R.mipmap.img_black);
        } else {
            // 无焦点 根据是否有输入 设置背景色 有内容为黑 无内容为浅灰
            if (et1.getText().toString().length() != 1) {
                et1.setBackgroundResource(R.mipmap.img_gray);
            } else {
                et1.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    /**
     * This applies the same focus and content rule as box 1, to et2.
     */
    private void refreshBox2Background(View v, boolean hasFocus) {
        if (et2 == null) {
            return;
        }
        // 有焦点 则背景色为黑色
        if (hasFocus) {
            et2.setBackgroundResource(R.mipmap.img_black);
        } else {
            // 无焦点 根据是否有输入 设置背景色 有内容为黑 无内容为浅灰
            if (et2.getText().toString().length() != 1) {
                et2.setBackgroundResource(R.mipmap.img_gray);
            } else {
                et2.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    private void refreshBox3Background(View v, boolean hasFocus) {
        if (et3 == null) {
            return;
        }
        // 有焦点 则背景色为黑色
        if (hasFocus) {
            et3.setBackgroundResource(R.mipmap.img_black);
        } else {
            // 无焦点 根据是否有输入 设置背景色 有内容为黑 无内容为浅灰
            if (et3.getText().toString().length() != 1) {
                et3.setBackgroundResource(R.mipmap.img_gray);
            } else {
                et3.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    private void refreshBox4Background(View v, boolean hasFocus) {
        if (et4 == null) {
            return;
        }
        // 有焦点 则背景色为黑色
        if (hasFocus) {
            et4.setBackgroundResource(R.mipmap.img_black);
        } else {
            // 无焦点 根据是否有输入 设置背景色 有内容为黑 无内容为浅灰
            if (et4.getText().toString().length() != 1) {
                et4.setBackgroundResource(R.mipmap.img_gray);
            } else {
                et4.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    /**
     * countingDown is true while the resend countdown runs. onViewClicked ignores resend taps
     * while it is set, and onFinish and onDestroyView clear it.
     */
    private boolean countingDown = false;

    /**
     * One timer serves the whole fragment: 60000 ms in total with a tick every 1000 ms. Both
     * initView and handleSendResult start it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 45300 ms remaining shows 重新发送(45).
            tvResend.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            // Clearing the flag and restoring the label and main colour make resend available
            // again.
            countingDown = false;
            tvResend.setText("重新发送");
            tvResend.setTextColor(getResources().getColor(R.color.main_color));
        }
    };

    /**
     * This is the success callback of the resend request. It first closes the loading dialog
     * opened in onViewClicked.
     */
    private void handleSendResult(BaseBean bean) throws Exception {
        hideLoading();
        // Success is when the returned error value equals AppSettings.SUCCESS_CODE. Only then is the
        // resend label greyed and the 60 s countdown restarted; otherwise the server message is
        // shown, or the fallback text if it is empty.
        if (AppSettings.SUCCESS_CODE == bean.getError()) {
            showToast("发送成功");
            tvResend.setTextColor(Color.parseColor("#666666"));
            countingDown = true;
            countDownTimer.start();
        } else {
            showToast(TextUtils.isEmpty(bean.getMessage()) ? "发送失败，请稍后重试" : bean.getMessage());
        }
    }

    /**
     * Any failure closes the dialog and shows the generic message. countingDown is left unchanged,
     * so resend stays available.
     */
    private void handleSendError(Throwable throwable) throws Exception {
        hideLoading();
        showToast("发送失败，请稍后重试");
    }


    /**
     * Setting empty text fires each box's watcher, which ignores length 0.
     */
    private void clearAllEditTexts() {
        et1.setText("");
        et2.setText("");
        et3.setText("");
        et4.setText("");
    }

    /**
     * Every child of clInput must be an EditText, because each child is cast without a check. The
     * target is cleared when it gets focus, so a revisited box always starts empty. Only the
     * target stays enabled until the next call.
     */
    private void focusEditText(EditText editText) {
        editText.setEnabled(true);
        editText.requestFocus();
        editText.setText("");
        for (int i = 0; i < clInput.getChildCount(); i++) {
            EditText et = (EditText) clInput.getChildAt(i);
            if (et != editText) {
                et.setEnabled(false);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 仅用于重写返回键
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back hides the soft keyboard, then pops the navigation stack. If there is
                // nothing to pop, the activity is finished, the same as the ib_back button.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                if (!Navigation.findNavController(getView()).popBackStack()) {
                    getActivity().finish();
                }
            }
        };
        // Passing the fragment as lifecycle owner ties this callback to the fragment's lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_phone_verify_code, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further ticks and onFinish from writing to tvResend once the view is
        // gone. Resetting the flag lets a recreated view start with resend unlocked.
        if (countDownTimer != null) countDownTimer.cancel();
        countingDown = false;
    }

    @OnClick({R.id.ib_back, R.id.cl_input, R.id.tv_resend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (!Navigation.findNavController(view).popBackStack()) {
                    getActivity().finish();
                }
                break;
            case R.id.cl_input:
                // 会有多个EditText 需要找到最前面那个为空的获取焦点
                for (int i = 0; i < clInput.getChildCount(); i++) {
                    // Children are checked in layout order. For example, with boxes 1 and 2
                    // filled, box 3 is the first empty child and gets focus; with all four filled,
                    // none is focused.
                    EditText editText = (EditText) clInput.getChildAt(i);
                    if (editText.getText().toString().length() == 0) {
                        editText.requestFocus();
                        break;
                    }
                }
                break;
            case R.id.tv_resend:
                // A tap during the countdown does nothing.
                if (countingDown) break;
                showLoadingDialog("发送中");
                // This requests a new SMS with getToken2() and an empty parameter map. The result
                // goes to handleSendResult and any error to handleSendError, and both close the
                // loading dialog.
                ServiceProvider.getConfigService()
                        .sendMobileSms(getToken2(), new HashMap<>())
                        .compose(new LoginFailureTransformer<>())
                        .subscribe(result -> handleSendResult(result),
                                throwable -> handleSendError(throwable));
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // Without arguments, phone and fromTag keep their empty defaults.
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
            fromTag = getArguments().getString("fromTag");
        }
        // Comparing from the literal side handles a null fromTag. In the AccountManager case the
        // screen opens in the sent state, as after a successful resend: a hint naming the phone, a
        // grey resend label and a running countdown.
        if ("AccountManager".equals(fromTag)) {
            tvHint.setText("4位数验证码已发送至 " + phone);
            tvResend.setTextColor(Color.parseColor("#666666"));
            countingDown = true;
            countDownTimer.start();
        }
        tvTitle.setVisibility(View.GONE);
        // Box 1 is enabled and focused first, so input begins at the leftmost box.
        et1.setEnabled(true);
        et1.requestFocus();
        // 监听键盘输入
        setupInput1();
        setupInput2();
        setupInput3();
        setupInput4();
    }

}
