/*
 * Base for fragments. onCreateView inflates the subclass layout without attaching it to the
 * container, binds ButterKnife views to it, runs initView then initData, and returns the view.
 * onDestroyView releases the bindings held in unbinder.
 */
package com.zq.pgapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    public abstract int layoutId();

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, so this depends on that call having run for the same
        // view.
        unbinder.unbind();
    }
}
