/*
 * Shows the entry list and loop count handed over in the launching intent, then sends start, stop
 * and reset commands through TimerUtil.sendData. initView reads the extras "list" and "loop",
 * shows the loop text, and gives the list to a vertical RecyclerView adapter.
 */
package com.zq.pgapp.page.bigtimer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.timer.adapter.WrcCommitAdapter;
import com.zq.pgapp.page.timer.bean.WrcBean;
import com.zq.pgapp.utils.TimerUtil;

import java.util.ArrayList;
import java.util.List;

public class WrcCommitActivity extends BaseActivity {


    @BindView(R.id.tv_loop)
    TextView tvLoop;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * This initial list is replaced by the one read from the intent in initView.
     */
    List<WrcBean> list = new ArrayList<>();
    WrcCommitAdapter adapter;
    String loop;

    @Override
    public int layoutId() {
        return R.layout.activity_wrc_commit;
    }

    @Override
    public void initView() {
        // getExtras must be non-null and "list" must hold a list of WrcBean; the cast is
        // unchecked, so a different element type fails only when an element is used.
        list = (List<WrcBean>) getIntent().getExtras().getSerializable("list");
        // The loop count arrives as text and is shown unchanged.
        loop=getIntent().getExtras().getString("loop");
        tvLoop.setText(loop);

        // The adapter is attached first and then given the list, so the rows appear once setdata
        // runs.
        adapter=new WrcCommitAdapter(this);
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter.setdata(list);

    }



    /**
     * There is no back-arrow id here; only tv_finish closes the screen, after sending Reset.
     */
    @OnClick({R.id.tv_finish, R.id.tv_fuwei, R.id.tv_stop, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                TimerUtil.sendData("Reset");
                finish();
                break;
            case R.id.tv_fuwei:
                TimerUtil.sendData("Reset");
                break;
            case R.id.tv_stop:
                TimerUtil.sendData("Stop");
                break;
            case R.id.tv_start:
                TimerUtil.sendData("Start");
                break;
        }
    }
}
