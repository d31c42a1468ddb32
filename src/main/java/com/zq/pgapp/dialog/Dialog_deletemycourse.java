/*
 * Asks the user to confirm deleting one of their courses by id, and sends the delete request
 * itself. On confirm, the course id goes to a SearchPresenter, which initView builds with this
 * dialog as its result callback. The dialog stays open until the presenter calls
 * deleteMyCourseSuccess, which shows a toast, notifies the registered listener and closes. Cancel
 * closes without sending any request.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.search.bean.DeleteMyCourseResponseBean;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.utils.MyToastUtil;

public class Dialog_deletemycourse extends AbstractDialog implements View.OnClickListener, SearchView.deletemycourse {

    private Context context;
    /*网络请求类相关*/
    private SearchPresenter searchPresenter;
    private CommitListern commitListern;

    /**
     * The id is kept until confirm and passed unchanged to the presenter.
     */
    public Dialog_deletemycourse(Context context, int courseId) {
        super(context);
        this.context = context;
        this.courseId = courseId;

    }


    int courseId;//课程ID。



    public interface CommitListern {
        void onChange();
    }


    public void CommitListern(CommitListern commitListern) {
        this.commitListern = commitListern;
    }






    /**
     * Called by the presenter after a successful delete. The order is toast, then listener, then
     * close, so the listener runs while the dialog is still showing. After confirm, this success
     * path is the only one here that closes the dialog.
     */
    @Override
    public void deleteMyCourseSuccess(DeleteMyCourseResponseBean deleteMyCourseResponseBean) {
        MyToastUtil.showToastWithImg(context, "删除成功");
        if (commitListern != null) {
            commitListern.onChange();
        }
        cancelDialog();
    }


    @Override
    public void initData() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:

                cancelDialog();


                break;


            case R.id.tv_commit:
                // The dialog is not closed here: it stays open until the success callback arrives,
                // and each further tap sends another request.
                searchPresenter.deleteMyCourse(courseId);
                break;

        }
    }


    @Override
    public void showDialog() {

        showDialog(R.layout.dialog_deletemycourse_layout, Gravity.CENTER, false);
    }


    private TextView tv_commit, tv_cancle;

    @Override
    public void initView(Window window) {
        tv_commit = (TextView) window.findViewById(R.id.tv_commit);
        tv_cancle = (TextView) window.findViewById(R.id.tv_cancle);
        tv_commit.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        // The presenter is built in the same method that wires the buttons, so it already exists
        // by the time onClick can run.
        searchPresenter = new SearchPresenter(context, this);

    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }
}
