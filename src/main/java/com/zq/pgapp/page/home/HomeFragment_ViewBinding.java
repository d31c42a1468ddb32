/*
 * Binds HomeFragment's view fields and its timer click handler from an inflated layout, and clears
 * them again. The constructor stores the target, finds each required view by id, and keeps the
 * timer view so unbind can remove its listener. unbind can run only once per binding.
 */
package com.zq.pgapp.page.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zq.pgapp.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View lyTimerView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Required lookups fail with an exception that names the field if the id is missing or the
        // view has the wrong type.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        View view = Utils.findRequiredView(source, R.id.ly_timer, "field 'lyTimer' and method 'onViewClicked'");
        target.lyTimer = Utils.castView(view, R.id.ly_timer, "field 'lyTimer'", LinearLayout.class);
        lyTimerView = view;
        // Debouncing drops a second click that comes in too quickly after the first, so a double
        // tap opens the timer screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Clearing target first makes a second unbind fail right away.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.tablayout = null;
        target.lyTimer = null;

        // The listener holds the fragment through target, so removing it drops that reference from
        // the view.
        lyTimerView.setOnClickListener(null);
        lyTimerView = null;
    }
}
