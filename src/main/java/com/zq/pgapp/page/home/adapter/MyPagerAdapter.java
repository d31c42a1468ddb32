/*
 * Feeds a ViewPager a fixed set of fragments with matching tab titles; the constructor keeps
 * references to both caller lists.
 */
package com.zq.pgapp.page.home.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
    Context context;
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> list_title = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> list_title) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
        this.list_title = list_title;
    }


    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so fragmentList needs at least as many entries as
        // list_title, or getItem throws.
        return list_title.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list_title.get(position);
    }
}
