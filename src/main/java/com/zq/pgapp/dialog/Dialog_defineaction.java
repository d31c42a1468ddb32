/*
 * Bottom sheet for adding a custom action with a name and an energy value. Commit builds an
 * AddActionRequestBean, marked as not a rest, and passes it to the CustomizePresenter created in
 * initView. When the presenter reports success through addMyActionSuccess, the listener is told
 * and the dialog closes. Until then the dialog stays open.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.customize.bean.AddActionRequestBean;
import com.zq.pgapp.page.customize.bean.AddActionResponseBean;
import com.zq.pgapp.page.customize.presenter.CustomizePresenter;
import com.zq.pgapp.page.customize.view.CustomizeView;
import com.zq.pgapp.utils.ToastUtil;

public class Dialog_defineaction extends AbstractDialog implements View.OnClickListener, CustomizeView.AddAction {
    private Context context;
    private TextView tv_commit;
    private EditText et_energy,et_name;
    private ChooseListern chooseListern;

    CustomizePresenter customizePresenter;

    public Dialog_defineaction(Context context) {
        super(context);
        this.context = context;
    }


    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }


    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_defineaction_layout, Gravity.BOTTOM, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void initView(Window window) {

        tv_commit = window.findViewById(R.id.tv_commit);
        et_energy = window.findViewById(R.id.et_energy);
        et_name = window.findViewById(R.id.et_name);

        tv_commit.setOnClickListener(this);

        // The dialog is passed as the AddAction view, which is how addMyActionSuccess is reached.
        customizePresenter=new CustomizePresenter(context,this);

    }

    @Override
    public void showDialog_uncancle() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_commit:

                // Only a missing name shows a message. Empty or non-integer energy text
                // sends nothing.
                if (TextUtils.isEmpty(et_name.getText().toString())){
                    ToastUtil.showToast(context,context.getString(R.string.tianxiedongzuoming));
                    return;
                }else {
                    int energy;
                    try {
                        // parseInt accepts a leading sign, so -5 is sent as -5, while text such as
                        // 12.5 is rejected.
                        energy = Integer.parseInt(et_energy.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    AddActionRequestBean bean=new AddActionRequestBean();
                    bean.setEnergy(energy);
                    bean.setName(et_name.getText().toString());
                    bean.setRest(false);
                    customizePresenter.addMyAction(bean);
                }
                break;
        }
    }

    @Override
    public void addMyActionSuccess(AddActionResponseBean bean) {
            // Only a reported success closes the dialog, and the listener is told before it
            // closes.
            if (chooseListern!=null){
                chooseListern.onChange();
            }
            cancelDialog();
    }


    public interface ChooseListern {
        void onChange();
    }

}
