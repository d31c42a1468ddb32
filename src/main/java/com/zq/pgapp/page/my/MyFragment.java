/*
 * Drives the "my" tab. When a token is stored, each resume asks four presenters for notices, user
 * info, statistics and the bound device list, and their callbacks fill the header, body numbers,
 * totals and a horizontal device strip. The fragment registers itself with each presenter in
 * initView, and onResume relies on those presenters already existing. Taps open other screens, and
 * a device in the strip opens the screen for its product key. The eye icon switches weight, height
 * and BMI between asterisk masking and plain text.
 */
package com.zq.pgapp.page.my;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.obsever.Observer;
import com.zq.pgapp.page.chat.KefuActivity;
import com.zq.pgapp.page.chat.bean.GetNotificeResponseBean;
import com.zq.pgapp.page.chat.presenter.ChatPresenter;
import com.zq.pgapp.page.chat.view.ChatView;
import com.zq.pgapp.page.cloud.CloudActivity;
import com.zq.pgapp.page.familyfitness.FamilyFitnessActivity;
import com.zq.pgapp.page.familyfitness.Fitness2Fragment;
import com.zq.pgapp.page.home.AllSportActivity;
import com.zq.pgapp.page.home.ChooseDeviceActivity;
import com.zq.pgapp.page.home.ZiyoulianActivity;
import com.zq.pgapp.page.home.adapter.ChooseDeviceAdapter;
import com.zq.pgapp.page.home.bean.GetBindDeviceListResponseBean;
import com.zq.pgapp.page.home.presenter.HomePresenter;
import com.zq.pgapp.page.home.view.HomeView;
import com.zq.pgapp.page.main.bean.GetUserInfoBean;
import com.zq.pgapp.page.main.presenter.MainPresenter;
import com.zq.pgapp.page.main.view.MainView;
import com.zq.pgapp.page.market.MyOrderActivity;
import com.zq.pgapp.page.my.bean.GetPlanInfoResponseBean;
import com.zq.pgapp.page.my.bean.GetStatisticsResponseBean;
import com.zq.pgapp.page.my.presenter.PersonInfoPresenter;
import com.zq.pgapp.page.my.view.PersonInfoView;
import com.zq.pgapp.page.powerstage.PowerOneStageActivity;
import com.zq.pgapp.page.powerstage.PowerStageActivity;
import com.zq.pgapp.page.timer.TimerActivity;
import com.zq.pgapp.page.waist.WaistActivity;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.utils.AsteriskPasswordTransformationMethod;
import com.zq.pgapp.utils.DoubleUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;

import de.hdodenhof.circleimageview.CircleImageView;

