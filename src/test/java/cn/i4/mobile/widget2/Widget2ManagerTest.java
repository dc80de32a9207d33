/*
 * Checks the widget manager screen, the add-style flow against a local vendor server, the tutorial
 * links, the entity's day counts, the editor's create and save paths, and the style dialog's
 * pager. Tests seed Room rows, open activities with Robolectric and tap their views. They then
 * poll until Room, the view model, started intents or shown dialogs reflect the action. Reads that
 * throw checked exceptions are wrapped so they fit inside the polling lambdas.
 */
package cn.i4.mobile.widget2;

import cn.i4.mobile.home.Ui;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.i4.mobile.unzip.UnzipScreens;
import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.stubs.server.VendorServer;
import cn.i4.mobile.widget2.appWidget.i4widget.I4AppWidgetManagerInstanceKt;
import cn.i4.mobile.widget2.appWidget.widget.AWidget2DesktopClockWidgetProvider1;
import cn.i4.mobile.widget2.data.room.database.Widget2Database;
import cn.i4.mobile.widget2.data.room.entity.DesktopWidgetDataEntity;
import cn.i4.mobile.widget2.data.room.entity.Widget2BgFontEntity;
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity;
import cn.i4.mobile.widget2.model.Widget2Size;
import cn.i4.mobile.widget2.model.Widget2Type;
import cn.i4.mobile.widget2.service.Widget2TimerService;
import cn.i4.mobile.widget2.ui.PunchClockingActivity;
import cn.i4.mobile.widget2.ui.Widget2AddStyleEditActivity;
import cn.i4.mobile.widget2.ui.Widget2ConfigurationActivity1;
import cn.i4.mobile.widget2.ui.Widget2MainActivity;

