/*
 * Discovery tab fragment. initView creates a FindPresenter and a news list whose item taps go to
 * CompanyNewsUrlClickListener. The first lazy load starts a location request and asks the
 * presenter for news. Loaded news arrives through setNews, and the location helper is stopped when
 * the view is destroyed.
 */
package com.melvolio.fuel.view.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.presenter.FindPresenter;

import app.fuel.core.helper.location.LocationHelper;

import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.TrendBean;
import com.melvolio.fuel.view.adapter.CompanyNewsAdapter;

import java.util.List;

public class FindFragment extends BaseFragment<FindPresenter> {

    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.company_news_list)
    RecyclerView companyNewsRecyclerView;
    @BindView(R.id.content)
    View content;
    String province;

    private LocationHelper locationHelper;
    private CompanyNewsAdapter newsAdapter;

    /**
     * Each call makes a new LocationHelper, whose result is delivered to FindLocationCallback.
     */
    private void getLocation() {
        locationHelper = new LocationHelper(getActivity());
        locationHelper.startLocation(new FindLocationCallback(this));
    }

    private void setupNewsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        companyNewsRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data and attaches itself to the RecyclerView.
        newsAdapter = new CompanyNewsAdapter(getActivity(), null);
        newsAdapter.setOnItemClickListener(new CompanyNewsUrlClickListener(FindFragment.this));
        newsAdapter.attachToRecyclerView(companyNewsRecyclerView);
    }

    @Override
    protected void initView() {
        applyStatusBarPadding(content);

        // The presenter is created here, before lazyLoad can call loadData.
        mPresenter = new FindPresenter(this);

        setupNewsList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper is null if loadData never ran for this view.
        if (locationHelper != null) {
            locationHelper.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setNews(List<TrendBean> data) {
        // This replaces the adapter's news list with the given items.
        newsAdapter.setData(data);
    }
    @Override
    protected void loadData() {
        getLocation();
        mPresenter.loadNews();

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_find;
    }

}
