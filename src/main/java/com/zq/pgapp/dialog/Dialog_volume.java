/*
 * Shows a centered volume dialog whose seek bar starts at the percentage passed in as a string.
 * Every move of the bar is mirrored into a label and into the vols field. The SetVolume listener
 * gets the new value each time the user lets go of the bar. It gets it once more on close if vols
 * differs from the starting value. value must be a decimal integer string, because bindViews and
 * onClick both parse it with Integer.parseInt, which throws otherwise.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zq.pgapp.R;

/**
 * 音量调节
 */
public class Dialog_volume extends AbstractDialog implements View.OnClickListener {
    /**
     * Holds the latest slider position; bindViews overwrites this 0 with the starting value.
     */
    private int vols=0;




    private SeekBar sb_normal;
    private ImageView ll_volume_colse;

    private TextView txt_cur;
    private String value;
    private SetVolume setVolumeListener;
    private Dialog_volume mContext;
    private LinearLayout ll_progressVal,ll_progress;

    public void setVolumesListener(SetVolume setVolumeListener) {
        this.setVolumeListener = setVolumeListener;
    }

    public Dialog_volume(Context context,String value) {
        super(context);
        Log.e("asd_弹窗",String.valueOf(value));
        this.value = value;
    }
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_volume_colse){
            // Compares against the unchanged starting string. With value "50" and a drag to 70,
            // releasing the bar already sent "70" and closing sends "70" again, while an untouched
            // bar sends nothing.
            if (vols != Integer.parseInt(value)){
                setVolumeListener.setVolume(String.valueOf(vols));
            }
            cancelDialog();
        }
    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_volume_layout, Gravity.CENTER,false);
    }

    @Override
    public void cancelListern(AlertDialog dialog) {
        Log.e("asd",String.valueOf(vols));
    }

    @Override
    public void showDialog_uncancle() {
        // Opens exactly like showDialog, with the same layout and arguments.
        showDialog(R.layout.dialog_volume_layout, Gravity.CENTER,false);
    }

    @Override
    public void initView(Window window) {
        ll_volume_colse = window.findViewById(R.id.ll_volume_colse);
        ll_volume_colse.setOnClickListener(this);
        mContext = this;


        bindViews(window);
    }

    private void bindViews(Window window) {
        sb_normal = (SeekBar) window.findViewById(R.id.ringtone_seekbar);
        // Progress is set before the listener is attached, so this initial setProgress does not
        // reach onProgressChanged.
        sb_normal.setProgress(Integer.parseInt(value));
        // 未拖动时保持当前音量，关闭时不会被重置为0
        vols = Integer.parseInt(value);
        txt_cur = (TextView) window.findViewById(R.id.txt_cur);
        txt_cur.setText(value+"%");
        // 普通Seek Bar设置
        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // 监听滑动触动Seektbar
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("asd_弹窗progress", String.valueOf(progress));
                txt_cur.setText(progress+"%");
                vols = progress;
            }
            // 监听触动Seektbar
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("SeekBar", "触碰SeekBar");
            }
            // 监听结束滑动Seektbar
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("SeekBar", "放开SeekBar");
                setVolumeListener.setVolume(String.valueOf(vols));
            }
        });
    }


    public interface SetVolume{
     void  setVolume(String volume);
    }
}
