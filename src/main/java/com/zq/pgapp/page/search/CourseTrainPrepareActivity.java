/*
 * Downloads each action's video one after another before a training session starts. initView reads
 * the action lists, course name and cover picture from the intent, sizes the header, and sets the
 * progress bar maximum to the number of actions. With storage permissions it downloads item 0 at
 * once; without them it requests them and shows an explanation dialog that a timer closes after
 * five seconds. Each download's onFinished advances index i and posts message 200. The handler
 * then updates the progress and starts the next download, or, once i equals the list size, opens
 * CourseTrainActivity with the same lists and name and finishes. An error or onDestroy clears
 * candownload and halts the chain.
 */
package com.zq.pgapp.page.search;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_root;
import com.zq.pgapp.page.search.bean.GetCourseDeatilResponse;
import com.zq.pgapp.utils.ScreenUtil;
import com.zq.pgapp.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CourseTrainPrepareActivity extends BaseActivity {

    @BindView(R.id.tv_toback)
    TextView tvToback;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.progressbar)
    ZzHorizontalProgressBar progressbar;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_current)
    TextView tvCurrent;

    /**
     * Both permissions are checked and requested together.
     */
    private String[] permisssionList = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    String coverPic;
    Callback.Cancelable cancelable;
    String name;
    /**
     * Cleared by a download error or by onDestroy; while false, onFinished no longer advances to
     * the next item.
     */
    boolean candownload = true;
    /**
     * Index of the next item to download, which also equals the number of items finished;
     * onFinished writes it and the handler reads it.
     */
    int i = 0;

    List<GetCourseDeatilResponse.DataBean.ActionListBean> listBeans = new ArrayList<>();
    List<GetCourseDeatilResponse.DataBean.ActionListBean> listBeansNorest = new ArrayList<>();
    /**
     * Created with the looper of the thread that builds the activity, so handleMessage runs there
     * and not on the download callback's thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 200) {
                progressbar.setProgress(i);
                // With 3 actions, items 0, 1 and 2 are downloaded; after the third finishes i is
                // 3, equals the size, and training starts.
                if (i == listBeans.size()) {
                    Intent intent = new Intent();
                    intent.setClass(CourseTrainPrepareActivity.this, CourseTrainActivity.class);
                    Bundle bundle = new Bundle();
                    // The lists were read with getSerializable, so the casts back to Serializable
                    // hold.
                    bundle.putSerializable("list", (Serializable) listBeans);
                    bundle.putSerializable("listnorest", (Serializable) listBeansNorest);
                    bundle.putString("name", name);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack.
                    finish();
                } else {
                    String url = listBeans.get(i).getCourseAction().getVedio();
                    startDownload(url, listBeans.get(i).getActionId());
                }
            }
            // Returning false also lets the Handler's own handleMessage run, which does nothing
            // here.
            return false;
        }
    });

    @Override
    public void initView() {
        // xUtils must be initialised before x.http() is used in startDownload.
        x.Ext.init(getApplication());
        ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(this);
        // Multiplies before dividing so integer division loses little: a width of 375 gives 490
        // and a width of 750 gives 980.
        int height = ScreenUtil.getScreenWidth(this) * (490) / (375);
        layoutParams.height = height;
        rl.setLayoutParams(layoutParams);
        // The list must hold at least one entry, because item 0 is read as soon as permission is
        // present.
        listBeans = (List<GetCourseDeatilResponse.DataBean.ActionListBean>) getIntent().getExtras().getSerializable("list");
        listBeansNorest = (List<GetCourseDeatilResponse.DataBean.ActionListBean>) getIntent().getExtras().getSerializable("listnorest");
        progressbar.setBgColor(Color.parseColor("#102B2A33"));
        progressbar.setProgressColor(Color.parseColor("#FF8A3B"));
        // Progress counts finished downloads, so the bar is full exactly when i reaches the list
        // size.
        progressbar.setMax(listBeans.size());
        progressbar.setProgress(i);
        coverPic = getIntent().getExtras().getString("pic");
        name = getIntent().getExtras().getString("name");
        tvName.setText("准备开始" + "\n" + name);
        Glide.with(this).load(coverPic).into(img);
        if (XXPermissions.isHasPermission(this, permisssionList)) {
            Log.e("asd", "已经获取读写权限");
            String url = listBeans.get(i).getCourseAction().getVedio();
            startDownload(url, listBeans.get(i).getActionId());
        } else {
            checkPermission();
            Dialog_root dialog_root = new Dialog_root(this,"存储空间权限使用说明：用于访问图片、视频、音频文件等场景");
            dialog_root.showDialog();
            // Closes the dialog after 5000 ms whether or not the user has answered the permission
            // request.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    dialog_root.cancelDialog();
                }
            },5000);
        }
    }

    private void checkPermission() {
        XXPermissions.with(this).permission(permisssionList).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // isAll is true only when every requested permission was granted; a partial grant
                // shows a toast and starts no download.
                if (isAll) {
                    Log.e("asd", "已经获取读写权限");
                    String url = listBeans.get(i).getCourseAction().getVedio();
                    startDownload(url, listBeans.get(i).getActionId());
                } else {
                    ToastUtil.showToast(CourseTrainPrepareActivity.this, getString(R.string.manager_weizhengchangshouyu));
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // When quick is true the user is sent to the app's permission settings screen;
                // otherwise only a toast is shown.
                if (quick) {
                    ToastUtil.showToast(CourseTrainPrepareActivity.this, getString(R.string.manager_shoudongshouyu));
                    XXPermissions.gotoPermissionSettings(CourseTrainPrepareActivity.this);
                } else {
                    ToastUtil.showToast(CourseTrainPrepareActivity.this, getString(R.string.manager_huoqushibai));
                }
            }
        });
    }

    private void startDownload(String url, int id) {
        tvCurrent.setText("训练正在加载中...");
        // The URL is trimmed first; each file is saved as "vedio" plus the action id plus ".mp4"
        // under the app's files directory, so id 12 gives .../vedio12.mp4.
        RequestParams params = new RequestParams(url.trim());
        params.setCancelFast(true);
        String pathname = getFilesDir().getPath() + "/vedio" + id + ".mp4";
        Log.e("asd", pathname);
        params.setSaveFilePath(pathname);
        // Only the most recent download is kept, and that is the one onDestroy cancels.
        cancelable = x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                Log.e("asd", "success");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("asd", ex.toString());
                // candownload stays false, so onFinished stops the chain and no later item is
                // fetched.
                candownload = false;
                tvCurrent.setText("训练加载失败，请返回重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("asd", "cancle");
            }

            // onFinished runs after success, error or cancel alike; a failed item clears
            // candownload in onError, so the chain stops there.
            @Override
            public void onFinished() {
                Log.e("asd", "finish");
                if (candownload) {
                    // i is raised before posting, so the handler sees the count of finished items.
                    i = i + 1;
                    Message message = new Message();
                    message.what = 200;
                    handler.sendMessage(message);
                }

            }

            @Override
            public void onWaiting() {
                Log.e("asd", "waiting");
            }

            @Override
            public void onStarted() {
                Log.e("asd", "start");
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_course_train_prepare;
    }

    @OnClick(R.id.tv_toback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared before cancelling so the onFinished that follows the cancel posts nothing, and
        // any message already queued is dropped below.
        candownload = false;
        if (cancelable != null)
            cancelable.cancel();
        handler.removeCallbacksAndMessages(null);
    }
}
