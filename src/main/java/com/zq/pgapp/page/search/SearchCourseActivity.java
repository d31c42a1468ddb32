/*
 * Course filter screen that lists courses matching chosen tags. On start it loads the tag groups,
 * which fill a checklist inside a reusable popup, and sends an initial course query built from the
 * intent's tagsid and apparatusid extras, where -1000 means no filter. Tapping img opens the popup
 * and hides the chip strip. The popup's confirm button collects every checked child, queries
 * courses by their ids, closes the popup and shows their names as chips. Course rows open
 * CourseDetailActivity with the row's id.
 */
package com.zq.pgapp.page.search;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.search.adapter.ScreeningSupportAdapter;
import com.zq.pgapp.page.search.adapter.SearchCourseAdapter;
import com.zq.pgapp.page.search.adapter.SearchCourseHorizontalAdapter;
import com.zq.pgapp.page.search.bean.GetCourseListRequest;
import com.zq.pgapp.page.search.bean.GetCourseListResponse;
import com.zq.pgapp.page.search.bean.GetCourseTagsResponse;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.utils.DpAndPxUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseActivity extends BaseActivity implements SearchView.coursesearch {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.ly_nodata)
    LinearLayout lyNodata;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ly)
    LinearLayout ly;
    ScreeningSupportAdapter supportAdapter;
    /**
     * Inflated once and reused by every popup that showPopView builds, so check marks survive
     * closing and reopening the popup.
     */
    View contentView;
    CustomPopWindow customPopWindow;
    SearchCourseHorizontalAdapter horizontalAdapter;
    @BindView(R.id.recycleview_horizontal)
    RecyclerView recycleviewHorizontal;
    /**
     * Names shown in the horizontal chip strip; rebuilt when tags load and on each confirm.
     */
    List<String> listSearch = new ArrayList<>();
    SearchPresenter presenter;
    /**
     * -1000 means no tag filter; a missing extra yields 0, which is not the sentinel and is sent
     * as an id.
     */
    int tagsid;
    int apparatusid;
    /**
     * Tag groups from the server; each child carries the checked state that the popup toggles.
     */
    List<GetCourseTagsResponse.DataBean.TagsListBean> list = new ArrayList<>();
    SearchCourseAdapter adapter;

    @Override
    public int layoutId() {
        return R.layout.activity_search_course;
    }

    @Override
    public void initData() {
        // Uses the presenter created in initView, so initView must already have run.
        presenter.getCourseTags();
    }

    @Override
    public void initView() {
        setNeedBackGesture(false);
        presenter = new SearchPresenter(this, this);
        apparatusid = getIntent().getIntExtra("apparatusid", 0);
        tagsid = getIntent().getIntExtra("tagsid", 0);
        // Inflated without a parent because the popup window hosts it later.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        RecyclerView recycleView = contentView.findViewById(R.id.recycleview);
        TextView tv = (TextView) contentView.findViewById(R.id.tv_commit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SearchCourseActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        supportAdapter = new ScreeningSupportAdapter(SearchCourseActivity.this);
        recycleView.setAdapter(supportAdapter);
        horizontalAdapter = new SearchCourseHorizontalAdapter(SearchCourseActivity.this);
        recycleviewHorizontal.setAdapter(horizontalAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchCourseActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewHorizontal.setLayoutManager(linearLayoutManager);
        supportAdapter.setmOnItemClickListener(new ScreeningSupportAdapter.OnItemClickListener() {
            @Override
            public void onClick(String mId) {
                // Matches children by name, so with two groups that both contain a child named
                // "Yoga", one tap flips both. The whole list is then pushed back to the adapter.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                        if (mId.equals(list.get(i).getChildren().get(j).getName())) {
                            if (list.get(i).getChildren().get(j).isCheck()) {
                                list.get(i).getChildren().get(j).setCheck(false);
                            } else {
                                list.get(i).getChildren().get(j).setCheck(true);
                            }
                        }
                    }
                }
                supportAdapter.setdata_course(list,"course");
            }
        });
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walks groups and children in order, adding each checked child's id and name.
                // With nothing checked, an empty tag list is sent, and the request never sets an
                // apparatus id, so any initial apparatus filter is dropped.
                listSearch.clear();
                GetCourseListRequest courseListRequest = new GetCourseListRequest();
                List<Integer> list1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                        if (list.get(i).getChildren().get(j).isCheck()) {
                            list1.add(list.get(i).getChildren().get(j).getCourseTagsId());
                            listSearch.add(list.get(i).getChildren().get(j).getName());
                        }
                    }
                }
                courseListRequest.setTagsIds(list1);
                presenter.getCourseList(courseListRequest);
                // Dismissing the popup also fires its dismiss listener, which repeats this arrow
                // reset and strip display.
                img.setImageResource(R.mipmap.bottom_pic);
                closePopView();
                ly.setVisibility(View.VISIBLE);
                horizontalAdapter.setdata(listSearch);
            }
        });
        LinearLayoutManager headerlinearLayoutManager = new LinearLayoutManager(SearchCourseActivity.this);
        headerlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(headerlinearLayoutManager);
        adapter = new SearchCourseAdapter(SearchCourseActivity.this);
        recycleview.setAdapter(adapter);
        adapter.setmOnItemClickListener(new SearchCourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int id, int mId) {
                Intent intent = new Intent();
                intent.setClass(SearchCourseActivity.this, CourseDetailActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.img_toback, R.id.img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.img:
                // Swaps in the up arrow and hides the chip strip while the popup is open.
                img.setImageResource(R.mipmap.top_pic);
                showPopView();
                ly.setVisibility(View.GONE);
                break;
        }
    }

    private void showPopView() {
        // A new popup is built on each tap around the same content view and placed 30 dp below
        // img; a touch outside dismisses it.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(SearchCourseActivity.this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)
                .setTouchable(true)
                .create()
                .showAsDropDown(img, 0, DpAndPxUtil.dp2px(SearchCourseActivity.this, 30));
        // Runs on every dismissal, whether by an outside touch or by confirm, so the arrow and
        // strip are always restored.
        customPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img.setImageResource(R.mipmap.bottom_pic);
                closePopView();
                ly.setVisibility(View.VISIBLE);
            }
        });
    }

    private void closePopView() {
        // Null until the popup has been opened once.
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
    }

    @Override
    public void getCourseTagsSuccess(GetCourseTagsResponse getCourseTagsResponse) {
        // Both lists are reset, so each tags response replaces the checklist along with its
        // checked states.
        listSearch.clear();
        list.clear();
        list.addAll(getCourseTagsResponse.getData().getTagsList());
        supportAdapter.setdata_course(list,"course");
        GetCourseListRequest courseListRequest = new GetCourseListRequest();
        List<Integer> listtags = new ArrayList<>();
        // With tagsid 5 and apparatusid -1000, the request carries tag ids [5] and no apparatus,
        // and the strip gets the name of the child whose id is 5. With both at -1000, the tag list
        // is empty and the strip shows the quanbu string.
        if (tagsid != -1000) {
            listtags.add(tagsid);
        }
        courseListRequest.setTagsIds(listtags);
        if (apparatusid != -1000) {
            courseListRequest.setApparatusId(apparatusid);
        }
        presenter.getCourseList(courseListRequest);
        if (tagsid == -1000 &&apparatusid == -1000) {
            listSearch.add(getString(R.string.quanbu));
        } else {
            // When both ids are set, neither branch adds a name, so the strip is left empty
            // although both filters are sent.
            if (tagsid != -1000 &&apparatusid == -1000) {
                for (int i = 0; i < getCourseTagsResponse.getData().getTagsList().size(); i++) {
                    for (int j = 0; j < getCourseTagsResponse.getData().getTagsList().get(i).getChildren().size(); j++) {
                        if (tagsid == getCourseTagsResponse.getData().getTagsList().get(i).getChildren().get(j).getCourseTagsId()) {
                            listSearch.add(getCourseTagsResponse.getData().getTagsList().get(i).getChildren().get(j).getName());
                        }
                    }
                }
            } else {
                if (apparatusid != -1000&&tagsid == -1000) {
                    for (int j = 0; j < getCourseTagsResponse.getData().getApparatusList().size(); j++) {
                        if (apparatusid == getCourseTagsResponse.getData().getApparatusList().get(j).getId()) {
                            listSearch.add(getCourseTagsResponse.getData().getApparatusList().get(j).getName());
                        }
                    }
                }
            }
        }
        horizontalAdapter.setdata(listSearch);
    }

    @Override
    public void getCourseListSuccess(GetCourseListResponse getCourseListResponse) {
        // The adapter always receives the records, even when empty; only the no-data panel's
        // visibility depends on the count.
        adapter.setdata(getCourseListResponse.getData().getRecords());
        if (getCourseListResponse.getData().getRecords().size() == 0) {
            lyNodata.setVisibility(View.VISIBLE);
        } else {
            lyNodata.setVisibility(View.GONE);
        }
    }
}
