/*
 * Stand-in for the CustomPopWindow library (com.example.zhouwei.library), written for this project
 * from its callers (SearchActionActivity, SearchCourseActivity): a builder that wraps a content
 * view in an Android PopupWindow and shows it below an anchor.
 */
package com.example.zhouwei.library;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final PopupWindow popupWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        popupWindow = new PopupWindow(builder.contentView, builder.width, builder.height);
        // 有背景时点击外部才能关闭
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        popupWindow.setTouchable(builder.touchable);
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void dissmiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {
        private View contentView;
        private int width;
        private int height;
        private boolean outsideTouchable;
        private boolean touchable = true;
        public PopupWindowBuilder(Context context) {
        }

        public PopupWindowBuilder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setTouchable(boolean touchable) {
            this.touchable = touchable;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
