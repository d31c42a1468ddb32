/*
 * Makes the grid measure itself tall enough to show every row instead of a scrolling window, then
 * stores that height in its own layout params.
 */
package com.zq.pgapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }


    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with a very large AT_MOST height so all rows are laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 7, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

        // This needs layout params already assigned, as they are once the view has a parent; the
        // measured height is written there so later layouts of the parent use it.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = getMeasuredHeight();

    }
}
