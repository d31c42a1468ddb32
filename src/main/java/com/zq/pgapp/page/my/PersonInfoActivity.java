/*
 * Shows and edits the user's profile (nickname, sex, age and avatar) and links to the address
 * list. Every edit follows one path: a dialog or the image picker produces a value, and a fresh
 * UpdateUserInfoRequestBean holding only that value is sent by personInfoPresenter.
 * updatePersonInfoSuccess then reloads the profile through mainPresenter. getUserInfoSuccess
 * writes the reply into the views and into static HttpConstant fields that other screens can read.
 * An avatar change takes one more hop: the picked image is saved, Base64-encoded and uploaded by
 * chatPresenter, and the returned URL is what gets saved to the profile.
 */
package com.zq.pgapp.page.my;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.DialogView_datapicker;
import com.zq.pgapp.dialog.Dialog_changename;
import com.zq.pgapp.dialog.Dialog_changesex;
import com.zq.pgapp.page.chat.bean.UploadFileRequestBean;
import com.zq.pgapp.page.chat.bean.UploadFileResponseBean;
import com.zq.pgapp.page.chat.presenter.ChatPresenter;
import com.zq.pgapp.page.chat.view.ChatView;
import com.zq.pgapp.page.main.bean.GetUserInfoBean;
import com.zq.pgapp.page.main.presenter.MainPresenter;
import com.zq.pgapp.page.main.view.MainView;
import com.zq.pgapp.page.market.AddressListActivity;
import com.zq.pgapp.page.my.bean.UpdateUserInfoRequestBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.page.my.presenter.PersonInfoPresenter;
import com.zq.pgapp.page.my.view.PersonInfoView;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.utils.BirthUtil;
import com.zq.pgapp.utils.BitmapUtil;
import com.zq.pgapp.utils.FileUtil;
import com.zq.pgapp.utils.MyToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 个人信息页面
 */
