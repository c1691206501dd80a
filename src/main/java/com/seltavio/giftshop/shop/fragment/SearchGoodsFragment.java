/*
 * Shows the stored goods-search history in a list, lets the user pick or clear entries, and passes
 * the typed keyword on to a goods list. initView reads the startPage argument, builds the adapter
 * over historyList and fills it from the database through loadHistory. onViewClicked then saves a
 * non-empty keyword through saveSearch and picks a destination from startPage. historyList is the
 * adapter's backing list, so each change to it is followed by notifyDataSetChanged.
 */
package com.seltavio.giftshop.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.App;
import com.seltavio.giftshop.bean.SearchHistoryBean;
import com.seltavio.giftshop.bean.SearchHistoryBeanDao;
import com.seltavio.giftshop.shop.GoodsNaviActivity;

import e.h.app.ui.BaseFragment;
import app.dialog.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class SearchGoodsFragment extends BaseFragment {
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_no_data)
    public ImageView ivNoData;

    /**
     * Renders each SearchHistoryBean's content into tv_text of the history item layout.
     */
    private BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> historyAdapter;
    private List<SearchHistoryBean> historyList;
    /**
     * Decides where a search leads: "GoodsList" resets the nav graph, "Home" opens a new activity,
     * and any other value (including null when no arguments were given) just goes back.
     */
    private String startPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_goods, container, false);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            startPage = getArguments().getString("startPage");
        }
        historyList = new ArrayList<>();
        // The adapter is given historyList itself, so later addAll or clear calls on that list
        // show up once notifyDataSetChanged runs.
        historyAdapter = new BaseQuickAdapter<SearchHistoryBean, BaseViewHolder>(R.layout.layout_search_history_item, historyList) {
            @Override
            public void convert(BaseViewHolder helper, SearchHistoryBean item) {
                helper.setText(R.id.tv_text, item.getContent());
            }
        };
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an entry only fills the search box; the search itself runs when
                // iv_search is tapped.
                etSearch.setText(historyList.get(position).getContent());
            }
        });
        recyclerView.setAdapter(historyAdapter);
        loadHistory();
    }

    private void loadHistory() {
        // The raw AbstractDao type makes the query below return an unchecked List, which addAll
        // accepts without a cast.
        AbstractDao searchHistoryBeanDao = App.current.getDaoSession().getSearchHistoryBeanDao();
        if (searchHistoryBeanDao != null) {
            // Ordered descending by Time, which saveSearch sets to the current epoch milliseconds,
            // so the newest search comes first.
            List list = searchHistoryBeanDao.queryBuilder().orderDesc(SearchHistoryBeanDao.Properties.Time).list();
            if (list != null) {
                historyList.addAll(list);
                // The placeholder is only hidden here; when the query returns no rows its
                // visibility is left unchanged.
                if (historyList != null && historyList.size() > 0) {
                    ivNoData.setVisibility(View.GONE);
                }
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_search, R.id.btn_cancel, R.id.ll_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                Bundle bundle = new Bundle();
                // The keyword is trimmed, and an empty keyword is still put in the bundle and
                // navigation still happens; only saving to history is skipped.
                String keyword = etSearch.getText().toString().trim();
                bundle.putString("keyword", keyword);
                if (keyword != null && !"".equals(keyword)) {
                    saveSearch(keyword);
                }
                if ("GoodsList".equals(startPage)) {
                    // setGraph replaces the current graph and starts again at its start
                    // destination, with the bundle carrying the keyword as arguments.
                    Navigation.findNavController(view).setGraph(R.navigation.nav_goods_list_graph, bundle);
                } else if ("Home".equals(startPage)) {
                    // From the home page, a new GoodsNaviActivity gets the keyword as extras and
                    // this activity finishes, so back does not return to the search screen.
                    Intent intent = new Intent(getContext(), GoodsNaviActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    getActivity().finish();
                } else if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.btn_cancel:
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.ll_clear:
                new TwoButtonDialog(getActivity()).withDrawable(0,
                        0, "您确定要清空搜索历史嘛？")
                        .setCancelText("我再想想").setConfirmText("立即清空")
                        .setOperateListener(new TwoButtonDialog.OperateListener() {
                            @Override
                            public void onOperate(int instruct, String right, String left) {
                                // instruct 2 is the confirm button
                                if (instruct == 2) {
                                    // The rows are deleted before the in-memory list is cleared,
                                    // so the size check below always sees an empty list and shows
                                    // the placeholder.
                                    App.current.getDaoSession().getSearchHistoryBeanDao().deleteAll();
                                    historyList.clear();
                                    historyAdapter.notifyDataSetChanged();
                                    if (historyList != null && historyList.size() > 0) {
                                        ivNoData.setVisibility(View.GONE);
                                    } else {
                                        ivNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    private void saveSearch(String keyword) {
        AbstractDao searchHistoryBeanDao = App.current.getDaoSession().getSearchHistoryBeanDao();
        if (searchHistoryBeanDao != null) {
            SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
            // Each save gets a fresh random id, so searching the same keyword twice stores two
            // rows rather than replacing one.
            searchHistoryBean.setId(UUID.randomUUID().toString());
            searchHistoryBean.setContent(keyword);
            // This timestamp is the sort key loadHistory uses.
            searchHistoryBean.setTime(System.currentTimeMillis());
            searchHistoryBeanDao.insertOrReplace(searchHistoryBean);
        }
    }
}
