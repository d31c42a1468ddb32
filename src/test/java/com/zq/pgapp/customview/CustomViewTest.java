/*
 * Robolectric tests that check NewRulerView through synthetic touch events, RulerView2 through
 * setValue, and FlowLayout through measure and layout. All three views are created with one
 * Activity, and only the ruler is placed in its window.
 */
package com.zq.pgapp.customview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zq.pgapp.utils.DpAndPxUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ruler's value by step and bounds, and FlowLayout's rows, through the views themselves. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewTest {
    /**
     * A set-up Activity supplies the context and resources, plus a window that the first test puts
     * the ruler in.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void touch(View view, int action, float x) {
        long t = SystemClock.uptimeMillis();
        // Sends a synthetic event at the given x, with a fixed y of 10 and no meta state; only x
        // matters for the horizontal ruler.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10, 0));
    }

    @Test
    public void rulerDragMovesByStepWithinBounds() {
        NewRulerView ruler = new NewRulerView(activity, null);
        activity.setContentView(ruler, new ViewGroup.LayoutParams(1000, 200));
        // kg mode of PowerStageActivity: 5..50, step 2 = 0.2 per mark
        ruler.initViewParam(10, 5, 50, 2);
        final List<Float> seen = new ArrayList<>();
        ruler.setValueChangeListener(new NewRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                seen.add(value);
            }
        });
        // The test treats one mark as 10 dp, so dragging left by three marks at 0.2 each takes the
        // value from 10 to 10.6.
        int gap = DpAndPxUtil.dp2px(activity, 10);
        touch(ruler, MotionEvent.ACTION_DOWN, 500);
        touch(ruler, MotionEvent.ACTION_MOVE, 500 - 3 * gap);
        assertEquals(10.6f, ruler.getValue(), 0.001f);
        // A drag far past the end must clamp at the maximum of 50.
        touch(ruler, MotionEvent.ACTION_MOVE, 500 - 1000 * gap);
        touch(ruler, MotionEvent.ACTION_UP, 500 - 1000 * gap);
        assertEquals(50f, ruler.getValue(), 0);
        // Exactly two value changes must reach the listener across the two moves and the release.
        assertEquals(2, seen.size());
        // A press followed by a release 1000 marks to the right, with no move in between, must
        // clamp at the minimum of 5.
        touch(ruler, MotionEvent.ACTION_DOWN, 0);
        touch(ruler, MotionEvent.ACTION_UP, 1000 * gap);
        assertEquals(5f, ruler.getValue(), 0);
    }

    @Test
    public void rulerView2KeepsTheValueSetBeforeItsRange() {
        RulerView2 ruler = new RulerView2(activity, null);
        // The value is set once before any range exists and again after the range 0..1000; the 65
        // set after must read back unchanged.
        ruler.setValue(0);
        ruler.initViewParam(0, 1000, 10);
        ruler.setValue(65);
        assertEquals(65f, ruler.getValue(), 0);
        // A value past the maximum clamps to it.
        ruler.setValue(2000);
        assertEquals(1000f, ruler.getValue(), 0);
    }

    @Test
    public void flowLayoutWrapsChildrenIntoRows() {
        FlowLayout flow = new FlowLayout(activity, null);
        for (int i = 0; i < 3; i++) {
            View child = new View(activity);
            flow.addView(child, new ViewGroup.MarginLayoutParams(40, 20));
        }
        // The width is exactly 100 and the height unbounded, so FlowLayout chooses its own height.
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
        // Two 40-px children fit in 100 px (80 px), but a third would need 120, so it wraps; two
        // 20-px rows give a height of 40.
        assertEquals(40, flow.getMeasuredHeight());
        assertEquals(40, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(1).getTop());
        // The wrapped third child starts the second row at left 0 and top 20.
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(20, flow.getChildAt(2).getTop());
    }
}
