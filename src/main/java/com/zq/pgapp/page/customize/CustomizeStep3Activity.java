/*
 * Last step of building a custom training: it reads the CustomizeTrainRequestBean passed as
 * "bean", shows its group count, total duration and total energy, and lets the user pick a colour,
 * a pattern picture and a set of apparatus in three child activities. Each child returns through
 * onActivityResult, which stores the pick in color_choose, pic_choose or list_id. Commit calls
 * saveRecord only once all three are set; otherwise it toasts about the first missing one, in the
 * order colour, pattern, apparatus. A successful save toasts and closes the screen.
 */
package com.zq.pgapp.page.customize;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.pgapp.page.customize.bean.SaveRecordResponseBean;
import com.zq.pgapp.page.customize.presenter.CustomizePresenter;
import com.zq.pgapp.page.customize.view.CustomizeView;
import com.zq.pgapp.utils.DoubleUtil;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomizeStep3Activity extends BaseActivity implements CustomizeView.Save{


    @BindView(R.id.tv_qicaishu)
    TextView tvQicaishu;
    @BindView(R.id.rl_qicai)
    RelativeLayout rlQicai;
    @BindView(R.id.tv_color)
    View tvColor;
    @BindView(R.id.rl_color)
    RelativeLayout rlColor;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_energy)
    TextView tvEnergy;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    int duration=0;
    CustomizePresenter customizePresenter;
    /**
     * Replaced in initView by the bean from the launching intent, so this initial instance is only
     * a placeholder before that.
     */
    private CustomizeTrainRequestBean bean=new CustomizeTrainRequestBean();

    @Override
    public int layoutId() {
        return R.layout.activity_customize_step3;
    }

    /**
     * Starts empty so commit is refused until the apparatus picker returns a list.
     */
    List<Integer> list_id=new ArrayList<>();
    String color_choose="";
    String pic_choose="";
    /**
     * Sum over all actions of energy/60 times duration times the group's loop count.
     */
    double energy;//组合总消耗
    @Override
    public void initView() {
        customizePresenter=new CustomizePresenter(this,this);
        bean=(CustomizeTrainRequestBean) getIntent().getSerializableExtra("bean");
        //组数
        tvGroup.setText(bean.getGroupList().size()+"");
        //计算时长，能量消耗
        for(int i=0;i<bean.getGroupList().size();i++)
        {
            for(int j=0;j<bean.getGroupList().get(i).getActionList().size();j++)
            {
                // Each action counts once per loop of its group; for example, an action of 30 in a
                // group looping 3 times adds 90.
                duration=duration+bean.getGroupList().get(i).getActionList().get(j).getDuration()*bean.getGroupList().get(i).getLoop();
                // Dividing by 60.0 keeps this in floating point; for example, energy 12, duration
                // 30 and loop 2 add 12/60*30*2 = 12.
                energy=energy+bean.getGroupList().get(i).getActionList().get(j).getEnergy()/60.0
                        *bean.getGroupList().get(i).getActionList().get(j).getDuration()*bean.getGroupList().get(i).getLoop();

            }
        }

        tvDuration.setText(SecondUtil.getTimeStrBySecond(duration));
        tvEnergy.setText(DoubleUtil.div(energy,1d,1)+"KJ");
    }
    /**
     * Request codes that let onActivityResult tell the three pickers apart.
     */
    private int CHOOSECOLOR=100;
    private int CHOOSEPARTERN=200;
    private int CHOOSEQICAI=300;
    @OnClick({R.id.img_toback, R.id.rl_color, R.id.rl_qicai, R.id.tv_pic, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.rl_color:
                Intent intent=new Intent();
                intent.setClass(this,ChooseColorActivity.class);
                startActivityForResult(intent,CHOOSECOLOR);
                break;
            case R.id.rl_qicai:
                Intent intent1=new Intent();
                intent1.setClass(this,ChooseQicaiActivity.class);
                startActivityForResult(intent1,CHOOSEQICAI);
                break;
            case R.id.tv_pic:
                Intent intent2=new Intent();
                intent2.setClass(this,ChoosePicActivity.class);
                startActivityForResult(intent2,CHOOSEPARTERN);
                break;
            case R.id.tv_commit:
                // All three choices are required; the bean is filled and sent only when the colour
                // and pattern are non-empty and at least one apparatus id is chosen.
                if(!TextUtils.isEmpty(color_choose)&&!TextUtils.isEmpty(pic_choose)&&list_id.size()!=0){
                    bean.setColour(color_choose);
                    bean.setPattern(pic_choose);
                    bean.setApparatusIds(list_id);
                    customizePresenter.saveRecord(bean);
                }else{
                    if(TextUtils.isEmpty(color_choose)){
                        MyToastUtil.showToastWithLocate2(this,getString(R.string.tip_xuanzeyanse));
                    }
                    else if(TextUtils.isEmpty(pic_choose)){
                        MyToastUtil.showToastWithLocate2(this,getString(R.string.tip_choosetuan));
                    }
                    else {
                        MyToastUtil.showToastWithLocate2(this,getString(R.string.tip_guanlianqicai));
                    }

                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used, so a cancelled picker keeps the earlier choice.
        if(requestCode==CHOOSECOLOR&&resultCode==RESULT_OK){
            color_choose=data.getStringExtra("color");
            // Assumes tvColor's background is a StateListDrawable whose current state is a
            // GradientDrawable; Color.parseColor throws IllegalArgumentException if the returned
            // string is not a colour it can parse.
            GradientDrawable myGrad = (GradientDrawable)((StateListDrawable)tvColor.getBackground()).getCurrent();
            myGrad.setColor(Color.parseColor(color_choose));
        }
        else if(requestCode==CHOOSEPARTERN&&resultCode==RESULT_OK){
            pic_choose=data.getStringExtra("pic");
        }
        else if(requestCode==CHOOSEQICAI&&resultCode==RESULT_OK){
            // The returned list replaces any earlier selection, and its size is shown as the
            // count.
            list_id=(List<Integer>)data.getSerializableExtra("qicai");
            tvQicaishu.setText(list_id.size()+"");
        }
    }

    @Override
    public void saveRecordSuccess(SaveRecordResponseBean bean) {
        MyToastUtil.showToastWithLocate(this,getString(R.string.tianjiachenggong));
        finish();
    }
}
