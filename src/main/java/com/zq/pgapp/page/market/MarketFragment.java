/*
 * Hosts the market's two tabs, MarketFindFragment then MarketCategoryFragment, in a ViewPager
 * linked to a TabLayout. Each tab gets a custom view inflated from tablayout_market_item whose
 * text comes from list_title, and the selected tab is styled with 16sp black100 text and a visible
 * indicator view while the others get 14sp black60 text and hide it. getViews applies that style
 * with tab 0 selected at start, and setStatus reapplies it on every selection or reselection.
 */
package com.zq.pgapp.page.market;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.page.home.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Pages and titles share indexes: entry i of each describes tab i.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> list_title = new ArrayList<>();

    @Override
    public void initView() {
        fragmentList.add(new MarketFindFragment());
        fragmentList.add(new MarketCategoryFragment());
        list_title.add(getString(R.string.faxian));
        list_title.add(getString(R.string.fenlei));

        viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_title));
        // setupWithViewPager creates the tabs from the pager, so custom views can only be attached
        // after this call.
        tablayout.setupWithViewPager(viewpager);
        getViews();
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            // Nothing needed here: setStatus restyles every tab whenever one is selected.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }
        });
    }

    private void setStatus(TabLayout.Tab tab) {
        // Walks every tab, not just the old and new ones, so the styles stay consistent whatever
        // the previous selection was.
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.black100));
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextSize(16);
                tablayout.getTabAt(i).getCustomView().findViewById(R.id.view).setVisibility(View.VISIBLE);
            } else {
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.black60));
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextSize(14);
                tablayout.getTabAt(i).getCustomView().findViewById(R.id.view).setVisibility(View.INVISIBLE);
            }
        }
    }

    private void getViews() {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            // Inflated with a null parent, so the layout root's layout params are not applied.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_market_item, null);
            ((TextView) view.findViewById(R.id.tv)).setText(list_title.get(i));
            tablayout.getTabAt(i).setCustomView(view);
        }
        ((TextView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv)).setTextSize(16);
        ((TextView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.black100));
        tablayout.getTabAt(0).getCustomView().findViewById(R.id.view).setVisibility(View.VISIBLE);
        // Bounded by list_title.size() while the first loop uses getTabCount(); the two counts
        // must be equal.
        for (int i = 1; i < list_title.size(); i++) {
            tablayout.getTabAt(i).getCustomView().findViewById(R.id.view).setVisibility(View.INVISIBLE);
            ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextSize(14);
            ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.black60));
        }
    }

    @Override
    public int layoutId() {
        return R.layout.layout_marketfragment;
    }
}
