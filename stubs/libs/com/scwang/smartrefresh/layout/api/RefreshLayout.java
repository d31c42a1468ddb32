/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), written for this project
 * from its caller (PingjiaDatailActivity): the layout as its listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** 延时 delayed 毫秒后结束加载更多 */
    RefreshLayout finishLoadmore(int delayed);
}
