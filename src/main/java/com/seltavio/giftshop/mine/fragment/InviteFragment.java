/*
 * Shows the user's invite list with pull-to-refresh and paged loading, a count of invited users, a
 * link to the rules screen and a share sheet for an invite link. initList attaches the adapter to
 * inviteList and requests the first page. onRefresh resets the cursor nextId to 0, while the
 * adapter's load-more callback asks for the page after nextId. onInviteListLoaded merges each page
 * into inviteList, advances nextId and closes the refresh and load-more states. The share button
 * fetches share data, then showSharePopup offers targets that each build a link card and pass it
 * to the share SDK with one common result listener.
 */
package com.seltavio.giftshop.mine.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.InviteAppBean;
import com.seltavio.giftshop.bean.InviteBean;
import com.seltavio.giftshop.bean.InviteListBean;
import com.seltavio.giftshop.mine.adapter.InviteListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import app.ui.refresh.GrayRefreshHeader;
import com.shop.app.util.ClickUtils;
import com.shop.app.util.DensityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InviteFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.tv_invite_info)
    public TextView tvInviteInfo;

    @BindView(R.id.rl_content)
    public RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.nsv_scroll)
    public NestedScrollView nsvScroll;

    @BindView(R.id.tv_invite_num)
    public TextView tvInviteNum;

    /**
     * Wraps inviteList itself, so edits to that list appear after notifyDataSetChanged.
     */
    private InviteListAdapter adapter;

    /**
     * Created on the first share and reused after that.
     */
    private PopupWindow sharePopup = null;

    /**
     * Latest share data, read by the popup's click listeners at click time rather than when the
     * popup was built.
     */
    private InviteAppBean shareBean;

    /**
     * Rows shown by the adapter; cleared when a page with cursor 0 arrives.
     */
    private List<InviteListBean> inviteList;

    /**
     * Paging cursor: 0 asks for the first page, and each loaded page stores the server's next_id
     * here.
     */
    private int nextId = 0;
    /**
     * Number of rows asked for in each request.
     */
    private int pageSize = 10;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite, container, false);
    }

    @OnClick({R.id.ib_back, R.id.tv_right, R.id.btn_share})
    public void onViewClicked(View view) {
        // Fast repeated clicks are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_right:
                // Opens the rules screen through the nav graph action.
                Navigation.findNavController(view).navigate(R.id.action_to_invite_rule);
                break;
            case R.id.btn_share:
                // The loading indicator stays up until onInviteAppLoaded or onInviteAppError hides
                // it.
                showLoadingDelayed();
                ServiceProvider.getConfigService().getInviteApp(getToken2())
                        .compose(new LoginFailureTransformer<>())
                        .subscribe(new ResultConsumer<>(this, b -> onInviteAppLoaded(b)),
                                new ErrorConsumer(this, e -> onInviteAppError(e)));
                break;
        }
    }


    @Override
    public void initView() {
        tvTitle.setText("邀请分享");

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("规则");
        tvRight.setTextColor(Color.parseColor("#828282"));

        initList();
    }

    private void initList() {
        // The refresh layout only handles pull-to-refresh; its own load-more is off, so paging is
        // driven by the adapter's load-more.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new GrayRefreshHeader(getContext()));
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);

        inviteList = new ArrayList<>();
        adapter = new InviteListAdapter(inviteList);
        // The adapter calls onLoadMoreRequested when the RecyclerView scrolls to its end.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_invite_list_empty,
                recyclerView, false);
        // Shown in place of rows while inviteList is empty.
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Top spacing for every item except the first
                if (parent.getChildAdapterPosition(view) != 0) {
                    // 32 dp converted to pixels for the device density.
                    outRect.top = DensityUtil.dp2px(view.getContext(), 32.0F);
                }
            }
        });

        // First page request, with nextId still 0.
        loadInvites();
    }

    /**
     * The popup is built only on the first call. Its share listeners read the bean from the
     * latest call, and later calls reuse them.
     */
    private void showSharePopup(InviteAppBean bean) {
        // Set before the null check so reused listeners act on the newest data.
        shareBean = bean;
        if (sharePopup == null) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_invite_share,
                    null);
            inflate.findViewById(R.id.ll_weixin_haoy).setOnClickListener(view -> shareToWeixin(shareBean, view));
            inflate.findViewById(R.id.ll_weixin_pengyq).setOnClickListener(view -> shareToWeixinCircle(shareBean,
                    view));
            inflate.findViewById(R.id.ll_dingding_haoy).setOnClickListener(v -> shareToDingtalk(shareBean, v));
            inflate.findViewById(R.id.ll_koukou_haoy).setOnClickListener(v -> shareToQq(shareBean, v));
            inflate.findViewById(R.id.ll_more_share).setOnClickListener(v -> shareToMore(shareBean, v));
            TextView textView = inflate.findViewById(R.id.tv_cancel);
            textView.setOnClickListener(this::onSharePopupCancel);
            // The popup fills the screen and is focusable so it receives key events, including the
            // back key.
            sharePopup = new PopupWindow();
            sharePopup.setContentView(inflate);//popupWindow填充view
            sharePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            sharePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            sharePopup.setClippingEnabled(true);
            sharePopup.setFocusable(true);
            // A partly transparent black backdrop drawn behind the sheet over the page.
            ColorDrawable dw = new ColorDrawable(0x57000000);
            sharePopup.setBackgroundDrawable(dw);
            sharePopup.setAnimationStyle(R.style.PopupWindow_anim_bottom2);

            // While the popup is showing, the back key is handled by onSharePopupKey.
            inflate.setOnKeyListener(this::onSharePopupKey);
        }
        // Anchored to the fragment's root view at the bottom edge; each call shows the popup
        // again.
        sharePopup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Consumes only a back press while the popup is showing; every other key returns false and
     * passes on.
     */
    private boolean onSharePopupKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && sharePopup.isShowing()) {
            sharePopup.dismiss();
            return true;
        }
        return false;
    }

    private void onSharePopupCancel(View v) {
        if (sharePopup != null && sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
    }

    /**
     * Builds a link card from the invite's link, title, description and thumbnail image and shares
     * it to WeChat friends; the outcome goes to shareListener.
     */
    private void shareToWeixin(InviteAppBean bean, View v) {
        UMWeb web = new UMWeb(bean.getInvite().getLink());
        web.setTitle(bean.getInvite().getTitle());//标题
        web.setDescription(bean.getInvite().getDescription());//描述
        UMImage image = new UMImage(getContext(), bean.getInvite().getImage());
        web.setThumb(image);

        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(web)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Same card as shareToWeixin, sent to WeChat Moments; here the thumbnail's context is the
     * activity.
     */
    private void shareToWeixinCircle(InviteAppBean bean, View v) {
        UMWeb web = new UMWeb(bean.getInvite().getLink());
        web.setTitle(bean.getInvite().getTitle());//标题
        web.setDescription(bean.getInvite().getDescription());//描述
        UMImage image = new UMImage(getActivity(), bean.getInvite().getImage());
        web.setThumb(image);

        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                .withMedia(web)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    private void shareToDingtalk(InviteAppBean bean, View v) {
        UMWeb web = new UMWeb(bean.getInvite().getLink());
        web.setTitle(bean.getInvite().getTitle());//标题
        web.setDescription(bean.getInvite().getDescription());//描述
        UMImage image = new UMImage(getActivity(), bean.getInvite().getImage());
        web.setThumb(image);

        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.DINGTALK)//传入平台
                .withMedia(web)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * QQ variant: the card gets link, title and description but no thumbnail.
     */
    private void shareToQq(InviteAppBean bean, View v) {
        UMWeb web = new UMWeb(bean.getInvite().getLink());
        web.setTitle(bean.getInvite().getTitle());//标题
        web.setDescription(bean.getInvite().getDescription());//描述

        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ)//传入平台
                .withMedia(web)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * MORE hands the same card to the SDK's generic share choice.
     */
    private void shareToMore(InviteAppBean bean, View v) {
        UMWeb web = new UMWeb(bean.getInvite().getLink());
        web.setTitle(bean.getInvite().getTitle());//标题
        web.setDescription(bean.getInvite().getDescription());//描述
        UMImage image = new UMImage(getActivity(), bean.getInvite().getImage());
        web.setThumb(image);

        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.MORE)//传入平台
                .withMedia(web)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * One callback shared by all share targets. Results only produce toasts and leave the popup as
     * it is.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {//开始分享
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {//成功了
            showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {//失败的回调
            showToast("分享失败，" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {//取消了
            showToast("分享取消");
        }
    };

    /**
     * Requests one page starting at nextId. The success consumer here is a plain lambda, so
     * onInviteListLoaded checks the result code itself.
     */
    private void loadInvites() {
        ServiceProvider.getConfigService().getInvites(getToken2(), nextId, pageSize)
                .compose(new LoginFailureTransformer<>())
                .subscribe(b -> onInviteListLoaded(b), new ErrorConsumer((BaseActivity) getActivity(), e -> onInviteListError(e)));
    }

    /**
     * A null bean or a non-success code throws, and RxJava then routes the exception to the
     * ErrorConsumer given in loadInvites.
     */
    private void onInviteListLoaded(BaseBean<InviteBean> b) throws Exception {
        // Stopped first so the refresh spinner ends on every outcome, including the throws below.
        smartRefreshLayout.finishRefresh();
        if (b == null) {
            throw new Exception("OnNextConsumed");
        }

        if (b.getError() != AppSettings.SUCCESS_CODE) {
            throw new Exception("OnNextConsumed");
        }

        InviteBean data = b.getData();

        if (data != null) {
            // Pages are appended; the first page (cursor 0, as pull-to-refresh asks) replaces the
            // rows and opens paging again. getList() must not return null, or addAll throws.
            if (nextId == 0) {
                inviteList.clear();
                adapter.setEnableLoadMore(true);
            }
            inviteList.addAll(data.getList());
            adapter.notifyDataSetChanged();
            // Advanced only after the rows are added; onRefresh sets it back to 0.
            nextId = data.getNext_id();

            // Counts the rows held so far, not a server total: two pages of 10 show 20.
            tvInviteNum.setText("- 已邀请 " + inviteList.size() + "人 -");

            // The last page, or an in-progress load-more, is closed. loadMoreEnd stops further paging, and
            // loadMoreComplete allows the next request.
            if (adapter.isLoading() || data.isIs_over()) {
                // Example: a load-more that returns the final page has isLoading and is_over both
                // true, so loadMoreEnd runs. A refresh whose first page is not the last skips both
                // calls.
                if (data.isIs_over()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

        } else {
            // A success code with no data keeps the current rows and marks a pending load-more as
            // failed so it can be retried.
            showToast("请求失败");

            if (adapter.isLoading()) {
                adapter.loadMoreFail();
            }

        }
    }

    /**
     * Request or thrown errors stop the refresh and let a pending load-more be retried.
     */
    private void onInviteListError(Throwable e) {
        smartRefreshLayout.finishRefresh();
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }

    /**
     * Loading is closed before the popup opens with the new share data.
     */
    private void onInviteAppLoaded(InviteAppBean b) throws IOException {
        hideLoading();
        showSharePopup(b);
    }

    private void onInviteAppError(Throwable e) {
        hideLoading();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to the first page; the response will clear the rows and turn paging back on.
        nextId = 0;
        loadInvites();
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page after nextId. The adapter stays in its loading state until
        // loadMoreComplete, loadMoreEnd or loadMoreFail is called.
        Log.d("dev", "onLoadMoreRequested");
        loadInvites();
    }

}
