/*
 * Shows a drop-down at the top that lists every entry of a smart-list response as a tappable tag
 * in a FlowLayout, and reports the chosen entry's position and id. The constructor stores the
 * response and the position to mark. initView inflates one TextView per entry, uses a second item
 * layout for the entry at that position, and gives each tag its own click handler. A clear icon
 * closes the drop-down without reporting a choice.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.FlowLayout;
import com.zq.pgapp.page.home.bean.GetSmartListResponseBena;

public class Dialog_popview extends AbstractDialog implements View.OnClickListener {

    Context context;
    GetSmartListResponseBena getSmartListResponseBena;
    /*课程标签的下拉框*/
    FlowLayout flowlayout;
    ImageView imgClear;
    public interface ChooseListern {
        void onChange(int position, int id);
    }


    /**
     * Stores the selection callback; when it is null, tapping a tag only closes the drop-down.
     */
    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;

    }

    private ChooseListern chooseListern;

    public Dialog_popview(Context context, GetSmartListResponseBena getSmartListResponseBena, int pop_position) {
        super(context);
        this.context = context;
        this.pop_position = pop_position;
        this.getSmartListResponseBena = getSmartListResponseBena;

    }

    @Override
    public void showDialog() {

        // Opens through the base class's showDialog2 with top gravity, not showDialog like the
        // other dialogs here.
        showDialog2(R.layout.pop_list2, Gravity.TOP, false);
    }

    /**
     * Field initializers run before the constructor body, and the only constructor assigns this
     * field, so this default is always replaced. A value outside 0 to size minus 1, such as -1,
     * marks no tag.
     */
    int pop_position = -1000;

    @Override
    public void initView(Window window) {
        flowlayout = (FlowLayout) window.findViewById(R.id.flowlayout);
        imgClear = (ImageView) window.findViewById(R.id.img_clear);
        imgClear.setOnClickListener(this);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // One tag per entry, in list order. With an empty list the flow layout stays empty and
        // only the clear icon does anything.
        for (int i = 0; i < getSmartListResponseBena.getData().size(); i++) {
            TextView tv;
            // With pop_position 2 and four entries, tag 2 is inflated from coursetagchild_item2,
            // while tags 0, 1 and 3 use coursetagchild_item.
            if (i == pop_position) {
                // Inflating with attachToRoot false returns the tag itself with layout params from
                // the flow layout, and addView below attaches it exactly once.
                tv = (TextView) mInflater.inflate(R.layout.coursetagchild_item2, flowlayout, false);

            } else {
                tv = (TextView) mInflater.inflate(R.layout.coursetagchild_item, flowlayout, false);

            }

            tv.setText(getSmartListResponseBena.getData().get(i).getName());
            flowlayout.addView(tv);
            // The click handler captures the index and reports only the entry at that index.
            final int index = i;

            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //选择课程标签后的操作
                    cancelDialog();
                    // The dialog is closed before the listener runs. Only the tapped entry fires
                    // onChange, even when two tags share the same name.
                    if (chooseListern != null) {
                        // The id is read from the response when the tag is tapped, not when the
                        // tag is built.
                        chooseListern.onChange(index, getSmartListResponseBena.getData().get(index).getId());
                    }

                }
            });
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // The clear icon closes the drop-down and never calls the selection callback.
            case R.id.img_clear:
                cancelDialog();
                break;
        }
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }
}
