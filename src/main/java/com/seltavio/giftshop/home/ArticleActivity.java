/*
 * Shows one article fetched by the id passed in the launching intent. onCreate inflates the view
 * binding, reads the id and calls loadArticle, which starts a delayed loading indicator and
 * subscribes to the service call. On success, bindArticle hides the indicator and fills the title,
 * description and header image, hiding any view whose value is empty. It then hands the content
 * blocks to setStyleContents for the list. On failure, onLoadError only hides the indicator.
 */
package com.seltavio.giftshop.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.seltavio.giftshop.bean.ArticleIdBean;
import com.seltavio.giftshop.bean.StyleContentBean;
import com.seltavio.giftshop.home.adapter.StyleContent2Adapter;

import e.h.app.ui.BaseActivity;
import app.net.LoginFailureTransformer;
import app.net.ResponseObserver;
import app.network.client.ServiceProvider;
import app.ui.binding.ArticleBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ArticleActivity extends BaseActivity {


    private ArticleBinding binding;

    /**
     * Replaced in onCreate by the "articleId" intent extra, which is null when the extra is
     * absent.
     */
    private String articleId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = ArticleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        articleId = getIntent().getStringExtra("articleId");

        // Must run after binding is assigned, because the success callback writes into binding
        // views.
        loadArticle();
        binding.ibBack.setOnClickListener(v -> finish());




    }

    private void setStyleContents(List<StyleContentBean> styleContentBeans) {
        // Each call builds a new adapter over a new backing list and copies the incoming blocks
        // into it, so a null or empty input leaves the list empty.
        List<StyleContentBean> styleContentBeans1 = new ArrayList<>();
        StyleContent2Adapter styleContent2Adapter = new StyleContent2Adapter(styleContentBeans1);
        if (styleContentBeans != null && styleContentBeans.size() > 0) {
            styleContentBeans1.addAll(styleContentBeans);
        }
        binding.rvList.setAdapter(styleContent2Adapter);
        styleContent2Adapter.notifyDataSetChanged();
    }

    private void bindArticle(ArticleIdBean articleBean) throws IOException {
        // Runs before the null check, so a null response still clears the indicator but leaves
        // every view as inflated.
        hideLoading();
        if (articleBean != null){

            if (!TextUtils.isEmpty(articleBean.getTitle())){

                binding.tvTitle.setText(articleBean.getTitle());
            }else {
                binding.tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(articleBean.getDescription())){

                binding.tvInfo.setText(articleBean.getDescription());
            }else {
                binding.tvInfo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(articleBean.getImage())){
                Glide.with(binding.ivContent).load(articleBean.getImage()).into(binding.ivContent);
            }else {
                binding.ivContent.setVisibility(View.GONE);
            }
            setStyleContents(articleBean.getContent());


        }
    }

    /**
     * The error is used only to dismiss the indicator; nothing is shown to the user.
     */
    private void onLoadError(Throwable throwable) {
        hideLoading();
    }

    private void loadArticle() {
        showLoadingDelayed();

        // The response passes through LoginFailureTransformer before reaching the observer, which
        // gets this activity plus the success and error handlers.
        ServiceProvider.getUserService().getArticle(articleId)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResponseObserver<>(
                        this,
                        articleBean -> {
                            bindArticle(articleBean);
                        },
                        throwable -> {
                            onLoadError(throwable);
                        }
                ));

    }


}
