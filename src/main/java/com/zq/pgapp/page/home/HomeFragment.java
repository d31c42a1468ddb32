/*
 * Hosts two child pages, TrainFragment and TrainHistoryFragment, in a ViewPager tied to a
 * TabLayout, and draws each tab with its own custom view. initView builds the pages and titles,
 * connects the pager and tabs, then getViews swaps in custom tab views and styles the first tab as
 * selected. After that a tab listener calls setStatus so the selected tab is large and dark with
 * its indicator shown, and every other tab is small and lighter with its indicator hidden. A click
 * on the timer row opens TimerActivity.
 */
package com.zq.pgapp.page.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.obsever.Observer;
import com.zq.pgapp.page.home.adapter.MyPagerAdapter;
import com.zq.pgapp.page.timer.TimerActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements Observer {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.ly_timer)
    LinearLayout lyTimer;
    /**
     * Pages and titles are matched by index, so both lists must be filled in the same order and be
     * the same length.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> list_title = new ArrayList<>();


    @Override
    public void initView() {
        // Only one page exists on each side of the current one, so with two pages both stay alive.
        viewpager.setOffscreenPageLimit(1);
        fragmentList.add(new TrainFragment());
        fragmentList.add(new TrainHistoryFragment());
        list_title.add(getString(R.string.wodexunlian));
        list_title.add(getString(R.string.xunlianlishi));
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_title));
        tablayout.setupWithViewPager(viewpager);
        // This must come after setupWithViewPager, because that call creates the tabs from the
        // adapter that getViews then gives custom views.
        getViews();
        // The listener is added after getViews has styled the first tab, so the starting look
        // comes from getViews and not from this callback.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }
        });
    }

    /**
     * Restyles every tab on each selection: the tab at the chosen position gets size 20, colour
     * black1 and a visible indicator, and the rest get size 14, black2 and an invisible indicator.
     * It relies on every tab already having a custom view with R.id.tv and R.id.view.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.black1));
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextSize(20);
                tablayout.getTabAt(i).getCustomView().findViewById(R.id.view).setVisibility(View.VISIBLE);

            } else {
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.black2));
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextSize(14);
                tablayout.getTabAt(i).getCustomView().findViewById(R.id.view).setVisibility(View.INVISIBLE);

            }
        }
    }

    /**
     * Inflates one tablayout_item per tab and puts the matching title in it, then marks tab 0 as
     * selected and tabs 1 onward as unselected, the same look setStatus gives.
     */
    private void getViews() {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_item, null);
            ((TextView) view.findViewById(R.id.tv)).setText(list_title.get(i));
            tablayout.getTabAt(i).setCustomView(view);
        }
        ((TextView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv)).setTextSize(20);
        ((TextView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.black1));
        tablayout.getTabAt(0).getCustomView().findViewById(R.id.view).setVisibility(View.VISIBLE);
        // This loop counts titles while the one above counts tabs; with the two pages here both
        // counts are 2.
        for (int i = 1; i < list_title.size(); i++) {
            tablayout.getTabAt(i).getCustomView().findViewById(R.id.view).setVisibility(View.INVISIBLE);
            ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextSize(14);
            ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.black2));

        }
    }

    @OnClick(R.id.ly_timer)
    public void onViewClicked() {
        getActivity().startActivity(new Intent(getActivity(), TimerActivity.class));
    }


    @Override
    public void updateStatus(Object o) {

    }

    @Override
    public int layoutId() {
        return R.layout.layout_homefragment;
    }


}
