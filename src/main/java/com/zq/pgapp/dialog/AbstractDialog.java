/*
 * Base for popup dialogs that wraps one AlertDialog, created in the constructor, and offers three
 * show variants that differ only in cancelability and window flags. Each variant shows the dialog
 * first. It then sets the layout, gravity, transparent background, slide-up animation and full
 * width on the window, and calls the subclass hooks initView and initData. The two cancelable
 * variants also call cancelListern. Subclasses implement the parameterless showDialog by passing
 * their own layout and gravity, and they look up their views in initView, because those views
 * exist only after setContentView. cancelDialog closes the dialog and clears the reference.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.zq.pgapp.R;

public abstract class AbstractDialog {
    /**
     * Public, so subclasses and callers can reach the AlertDialog directly; cancelDialog sets it
     * to null after cancelling it.
     */
    public AlertDialog mDialog;

    private Context context;

    public AbstractDialog(Context context) {

        this.context = context;
        mDialog = new AlertDialog.Builder(context).create();
    }

    /**
     * 初始化dialog的并显示到界面
     *
     * @param resource dialog的布局资源文件
     */
    public void showDialog(Integer resource, Integer gravity, boolean sustem) {
        // The window type has to be fixed before the window is added, so the system alert type is
        // applied before show() when sustem is true.
        if (sustem) {
            mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        // show() runs before setContentView so the window already exists; the resource then
        // replaces the AlertDialog's default content, and initView finds its views in it.
        mDialog.show();
        mDialog.setCancelable(true);
        // Both the back key and a tap outside the window dismiss this variant.
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        // getWindow can return null; in that case the dialog is shown but no layout is set and no
        // hook runs.
        if (window != null) {
            window.setContentView(resource);
            window.setGravity(gravity);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.dialog_panel_up_from_bottom);// 设置dialog窗口动画
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is forced to MATCH_PARENT, so the window spans the screen width whatever
            // the layout root declares, and the gravity argument places it at the bottom or in the
            // centre.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // This assignment replaces every existing flag, so only background dimming stays.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
            // Hooks run views first, then data, then the cancel listener, so initData can use
            // fields that initView has set.
            initView(window);
            initData();
            cancelListern(mDialog);
        }
    }

    /**
     * Same steps as showDialog, but neither back nor an outside tap can cancel it, and
     * cancelListern is not called; the dialog closes only through code such as cancelDialog.
     */
    public void showDialog_uncancle(Integer resource, Integer gravity, boolean sustem) {
        if (sustem) {
            mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        mDialog.show();
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setContentView(resource);
            window.setGravity(gravity);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.dialog_panel_up_from_bottom);// 设置dialog窗口动画
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
            initView(window);
            initData();
        }
    }

    /**
     * Variant whose window also covers the status bar area and hides the status bar while it is
     * shown.
     */
    public void showDialog2(Integer resource, Integer gravity, boolean sustem) {
        if (sustem) {
            mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        mDialog.show();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setContentView(resource);
            window.setGravity(gravity);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.dialog_panel_up_from_bottom);// 设置dialog窗口动画
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Adds FLAG_LAYOUT_IN_SCREEN and FLAG_FULLSCREEN to dimming. Everything else matches
            // showDialog.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(layoutParams);
            initView(window);
            initData();
            cancelListern(mDialog);
        }
    }

    /**
     * Does nothing unless the dialog is showing. cancel() fires any cancel listener on the dialog
     * before the reference is cleared, and a second call is a no-op because of the null check.
     */
    public void cancelDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
            mDialog = null;

        }
    }

    /**
     * 窗口的显示（一般给其赋值）
     */
    public abstract void showDialog();

    /**
     * Meant to show the subclass layout through showDialog_uncancle; subclasses without such a
     * mode leave it empty.
     */
    public abstract void showDialog_uncancle();

    /**
     * 初始化dialog的view
     */
    public abstract void initView(Window window);

    /**
     * 初始化view的数据
     */
    public abstract void initData();

    /**
     * dialog窗口的监听
     */
    public abstract void cancelListern(AlertDialog mDialog);

}
