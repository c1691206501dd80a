/*
 * Renders a list of StyleContentBean blocks in a RecyclerView, with one item provider per view
 * type. getViewType maps each bean's type string to a constant: "image" gives TYPE_IMAGE, "text2"
 * gives TYPE_TEXT2, and anything else, null included, gives TYPE_TEXT. registerItemProvider pairs
 * each constant with a layout and a convert method that fills iv_content or tv_content. The
 * constructor calls finishInitialize right after super(data).
 */
package com.seltavio.giftshop.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.StyleContentBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: 样式
 */
public class StyleContent2Adapter extends MultipleItemRvAdapter<StyleContentBean, BaseViewHolder> {
    /**
     * The three values are matched only between getViewType and each provider's viewType, so they
     * must stay distinct from one another.
     */
    public static final int TYPE_IMAGE = 1098;//图片
    public static final int TYPE_TEXT = 1099;//文字
    public static final int TYPE_TEXT2 = 1100;//文字


    /**
     * data becomes the adapter's backing list; ArticleActivity passes an empty list and fills it
     * after construction.
     */
    public StyleContent2Adapter(@Nullable List<StyleContentBean> data) {
        super(data);
        finishInitialize();

    }


    @Override
    public int getViewType(StyleContentBean styleContentBean) {


        // The literal is on the left, so a null type does not throw and falls through to
        // TYPE_TEXT; for example, type "video" also yields TYPE_TEXT.
        if ("image".equals(styleContentBean.getType())) {
            return TYPE_IMAGE;
        }
        if ("text2".equals(styleContentBean.getType())) {
            return TYPE_TEXT2;
        }
        return TYPE_TEXT;


    }

    @Override
    public void registerItemProvider() {

        mProviderDelegate.registerProvider(new BaseItemProvider<StyleContentBean, BaseViewHolder>() {
            @Override
            public int viewType() {
                return TYPE_IMAGE;
            }

            @Override
            public int layout() {
                return R.layout.layout_style_content_item1;
            }

            @Override
            public void convert(@NotNull BaseViewHolder baseViewHolder, StyleContentBean styleContentBean, int i) {
                // The bean's value is handed to Glide as the image source for iv_content.
                Glide.with(baseViewHolder.getView(R.id.iv_content)).load(styleContentBean.getValue()).into((ImageView) baseViewHolder.getView(R.id.iv_content));

            }
        });


        mProviderDelegate.registerProvider(new BaseItemProvider<StyleContentBean, BaseViewHolder>() {
            // One Gson instance per provider, reused on every bind to turn the style map into a
            // StyleBean.
            private Gson converter = new Gson();

            @Override
            public int viewType() {
                return TYPE_TEXT;
            }

            @Override
            public int layout() {
                return R.layout.layout_style_content_item2;
            }

            @Override
            public void convert(@NotNull BaseViewHolder helper, StyleContentBean item, int i) {
                //根据style设置样式
                Object o = item.getStyle();
                // Gson reads a JSON object held in an Object-typed field as a LinkedTreeMap. Only
                // that case is styled; a null or any other style value takes the plain-text
                // branch.
                if (o instanceof LinkedTreeMap) {
                    TextView textView = helper.getView(R.id.tv_content);

                    // Round-trips the map through a JsonObject to get typed accessors for b, i, u,
                    // c and s.
                    StyleContentBean.StyleBean style = converter.fromJson(converter.toJsonTree(o).getAsJsonObject(), StyleContentBean.StyleBean.class);

                    // null2Length0 turns a null value into an empty string, so every span runs
                    // from 0 to the text length, which is 0 for empty text.
                    SpannableString spannableString = new SpannableString(StringUtils.null2Length0(item.getValue()));
                    // Each enabled flag adds its own span over the whole text; with both b and i
                    // set, two StyleSpans are stacked and the text renders bold italic.
                    if (style.isB()) {
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (style.isI()) {
                        spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (style.isU()) {
                        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    textView.setText(spannableString);
                    // The r, g and b components go straight to Color.rgb, which expects each in 0
                    // to 255.
                    StyleContentBean.StyleBean.CBean color = style.getC();
                    textView.setTextColor(Color.rgb(color.getR(), color.getG(), color.getB()));

                    //设置文字大小
                    if (style.getS() != 0) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(style.getS()));

                    }


                } else {
                    // Without a style map, the text is shown as is, with null turned into an empty
                    // string.
                    helper.setText(R.id.tv_content, StringUtils.null2Length0(item.getValue()));
                }


            }
        });
        mProviderDelegate.registerProvider(new BaseItemProvider<StyleContentBean, BaseViewHolder>() {
                                               @Override
                                               public int viewType() {
                                                   return TYPE_TEXT2;
                                               }

                                               @Override
                                               public int layout() {
                                                   return R.layout.layout_style_content_item3;
                                               }

                                               @Override
                                               public void convert(@NotNull BaseViewHolder baseViewHolder, StyleContentBean styleContentBean, int i) {
                                                   // TYPE_TEXT2 items show their value unstyled in
                                                   // their own layout.
                                                   baseViewHolder.setText(R.id.tv_content, StringUtils.null2Length0(styleContentBean.getValue()));
                                               }
                                           }
        );





    }

}
