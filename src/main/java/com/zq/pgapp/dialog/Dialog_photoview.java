/*
 * Shows a centered popup with one image, loaded by Glide from the url given to the constructor
 * into a zoomable PhotoView. Tapping the image closes the dialog.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zq.pgapp.R;

public class Dialog_photoview extends AbstractDialog implements View.OnClickListener {


    private  Context context;
    private String url;

    public Dialog_photoview(Context context, String url) {
        super(context);
        this.context = context;
        this.url = url;

    }

    @Override
    public void initData() {

    }

    /**
     * Nothing registers this object as a listener; the photo's taps go to the anonymous listener
     * set in initView.
     */
    @Override
    public void onClick(View view) {


    }


    @Override
    public void showDialog() {

        showDialog(R.layout.dialog_photoview_layout, Gravity.CENTER, false);
    }


    private PhotoView photoview;

    @Override
    public void initView(Window window) {
        photoview = (PhotoView) window.findViewById(R.id.photoview);
        // Glide loads the image asynchronously, so the view can stay blank until the image
        // arrives. The load is tied to the dialog's context.
        Glide.with(context).load(url).into(photoview);


        // A tap anywhere on the image dismisses the popup.
        photoview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelDialog();
            }
        });


    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }
}