//我的
public class MyFragment extends BaseFragment implements ChatView.Notifice, Observer, PersonInfoView.Statistics, PersonInfoView.getPlanInfo, HomeView.getBindList, MainView {
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.tv_searchall)
    TextView tvSearchall;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Filled only from getBindDeviceListSuccess; its click listener is set in initView.
     */
    ChooseDeviceAdapter adapter;
    @BindView(R.id.tv_personinfo)
    TextView tvPersoninfo;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.img_kefu)
    ImageView imgKefu;
    @BindView(R.id.tv_person_height)
    TextView tvPersonHeight;
    @BindView(R.id.tv_person_bmi)
    TextView tvPersonBmi;
    @BindView(R.id.tv_person_weight)
    TextView tvPersonWeight;
    @BindView(R.id.tv_totalenergy)
    TextView tvTotalenergy;
    @BindView(R.id.tv_totalcourse)
    TextView tvTotalcourse;
    @BindView(R.id.tv_totalduration)
    TextView tvTotalduration;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    /**
     * One shared masking instance, applied in initView and reapplied each time the eye toggle
     * hides the values.
     */
    AsteriskPasswordTransformationMethod method = new AsteriskPasswordTransformationMethod();
    ChatPresenter chatPresenter;
    PersonInfoPresenter personInfoPresenter;
    HomePresenter homePresenter;
    @BindView(R.id.ly_ziyoulian)
    LinearLayout lyZiyoulian;
    @BindView(R.id.img_eye)
    ImageView imgEye;
    /**
     * Starts as an empty bean and is replaced by updateStatus; tv_personinfo sends whichever one
     * is current, so a tap before any update passes the empty bean.
     */
    GetUserInfoBean bean = new GetUserInfoBean();
    MainPresenter mainPresenter;
    @BindView(R.id.ly_dingdan)
    LinearLayout lyDingdan;

    @Override
    public void onResume() {
        super.onResume();
        // All four requests need a stored token; with an empty token none are made and the views
        // keep what they last showed.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())) {
            chatPresenter.getNotifice();
            mainPresenter.getUserInfo();
            personInfoPresenter.getStatistics();
            homePresenter.getBindList();
        }
        // The header is filled from HttpConstant on each resume and may later be overwritten by
        // updateStatus; when the name is empty, the phone is shown instead.
        if (!TextUtils.isEmpty(HttpConstant.headurl))
            Glide.with(getActivity()).load(HttpConstant.headurl)
                    .into(imgHead);
        tvName.setText(TextUtils.isEmpty(HttpConstant.name) ? HttpConstant.phone : HttpConstant.name);
    }

    @Override
    public int layoutId() {
        return R.layout.layout_myfragment;
    }

    @Override
    public void initView() {
        homePresenter = new HomePresenter(getActivity(), this);
        chatPresenter = new ChatPresenter(getActivity(), this);
        mainPresenter = new MainPresenter(getActivity(), this);
        personInfoPresenter = new PersonInfoPresenter(getActivity(), this, this);
        // Weight, height and BMI start masked, matching eye being false.
        tvPersonWeight.setTransformationMethod(method);
        tvPersonHeight.setTransformationMethod(method);
        tvPersonBmi.setTransformationMethod(method);
        adapter = new ChooseDeviceAdapter(getActivity());
        recycleview.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(manager);
        adapter.setmOnItemClickListener(new ChooseDeviceAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String productKey) {
                // Product keys map to screens as scale, timer, ruler, suit, pp1 and pp2. The
                // literal is the receiver of equals, so a null key falls through, and any unknown
                // key does nothing.
                if ("scale".equals(productKey)) {
                    startActivity(new Intent(getActivity(), CloudActivity.class));
                } else if ("timer".equals(productKey)) {
                    startActivity(new Intent(getActivity(), TimerActivity.class));

                } else if ("ruler".equals(productKey)) {
                    startActivity(new Intent(getActivity(), WaistActivity.class));

                } else if ("suit".equals(productKey)) {
                    startActivity(new Intent(getActivity(), FamilyFitnessActivity.class));

                } else if ("pp1".equals(productKey)) {
                    startActivity(new Intent(getActivity(), PowerOneStageActivity.class));
                } else if ("pp2".equals(productKey)) {
                    startActivity(new Intent(getActivity(), PowerStageActivity.class));
                }
            }
        });
    }

    @OnClick({R.id.tv_connect, R.id.tv_personinfo, R.id.img_setting, R.id.img_kefu, R.id.ly_gengsuilian, R.id.ly_ziyoulian, R.id.ly_data, R.id.img_eye, R.id.tv_searchall, R.id.ly_dingdan})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_connect:
                startActivity(new Intent(getActivity(), ChooseDeviceActivity.class));
                break;
            case R.id.img_kefu:
                startActivity(new Intent(getActivity(), KefuActivity.class));
                break;
            case R.id.img_setting:
                startActivity(new Intent(getActivity(), MoreSettingActivity.class));
                break;
            case R.id.tv_personinfo:
                Intent intent = new Intent();
                intent.setClass(getActivity(), PersonInfoActivity.class);
                // Passes the current bean under the "bean" key for PersonInfoActivity.
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
            case R.id.tv_searchall:
                startActivity(new Intent(getActivity(), AllSportActivity.class));
                break;
            case R.id.ly_gengsuilian:
                startActivity(new Intent(getActivity(), Fitness2Fragment.class));
                break;
            case R.id.ly_ziyoulian:
                startActivity(new Intent(getActivity(), ZiyoulianActivity.class));
                break;

            case R.id.img_eye:
                // eye true means the values are shown. From the initial false state, a tap sets
                // true, shows the open-eye icon and swaps to HideReturnsTransformationMethod so
                // the numbers appear as set. The next tap restores the asterisk method and the
                // closed-eye icon.
                if (eye) {
                    eye = false;
                    imgEye.setImageResource(R.mipmap.yanjing_guan);
                    //设置显示密码的方法类
                    tvPersonWeight.setTransformationMethod(method);
                    tvPersonHeight.setTransformationMethod(method);
                    tvPersonBmi.setTransformationMethod(method);
                } else {
                    eye = true;
                    imgEye.setImageResource(R.mipmap.yanjing_kai);
                    // 设置显示密码的方法类
                    HideReturnsTransformationMethod hideMethod = HideReturnsTransformationMethod.getInstance();
                    tvPersonWeight.setTransformationMethod(hideMethod);
                    tvPersonHeight.setTransformationMethod(hideMethod);
                    tvPersonBmi.setTransformationMethod(hideMethod);
                }
                break;
            case R.id.ly_data:
                startActivity(new Intent(getActivity(), HealthDataActivity.class));
                break;
            case R.id.ly_dingdan:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
        }
    }

    /**
     * Starts false to match the masking applied in initView; only the img_eye case changes it.
     */
    boolean eye = false;

    @Override
    public void updateStatus(Object object) {
        // The cast requires the notifier to pass a GetUserInfoBean; any other object throws
        // ClassCastException. The nickname wins over the phone, and the avatar is loaded only for
        // a non-empty image URL, so an empty one keeps the current image.
        bean = (GetUserInfoBean) object;
        tvName.setText(TextUtils.isEmpty(bean.getData().getNickName()) ? bean.getData().getPhone() : bean.getData().getNickName());
        if (!TextUtils.isEmpty(bean.getData().getImgUrl()))
            Glide.with(getActivity()).load(bean.getData().getImgUrl())
                    .into(imgHead);
    }

    @Override
    public void getStatisticsSuccess(GetStatisticsResponseBean responseBean) {
        tvTotalenergy.setText(String.valueOf(responseBean.getData().getEnergy()));
        tvTotalcourse.setText(String.valueOf(responseBean.getData().getCourseCount()));
        // The duration is converted to a double and passed to DoubleUtil.div together with 60 and
        // 1; the returned value is what the duration view shows.
        tvTotalduration.setText(String.valueOf(DoubleUtil.div(Double.valueOf(responseBean.getData().getDuration()), Double.valueOf(60), 1)));

    }

    @Override
    public void getNotificeSuccess(GetNotificeResponseBean responseBean) {

    }

    @Override
    public void getBindDeviceListSuccess(GetBindDeviceListResponseBean responseBean) {
        // An empty list hides the strip without clearing the adapter, so the adapter keeps its
        // earlier items until a non-empty list arrives.
        if (responseBean.getData().size() == 0) {
            recycleview.setVisibility(View.GONE);
        } else {
            recycleview.setVisibility(View.VISIBLE);
            adapter.setdata(responseBean.getData());
        }
    }

    @Override
    public void getPlanInfoSuccess(GetPlanInfoResponseBean responseBean) {
    }

    @Override
    public void getUserInfoSuccess(GetUserInfoBean responseBean) {
        // These three values go into the fields whose masking the eye toggle controls, so they
        // stay hidden as asterisks until the toggle is opened.
        tvPersonBmi.setText(String.valueOf(responseBean.getData().getBmi()));
        tvPersonHeight.setText(String.valueOf(responseBean.getData().getHeight()));
        tvPersonWeight.setText(String.valueOf(responseBean.getData().getWeight()));

    }

}
