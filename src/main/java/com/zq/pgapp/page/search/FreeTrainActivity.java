/*
 * Lists the user's uploaded courses and manages a free-training tip card. On each resume the
 * presenter fetches the course list, and getUpLoadCourseListSuccess hands the records to the
 * adapter; tapping a course opens its detail screen. Two stored flags, read through
 * SharePreferenceUtil, drive the card. With no free-train flag, the card is hidden and an intro
 * dialog is shown, and confirming that dialog saves the flag. Once the delete flag is saved by
 * confirming the long-press dialog, setTipUI keeps the card hidden.
 */
package com.zq.pgapp.page.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_deletefreetip;
import com.zq.pgapp.dialog.Dialog_freetrain;
import com.zq.pgapp.page.search.adapter.MyCourseAdapter;
import com.zq.pgapp.page.search.bean.GetUpLoadCourseListResponseBean;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.utils.SharePreferenceUtil;

public class FreeTrainActivity extends BaseActivity implements SearchView.uploadCourseList {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.cardview)
    CardView cardview;
    MyCourseAdapter adapter;
    SearchPresenter searchPresenter;

    @Override
    public int layoutId() {
        return R.layout.activity_free_train;
    }

    @Override
    public void initView() {
        searchPresenter = new SearchPresenter(this, this);
        adapter = new MyCourseAdapter(this);
        recycleview.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(layoutManager);
        // Only the course id reaches this listener, and it is passed on as the "id" extra.
        adapter.setmOnItemClickListener(new MyCourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int id) {
                Intent intent = new Intent();
                intent.setClass(FreeTrainActivity.this, MyCourseDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        // An empty free-train flag marks the first visit: the card stays hidden until the dialog's
        // callback saves the flag and calls setTipUI.
        if (TextUtils.isEmpty(SharePreferenceUtil.getFreeTrain())) {
            cardview.setVisibility(View.GONE);
            Dialog_freetrain dialog_freetrain = new Dialog_freetrain(this);
            dialog_freetrain.showDialog();
            dialog_freetrain.ChooseListern(new Dialog_freetrain.ChooseListern() {
                @Override
                public void onChange() {
                    SharePreferenceUtil.saveFreeTrain("FREETRAIN");
                    setTipUI();
                }
            });
        } else {
            cardview.setVisibility(View.VISIBLE);
            setTipUI();
        }
        // A long press offers to remove the card; confirming stores the delete flag, after which
        // setTipUI hides the card whenever that flag is set.
        cardview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Dialog_deletefreetip dialog_deletefreetip = new Dialog_deletefreetip(FreeTrainActivity.this);
                dialog_deletefreetip.showDialog();
                dialog_deletefreetip.CommitListern(new Dialog_deletefreetip.CommitListern() {
                    @Override
                    public void onChange() {
                        SharePreferenceUtil.saveDeleteFreeTrain("DELETEFREETRAIN");
                        setTipUI();
                    }
                });
                // Returning true consumes the long press, so the release does not also
                // deliver the click that opens the free-train dialog.
                return true;
            }
        });
    }

    /**
     * The card is visible exactly when no delete flag is stored, which overrides any visibility
     * set just before this call in initView.
     */
    private void setTipUI() {
        if (TextUtils.isEmpty(SharePreferenceUtil.getDeleteFreeTrain())) {
            cardview.setVisibility(View.VISIBLE);
        } else {
            cardview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here, rather than once in initView, refreshes the list each time the screen
        // returns, such as after AddStepActivity closes; it needs the searchPresenter created in
        // initView.
        searchPresenter.getUploadCourseList();
    }

    @Override
    public void getUpLoadCourseListSuccess(GetUpLoadCourseListResponseBean data) {
        // Replaces the adapter's content with the returned records.
        adapter.setdata(data.getData().getRecords());
    }

    @OnClick({R.id.tv_add, R.id.img_toback, R.id.cardview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                Intent intent = new Intent();
                intent.setClass(this, AddStepActivity.class);
                startActivity(intent);
                break;
            case R.id.img_toback:
                finish();
                break;
            case R.id.cardview:
                // A plain tap reopens the intro dialog without a listener, so it changes no stored
                // flag.
                Dialog_freetrain dialog_freetrain = new Dialog_freetrain(this);
                dialog_freetrain.showDialog();
                break;
        }
    }
}
