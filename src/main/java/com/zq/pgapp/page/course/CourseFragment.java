/*
 * Shows a filterable course list built from three parts: a horizontal strip of equipment from the
 * smart-list call, a vertical list of tag groups from the course-tags call, and the matching
 * courses. Picking equipment, changing tags and loading equipment all call searchMethod. It
 * rebuilds one request from the checked child tags and the chosen apparatus id, and the search
 * presenter's reply fills the course list. The tag list field is shared: the tags reply refills
 * it, clicks flip its check flags in place, and the search reads them back. initView must run
 * before initData, because the replies write into presenters and adapters that initView creates.
 */
package com.zq.pgapp.page.course;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.dialog.Dialog_popview;
import com.zq.pgapp.page.course.adapter.CourseAdapter;
import com.zq.pgapp.page.course.adapter.CourseEquipmentAdapter;
import com.zq.pgapp.page.course.adapter.CourseTagAdapter;
import com.zq.pgapp.page.home.bean.GetSmartListResponseBena;
import com.zq.pgapp.page.home.presenter.HomePresenter;
import com.zq.pgapp.page.home.view.HomeView;
import com.zq.pgapp.page.search.CourseDetailActivity;
import com.zq.pgapp.page.search.bean.GetCourseListRequest;
import com.zq.pgapp.page.search.bean.GetCourseListResponse;
import com.zq.pgapp.page.search.bean.GetCourseTagsResponse;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment implements SearchView.coursesearch, HomeView.getSmartList {
    @BindView(R.id.recycleview_horizontal)
    RecyclerView recycleviewHorizontal;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.recycleview_data)
    RecyclerView recycleviewData;
    @BindView(R.id.ly_nodata)
    LinearLayout lyNodata;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    SearchPresenter searchPresenter;
    HomePresenter homePresenter;
    /**
     * Index of the selected equipment in the strip, kept so the equipment dialog opens on the same
     * item.
     */
    int pop_position = 0;

    CourseTagAdapter courseTagAdapter;
    CourseEquipmentAdapter courseEquipmentAdapter;
    CourseAdapter adapter;
    GetSmartListResponseBena getSmartListResponseBena;
    /**
     * Chosen apparatus id, where -1000 means none has been picked; searchMethod leaves the filter
     * out for this value and for 0.
     */
    int apparatusid = -1000;


    @Override
    public int layoutId() {
        return R.layout.layout_coursefragment;
    }

    @Override
    public void initView() {
        searchPresenter = new SearchPresenter(getActivity(), this);
        homePresenter = new HomePresenter(getActivity(), this);

        courseEquipmentAdapter = new CourseEquipmentAdapter(getActivity());
        recycleviewHorizontal.setAdapter(courseEquipmentAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewHorizontal.setLayoutManager(linearLayoutManager);
        // The strip and the equipment dialog handle a pick the same way: highlight the item,
        // scroll to it, store its id and search again.
        courseEquipmentAdapter.setmOnItemClickListener(new CourseEquipmentAdapter.OnItemClickListener() {
            @Override
            public void onClick(int apparatusPosition, int apparatusId) {
                pop_position = apparatusPosition;
                courseEquipmentAdapter.setPosition(pop_position);
                recycleviewHorizontal.smoothScrollToPosition(apparatusPosition);
                apparatusid = apparatusId;
                searchMethod();
            }
        });
        courseTagAdapter = new CourseTagAdapter(getActivity());
        recycleview.setAdapter(courseTagAdapter);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseTagAdapter.setmOnItemClickListener(new CourseTagAdapter.OnItemClickListener() {
            @Override
            public void onClick(String name) {
                // Toggles every child tag whose name equals the clicked name, across all groups,
                // so two tags with the same name flip together; the adapter is then given the same
                // list again to redraw the marks.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                        if (name.equals(list.get(i).getChildren().get(j).getName())) {
                            if (list.get(i).getChildren().get(j).isCheck()) {
                                list.get(i).getChildren().get(j).setCheck(false);
                            } else {
                                list.get(i).getChildren().get(j).setCheck(true);
                            }
                        }
                    }
                }
                courseTagAdapter.setdata(list);
                searchMethod();
            }
        });

        recycleviewData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CourseAdapter(getActivity());
        recycleviewData.setAdapter(adapter);
        adapter.setmOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, int courseId) {
                // Opens the course detail screen, passing the course id under the "id" extra.
                Intent intent = new Intent();
                intent.setClass(getActivity(), CourseDetailActivity.class);
                intent.putExtra("id", courseId);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the request from current state: for example, checked tags with ids 3 and 7 plus
     * apparatus 12 give tag ids [3, 7] and apparatus 12. With nothing checked, the tag list is
     * empty rather than null.
     */
    private void searchMethod() {
        GetCourseListRequest getCourseListRequest = new GetCourseListRequest();
        List<Integer> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                if (list.get(i).getChildren().get(j).isCheck()) {
                    strings.add(list.get(i).getChildren().get(j).getCourseTagsId());
                }
            }
        }
        getCourseListRequest.setTagsIds(strings);

        // Both -1000 (nothing picked) and 0 leave the apparatus id unset in the request.
        if (apparatusid != -1000 && apparatusid != 0) {
            getCourseListRequest.setApparatusId(apparatusid);
        }
        searchPresenter.getCourseList(getCourseListRequest);

    }

    @Override
    public void initData() {
        // Equipment loading also starts the first course search, from getSmartListSuccess.
        homePresenter.getSmartList(false);
        searchPresenter.getCourseTags();
    }

    /**
     * 课程标签列表
     */
    List<GetCourseTagsResponse.DataBean.TagsListBean> list = new ArrayList<>();

    @Override
    public void getCourseTagsSuccess(GetCourseTagsResponse getCourseTagsResponse) {
        // Contents are replaced in place, so earlier selections are dropped and the check flags
        // come from the new reply.
        list.clear();
        list.addAll(getCourseTagsResponse.getData().getTagsList());
        courseTagAdapter.setdata(list);
    }

    @Override
    public void getCourseListSuccess(GetCourseListResponse getCourseListResponse) {
        adapter.setdata(getCourseListResponse.getData().getRecords());
        // An empty record list shows the no-data layout; otherwise that layout is hidden.
        if (getCourseListResponse.getData().getRecords().size() == 0) {
            lyNodata.setVisibility(View.VISIBLE);
        } else {
            lyNodata.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_clear, R.id.img_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // Unchecks every tag in every group but keeps the chosen equipment, then searches
                // again.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                        list.get(i).getChildren().get(j).setCheck(false);
                    }
                }
                courseTagAdapter.setdata(list);
                searchMethod();
                break;
            case R.id.img_screen:
                // The dialog is built from the last stored smart-list reply and the current strip
                // position.
                Dialog_popview dialog_popview = new Dialog_popview(getActivity(), getSmartListResponseBena, pop_position);
                dialog_popview.showDialog();
                dialog_popview.ChooseListern(new Dialog_popview.ChooseListern() {
                    @Override
                    public void onChange(int apparatusPosition, int apparatusId) {
                        pop_position = apparatusPosition;
                        courseEquipmentAdapter.setPosition(pop_position);
                        recycleviewHorizontal.smoothScrollToPosition(apparatusPosition);
                        apparatusid = apparatusId;
                        searchMethod();
                    }
                });
                break;
        }
    }

    @Override
    public void getSmartListSuccess(GetSmartListResponseBena getSmartListResponseBena) {
        // Stored for the equipment dialog opened from the screen icon.
        this.getSmartListResponseBena = getSmartListResponseBena;
        courseEquipmentAdapter.setdata(getSmartListResponseBena.getData());
        // The search sends whatever tags are checked at this moment; if the tags reply has not yet
        // arrived, list is empty and no tag filter is sent.
        searchMethod();
    }
}
