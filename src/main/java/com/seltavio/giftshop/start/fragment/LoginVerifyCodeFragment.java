/*
 * Runs the second step of an SMS login. It shows four one-character boxes for the verification
 * code, moves focus between them as digits are typed or deleted, and logs in once the fourth box
 * is filled. initView reads the phone and fromTag from the arguments, starts a 60 second resend
 * countdown and wires the box listeners. The counting flag is shared by the timer and
 * onViewClicked, and it blocks resending until the countdown ends. Send and login requests go
 * through ServiceProvider; their handlers hide the loading dialog, toast on failure and, after a
 * successful login, store the encrypted token and leave the screen.
 */
package com.seltavio.giftshop.start.fragment;

import android.content.Context;
import android.content.Intent;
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
import androidx.navigation.Navigation;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.LoginResultBean;
import com.seltavio.giftshop.main.MainActivity;

import com.shop.app.util.EncryptUtils;
import app.network.client.ServiceProvider;
import app.net.LoginFailureTransformer;
import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseFragment;

public class LoginVerifyCodeFragment extends BaseFragment {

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
    private boolean codeSent=false;
    private String phone="";
    private String fromTag;
    /**
     * True while resendTimer runs. It is set before each start and cleared in onFinish and
     * onDestroyView, and the resend click reads it to ignore taps during the countdown.
     */
    private boolean counting=false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用 OnBackPressedCallback 拦截返回按钮事件
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                // navigateUp returns false when there is nothing to pop, and in that case the
                // whole activity is closed instead.
                if (!Navigation.findNavController(getView()).navigateUp()) {
                    getActivity().finish();
                }
            }
        };
        // Passing this fragment as lifecycle owner means the callback intercepts back only while
        // the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //返回
        return  inflater.inflate(R.layout.fragment_verify_code,container,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer runs independently of the view, so it is cancelled here to stop onTick and
        // onFinish from writing to tvResend after the view is gone; counting is reset to match.
        if(resendTimer!=null){
            resendTimer.cancel();
            counting=false;
        }
    }

    @OnClick({R.id.ib_back,R.id.tv_resend,R.id.cl_input})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ib_back:
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_resend:
                // Taps during the countdown do nothing. Otherwise the SMS is requested again for
                // the same phone, and only a successful response restarts the countdown.
                if(counting) break;
                showLoadingDialog("发送中");
                ServiceProvider.getConfigService().sendLoginSms(phone)
                        .compose(new LoginFailureTransformer<>())
                        .subscribe(baseBean -> onSendCodeResponse(baseBean),
                                throwable -> onSendCodeError(throwable));
                break;
            case R.id.cl_input:
                // Focuses the first empty box in child order. For example, with 1 and 2 entered it
                // focuses the third box, and if all four hold text nothing changes. Every child of
                // clInput is cast to EditText, so that container may hold only the boxes.
                for(int i=0;i<clInput.getChildCount();i++){
                    EditText ed= (EditText) clInput.getChildAt(i);
                    if(ed.getText().toString().length()==0){
                        ed.requestFocus();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void initView() {
        // Without arguments, phone stays the empty string and fromTag stays null, so a later
        // successful login takes the MainActivity branch.
        if(getArguments()!=null){
            phone=getArguments().getString("phone");
            fromTag=getArguments().getString("fromTag");
        }
        // codeSent is still false here, so the hint names the phone, the resend text turns gray
        // and the 60 second countdown starts as the view is set up.
        if(!codeSent){
            tvHint.setText("4位数验证码已发送至 "+phone);
            tvResend.setTextColor(Color.parseColor("#666666"));
            counting=true;
            resendTimer.start();
        }
        tvTitle.setVisibility(View.GONE);
        et1.setEnabled(true);
        et1.requestFocus();
        initEt1Input();
        initEt2Input();
        initEt3Input();
        initEt4Input();

    }

    /**
     * et1 gets no key listener, so a delete in et1 falls through to the default editing behavior.
     */
    private void initEt1Input() {
        et1.setOnFocusChangeListener((v, hasFocus) -> {
            updateEt1Background(v, hasFocus);
        });

        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A box advances on exactly one character. Typing into et1 calls
                // focusOnlyField(et2), which disables every other box, so the next key goes to
                // et2.
                if(s!=null&&s.toString().length()==1){
                    focusOnlyField(et2);
                }
            }
        });
    }
    private void initEt2Input() {
        et2.setOnFocusChangeListener((v, hasFocus) -> {
            updateEt2Background(v, hasFocus);
        });

        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s!=null&&s.toString().length()==1){
                    focusOnlyField(et3);
                }
            }
        });
        et2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                EditText cur = et2;
                if (cur == null) return false;
                // 回删时若当前框为空，则回到上一格
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Only ACTION_DOWN acts, but the matching ACTION_UP is consumed too, so
                    // default delete handling never runs on this box. On an empty et2, focus moves
                    // back to et1, and focusOnlyField clears et1, so one delete also erases the
                    // previous digit. On a filled et2, the digit is cleared and focus stays.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    if(cur.getText().toString().length()==0){
                        focusOnlyField(et1);
                        return true;
                    }else{
                        et2.setText("");
                        return true;
                    }

                }
                return false;
            }
        });
    }

    private void initEt3Input() {

        et3.setOnFocusChangeListener((v, hasFocus) -> {
            updateEt3Background(v, hasFocus);
        });

        et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s!=null&&s.toString().length()==1){
                    focusOnlyField(et4);
                }
            }
        });

        et3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                EditText cur = et3;
                if (cur == null) return false;
                // 回删时若当前框为空，则回到上一格
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Same rule one step later: an empty et3 goes back to et2 and clears it, and a
                    // filled et3 is cleared in place.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    if(cur.getText().toString().length()==0){
                        focusOnlyField(et2);
                        return true;
                    }else{
                        et3.setText("");
                        return true;
                    }

                }
                return false;
            }
        });
    }
    private void initEt4Input() {
        et4.setOnFocusChangeListener((v, hasFocus) -> {
            updateEt4Background(v, hasFocus);
        });

        et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The four boxes are joined in order, so 1, 2, 3 and 4 give "1234", and login is
                // called at once. Each time et4 goes from empty to one character a new login
                // request is sent, for example after deleting and retyping the last digit.
                if(s!=null&&s.toString().length()==1){
                    StringBuffer code=new StringBuffer().append(et1.getText().toString())
                            .append(et2.getText().toString())
                            .append(et3.getText().toString())
                            .append(et4.getText().toString());
                    login(code.toString());
                }
            }
        });
        et4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                EditText cur = et4;
                if (cur == null) return false;
                // 回删时若当前框为空，则回到上一格
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // An empty et4 returns to et3 and clears it. A filled et4 is cleared, which
                    // does not trigger login because the watcher reacts only to length 1.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    if(cur.getText().toString().length()==0){
                        focusOnlyField(et3);
                        return true;
                    }else{
                        et4.setText("");
                        return true;
                    }

                }
                return false;
            }
        });
    }


    /**
     * A focused box always shows img_black. An unfocused box shows img_black only when it holds
     * exactly one character and img_gray otherwise, so the row marks which digits are filled. The
     * null check returns early once unbind has released the field.
     */
    private void updateEt1Background(View v, boolean hasFocus) {
        if(et1==null){
            return;
        }
        if (hasFocus) {
            // 获得焦点时设置黑色背景
            et1.setBackgroundResource(R.mipmap.img_black);
        } else {
            // 失去焦点时判断内容是否为空
            if (et1.getText().toString().length()!=1 ) {
                // 空内容时设置灰色背景
                et1.setBackgroundResource(R.mipmap.img_gray);
            } else {
                // 有内容时设置黑色背景
                et1.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }
    private void updateEt2Background(View v, boolean hasFocus) {
        if(et2==null){
            return;
        }
        if (hasFocus) {
            // 获得焦点时设置黑色背景
            et2.setBackgroundResource(R.mipmap.img_black);
        } else {
            // 失去焦点时判断内容是否为空
            if (et2.getText().toString().length()!=1 ) {
                // 空内容时设置灰色背景
                et2.setBackgroundResource(R.mipmap.img_gray);
            } else {
                // 有内容时设置黑色背景
                et2.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }
    private void updateEt3Background(View v, boolean hasFocus) {
        if(et3==null){
            return;
        }
        if (hasFocus) {
            // 获得焦点时设置黑色背景
            et3.setBackgroundResource(R.mipmap.img_black);
        } else {
            // 失去焦点时判断内容是否为空
            if (et3.getText().toString().length()!=1 ) {
                // 空内容时设置灰色背景
                et3.setBackgroundResource(R.mipmap.img_gray);
            } else {
                // 有内容时设置黑色背景
                et3.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }
    private void updateEt4Background(View v, boolean hasFocus) {
        if(et4==null){
            return;
        }
        if (hasFocus) {
            // 获得焦点时设置黑色背景
            et4.setBackgroundResource(R.mipmap.img_black);
        } else {
            // 失去焦点时判断内容是否为空
            if (et4.getText().toString().length()!=1 ) {
                // 空内容时设置灰色背景
                et4.setBackgroundResource(R.mipmap.img_gray);
            } else {
                // 有内容时设置黑色背景
                et4.setBackgroundResource(R.mipmap.img_black);
            }
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. onTick shows the remaining whole seconds by integer
     * division, so 59400 ms left shows (59). The one instance is created with the fragment and is
     * restarted by initView and by each successful resend.
     */
    private CountDownTimer resendTimer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvResend.setText("重新发送"+"("+millisUntilFinished/1000+")");
        }

        @Override
        public void onFinish() {
            counting=false;
            tvResend.setText("重新发送");
            tvResend.setTextColor(getResources().getColor(R.color.main_color));
        }
    };

    private void onSendCodeResponse(BaseBean baseBean) throws Exception {
        hideLoading();
        // A send counts as successful only when the returned error equals AppSettings.SUCCESS_CODE.
        // Only then is the countdown restarted. Otherwise the server message is shown, or the
        // fallback text when that message is empty.
        if (AppSettings.SUCCESS_CODE == baseBean.getError()) {
             showToast("发送成功");
            tvResend.setTextColor(Color.parseColor("#666666"));
            counting=true;
            resendTimer.start();
        } else {
            showToast(TextUtils.isEmpty(baseBean.getMessage()) ? "发送失败，请稍后重试" : baseBean.getMessage());
        }
    }
    /**
     * Network or transformer errors end like a rejected send: the loading dialog is hidden and a
     * generic failure toast shows. counting is already false here, so the user can retry at once.
     */
    private void onSendCodeError(Throwable throwable) throws Exception {
        hideLoading();
        showToast("发送失败，请稍后重试");
    }

    /**
     * Sends the phone, the four-character code and two fixed extra arguments. The response goes to
     * onLoginResponse, and any error passed on by LoginFailureTransformer goes to onLoginError.
     */
    private void login(String smsCode){
        showLoadingDialog("登录中");
        ServiceProvider.getConfigService().login(phone,smsCode,"","app")
                .compose(new LoginFailureTransformer<BaseBean<LoginResultBean>>())
                .subscribe(baseBean -> onLoginResponse(baseBean),
                        throwable -> onLoginError(throwable));
    }

    private void onLoginResponse(BaseBean<LoginResultBean> baseBean) throws Exception {
        hideLoading();
        // Success means error equals AppSettings.SUCCESS_CODE, as for sending. The token is stored
        // only in encrypted form under the preference key token.
        if (AppSettings.SUCCESS_CODE == baseBean.getError()) {
            //保存token
            putPreference("token", EncryptUtils.encrypt(baseBean.getData().getToken()));
            // When fromTag is Goods, only the current activity is closed. Any other or missing
            // fromTag opens MainActivity first and then closes this activity.
            if(!TextUtils.isEmpty(fromTag)&&"Goods".equals(fromTag)){
                getActivity().finish();
            }else{
                //进入主页面
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }

        } else {
            // On rejection the boxes keep their contents; the server message is shown, or the
            // fallback text when that message is empty.
            showToast(TextUtils.isEmpty(baseBean.getMessage()) ? "登录失败，请稍后重试" : baseBean.getMessage());
        }
    }
    private void onLoginError(Throwable throwable) throws Exception {
        hideLoading();
        showToast("登录失败，请稍后重试");
    }

    /**
     * Makes target the single editable box: it is enabled and focused, then its text is cleared.
     * Clearing fires its watcher with length 0, so focus does not cascade onward. Every other
     * child of clInput is disabled, which keeps typed keys and the delete handlers tied to the
     * current box.
     */
    private void focusOnlyField(EditText target) {
        target.setEnabled(true);
        target.requestFocus();
        target.setText("");
        for (int i = 0; i < clInput.getChildCount(); i++) {
            EditText et = (EditText) clInput.getChildAt(i);
            if (et != target) {
                et.setEnabled(false);
            }
        }

    }

    /**
     *  清空所有输入框
     */
    private void clearInputs() {
        et1.setText("");
        et2.setText("");
        et3.setText("");
        et4.setText("");
    }



}
