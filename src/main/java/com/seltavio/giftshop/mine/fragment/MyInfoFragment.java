/*
 * Lets the user change the nickname and avatar, starting from member info cached in preferences.
 * initView() decodes that cache, a Base64 string of a serialized MemberBean under "userInfo", to
 * fill the nickname field and load the avatar with Glide. Saving the name calls modifyMember,
 * fetches the member again with getMember, writes it to the same cache and then leaves the screen.
 * Picking a photo goes through PictureSelector and onActivityResult, uploads the file, sets the
 * returned URL with modifyMember("image"), then fetches and caches the member without leaving.
 * Each chain shows a loading dialog, which its last step or its error handlers hide.
 */
package com.seltavio.giftshop.mine.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.MemberBean;
import com.seltavio.giftshop.bean.UploadImageBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.wildma.pictureselector.PictureBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import e.h.app.utils.FileUtils2;
import com.wildma.pictureselector.PictureSelector;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MyInfoFragment extends BaseFragment {

    @BindView(R.id.iv_head)
    public QMUIRadiusImageView2 ivHead;
    @BindView(R.id.et_nickname)
    public EditText etNickname;

    /**
     * Holds the current avatar URL. loadLocalInfo sets it from the cache, and a successful upload
     * replaces it before the URL is sent to modifyMember.
     */
    private String avatarUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_info, container, false);
    }

    @OnClick({R.id.ib_back, R.id.btn_save, R.id.ll_head})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ib_back:
                // When navigateUp() reports false, the host activity is finished instead.
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.ll_head:      // 选择照片
                // Request code 21 must match the check in onActivityResult. The remaining
                // arguments are cropping options passed to PictureSelector as they stand.
                PictureSelector.create(MyInfoFragment.this, 21)
                        .selectPicture(true, 200, 200, 1, 1);
                break;
            case R.id.btn_save:     // 保存信息
                String name = etNickname.getText().toString();
                // An empty nickname stops before any request. Whitespace-only text still passes,
                // because isEmpty checks only the length.
                if (TextUtils.isEmpty(name)) {
                    showToast("昵称不能为空");
                    return;
                }
                saveName(name);
                break;
        }
    }

    @Override
    public void initView() {
        loadLocalInfo();
    }

    private void loadLocalInfo() {
        try {
            // The cached value is Base64 without line breaks, matching the NO_WRAP encoding used
            // when the member is cached.
            String info = (String) getPreference("userInfo", "");
            if (!TextUtils.isEmpty(info)) {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Base64.decode(info, Base64.NO_WRAP));
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                // An I/O or missing-class failure is only logged, leaving the nickname empty and
                // the avatar unloaded.
                MemberBean bean = (MemberBean) objectInputStream.readObject();
                etNickname.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                avatarUrl = bean.getImage();
                ((RequestBuilder) Glide.with(getActivity())
                        .load(avatarUrl)
                        .placeholder(R.mipmap.default_portrait))
                        .into(ivHead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void saveName(String name) {
        showLoadingDialog("保存中");
        // Sends field "name" with the new value. On success, refreshMemberInfo fetches the full
        // member so the cache matches the server, and the loading dialog stays up through that
        // second request.
        ServiceProvider.getConfigService().modifyMember("name", name, getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(),
                                bean -> refreshMemberInfo(bean)),
                        new ErrorConsumer((BaseActivity) getActivity(),
                                this::onSaveNameError,
                                "保存失败"));
    }

    /**
     * Passed to ErrorConsumer together with the failure text. It only closes the dialog opened in
     * saveName.
     */
    private void onSaveNameError(Throwable th) {
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 21 are handled, and a result without data is ignored.
        if (requestCode == 21) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                String imagePath = "";
                // A cropped picture already has a file path. Otherwise the content Uri is first
                // resolved to a path, with a delayed loading indicator shown during that step.
                if (pictureBean.isCut()) {
                    imagePath = pictureBean.getPath();
                } else {
                    showLoadingDelayed();
                    imagePath = FileUtils2.getFilePath(getContext(), pictureBean.getUri());
                }
                // The picked file is shown at once, before the upload finishes.
                ivHead.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                uploadHead(imagePath);
            }
        }
    }

    private void uploadHead(String filePath) {
        File file = new File(filePath);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", getToken2())
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();

        showLoadingDialog("上传中");
        ServiceProvider.getAccountService().uploadImage(multipartBody)
                .compose(new LoginFailureTransformer<>())
                .subscribe(bean -> onUploadResult(bean),
                        new ErrorConsumer((BaseActivity) getActivity(),
                                this::onUploadError, "头像上传失败"));
    }

    private void onUploadError(Throwable th) {
        hideLoading();
    }

    private void onUploadResult(UploadImageBean bean) throws Exception {
        String error = "头像上传失败";

        // Only AppSettings.SUCCESS_CODE counts as success. Any other code hides the dialog and
        // shows the server message, or the default text when that message is empty.
        if (bean != null && bean.getError() == AppSettings.SUCCESS_CODE) {
            showToast("上传成功");
            // The new URL is stored first, so the same value is sent to modifyMember and kept in
            // the fragment.
            avatarUrl = bean.getUrl();
            // 更新用户头像
            ServiceProvider.getConfigService().modifyMember("image", avatarUrl, getToken2())
                    .compose(new LoginFailureTransformer<>())
                    .subscribe(new ResultConsumer<>((BaseActivity) getActivity(),
                                    result -> syncMemberInfo(result)),
                            new ErrorConsumer((BaseActivity) getActivity(),
                                    this::onUpdateHeadError,
                                    "头像上传失败"));
        } else {
            hideLoading();
            showToast(TextUtils.isEmpty(bean.getMessage()) ? error : bean.getMessage());
        }
    }

    /**
     * The avatar path's follow-up: the modifyMember result is ignored, and the fresh member goes
     * to cacheMemberInfo, which never navigates.
     */
    private void syncMemberInfo(MemberBean bean) throws IOException {
        // The fetched info is cached; an error only hides the loading dialog, and the screen
        // stays open.
        ServiceProvider.getConfigService().getMember(getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(),
                                this::cacheMemberInfo),
                        ex -> {
                            hideLoading();
                        });
    }

    /**
     * Stores the member with Java serialization, Base64-encoded under "userInfo", the key
     * loadLocalInfo reads. A null bean leaves the cache unchanged.
     */
    private void cacheMemberInfo(MemberBean bean) throws IOException {
        hideLoading();
        if (bean != null) {
            // 缓存用户信息
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(bean);
            // Closing the ObjectOutputStream flushes its buffered bytes before toByteArray() reads
            // them. Closing the ByteArrayOutputStream first has no effect, because that close does
            // nothing.
            byteArrayOutputStream.close();
            objectOutputStream.close();
            putPreference("userInfo", Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP));
        }
    }

    private void onUpdateHeadError(Throwable th) {
        hideLoading();
    }

    /**
     * Runs after modifyMember("name") succeeds. The received bean is not used; only the fresh
     * getMember result goes on to saveMemberInfo.
     */
    private void refreshMemberInfo(MemberBean bean) throws IOException {
        ServiceProvider.getConfigService().getMember(getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(),
                                result -> saveMemberInfo(result)),
                        new ErrorConsumer((BaseActivity) getActivity(),
                                this::onRefreshInfoError));
    }

    /**
     * Caches the member the same way as cacheMemberInfo, but also leaves the screen afterwards. It
     * runs only on the name-save path.
     */
    private void saveMemberInfo(MemberBean bean) throws IOException {
        hideLoading();
        if (bean != null) {
            // 缓存用户信息
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(bean);
            byteArrayOutputStream.close();
            objectOutputStream.close();
            putPreference("userInfo", Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP));

            // After the name is saved, the screen is left when navigateUp() reports false.
            if (!Navigation.findNavController(etNickname).navigateUp()) {
                getActivity().finish();
            }
        }
    }

    /**
     * Hides the dialog that saveName opened when the follow-up getMember request fails.
     */
    private void onRefreshInfoError(Throwable th) {
        hideLoading();
    }
}
