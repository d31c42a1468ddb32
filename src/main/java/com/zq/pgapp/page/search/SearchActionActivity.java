/*
 * Lists actions in a grid filtered by tags chosen in a dropdown, and either opens an action's
 * detail or returns a chosen action with a duration to the caller. initData asks for the tag tree;
 * its response fills the dropdown, sends a first list request using the "apparatusid" extra, and
 * sets the label row. Tapping img shows the dropdown, where taps toggle tags by name, and its
 * commit button sends the checked tag ids, closes the dropdown and relabels the row. Each list
 * response refills the grid and toggles the empty view. The "from" extra decides whether a grid
 * tap opens ActionDetailActivity or the duration picker.
 */
package com.zq.pgapp.page.search;

import android.content.Intent;
import android.text.TextUtils;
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
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.dialog.Dialog_addstep_chhoosetime;
import com.zq.pgapp.page.search.adapter.ActionGridAdapter;
import com.zq.pgapp.page.search.adapter.ScreeningSupportAdapter;
import com.zq.pgapp.page.search.adapter.SearchCourseHorizontalAdapter;
import com.zq.pgapp.page.search.bean.GetActionListRequest;
import com.zq.pgapp.page.search.bean.GetActionListResponse;
import com.zq.pgapp.page.search.bean.GetActionTagsResponse;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.utils.DpAndPxUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActionActivity extends BaseActivity implements SearchView.actionsearch {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.recycleview_horizontal)
    RecyclerView recycleviewHorizontal;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.ly_nodata)
    LinearLayout lyNodata;
    @BindView(R.id.ly)
    LinearLayout ly;
    SearchPresenter presenter;
    CustomPopWindow customPopWindow;
    ScreeningSupportAdapter supportAdapter;
    SearchCourseHorizontalAdapter horizontalAdapter;
    View contentView;
    ActionGridAdapter adapter;
    /**
     * Names shown in the horizontal label row: the apparatus label after the tag load, then the
     * checked tag names after each commit.
     */
    List<String> listSearch = new ArrayList<>();
    /**
     * Tag groups from the tag response; each child's check flag is the selection state, shared by
     * the dropdown adapter and the commit handler.
     */
    List<GetActionTagsResponse.DataBean.TagsListBean> list = new ArrayList<>();
    /**
     * If this equals -1000, no apparatus id is sent and the label row uses R.string.quanbu; any
     * other value, including 0 when the extra is missing, is sent as the apparatus id.
     */
    int apparatusid;
    String from;

    @Override
    public void initData() {
        presenter.getActionTags();
    }

    @Override
    public void initView() {
        setNeedBackGesture(false);
        presenter = new SearchPresenter(this, this);
        apparatusid = getIntent().getIntExtra("apparatusid", 0);
        from = getIntent().getStringExtra("from");

        // The dropdown content is inflated once and reused by each popup built in showPopView, so
        // its list and selection survive across openings.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_list, null);

        RecyclerView recyclerViewList = contentView.findViewById(R.id.recycleview);
        TextView textViewCommit = contentView.findViewById(R.id.tv_commit);


        LinearLayoutManager manager = new LinearLayoutManager(SearchActionActivity.this);

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewList.setLayoutManager(manager);
        supportAdapter = new ScreeningSupportAdapter(this);
        recyclerViewList.setAdapter(supportAdapter);
        supportAdapter.setmOnItemClickListener(new ScreeningSupportAdapter.OnItemClickListener() {
            @Override
            public void onClick(String search) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                        if (search.equals(list.get(i).getChildren().get(j).getName())) {

                            if (list.get(i).getChildren().get(j).isCheck()) {
                                list.get(i).getChildren().get(j).setCheck(false);
                            } else {
                                list.get(i).getChildren().get(j).setCheck(true);
                            }
                        }
                    }
                }
                supportAdapter.setdata_action(list, "action");
            }
        });

        textViewCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label row is rebuilt from scratch from the checked tags.
                listSearch.clear();
                GetActionListRequest request = new GetActionListRequest();
                List<Integer> listid = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                        if (list.get(i).getChildren().get(j).isCheck()) {
                            listid.add(list.get(i).getChildren().get(j).getActionTagsId());
                            listSearch.add(list.get(i).getChildren().get(j).getName());
                        }
                    }
                }

                // Only tag ids go into this request, and the apparatus id from the intent is not
                // set; with nothing checked, the id list is empty.
                request.setTagsIds(listid);

                presenter.getActionList(request);


                // Restores the closed-state icon and the label row, the reverse of what
                // onViewClicked does when opening.
                img.setImageResource(R.mipmap.bottom_pic);
                closePopView();
                ly.setVisibility(View.VISIBLE);
                horizontalAdapter.setdata(listSearch);
            }
        });

        adapter = new ActionGridAdapter(this);
        gridview.setAdapter(adapter);


        adapter.setmOnItemClickListener(new ActionGridAdapter.OnItemClickListener(){
            @Override
            public void onClick(int position, int id, String name ,String cover) {
                //跳转详情界面

                if (TextUtils.isEmpty(from)){
                    // With no "from" extra, or an empty one, a tap opens the action's detail by
                    // id.
                    Intent intent = new Intent();
                    intent.setClass(SearchActionActivity.this, ActionDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }else {
                    //选择器
                    Dialog_addstep_chhoosetime dialog = new Dialog_addstep_chhoosetime(SearchActionActivity.this , 1);
                    // With a non-empty "from", a duration picker is shown and the chosen value is
                    // returned to the caller.
                    dialog.showDialog();
                    dialog.ChooseListern(new Dialog_addstep_chhoosetime.ChooseListern() {
                        @Override
                        public void onChange(int Time) {
                            // Reuses the intent that started this screen as the result, so its
                            // original extras travel back along with duration, name, cover and
                            // actionId.
                            Intent intent = getIntent();
                            intent.putExtra("duration" ,Time);
                            intent.putExtra("name" ,name );
                            intent.putExtra("cover" ,cover );
                            intent.putExtra("actionId" ,id );
                            setResult(RESULT_OK ,intent);
                            finish();

                        }
                    });
                }
            }
        });


        // The commit listener above refers to this adapter; it is assigned before any click can
        // reach that listener.
        horizontalAdapter = new SearchCourseHorizontalAdapter(this);
        recycleviewHorizontal.setAdapter(horizontalAdapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewHorizontal.setLayoutManager(manager2);


    }

    @Override
    public int layoutId() {
        return R.layout.activity_search_action;
    }

    @OnClick({R.id.img_toback, R.id.img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.img:
                // Swaps to the open-state icon and hides the label row while the dropdown is
                // shown.
                img.setImageResource(R.mipmap.top_pic);
                showPopView();
                ly.setVisibility(View.GONE);
                break;
        }
    }


    //关闭pop
    private void closePopView() {
        // Guards the case where no popup has been built yet.
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
    }

    //显示pop
    private void showPopView() {
        // A new popup is built each time the dropdown opens, sized to full width, closed on an
        // outside touch, and dropped 30 dp below img.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).setOutsideTouchable(true).setTouchable(true).create().showAsDropDown(img, 0, DpAndPxUtil.dp2px(this, 30));

        // Any dismissal, including an outside touch, restores the icon and the label row the same
        // way commit does.
        customPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img.setImageResource(R.mipmap.bottom_pic);
                closePopView();
                ly.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void getActionTagsSuccess(GetActionTagsResponse bean) {
        // Clearing both lists first means a repeated tag response replaces the old entries instead
        // of appending.
        listSearch.clear();
        list.clear();
        list.addAll(bean.getData().getTagsList());
        supportAdapter.setdata_action(list, "action");

        GetActionListRequest request = new GetActionListRequest();
        request.setTagsIds(new ArrayList<>());
        // Unlike commit, this first request carries the apparatus id and no tags.
        if (apparatusid != -1000) {
            request.setApparatusId(apparatusid);
        }
        presenter.getActionList(request);

        if (apparatusid == -1000) {
            listSearch.add(getString(R.string.quanbu));
        } else {
            // Adds the name of each apparatus whose id matches; if none matches, the label row
            // stays empty.
            for (int i = 0; i < bean.getData().getApparatusList().size(); i++) {
                if (apparatusid == bean.getData().getApparatusList().get(i).getId()) {
                    listSearch.add(bean.getData().getApparatusList().get(i).getName());
                }
            }
        }


        horizontalAdapter.setdata(listSearch);
    }

    @Override
    public void getActionListSuccess(GetActionListResponse bean) {
        adapter.setdata(bean.getData().getRecords());
        // An empty records list shows lyNodata; otherwise it is hidden.
        if (bean.getData().getRecords().size() == 0) {
            lyNodata.setVisibility(View.VISIBLE);
        } else {
            lyNodata.setVisibility(View.GONE);
        }
    }
}
