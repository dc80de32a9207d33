package cn.i4.mobile.unzip;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the unzip Compose screens: finders, clicks past the global click throttle, and time.
 * Its static part (the home-tab tile, the privacy agreement) serves the widget2 and flip-clock tests too.
 */
public final class UnzipScreens {
    private final ComposeTestRule compose;
    private static long lastClick;

    UnzipScreens(ComposeTestRule compose) {
        this.compose = compose;
        compose.getMainClock().setAutoAdvance(false);
    }

    /** Lets time pass for the Compose clock, the main looper and the IO threads. */
    void pump(long ms) {
        for (long t = 0; t < ms; t += 50) {
            compose.getMainClock().advanceTimeBy(50, true);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    void waitUntil(String what, BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                String tree;
                try {
                    tree = androidx.compose.ui.test.OutputKt.printToString(compose.onAllNodes(FiltersKt.isRoot(), false), Integer.MAX_VALUE);
                } catch (Throwable t) {
                    tree = t.toString();
                }
                throw new AssertionError("timed out waiting for " + what + "; screen:\n" + tree);
            }
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
            pump(100);
        }
    }

    boolean shows(String text) {
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    void waitShows(String text) {
        waitUntil("\"" + text + "\" on screen", () -> shows(text), 10_000);
    }

    SemanticsNodeInteraction node(SemanticsMatcher matcher) {
        return compose.onNode(matcher, false);
    }

    /** Taps a node; the app's clicks share one global 600 ms throttle, so wait past it first. */
    void click(SemanticsNodeInteraction node) {
        // screen transitions move the views; a tap is only taken once they have ended
        pump(800);
        long wait = lastClick + 700 - System.currentTimeMillis();
        if (wait > 0) try { Thread.sleep(wait); } catch (InterruptedException e) { throw new RuntimeException(e); }
        ActionsKt.performClick(node);
        lastClick = System.currentTimeMillis();
        pump(500);
    }

    /** Scrolls the scrolling row (tab row) that holds the text by dx pixels, as a finger would. */
    void scrollRowHolding(String text, float dx) {
        waitShows(text);
        androidx.compose.ui.semantics.SemanticsNode row = node(FiltersKt.hasScrollAction()
                .and(FiltersKt.hasAnyDescendant(FiltersKt.hasText(text, false, false)))).fetchSemanticsNode("");
        kotlin.jvm.functions.Function2<Float, Float, Boolean> scrollBy = row.getConfig()
                .get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy()).getAction();
        compose.runOnUiThread(() -> scrollBy.invoke(dx, 0f));
        // wait until the text has come fully into the row's visible part
        float right = row.getBoundsInRoot().getRight();
        waitUntil("\"" + text + "\" scrolled into view", () -> FindersKt.onNodeWithText(compose, text, false, false, false)
                .fetchSemanticsNode("").getBoundsInRoot().getRight() <= right, 5_000);
        pump(500);
    }

    void clickText(String text) {
        waitShows(text);
        click(FindersKt.onNodeWithText(compose, text, false, false, false));
    }

    /** Taps the text until the next screen shows the expected text (a tap inside the app's throttle is dropped). */
    void clickTextUntil(String text, String expected) {
        for (int attempt = 0; attempt < 3; attempt++) {
            clickText(text);
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                if (shows(expected)) return;
                try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
                pump(100);
            }
        }
        waitShows(expected);
    }

    /** The clickable child (menu, check box) inside the row that shows the text. */
    void clickInRow(String rowText) {
        waitShows(rowText);
        // a pager may still be sliding the page in: wait until the row lies within the screen
        float width = compose.onAllNodes(FiltersKt.isRoot(), false).fetchSemanticsNodes(false, "").get(0).getBoundsInRoot().getRight();
        waitUntil("\"" + rowText + "\" settled on screen", () -> {
            androidx.compose.ui.geometry.Rect b = FindersKt.onNodeWithText(compose, rowText, true, false, false)
                    .fetchSemanticsNode("").getBoundsInRoot();
            return b.getLeft() >= 0 && b.getRight() <= width;
        }, 5_000);
        pump(500);
        click(node(FiltersKt.hasClickAction().and(FiltersKt.hasParent(FiltersKt.hasText(rowText, true, false)))));
    }

    /** Starts the app, agrees to the privacy dialog as a user, grants storage and taps the home-tab tool tile with this name. */
    public static Intent homeToolTile(String tileName) {
        Activity main = cn.i4.mobile.StartApp.start();
        agreePrivacy();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = main.findViewById(cn.i4.mobile.home.R.id.home_rv);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        // the tiles share the app's global click throttles with every earlier tap, and ARouter may
        // hand the start over through its own threads: tap, wait for the start, tap again if it
        // was swallowed
        Intent next = null;
        for (int attempt = 0; attempt < 3 && next == null; attempt++) {
            try { Thread.sleep(1000); } catch (InterruptedException e) { throw new RuntimeException(e); }
            boolean found = false;
            for (int i = 0; i < grid.getChildCount(); i++) {
                View tile = grid.getChildAt(i);
                if (hasText(tile, tileName)) {
                    tile.findViewById(cn.i4.mobile.home.R.id.home_tools_item_cl).performClick();
                    found = true;
                }
            }
            assertTrue("tile " + tileName, found);
            for (int i = 0; i < 60 && next == null; i++) {
                ShadowLooper.idleMainLooper();
                next = shadowOf(main).getNextStartedActivity();
                // intents for other apps (settings, browser) are not the tile's
                while (next != null && next.getComponent() == null) next = shadowOf(main).getNextStartedActivity();
                if (next == null) try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
            }
        }
        return next;
    }

    /** Taps "agree" on a shown privacy dialog, if one is up. */
    public static void agreePrivacy() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View agree = d.findViewById(cn.i4.mobile.commonsdk.R.id.tvEvent2);
            if (d.isShowing() && agree != null) agree.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
