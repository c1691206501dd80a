/*
 * Collects a four-character invite code in four single-character boxes and submits it to finish a
 * phone login or a WeChat account binding. initView reads the phone, verification code, openId,
 * login type and fromTag from the arguments, then wires up each box. Typing one character moves
 * focus forward through focusInput, and Delete on an empty box moves back. Only the box that holds
 * focus stays enabled, so input lands in one box at a time. When the fourth box fills, the boxes
 * inside clInput are joined in order and passed to login or wxLogin, chosen by type; Skip sends an
 * empty code the same way. On success either path stores an encrypted token and finishes the
 * activity.
 */
package com.seltavio.giftshop.start.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.LoginResultBean;
import com.seltavio.giftshop.main.MainActivity;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseFragment;
import app.net.LoginFailureTransformer;
import app.network.client.ServiceProvider;
import com.shop.app.util.EncryptUtils;

public class InviteCodeFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_1)
    public EditText et1;
    @BindView(R.id.et_2)
    public EditText et2;
    @BindView(R.id.et_3)
    public EditText et3;
    @BindView(R.id.et_4)
    public EditText et4;
    /**
     * Parent of the four boxes. focusInput and the fourth box's watcher cast every child to
     * EditText, so the layout must hold only these boxes, and the order of the children sets the
     * character order of the submitted code.
     */
    @BindView(R.id.cl_input)
    public ConstraintLayout clInput;

    /**
     * Copied from the arguments in initView and sent with the invite code. A missing key leaves
     * null here, since Bundle.getString returns null when there is no mapping.
     */
    private String phone = "";
    private String verifyCode = "";
    /**
     * Selects the submit path: "login" calls login, "wxLogin" calls wxLogin, and any other value
     * makes a full code or Skip do nothing. The equals calls are on the literals, so a null type
     * is harmless.
     */
    private String type = "";
    /**
     * Used only by wxLogin, for the WeChat binding call.
     */
    private String openId = "";

    /**
     * When "Goods", a successful login only finishes the activity instead of also opening
     * MainActivity.
     */
    private String fromTag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite_code, container, false);
    }

    @Override
    public void initView() {
        // Arguments are optional; without them the four strings keep their empty defaults and
        // fromTag stays null.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            phone = getArguments().getString("phone");
            verifyCode = getArguments().getString("verifyCode");
            openId = getArguments().getString("openId");
            fromTag = getArguments().getString("fromTag");
        }
        // The right-hand title view becomes the Skip button, which onViewClicked handles.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("跳过");
        tvRight.setTextColor(Color.parseColor("#666666"));
        tvTitle.setVisibility(View.GONE);
        // et1 starts enabled and focused; each other box is enabled only when focusInput moves to
        // it.
        et1.setEnabled(true);
        et1.requestFocus();
        initInput1();
        initInput2();
        initInput3();
        initInput4();
    }

    /**
     * Wires box 1: focus changes update its background, and one typed character moves focus to
     * et2. Box 1 gets no key listener, because there is no earlier box for Delete to move back to.
     */
    private void initInput1() {
        et1.setOnFocusChangeListener((v, hasFocus) -> onInput1Focus(v, hasFocus));
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Focus advances only at a length of exactly 1. The empty text set by focusInput
                // or by Delete gives length 0, which does not trigger a move.
                if (s.toString().length() == 1) {
                    //跳转到下一个
                    focusInput(et2);
                }
            }
        });
    }

    /**
     * Wires box 2 like box 1, where one character moves focus to et3, and adds a Delete handler
     * that points back to et1.
     */
    private void initInput2() {
        et2.setOnFocusChangeListener((v, hasFocus) -> onInput2Focus(v, hasFocus));
        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (s.toString().length() == 1) {
                    //跳转到下一个
                    focusInput(et3);
                }
            }
        });
        // Only key-down acts; key-up is consumed. Delete on a non-empty box clears it. Delete on an
        // empty box moves back, and focusInput also clears the previous box.
        et2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The field is null after unbinding, so a late key event falls through to default
                // handling.
                if (et2 == null) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    // Example: with et2 empty, Delete calls focusInput(et1), which enables and
                    // focuses et1, empties it and disables et2, so the user retypes the first
                    // character.
                    if (et2.getText().toString().length() == 0) {
                        focusInput(et1);
                    } else {
                        et2.setText("");
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Box 3 mirrors box 2. One character moves focus to et4, and Delete on an empty box moves back
     * to et2.
     */
    private void initInput3() {
        et3.setOnFocusChangeListener((v, hasFocus) -> onInput3Focus(v, hasFocus));
        et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (s.toString().length() == 1) {
                    //跳转到下一个
                    focusInput(et4);
                }
            }
        });
        et3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (et3 == null) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    if (et3.getText().toString().length() == 0) {
                        focusInput(et2);
                    } else {
                        et3.setText("");
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Box 4 submits the code instead of moving on. Its Delete handler moves back to et3.
     */
    private void initInput4() {
        et4.setOnFocusChangeListener((v, hasFocus) -> onInput4Focus(v, hasFocus));
        et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Example: boxes holding 'A', 'B', 'C' and now 'D' give "ABCD". focusInput empties
                // only the box it moves to, so the earlier boxes still hold their characters here.
                // A new request starts each time et4 reaches exactly one character, including
                // after Delete and retyping.
                if (s.toString().length() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    StringBuffer stringBuffer = new StringBuffer();
                    // Children are read in layout order, so the character order follows the order
                    // of the boxes inside clInput.
                    for (int i = 0; i < clInput.getChildCount(); i++) {
                        EditText editText = (EditText) clInput.getChildAt(i);
                        stringBuffer.append(editText.getText().toString());
                    }
                    bundle.putString("InviteCode", stringBuffer.toString());
                    if ("login".equals(type)) {
                        login(stringBuffer.toString());
                    } else if ("wxLogin".equals(type)) {
                        wxLogin(stringBuffer.toString());
                    }
                }
            }
        });
        et4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (et4 == null) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    if (et4.getText().toString().length() == 0) {
                        focusInput(et3);
                    } else {
                        et4.setText("");
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Moves input to one box. It enables and focuses the box, empties it so the next typed
     * character is its only one, then disables every other child of clInput so that only this box
     * accepts input. Emptying the box fires its watcher with length 0, which does not advance
     * focus.
     */
    private void focusInput(EditText editText) {
        editText.setEnabled(true);
        editText.requestFocus();
        editText.setText("");
        for (int i = 0; i < clInput.getChildCount(); i++) {
            EditText editText1 = (EditText) clInput.getChildAt(i);
            if (editText1 != editText) {
                editText1.setEnabled(false);
            }
        }
    }

    /**
     * The background shows the box state: black while focused or while holding one character, gray
     * when focus leaves with any other length, normally empty.
     */
    private void onInput1Focus(View v, boolean hasFocus) {
        // The field becomes null after unbinding, and a focus change can still arrive then.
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
     * Same background rule as onInput1Focus, applied to et2.
     */
    private void onInput2Focus(View v, boolean hasFocus) {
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

    /**
     * Same background rule as onInput1Focus, applied to et3.
     */
    private void onInput3Focus(View v, boolean hasFocus) {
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

    /**
     * Same background rule as onInput1Focus, applied to et4.
     */
    private void onInput4Focus(View v, boolean hasFocus) {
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

    /**
     * The keyboard is hidden before either action, using the clicked view's window token. Skip
     * submits an empty invite code through the same login path. For back, the host activity is
     * finished when navigateUp() reports false.
     */
    @OnClick({R.id.ib_back, R.id.tv_right})
    public void onViewClicked(View view) {

        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        switch (view.getId()) {
            case R.id.tv_right:
                if ("login".equals(type)) {
                    login("");
                } else if ("wxLogin".equals(type)) {
                    wxLogin("");
                }
                break;
            case R.id.ib_back:
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Starts the phone login. It shows a loading dialog, sends phone, verifyCode and the invite
     * code (empty when skipped), and routes the reply to onLoginResult or an error to
     * onLoginFailure; each of these hides the dialog.
     */
    private void login(String inviteCode) {
        this.showLoadingDialog("登录中");
        ServiceProvider.getConfigService().login(phone, verifyCode, inviteCode, "app")
                .compose(new LoginFailureTransformer<>())
                .subscribe(res -> this.onLoginResult(res), throwable -> this.onLoginFailure(throwable));
    }

    /**
     * Binding path after a WeChat sign-in. It follows the same flow as login but also sends
     * openId, and reports through onWxLoginResult or onWxLoginFailure.
     */
    private void wxLogin(String inviteCode) {
        this.showLoadingDialog("登录中");
        ServiceProvider.getConfigService().bindWeixinAccount(phone, verifyCode, inviteCode, openId)
                .compose(new LoginFailureTransformer<>())
                .subscribe(res -> this.onWxLoginResult(res), throwable -> this.onWxLoginFailure(throwable));
    }

    private void onLoginResult(BaseBean res) throws Exception {
        hideLoading();
        // Success is an error value equal to AppSettings.SUCCESS_CODE. The token is stored encrypted
        // under "token". When fromTag is "Goods", only this activity finishes, returning to the
        // caller; otherwise MainActivity opens first.
        if (AppSettings.SUCCESS_CODE == res.getError()) {
            // On success the payload is cast to LoginResultBean, so any other data type would
            // throw here.
            LoginResultBean data = (LoginResultBean) res.getData();
            final String jwtToken = EncryptUtils.encrypt(data.getToken());
            putPreference("token",jwtToken);
            //跳转首页
            if (!TextUtils.isEmpty(fromTag) && "Goods".equals(fromTag)){
                getActivity().finish();
            } else {
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        } else {
            // Shows the server's message when there is one, otherwise a generic "login failed,
            // please try again later" text.
            showToast(TextUtils.isEmpty(res.getMessage()) ? "登录失败，请稍后重试" : res.getMessage());
        }
    }

    /**
     * Handles any error from the request stream. It hides the dialog and shows a fixed failure
     * toast; the throwable itself is not examined.
     */
    private void onLoginFailure(Throwable throwable) throws Exception {
        hideLoading();
        showToast("登录失败，请稍后重试");
    }

    /**
     * Mirrors onLoginResult for the binding call, with "binding failed, please try again later" as
     * the fallback message.
     */
    private void onWxLoginResult(BaseBean res) throws Exception {
        hideLoading();
        if (AppSettings.SUCCESS_CODE == res.getError()) {
            LoginResultBean data = (LoginResultBean) res.getData();
            final String jwtToken = EncryptUtils.encrypt(data.getToken());
            putPreference("token",jwtToken);
            //跳转首页
            if (!TextUtils.isEmpty(fromTag) && "Goods".equals(fromTag)){
                getActivity().finish();
            } else {
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        } else {
            showToast(TextUtils.isEmpty(res.getMessage()) ? "绑定失败，请稍后重试" : res.getMessage());
        }
    }

    /**
     * Error counterpart of onWxLoginResult, with the fixed binding-failure toast.
     */
    private void onWxLoginFailure(Throwable throwable) throws Exception {
        hideLoading();
        showToast("绑定失败，请稍后重试");
    }
}