import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The widget manager and editor and the day counts the widgets show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Widget2ManagerTest extends Widget2TestBase {
    /** The manager lists the widgets saved in Room. */
    @Test
    public void managerListsSavedWidgets() throws Exception {
        // Two widgets of different types and sizes are saved, and the list is expected to hold
        // both.
        saved(Widget2Type.CLOCK.getVALUE(), Widget2Size.SMALL.getVALUE(), "clock one");
        saved(Widget2Type.COUNTDOWNDAYS.getVALUE(), Widget2Size.LARGE.getVALUE(), "exam day");
        Widget2MainActivity a = openFromHomeTile();
        RecyclerView list = a.findViewById(R.id.widget2_home_rv);
        waitUntil("two widgets listed", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 2000);
            // The adapter's item count is checked rather than laid-out children, so the wait does
            // not depend on how many rows fit the frame.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
    }

    /**
     * "Add": the style and font list comes from the vendor server and is kept in Room; Aria
     * downloads the fonts into the font folder, then the add-style dialog offers the styles and a
     * tap on one opens the editor to add it.
     */
    @Test
    public void addFetchesStylesDownloadsFontsAndOffersTheStyles() throws Exception {
        Widget2MainActivity a = openFromHomeTile();
        server = new VendorServer();
        server.start();
        // The server address reaches the app through this system property, which is set before the
        // add tap that triggers the fetch.
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        // INTERNET granted and free space, as on a phone (Aria checks both)
        cn.i4.mobile.my.MyTab.installGrants();
        Thread.sleep(600);
        a.findViewById(R.id.widget2_add_widget).performClick();
        // The wait polls until the style-and-font row has been written to Room.
        waitUntil("styles stored", () -> stored() != null);
        Widget2BgFontEntity styles = stored();
        assertEquals(15, styles.getFont().size());
        assertEquals(1702200000000L, styles.getDate());

        // the add-style dialog follows the finished font download
        waitUntil("add-style dialog", () -> styleDialog() != null, 20_000);
        // Every stored font is compared with the bytes of this one catalogue file, so the test
        // expects each font URL to serve that same content. Each download path must also lie under
        // the app's font folder.
        byte[] served = java.nio.file.Files.readAllBytes(server.getCatalogue().file("widget/AndroidClock.ttf").toPath());
        for (cn.i4.mobile.widget2.data.room.entity.Font font : stored().getFont()) {
            assertNotNull("font stored: " + font.getUrl(), font.getDownloadPath());
            assertTrue(font.getDownloadPath(), font.getDownloadPath().startsWith(cn.i4.mobile.commonsdk.app.utils.CommonUtils.INSTANCE.getDownloadFontPath()));
            org.junit.Assert.assertArrayEquals(served, java.nio.file.Files.readAllBytes(new java.io.File(font.getDownloadPath()).toPath()));
        }
        android.app.Dialog dialog = styleDialog();
        RecyclerView clocks = dialog.findViewById(R.id.widget2_home_add_style_dialog_rv1);
        waitUntil("clock styles listed", () -> {
            clocks.measure(0, 0);
            clocks.layout(0, 0, 1080, 2000);
            return clocks.getAdapter() != null && clocks.getAdapter().getItemCount() > 0 && clocks.getChildCount() > 0;
        });
        // The dialog's clock list must show exactly the clock styles the view model holds.
        assertEquals(a.getMViewModel().getDialogClockData().getValue().size(), clocks.getAdapter().getItemCount());
        Thread.sleep(600);
        clocks.getChildAt(0).findViewById(R.id.widget2_home_item).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(Widget2AddStyleEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor is expected to open in add mode, shown by addEditWidgetTag 1, the same extra
        // the editor test below uses to create a widget.
        assertEquals(1, edit.getIntExtra("addEditWidgetTag", -1));
    }

    /**
     * Reads the single style-and-font row and rethrows the read's checked exception unchecked, so
     * the helper can sit inside a BooleanSupplier. Callers poll it until it is non-null.
     */
    private static Widget2BgFontEntity stored() {
        try {
            return Ui.offMain(() -> Widget2Database.Companion.getInstance().widget2BgFontDao().getWidget2BgFontEntity());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Finds the add-style dialog among all dialogs shown so far by its pager view, skipping ones
     * no longer showing. Returns null if none qualifies.
     */
    private static android.app.Dialog styleDialog() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.widget2_home_add_style_dialog_vp) != null) return d;
        }
        return null;
    }

    /** "Use help" opens the Android 8 tutorial with its title bar; the bar's end text opens the general tutorial. */
    @Test
    public void helpOpensTheAndroid8TutorialWithItsTitleBar() throws Exception {
        Widget2MainActivity a = openFromHomeTile();
        Thread.sleep(600);
        a.findViewById(R.id.widget2_home_use_help).performClick();
        Intent help = shadowOf(a).getNextStartedActivity();
        assertEquals(cn.i4.mobile.widget2.ui.Widget2AddTutorials8Activity.class.getName(), help.getComponent().getClassName());
        Activity tutorial = Robolectric.buildActivity(cn.i4.mobile.widget2.ui.Widget2AddTutorials8Activity.class, help).setup().get();
        // The end text must carry the Android 8 add string and be visible, since the tap below
        // goes to its enclosing container.
        android.widget.TextView end = tutorial.findViewById(R.id.public_toolbar_end_tv);
        assertEquals(app.getString(R.string.widget2_android8_desktop_add), end.getText().toString());
        assertTrue(end.isShown());
        Thread.sleep(600);
        tutorial.findViewById(R.id.public_toolbar_end_rl).performClick();
        assertEquals(cn.i4.mobile.widget2.ui.Widget2AddTutorialsActivity.class.getName(),
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    /** Countdown and anniversary day counts. */
    @Test
    public void dayCountsForCountdownAndAnniversary() {
        Widget2DataEntity e = new Widget2DataEntity(15);
        // Dates are passed as yyyy/MM/dd strings, and the offsets are whole 24-hour days from now.
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        long day = 24L * 3600 * 1000;
        String tenDaysAgo = f.format(new Date(System.currentTimeMillis() - 10 * day));
        String inTenDays = f.format(new Date(System.currentTimeMillis() + 10 * day));
        // Ten days elapsed reads "10". Counting forward from a future start and counting down to a
        // past end both give "0" instead of a negative number.
        assertEquals("10", e.getCountDays(tenDaysAgo));
        assertEquals("a future start has no days yet", "0", e.getCountDays(inTenDays));
        assertEquals("a past end has no days left", "0", e.getCountdownDays(tenDaysAgo));
        int left = Integer.parseInt(e.getCountdownDays(inTenDays));
        // The target keeps only the date and drops the time of day, so the remaining count depends
        // on how the partial current day is treated; 9 and 10 are both accepted.
        assertTrue(String.valueOf(left), left == 9 || left == 10);
        assertEquals("0", e.getCountdownDays(null));
        assertEquals("0", e.getCountDays(""));
    }

    /** The editor creates a new countdown (title typed, date defaulted) and saves an edit of a placed widget. */
    @Test
    public void editorCreatesAndEditsWidgets() throws Exception {
        // This widget is saved first and takes position 0, so the one created below must land at
        // position 1.
        saved(Widget2Type.CLOCK.getVALUE(), Widget2Size.SMALL.getVALUE(), "first");
        // This is the style the add-style dialog would pick: countdown type with a solid-colour
        // background given as a colour resource id.
        Widget2DataEntity style = new Widget2DataEntity(15);
        style.setWidget2Type(Widget2Type.COUNTDOWNDAYS.getVALUE());
        style.setBackgroundPictureOrSolidColor(false);
        style.setBackgroundColor(R.color.public_color_4B6FFF);
        // as the add-style dialog does: the chosen style goes out as an event, then the editor opens
        cn.i4.mobile.commonsdk.app.ext.MyUtilsKt.addEventLiveData("widget2DataEntity", style, false);
        Widget2AddStyleEditActivity add = Robolectric.buildActivity(Widget2AddStyleEditActivity.class,
                new Intent(app, Widget2AddStyleEditActivity.class).putExtra("addEditWidgetTag", 1)).setup().get();
        // Idling lets the editor take up the posted style and finish its start-up work before the
        // title is typed.
        ShadowLooper.idleMainLooper();
        ((android.widget.EditText) add.findViewById(R.id.widget2_add_style_edit_title_et)).setText("holiday");
        Thread.sleep(600);
        // Create is tapped with no end date chosen, so the countdown's end date must default to
        // today, in the same format.
        add.findViewById(R.id.widget2_add_style_edit_cl_create).performClick();
        waitUntil("created", add::isFinishing);
        Widget2DataEntity created = Ui.offMain(() -> Widget2Database.Companion.getInstance().widget2DataDao().getAllWidget2DataEntity()).stream()
                .filter(x -> "holiday".equals(x.getTitleName())).findFirst().get();
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(new Date()), created.getEndDate());
        assertEquals("placed after the first widget", 1, created.getItemPosition());
        assertTrue(created.getCreationTime() > 0);

        Ui.offMain(() -> {
            // Binding the new widget to app-widget id 31 lets the editor be opened for editing by
            // that id alone.
            Widget2Database.Companion.getInstance().widget2DataDao().insertDesktopWidgetDataEntity(new DesktopWidgetDataEntity(0, created.getHomeId(), 31));
            return null;
        });
        Widget2AddStyleEditActivity edit = Robolectric.buildActivity(Widget2AddStyleEditActivity.class,
                new Intent(app, Widget2AddStyleEditActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 31)).setup().get();
        android.widget.EditText title = edit.findViewById(R.id.widget2_add_style_edit_title_et);
        // The title is changed only after the preview frame has a child, which shows the placed
        // widget has loaded.
        waitUntil("placed widget loaded", () -> {
            android.view.ViewGroup preview = edit.findViewById(R.id.widget2_add_style_edit_fl);
            return preview.getChildCount() > 0;
        });
        title.setText("new year");
        Thread.sleep(600);
        edit.findViewById(R.id.widget2_add_style_edit_cl_save).performClick();
        waitUntil("saved", edit::isFinishing);
        // Saving an edit must finish with RESULT_OK and write the new title to the same record,
        // found again by its home id.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("new year", Ui.offMain(() -> Widget2Database.Companion.getInstance().widget2DataDao()
                .findWidgetDataEntityByHomeId(created.getHomeId())).getTitleName());
    }

    /** A pager page destroyed by swiping far away is the same page again when swiped back to. */
    @Test
    public void pagerGivesBackADestroyedPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = new androidx.viewpager.widget.ViewPager(host);
        View[] pages = new View[4];
        for (int i = 0; i < pages.length; i++) pager.addView(pages[i] = new View(host));
        host.setContentView(pager);
        // The four pages are added as pager children before the adapter is set, and the adapter
        // gets one title per page.
        pager.setAdapter(new cn.i4.mobile.widget2.ui.dialog.Widget2ViewPagerAdapter(new String[]{"a", "b", "c", "d"}, true));
        // The pager jumps 0, 3, 0 without smooth scrolling, with a full measure and layout each
        // time so it creates and destroys pages. With ViewPager's default offscreen limit of one,
        // page 0 is destroyed while on page 3, and page 3 while back on page 0.
        for (int item : new int[]{0, 3, 0}) {
            pager.setCurrentItem(item, false);
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 1920);
        }
        // The destroyed first page must come back as the same view, reattached and placed at the
        // left edge.
        assertEquals(pager, pages[0].getParent());
        assertEquals(0, pages[0].getLeft());
        assertNull("far page destroyed", pages[3].getParent());
    }

}
