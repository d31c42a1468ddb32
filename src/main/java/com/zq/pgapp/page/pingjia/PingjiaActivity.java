/*
 * Screen for reviewing one order item with a star rating and text. It reads the order number,
 * product details and count from the launching intent, shows them, and fills a PingjiaRequestBean.
 * Each photo picked from the gallery is decoded, saved through BitmapUtil, Base64-encoded and
 * uploaded through ChatPresenter, and the returned URL is appended to the list behind the grid
 * adapter. On submit it requires text and a nonzero rating, drops entries whose URL does not start
 * with "https", and posts the bean through PingjiaPresenter. On success it sends a refresh
 * broadcast and closes.
 */
package com.zq.pgapp.page.pingjia;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.page.chat.bean.UploadFileRequestBean;
import com.zq.pgapp.page.chat.bean.UploadFileResponseBean;
import com.zq.pgapp.page.chat.presenter.ChatPresenter;
import com.zq.pgapp.page.chat.view.ChatView;
import com.zq.pgapp.page.pingjia.adapter.PinglunAdapter;
import com.zq.pgapp.page.pingjia.bean.PingjiaRequestBean;
import com.zq.pgapp.page.pingjia.bean.PostPingjiaPesponseBean;
import com.zq.pgapp.page.pingjia.presenter.PingjiaPresenter;
import com.zq.pgapp.page.pingjia.view.PingjiaView;
import com.zq.pgapp.utils.BitmapUtil;
import com.zq.pgapp.utils.FileUtil;
import com.zq.pgapp.utils.MyToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

