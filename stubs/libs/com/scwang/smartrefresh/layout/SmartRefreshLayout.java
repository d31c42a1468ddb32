/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), written for this project
 * from its caller (PingjiaDatailActivity): a FrameLayout around one scrolling child. When the child
 * is scrolled to its end, or pulled up there past the footer's height, a loading footer shows and
 * the load-more listener is called; finishLoadmore(delay) hides the footer after delay ms.
 * Pull-to-refresh is not offered (the caller turns it off and sets no refresh listener).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final ProgressBar footer;
    private final int footerHeight;
    private final int touchSlop;
    private View content;
    private OnLoadmoreListener loadmoreListener;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // The attrs here go only to FrameLayout, so the srl* XML attributes, such as
        // srlEnableRefresh or srlEnableLoadmore, are ignored in this stub, unlike
        // SmartRefreshLayout, which reads its settings from them.
        super(context, attrs);
        footerHeight = (int) (48 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.WRAP_CONTENT, footerHeight, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // 列表滚到底时自动加载更多
        getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (content != null && content.canScrollVertically(-1) && atEnd()) {
                    startLoadmore();
                }
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != footer && content == null) {
            content = child;
        }
    }

    /** 本替身不提供下拉刷新，开关无作用 */
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
                footer.setVisibility(GONE);
                if (content != null) {
                    content.setTranslationY(0);
                }
            }
        }, delayed);
        return this;
    }

    private void startLoadmore() {
        if (loading || loadmoreListener == null) {
            return;
        }
        loading = true;
        footer.setVisibility(VISIBLE);
        if (content != null) {
            content.setTranslationY(-footerHeight);
        }
        loadmoreListener.onLoadmore(this);
    }

    private boolean atEnd() {
        return content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return !loading && downY - ev.getY() > touchSlop && atEnd();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = Math.max(0, Math.min(downY - ev.getY(), footerHeight * 2f));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!loading && content != null) {
                    content.setTranslationY(-pulled);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!loading && content != null) {
                    content.setTranslationY(0);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= footerHeight) {
                        startLoadmore();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
