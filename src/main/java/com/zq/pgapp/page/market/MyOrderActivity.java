/*
 * Shows an order screen with two fragment pages in a ViewPager tied to a TabLayout, each tab drawn
 * through its own inflated view. initView fills the fragment and title lists in matching order,
 * sets the adapter, links the tabs and then calls getViews to install and style the custom tab
 * views. After that, a selection listener calls setStatus to restyle the tabs. The selected tab
 * gets 20sp text, the darker colour and a visible underline view. Every other tab gets 14sp text,
 * the lighter colour and a hidden underline. The back image closes the screen.
 */
package com.zq.pgapp.page.market;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.home.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Page i of the pager shows fragmentList.get(i) under the title list_title.get(i), so both
     * lists must grow together and in the same order.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> list_title = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        setNeedBackGesture(false);
        // With only two pages, a limit of one page on each side keeps both fragments alive while
        // switching.
        viewpager.setOffscreenPageLimit(1);//ViewPager的缓存为1页
        fragmentList.add(new DaishouhuoFragment());
        fragmentList.add(new YiwanchengFragment());

        list_title.add(getString(R.string.daishouhuo));
        list_title.add(getString(R.string.yiwancheng));
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), this, fragmentList, list_title));
        tablayout.setupWithViewPager(viewpager);//将TabLayout和ViewPager关联起来。

        // Must follow setupWithViewPager, because the tabs are created from the adapter's pages
        // there; called earlier, getTabCount() would be 0 and no custom view would be set.
        getViews();

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselecting a tab applies the same styles again, so the chosen tab stays
                // highlighted either way.
                setStatus(tab);
            }

            /**
             * 再次点击会调
             * @param tab
             */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            //离开某个Tab会回调此方法
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Relies on getViews having given every tab a custom view; a tab without one returns null from
     * getCustomView() and the styling calls would throw. For example, picking tab 1 makes tab 1
     * 20sp, dark and underlined, and tab 0 14sp, light and without underline.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.black100));
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextSize(20);
                tablayout.getTabAt(i).getCustomView().findViewById(R.id.view).setVisibility(View.VISIBLE);

            } else {
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.black60));
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextSize(14);
                tablayout.getTabAt(i).getCustomView().findViewById(R.id.view).setVisibility(View.INVISIBLE);

            }
        }
    }

    //自定义tablayout标题文字大小，颜色
    private void getViews() {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            // The item is inflated without a parent; TabLayout attaches it when it becomes the
            // tab's custom view.
            View view = LayoutInflater.from(this).inflate(R.layout.tablayout_item, null);
            ((TextView) view.findViewById(R.id.tv)).setText(list_title.get(i));
            tablayout.getTabAt(i).setCustomView(view);
        }

        ((TextView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv)).setTextSize(20);
        ((TextView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.black100));
        tablayout.getTabAt(0).getCustomView().findViewById(R.id.view).setVisibility(View.VISIBLE);

        // Starts at 1 because tab 0 was styled as selected just above. The title count equals the
        // tab count here, since each title pairs with one page.
        for (int i = 1; i < list_title.size(); i++) {
            tablayout.getTabAt(i).getCustomView().findViewById(R.id.view).setVisibility(View.INVISIBLE);
            ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextSize(14);
            ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextColor(getResources().getColor(R.color.black60));

        }
    }


    /**
     * The back image only closes this activity and does not return a result.
     */
    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        finish();
    }
}