//评价
public class PingjiaActivity extends BaseActivity implements PingjiaView, ChatView.UploadPic {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_productname)
    TextView tvProductname;
    @BindView(R.id.tv_productdes)
    TextView tvProductdes;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.mRatingBar)
    RatingBar mRatingBar;
    @BindView(R.id.gridView)
    MyGridView gridView;
    /**
     * Filled from the launching intent in initView; only outOrderNo and productId go into the
     * request bean, and the rest are only displayed.
     */
    String outOrderNo, name, des, img_url;
    int productId, count;
    PingjiaPresenter pingjiaPresenter;
    /**
     * One request bean lives as long as the screen: productId and outOrderNo are set once, while
     * content, score and files are set on each submit.
     */
    PingjiaRequestBean bean = new PingjiaRequestBean();
    PinglunAdapter adapter;
    /**
     * Backs the grid. Index 0 holds the placeholder added in initView, and each uploaded image's
     * URL is appended after it.
     */
    private List<PingjiaRequestBean.FileListBean> list = new ArrayList<>();

    /**
     * Matched in onActivityResult to recognize the gallery result.
     */
    private static final int ALBUM_REQUEST_CODE = 0;

    ChatPresenter chatPresenter;

    @Override
    public int layoutId() {
        return R.layout.activity_pingjia;
    }

    @Override
    public void initView() {

        // Both presenters take this activity as context and as view callback; here ChatPresenter
        // is used for image upload, which reports back to upLoadFileSuccess.
        chatPresenter=new ChatPresenter(this,this);
        pingjiaPresenter = new PingjiaPresenter(this, this);
        outOrderNo = getIntent().getStringExtra("outOrderNo");
        name = getIntent().getStringExtra("name");
        des = getIntent().getStringExtra("des");
        img_url = getIntent().getStringExtra("img_url");
        // A missing extra defaults to 0 for productId and for count.
        productId = getIntent().getIntExtra("productId", 0);
        count = getIntent().getIntExtra("count", 0);
        bean.setProductId(productId);
        bean.setOutOrderNo(outOrderNo);

        tvProductname.setText(name);
        tvNum.setText("x" + count);
        tvProductdes.setText(des);
        Glide.with(this).load(img_url).into(img);
        setNeedBackGesture(false);
        adapter = new PinglunAdapter(this);
        gridView.setAdapter(adapter);
        // Placeholder with url "A" at position 0 makes the grid's first cell the add-picture
        // target; submit filters it out because it does not start with "https".
        PingjiaRequestBean.FileListBean fileListBean = new PingjiaRequestBean.FileListBean();
        fileListBean.setUrl("A");
        list.add(fileListBean);
        adapter.setdata(list);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    //本地相册选择一张图片
                    if (list.size()>=4){
                        MyToastUtil.showToastWithLocate2(PingjiaActivity.this,getString(R.string.zuiduosanzhang));
                        return;
                    }
                    showAlbum();
                }
            }
        });
    }

    //显示相册
    private void showAlbum() {
        // ACTION_PICK with an image MIME type opens a gallery picker, whose result comes back to
        // onActivityResult with ALBUM_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    //相册数据
                    Uri uri = data.getData();
                    ContentResolver resolver = PingjiaActivity.this.getContentResolver();
                    try {
                        Bitmap bitmap;
                        // Decodes the full image from the returned content URI, and
                        // try-with-resources closes the stream. Without a URI it falls back to a
                        // Bitmap stored in the extras under "data".
                        if (uri != null) {
                            try (InputStream in = resolver.openInputStream(uri)) {
                                bitmap = BitmapFactory.decodeStream(in);
                            }
                        } else {
                            bitmap = (Bitmap) data.getExtras().getParcelable("data");
                        }

                        // BitmapUtil writes the bitmap to a file, and the Base64 of that path's
                        // image is what gets uploaded; an empty path skips the upload without
                        // notice.
                        String headImage = BitmapUtil.saveImage(bitmap, PingjiaActivity.this.getApplicationContext());
                        if (!TextUtils.isEmpty(headImage)) {
                            //开始上传

                            UploadFileRequestBean uploadFileRequestBean = new UploadFileRequestBean();

                            uploadFileRequestBean.setBase64(FileUtil.imageToBase64(headImage));
                            // The upload runs asynchronously; the grid changes only when
                            // upLoadFileSuccess delivers the remote URL.
                            chatPresenter.upLoad(uploadFileRequestBean);
                        }
                    } catch (IOException e) {
                        Log.e("Exception", e.getMessage(), e);
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.img_toback, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_commit:
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    MyToastUtil.showToastWithLocate2(PingjiaActivity.this, getString(R.string.tianxiewenzipingjia));
                    return;
                }
                // A rating of 0 means no star was chosen, so submit is blocked until one is set.
                if (mRatingBar.getRating() == 0.0) {
                    MyToastUtil.showToastWithLocate2(PingjiaActivity.this, getString(R.string.xuanzezhengtipingjia));
                    return;
                }

                bean.setContent(etContent.getText().toString());
                // The rating is sent as float text, e.g. 4 stars becomes "4.0".
                bean.setScore(String.valueOf(mRatingBar.getRating()));
                // Filtering works on a copy, so the grid's own list, placeholder included, stays
                // intact if the post fails and the user retries.
                List<PingjiaRequestBean.FileListBean> fileList = new ArrayList<>(list);
                for (int i = 0; i < fileList.size(); i++) {
                    if (!fileList.get(i).getUrl().startsWith("https")) {
                        fileList.remove(i);
                        i--;
                    }
                }
                // When no uploaded image remains, the file list is not set on the bean.
                if (fileList.size() != 0) {
                    bean.setFileList(fileList);
                }
                pingjiaPresenter.postPingjia(bean);
                break;
        }
    }

    @Override
    public void postPingjiaSuccess(PostPingjiaPesponseBean bean) {
        MyToastUtil.showToastWithImg(this, getString(R.string.pingjichenggong));
        Intent intent = new Intent();
        // A broadcast with this action tells listening screens to reload before this one closes.
        intent.setAction("nofity_refresh_yiwancheng");
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void upLoadFileSuccess(UploadFileResponseBean uploadFileResponseBean) {
        PingjiaRequestBean.FileListBean fileListBean = new PingjiaRequestBean.FileListBean();
        // Appends the server-returned URL and hands the whole list to the adapter again, so the
        // new thumbnail appears after the placeholder.
        fileListBean.setUrl(uploadFileResponseBean.getData());
        list.add(fileListBean);
        adapter.setdata(list);


    }
}
