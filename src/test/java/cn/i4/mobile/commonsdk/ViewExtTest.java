/*
 * Tests three view extensions on views built in code with no activity. setMargins writes into the
 * margins of the parent's layout params. setWidthHeight replaces the width and height.
 * setToolBarEndVisibility finds the child with id public_toolbar_end in the bar and shows or hides
 * it.
 */
package cn.i4.mobile.commonsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.test.core.app.ApplicationProvider;

import cn.i4.mobile.commonsdk.app.ext.ToolbarExtKt;
import cn.i4.mobile.commonsdk.app.ext.ViewExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** commonsdk's view extensions (ViewExt, ToolbarExt) on plain views. */
@RunWith(RobolectricTestRunner.class)
public class ViewExtTest {
    private final Context app = ApplicationProvider.getApplicationContext();

    @Test
    public void marginsOfALinearLayoutInAFrameLayout() {
        FrameLayout frame = new FrameLayout(app);
        LinearLayout row = new LinearLayout(app);
        frame.addView(row, new FrameLayout.LayoutParams(100, 100));
        // Arguments 1, 2, 3, 4 with top 2 and bottom 4 expected below, so the second and fourth
        // arguments land on top and bottom.
        ViewExtKt.setMargins(row, 1, 2, 3, 4);
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) row.getLayoutParams();
        assertEquals(2, p.topMargin);
        assertEquals(4, p.bottomMargin);
    }

    @Test
    public void sizeOfATextViewInALinearLayout() {
        LinearLayout row = new LinearLayout(app);
        AppCompatTextView text = new AppCompatTextView(app);
        // Starting at 10 by 10 makes the change to 50 by 60 visible in the checks.
        row.addView(text, new LinearLayout.LayoutParams(10, 10));
        ViewExtKt.setWidthHeight(text, 50, 60);
        assertEquals(50, text.getLayoutParams().width);
        assertEquals(60, text.getLayoutParams().height);
    }

    @Test
    public void toolbarEndShownByTrueAndHiddenByFalse() {
        FrameLayout bar = new FrameLayout(app);
        AppCompatTextView end = new AppCompatTextView(app);
        end.setId(R.id.public_toolbar_end);
        bar.addView(end);
        ToolbarExtKt.setToolBarEndVisibility(bar, true);
        assertEquals(View.VISIBLE, end.getVisibility());
        ToolbarExtKt.setToolBarEndVisibility(bar, false);
        // false hides with GONE, not INVISIBLE, so the view also gives up its space.
        assertEquals(View.GONE, end.getVisibility());
    }
}
