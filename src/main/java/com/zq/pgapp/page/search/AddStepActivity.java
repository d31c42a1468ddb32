/*
 * Lets the user build a new training course, or edit an existing one, as an ordered strip of
 * action and rest steps, together with a name, a description, a colour and a set of apparatus ids.
 * When a course is passed in, initView copies it into the step list; when none is passed, a
 * default name is filled in. Actions come back from SearchActionActivity, rest steps from a time
 * dialog, and a step is deleted through a dialog. Each change to `list` is followed by
 * adapter.setdata, getNum and a delayed scroll to the right end. On commit, whether dataBean is
 * null chooses between SearchPresenter's upload and update, and either success callback shows a
 * toast and closes the screen.
 */
package com.zq.pgapp.page.search;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_addstep_chhoosetime;
import com.zq.pgapp.dialog.Dialog_deleteaction;
import com.zq.pgapp.page.customize.ChooseColorActivity;
import com.zq.pgapp.page.customize.ChooseQicaiActivity;
import com.zq.pgapp.page.search.adapter.AddStepAdapter;
import com.zq.pgapp.page.search.bean.AddStepUploadBean;
import com.zq.pgapp.page.search.bean.GetCourseDeatilResponse;
import com.zq.pgapp.page.search.bean.UpDateCourseResponseBean;
import com.zq.pgapp.page.search.bean.UpLoadCourseResponseBean;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

