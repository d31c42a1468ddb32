/*
 * Asks for the camera permission and streams a live preview from camera id "1" into a TextureView,
 * using a 1920x1080 buffer. initView registers the activity as the texture listener and requests
 * CAMERA. If onSurfaceTextureAvailable runs before the grant, it sets cameraPending and returns,
 * and the permission result paths call openPendingCamera to replay it. Once the device opens,
 * startPreview builds a session over the preview and ImageReader surfaces, and a second,
 * preview-only session then runs the repeating request. Destroying the texture closes the device
 * and the reader.
 */
package com.zq.pgapp.page.my;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_root;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows a camera preview in a TextureView. The camera is opened only from
 * onSurfaceTextureAvailable, which runs again once CAMERA is granted if it was missing before.
 */
public class CameraActivity extends BaseActivity implements TextureView.SurfaceTextureListener {

    private TextureView textureView;
    /**
     * Set in onOpened and cleared in onSurfaceTextureDestroyed; startPreview reads it, so it must
     * be set before that call.
     */
    private CameraDevice cameraDevice;
    /**
     * Replaced on each configImageReader call, which closes the previous reader first.
     */
    private ImageReader imageReader;
    /**
     * Builder for the preview-only session that onOpened creates.
     */
    private CaptureRequest.Builder builder;
    private Size mPreviewSize;
    /**
     * True when the texture became ready before CAMERA was granted; openPendingCamera consumes it
     * once.
     */
    private boolean cameraPending;

    /**
     * The same list feeds both the system request and XXPermissions.
     */
    private String[] permisssionList = new String[]{
            Manifest.permission.CAMERA,
    };

    @Override
    public int layoutId() {
        return R.layout.activity_camera;
    }


