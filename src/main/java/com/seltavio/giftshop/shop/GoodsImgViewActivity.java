/*
 * Pages through a goods image list full screen. onCreate reads the URL list and the first index
 * from the intent, then gives a ViewPager an adapter that makes one Glide-loaded ImageView per
 * page. A page listener keeps the "current/total" counter in step with the page shown. images is
 * filled once and shared by the adapter and showNumber.
 */
package com.seltavio.giftshop.shop;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.seltavio.giftshop.R;

import e.h.app.ui.BaseActivity;
import app.ui.binding.GoodsImageViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片查看：extras "ImgList"（图片地址列表）和 "position"（先显示的一张）
 */
public class GoodsImgViewActivity extends BaseActivity {

    private GoodsImageViewBinding binding;
    private List<String> images;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GoodsImageViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The cast is unchecked; a missing extra falls back to an empty list, which gives the
        // pager no pages.
        images = (List<String>) getIntent().getSerializableExtra("ImgList");
        if (images == null) {
            images = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);

        binding.imagePager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its own ImageView, so an identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new ImageView is made for each page and fills the pager; destroyItem removes
                // it again when the page leaves the kept range.
                ImageView imageView = new ImageView(container.getContext());
                Glide.with(GoodsImgViewActivity.this)
                        .load(images.get(position))
                        .placeholder(R.mipmap.image_list_default)
                        .into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.imagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
        // setCurrentItem reports onPageSelected only when the page changes, so with the default
        // index 0 the counter would stay empty without the direct call below.
        binding.imagePager.setCurrentItem(position);
        showNumber(position);
    }

    /**
     * Shows the page as "current/total", for example "2/5" for the second of five images.
     */
    private void showNumber(int position) {
        binding.numberText.setText((position + 1) + "/" + images.size());
    }
}