public class AddStepActivity extends BaseActivity implements SearchView.uploadCourse, SearchView.updateCourse {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_actionnum)
    TextView tvActionnum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_addaction)
    TextView tvAddaction;
    @BindView(R.id.tv_addrest)
    TextView tvAddrest;
    @BindView(R.id.img_bianji)
    ImageView imgBianji;
    @BindView(R.id.tv_qicaishu)
    TextView tvQicaishu;
    @BindView(R.id.rl_qicai)
    RelativeLayout rlQicai;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.rl_color)
    RelativeLayout rlColor;
    @BindView(R.id.horizontalscrollview)
    HorizontalScrollView horizontalScrollView;

    AddStepAdapter adapter;
    SearchPresenter searchPresenter;
    /**
     * Replaced in initView by the "data" extra, which may be null. Null means a new course is
     * being created; non-null means an existing one is being edited, and commit then sends an
     * update.
     */
    GetCourseDeatilResponse.DataBean dataBean = new GetCourseDeatilResponse.DataBean();
    /**
     * The request object sent on commit; each commit overwrites all of its fields before sending.
     */
    private AddStepUploadBean bean = new AddStepUploadBean();
    /**
     * Apparatus ids. They are filled from dataBean or replaced wholesale by the
     * ChooseQicaiActivity result, their count is shown in tvQicaishu, and commit is refused while
     * the list is empty.
     */
    List<Integer> list_id = new ArrayList<>();
    /**
     * Colour string handed to Color.parseColor, so it must be in a form that method accepts. While
     * it is empty, commit is refused.
     */
    String color_choose = "";
    /**
     * Request codes that onActivityResult uses to tell results apart: 100 for an action, 200 for a
     * colour, 300 for apparatus.
     */
    private int CHOOSECOLOR = 200;
    private int CHOOSEQICAI = 300;
    private int CHOOSEACTION = 100;
    /**
     * Totals recomputed from `list` by getNum and shown in tvDuration and tvActionnum.
     */
    int totalduration, totalaction;
    /**
     * Read from the "id" extra, defaulting to 0, and sent only on the update path.
     */
    int courseid;
    /**
     * Step list shared with the adapter; its order is the order of the steps. Rest steps have rest
     * == 1 and carry only a duration, while action steps have rest == 0 and also carry an id, a
     * name and a cover.
     */
    List<AddStepUploadBean.AddStepBean> list = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_add_step;
    }

    @Override
    public void initView() {
        setNeedBackGesture(false);
        searchPresenter = new SearchPresenter(this, this, this);
        adapter = new AddStepAdapter(this);
        recycleview.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so steps line up from left to right and new ones appear at the right end,
        // which the delayed scroll brings into view.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(linearLayoutManager);
        dataBean = (GetCourseDeatilResponse.DataBean) getIntent().getSerializableExtra("data");
        courseid = getIntent().getIntExtra("id",0);

        if (dataBean != null) {
            etName.setText(dataBean.getTitle());
            etDescribe.setText(dataBean.getBriefDesc());
            color_choose = dataBean.getColour();
            // tvColor's background must be a StateListDrawable whose current drawable is a
            // GradientDrawable, or the casts throw ClassCastException. Tinting it previews the
            // chosen colour.
            GradientDrawable gradientDrawable = (GradientDrawable) ((StateListDrawable)tvColor.getBackground()).getCurrent();
            gradientDrawable.setColor(Color.parseColor(color_choose));
            // Converts each course action into an upload step. Rest entries keep only their
            // duration, while other entries also copy the action id, name and cover, so the list
            // can be sent back unchanged.
            for (int i = 0; i < dataBean.getActionList().size(); i++) {
                if (dataBean.getActionList().get(i).getCourseAction().isRest()) {
                    AddStepUploadBean.AddStepBean addStepBean = new AddStepUploadBean.AddStepBean();
                    addStepBean.setRest(1);
                    addStepBean.setDuration(dataBean.getActionList().get(i).getDuration());
                    list.add(addStepBean);
                } else {
                    AddStepUploadBean.AddStepBean addStepBean = new AddStepUploadBean.AddStepBean();
                    addStepBean.setActionId(dataBean.getActionList().get(i).getActionId());
                    addStepBean.setName(dataBean.getActionList().get(i).getCourseAction().getName());
                    addStepBean.setRest(0);
                    addStepBean.setDuration(dataBean.getActionList().get(i).getDuration());
                    addStepBean.setCover(dataBean.getActionList().get(i).getCourseAction().getCover());
                    list.add(addStepBean);
                }
            }
            for (int j = 0; j < dataBean.getApparatusList().size(); j++) {
                list_id.add(dataBean.getApparatusList().get(j).getId());
            }
            tvQicaishu.setText(list_id.size() + "");
            adapter.setdata(list);
            getNum();
            // The 500 ms delay lets the RecyclerView lay out the new items before fullScroll
            // measures the strip's width.
            Message message = new Message();
            message.what =200;
            handler.sendMessageDelayed(message, 500);

        }else {
            // Only on the create path: the name defaults to HttpConstant.phone followed by a
            // string resource.
            etName.setText(HttpConstant.phone+getString(R.string.dexunlian));
        }

        /**
         * 某个动作的点击事件
         */
        adapter.setonitemclicklistener(new AddStepAdapter.myItemClickListener() {
            @Override
            public void click(int position, int resttime, String cover) {
                // Rest steps never get a name set, so the dialog receives whatever getName returns
                // for them.
                Dialog_deleteaction dialog_deleteaction = new Dialog_deleteaction(AddStepActivity.this, resttime, list.get(position).getName());
                dialog_deleteaction.showDialog();
                dialog_deleteaction.ChooseListern(new Dialog_deleteaction.ChooseListern() {
                    @Override
                    public void onChange() {
                        // Removes by the position captured when the step was clicked, then
                        // refreshes the adapter, the totals and the scroll, in the same order as
                        // every other edit.
                        list.remove(position);
                        adapter.setdata(list);
                        getNum();
                        Message message = new Message();
                        message.what =200;
                        handler.sendMessageDelayed(message, 500);
                    }
                });
            }
        });
    }

    /**
     * Created while the activity is being constructed, so it runs on that thread's looper.
     * Returning false lets Handler's own handleMessage run afterwards.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what==200){
                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
            return false;
        }
    });

    @OnClick({R.id.img_toback, R.id.tv_commit, R.id.tv_addaction, R.id.tv_addrest, R.id.img_bianji, R.id.rl_qicai, R.id.rl_color})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_commit:
                // Checks run in order (name, at least one step, colour, apparatus), and only the
                // first failure is shown as a toast.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    MyToastUtil.showToastWithLocate2(AddStepActivity.this, getString(R.string.tianxiesunlianmc));
                } else if (list.size() == 0) {
                    MyToastUtil.showToastWithLocate2(AddStepActivity.this, getString(R.string.qinxiantianjiadongzuo));
                } else if (TextUtils.isEmpty(color_choose) || list_id.size() == 0) {
                    // Colour is checked first, so when both the colour and the apparatus are
                    // missing, only the colour message appears.
                    if (TextUtils.isEmpty(color_choose)){
                        MyToastUtil.showToastWithLocate2(AddStepActivity.this,getString(R.string.tip_xuanzeyanse));
                    }else {
                        MyToastUtil.showToastWithLocate2(AddStepActivity.this,getString(R.string.tip_guanlianqicai));
                    }

                } else {
                    bean.setColour(color_choose);
                    bean.setApparatusList(list_id);
                    bean.setTitle(etName.getText().toString());
                    bean.setBriefDesc(etDescribe.getText().toString());
                    // `list` is passed as the same object the adapter shows, not a copy.
                    bean.setActionList(list);
                    if (dataBean!=null){
                        // Editing attaches courseid and calls upDateCourse; creating calls
                        // upLoadCourse without an id.
                        bean.setCustomCourseId(courseid);
                        searchPresenter.upDateCourse(bean);
                    }else {
                        searchPresenter.upLoadCourse(bean);
                    }

                }
                break;
            case R.id.tv_addaction:
                Intent intent = new Intent();
                intent.setClass(AddStepActivity.this, SearchActionActivity.class);
                // Fixed extras read by SearchActionActivity; the chosen action comes back through
                // onActivityResult under CHOOSEACTION.
                intent.putExtra("from", "add");
                intent.putExtra("apparatusid", -1000);
                startActivityForResult(intent, CHOOSEACTION);
                break;
            case R.id.tv_addrest:
                Dialog_addstep_chhoosetime dialog_addstep_chhoosetime = new Dialog_addstep_chhoosetime(AddStepActivity.this, 2);
                dialog_addstep_chhoosetime.showDialog();
                dialog_addstep_chhoosetime.ChooseListern(new Dialog_addstep_chhoosetime.ChooseListern() {
                    @Override
                    public void onChange(int time) {
                        AddStepUploadBean.AddStepBean addStepBean = new AddStepUploadBean.AddStepBean();
                        addStepBean.setRest(1);
                        addStepBean.setDuration(time);
                        list.add(addStepBean);
                        adapter.setdata(list);
                        getNum();
                        Message message = new Message();
                        message.what =200;
                        handler.sendMessageDelayed(message, 500);
                    }
                });
                break;
            case R.id.img_bianji:
                // Clears the name and hides the edit icon; commit will refuse until a name is
                // typed again.
                etName.setText("");
                imgBianji.setVisibility(View.GONE);
                break;
            case R.id.rl_qicai:
                Intent intent1 = new Intent();
                intent1.setClass(AddStepActivity.this, ChooseQicaiActivity.class);
                startActivityForResult(intent1, CHOOSEQICAI);
                break;
            case R.id.rl_color:
                Intent intent2 = new Intent();
                intent2.setClass(AddStepActivity.this, ChooseColorActivity.class);
                startActivityForResult(intent2, CHOOSECOLOR);
                break;
        }
    }

    /**
     * 统计总时长与动作数
     */
    private void getNum() {
        // Reset first so that repeated calls recount from zero instead of adding to the previous
        // totals.
        totalaction = 0;
        totalduration = 0;
        for (int i = 0; i < list.size(); i++) {
            // Rest steps add to the duration but not to the action count. For example, steps
            // action 30, rest 10, action 45 give totalduration 85 and totalaction 2.
            totalduration = totalduration + list.get(i).getDuration();
            if (list.get(i).getRest() == 0) {
                totalaction = totalaction + 1;
            }
        }
        tvDuration.setText(getString(R.string.shichangN) + "  " + SecondUtil.getTimeStrBySecond2(totalduration));
        tvActionnum.setText(getString(R.string.dongzuoshu) + "  " + totalaction);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result is handled, so a cancelled pick leaves every field unchanged;
        // the handled branches read extras from `data`.
        if (requestCode == CHOOSEACTION && resultCode == RESULT_OK) {
            // A missing duration or actionId extra becomes 0.
            int duration = data.getIntExtra("duration", 0);
            int id = data.getIntExtra("actionId", 0);
            String name = data.getStringExtra("name");
            String cover = data.getStringExtra("cover");
            // This local `bean` shadows the request field and holds a single step.
            AddStepUploadBean.AddStepBean bean = new AddStepUploadBean.AddStepBean();
            bean.setActionId(id);
            bean.setName(name);
            bean.setRest(0);
            bean.setDuration(duration);
            bean.setCover(cover);
            list.add(bean);
            adapter.setdata(list);
            getNum();
            Message message = new Message();
            message.what =200;
            handler.sendMessageDelayed(message, 500);
        } else if (requestCode == CHOOSECOLOR && resultCode == RESULT_OK) {
            // The returned string goes straight to Color.parseColor, which throws
            // IllegalArgumentException for text it cannot parse.
            color_choose = data.getStringExtra("color");
            GradientDrawable gradientDrawable = (GradientDrawable) ((StateListDrawable)tvColor.getBackground()).getCurrent();
            gradientDrawable.setColor(Color.parseColor(color_choose));
        } else if (requestCode == CHOOSEQICAI && resultCode == RESULT_OK) {
            // Replaces the whole list rather than merging it with the existing ids.
            list_id = (List<Integer>) data.getSerializableExtra("qicai");
            tvQicaishu.setText(list_id.size() + "");
        }
    }

    @Override
    public void upLoadCourseSuccess(UpLoadCourseResponseBean bean) {
        MyToastUtil.showToastWithImg(AddStepActivity.this, getString(R.string.tianjiachenggong));
        finish();
    }

    @Override
    public void upDateCourseSuccess(UpDateCourseResponseBean bean) {
        MyToastUtil.showToastWithImg(AddStepActivity.this, "编辑成功");
        finish();
    }
}