    @Override
    public void initView() {
        textureView = (TextureView) findViewById(R.id.surfaceView);
        // The listener is registered before the permission request, so a texture that is ready
        // before the grant is caught and deferred through cameraPending.
        textureView.setSurfaceTextureListener(this);

        // The array holds one fixed entry, so the note dialog and the request run on every
        // initView.
        if (permisssionList.length > 0) {
            Dialog_root dialog_root = new Dialog_root(this, "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
            dialog_root.showDialog();
            // The request code 1001 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permisssionList, 1001);
            Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    dialog_root.cancelDialog();
                }
            };
            // The dialog is dismissed after 5000 ms from the Timer's background thread, whether or
            // not the user has answered.
            timer.schedule(timerTask, 5000);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        Log.e("asd", "权限全部通过的处理1");
        // Despite the name, true means at least one permission was denied.
        boolean havaPermission = false;
        // Any other request code, or an empty grantResults (as when a request is interrupted),
        // leaves the flag false and goes on to openPendingCamera.
        if (1001 == requestCode) {
            havaPermission = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    havaPermission = true;
                    break;
                }
            }
        }

        if (havaPermission) {
            // On a denial the request is retried through XXPermissions and the usage note is also
            // shown.
            checkPermission();
            MyToastUtil.showToastWithLocate2(this, "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
        } else {
            Log.e("asd", "权限全部通过的处理");
            openPendingCamera();

        }
    }

    private void checkPermission() {
        XXPermissions.with(this)
                .permission(permisssionList)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {

                        // A partial grant only warns and still calls openPendingCamera.
                        // onSurfaceTextureAvailable re-checks CAMERA, so without it the camera
                        // just stays pending.
                        if (!isAll) {
                            ToastUtil.showToast(CameraActivity.this, getString(R.string.manager_weizhengchangshouyu));

                        }
                        openPendingCamera();

                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {

                        // quick means the permission can no longer be asked for, so the user is
                        // sent to the app's system settings.
                        if (quick) {
                            ToastUtil.showToast(CameraActivity.this, getString(R.string.manager_shoudongshouyu));
                            //如果是被永久拒绝就跳转到应用权限系统设置页面

                            XXPermissions.gotoPermissionSettings(CameraActivity.this);
                        } else {
                            ToastUtil.showToast(CameraActivity.this, getString(R.string.manager_huoqushibai));
                        }

                    }
                });
    }

    private void openPendingCamera() {
        // Replays the texture callback with the current size. Clearing the flag first stops a
        // second call from opening the camera twice. If the texture is not ready yet, the flag
        // stays set and the real callback opens the camera later.
        if (cameraPending && textureView.isAvailable()) {
            cameraPending = false;
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Bound through CameraActivity_ViewBinding; the back icon closes the activity.
     */
    @OnClick(R.id.img_toback)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
        }
    }

    /**
     * State for startPreview and repeatPreview, separate from the builder used in onOpened.
     */
    private Surface previewsurface;
    private CameraCaptureSession.StateCallback sessionStateCallback;
    private CameraCaptureSession cameraCaptureSession;
    private CaptureRequest.Builder previewRequestBuilder;
    private CaptureRequest previewRequest;

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, int width, int height) {
        Log.e("asd_", String.valueOf(width));
        // manager stays null below API 21, but the open call sits behind the same version check.
        CameraManager manager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            Log.e("asd_manager", manager.toString());
        }
        // Without CAMERA the open is deferred, and openPendingCamera calls this method again after
        // a grant.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPending = true;
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The reader is set up here and again in startPreview, which closes this instance.
                configImageReader();
                // "1" is passed as the camera id string. An id the device does not have raises
                // IllegalArgumentException, which the catch below logs.
                manager.openCamera("1", new CameraDevice.StateCallback() {
                    @Override
                    public void onOpened(@NonNull CameraDevice cameraDevice) {
                        CameraActivity.this.cameraDevice = cameraDevice;
                        // startPreview creates a session over the preview and reader surfaces. The
                        // session created just below replaces it, because a camera device keeps
                        // only one active session.
                        startPreview();
                        try {
                            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                            // The buffer size is fixed at 1920x1080 rather than taken from the
                            // width and height passed in.
                            surfaceTexture.setDefaultBufferSize(1920, 1080);
                            Surface previewSurface = new Surface(surfaceTexture);
                            builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                            builder.addTarget(previewSurface);

                            cameraDevice.createCaptureSession(Arrays.asList(previewSurface), new CameraCaptureSession.StateCallback() {
                                @Override
                                public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                                    try {
                                        // The repeating request keeps frames flowing to the
                                        // texture. A null callback and handler mean no per-frame
                                        // results are reported.
                                        cameraCaptureSession.setRepeatingRequest(builder.build(), null, null);
                                    } catch (CameraAccessException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {

                                }
                            }, null);

                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDisconnected(@NonNull CameraDevice cameraDevice) {
                        // Closing on disconnect or error stops the device, while the cameraDevice
                        // field keeps its reference until the texture is destroyed.
                        cameraDevice.close();
                    }

                    @Override
                    public void onError(@NonNull CameraDevice cameraDevice, int i) {
                        cameraDevice.close();
                    }
                }, null);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void configImageReader() {
        if (imageReader != null) {
            imageReader.close();
        }
        //imageReader一次最多能抓取1张图片
        imageReader = ImageReader.newInstance(1920, 1080, ImageFormat.JPEG, 1);
        // The listener only logs the newest frame. With maxImages 1, only one image can be held at
        // a time.
        imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                Log.e("asd_Image", reader.acquireLatestImage().toString());

            }
        }, null);
    }

    /**
     * Needs cameraDevice to be set. Builds previewRequest and a session over the preview and
     * reader surfaces, storing the session in onConfigured without starting it; repeatPreview
     * starts it.
     */
    private void startPreview() {
        configImageReader();
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        surfaceTexture.setDefaultBufferSize(1920, 1080);
        previewsurface = new Surface(surfaceTexture);
        //创建预览需要的CaptureRequest.Builder
        try {
            Log.d("OPENCAMEREA--", "STARTPREVIEW()");
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        //将previewsurface 作为previewRequestBuilder 的目标
        previewRequestBuilder.addTarget(previewsurface);
        // Built once, so later changes to previewRequestBuilder do not reach previewRequest.
        previewRequest = previewRequestBuilder.build();
        try {
            sessionStateCallback = new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    //初始化CameraCaptureSession 成员
                    cameraCaptureSession = session;
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                }
            };
            //创建预览需要的CameraCaptureSession
            cameraDevice.createCaptureSession(Arrays.asList(previewsurface, imageReader.getSurface()), sessionStateCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the stored previewRequest repeating on cameraCaptureSession, so startPreview's
     * session must already be configured.
     */
    private void repeatPreview() {
        CameraCaptureSession.CaptureCallback captureCallback = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            captureCallback = new CameraCaptureSession.CaptureCallback() {
            };
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cameraCaptureSession.setRepeatingRequest(previewRequest, captureCallback, null);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.e("asd_SizeChanged", String.valueOf(width));

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.e("asd_Destroyed", surface.toString());
        // Releases the device and the reader. Returning true tells TextureView to release the
        // SurfaceTexture itself.
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