public class PersonInfoActivity extends BaseActivity implements ChatView.UploadPic, PersonInfoView.Update, MainView {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ly_nickname)
    LinearLayout lyNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ly_sex)
    LinearLayout lySex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ly_age)
    LinearLayout lyAge;
    @BindView(R.id.rl_dizhiguanli)
    RelativeLayout rlDizhiguanli;
    /**
     * Sends profile updates; it is built in initView along with the other two presenters, each
     * constructed with this activity, which implements the callback interfaces their results come
     * back through.
     */
    PersonInfoPresenter personInfoPresenter;
    /**
     * Request code for the gallery pick started from img_head; onActivityResult matches on it.
     */
    private static final int ALBUM_REQUEST_CODE = 0;
    /**
     * Request code whose OK result, with the goal extra true or absent, triggers a profile reload.
     */
    private static final int CHOOSEGOAL = 100;

    ChatPresenter chatPresenter;
    MainPresenter mainPresenter;

    @Override
    public int layoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initView() {
        personInfoPresenter = new PersonInfoPresenter(this, this);
        chatPresenter = new ChatPresenter(this, this);
        mainPresenter = new MainPresenter(this, this);

    }

    @Override
    public void initData() {
        // Uses mainPresenter, so initView must have run first; the reply arrives in
        // getUserInfoSuccess.
        mainPresenter.getUserInfo();
    }

    /**
     * One handler covers all six ids; the nickname, sex and age cases only open a dialog, and the
     * update is sent later from that dialog's callback.
     */
    @OnClick({R.id.img_toback, R.id.img_head, R.id.ly_nickname, R.id.ly_sex, R.id.ly_age, R.id.rl_dizhiguanli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.img_head:
                //跳转图库
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, ALBUM_REQUEST_CODE);
                break;
            case R.id.ly_nickname:
                // Pre-fills the dialog with the nickname currently shown, which is the one set by
                // the last getUserInfoSuccess.
                Dialog_changename dialog_changename = new Dialog_changename(this, tvNickname.getText().toString()

                );
                dialog_changename.showDialog();
                dialog_changename.setUpdateNameListener(new Dialog_changename.UpdateNameListener() {
                    @Override
                    public void toNotify(String name) {
                        UpdateUserInfoRequestBean bean = new UpdateUserInfoRequestBean();
                        bean.setNickName(name);
                        personInfoPresenter.updatePersonInfo(bean);
                    }
                });
                break;
            case R.id.ly_sex:
                Dialog_changesex dialog_changesex = new Dialog_changesex(this
                );
                dialog_changesex.showDialog();
                dialog_changesex.ChoosesexListern(new Dialog_changesex.ChoosesexListern() {
                    @Override
                    public void onChange(String date) {
                        UpdateUserInfoRequestBean bean = new UpdateUserInfoRequestBean();
                        // The Chinese and English labels map to the codes 1 and 2; any other
                        // string leaves sex unset, and the bean is still sent.
                        if ("男".equals(date) || "Man".equals(date)) {
                            bean.setSex(1);
                        } else if ("女".equals(date) || "Woman".equals(date)) {
                            bean.setSex(2);
                        }

                        personInfoPresenter.updatePersonInfo(bean);
                    }
                });
                break;
            case R.id.ly_age:
                DialogView_datapicker view_datapicker = new DialogView_datapicker(this);
                view_datapicker.showDialog();
                view_datapicker.ChoosedataListern(new DialogView_datapicker.ChoosedataListern() {
                    @Override
                    public void onChange(String year, String month, String day) {
                        UpdateUserInfoRequestBean bean = new UpdateUserInfoRequestBean();
                        // Example: year "1990", month "5" and day "12" give "1990-5-12日".
                        // BirthUtil turns that into an age string, which is parsed into the int
                        // put in the bean, so only the age is sent and not the birth date.
                        String birth = year + "-" + month + "-" + day + "日";
                        bean.setAge(Integer.parseInt( BirthUtil.BirthdayToAge(birth)));
                        personInfoPresenter.updatePersonInfo(bean);
                    }
                });
                break;
            case R.id.rl_dizhiguanli:
                startActivity(new Intent(this, AddressListActivity.class));

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri originalUri;
        switch (requestCode) {
            /**
             * 相册选取图片
             */
            case ALBUM_REQUEST_CODE:
                //用户操作完成，结果码返回是-1，即RESULT_OK
                if (resultCode == RESULT_OK) {
                    Bitmap bit = null;
                    //获得操作后选定图片的路径
                    originalUri = data.getData();
                    final ContentResolver resolver = this.getContentResolver();
                    try {
                        if(originalUri!=null){
                            InputStream in = resolver.openInputStream(originalUri);
                            // The inner finally closes the stream whether or not decoding
                            // succeeds; a failure to close is only logged.
                            try {
                                bit = BitmapFactory.decodeStream(in);
                            } finally {
                                if (in != null) {
                                    try {
                                        in.close();
                                    } catch (IOException e) {
                                        Log.e("Exception", e.getMessage(), e);
                                    }
                                }
                            }
                        }else {
                            bit = (Bitmap) data.getExtras().getParcelable("data");
                        }

                        // The bitmap is first written to a file because the upload takes a Base64
                        // string built from a file path; an empty path skips the upload.
                        String saveimg = BitmapUtil.saveImage(bit,getApplicationContext());
                        if(!TextUtils.isEmpty(saveimg)){
                            //执行上传操作
                            UploadFileRequestBean bean = new UploadFileRequestBean();
                            bean.setBase64(FileUtil.imageToBase64(saveimg));
                            chatPresenter.upLoad(bean);
                        }

                    } catch (FileNotFoundException e) {
                        Log.e("Exception", e.getMessage(), e);
                    }

                }
                break;
            case CHOOSEGOAL:
                if (resultCode == RESULT_OK) {
                    // getBooleanExtra defaults to true, so a reply without the "goal" extra also
                    // triggers a reload.
                    if (data.getBooleanExtra("goal", true)) {
                        mainPresenter.getUserInfo();
                    }
                }
                break;
        }

    }

    @Override
    public void upLoadFileSuccess(UploadFileResponseBean bean) {
        // Kept in the static HttpConstant.headurl so that getUserInfoSuccess can show the new
        // avatar after the reload that follows.
        HttpConstant.headurl = bean.getData();

        // The request carries only the image URL, in the same one-field form as the other edits.
        UpdateUserInfoRequestBean bean1 = new UpdateUserInfoRequestBean();
        bean1.setImgUrl(HttpConstant.headurl);
        personInfoPresenter.updatePersonInfo(bean1);
    }

    @Override
    public void updatePersonInfoSuccess(UpdateUserInfoResponseBean bean) {
        MyToastUtil.showToastWithLocate2(this, getString(R.string.xiugaichenggong));
        // Reloading instead of patching the views keeps the screen and the HttpConstant copies in
        // step with the profile reply.
        mainPresenter.getUserInfo();

    }

    @Override
    public void getUserInfoSuccess(GetUserInfoBean getUserInfoBean) {
        HttpConstant.name = getUserInfoBean.getData().getNickName();
        // A null age is stored as "0" in HttpConstant but leaves tvAge unchanged below.
        HttpConstant.age = (getUserInfoBean.getData().getAge()==null?0:getUserInfoBean.getData().getAge())+"";
        HttpConstant.height = getUserInfoBean.getData().getHeight()+"";
        HttpConstant.targetweight = getUserInfoBean.getData().getTargetWeight();

        if (getUserInfoBean.getData().getAge() != null) {
            tvAge.setText(getUserInfoBean.getData().getAge()+"");
        }
        tvNickname.setText(getUserInfoBean.getData().getNickName());

        if (getUserInfoBean.getData().getSex() != null) {
            // Codes 0 and 1 both show as male and any other non-null code shows as female; a null
            // sex leaves both the view and HttpConstant.sex as they were.
            if (getUserInfoBean.getData().getSex()==1 || getUserInfoBean.getData().getSex()==0) {
                HttpConstant.sex = "男";
                tvSex.setText(getResources().getString(R.string.nan));
            } else {
                HttpConstant.sex = "女";
                tvSex.setText(getResources().getString(R.string.nv));
            }
        }


        // The avatar comes from HttpConstant.headurl, which this class sets only in
        // upLoadFileSuccess, not from the profile reply; with no URL the current image stays.
        if(!TextUtils.isEmpty(HttpConstant.headurl)){
            Glide.with(this).load(HttpConstant.headurl).into(imgHead);
        }
    }
}
