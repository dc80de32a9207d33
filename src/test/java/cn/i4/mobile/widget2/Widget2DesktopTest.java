/*
 * Drives the home-screen widget flows under Robolectric. Each test seeds Room rows and uses
 * Robolectric's AppWidgetManager shadow as the launcher. It then triggers the app's widget update,
 * the configure activity, the manager's dialog, the punch-in screen or the timer service. It polls
 * until the effect shows up in drawn RemoteViews, started intents or Room. A saved widget is tied
 * to a placed one through a desktop row whose record creator id is the widget's home id. Results
 * are polled for rather than asserted at once because they appear only after later work.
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

/** The home-screen side of widget2: providers, configure, pinning, punch-in, the minute tick. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Widget2DesktopTest extends Widget2TestBase {
    /** A placed widget first shows the initial layout; configured, it shows the saved style. */
    @Test
    public void placedWidgetIsConfiguredAndThenDrawsItsStyle() throws Exception {
        // This is the only small widget the test saves, so the configure list later is expected to
        // offer exactly one entry.
        Widget2DataEntity clock = saved(Widget2Type.CLOCK.getVALUE(), Widget2Size.SMALL.getVALUE(), "desk clock");
        AppWidgetManager awm = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager launcher = shadowOf(awm);
        AppWidgetProviderInfo info = smallProvider();
        launcher.addInstalledProvider(info);
        // The id itself is arbitrary. It must be the same one the configure intent carries, the
        // result returns and the desktop row is looked up by.
        int id = 7;
        launcher.addBoundWidget(id, info);

        // The test has inserted no desktop row for id 7, so the update draws the initial layout
        // described by the setup tip. A click on that layout must start the configure activity for
        // this id.
        I4AppWidgetManagerInstanceKt.getI4AppWidgetManager().updateAllWidget(app, null);
        waitUntil("initial layout", () -> launcher.getViewFor(id) != null);
        ImageView init = root(launcher.getViewFor(id));
        assertEquals(app.getString(R.string.widget2_desktop_init_tips), String.valueOf(init.getContentDescription()));
        init.performClick();
        Intent configure = shadowOf(app).getNextStartedActivity();
        assertEquals(Widget2ConfigurationActivity1.class.getName(), configure.getComponent().getClassName());
        assertEquals(id, configure.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        // The configure activity is built from the very intent the click produced, so it receives
        // the same EXTRA_APPWIDGET_ID.
        Widget2ConfigurationActivity1 config = Robolectric.buildActivity(Widget2ConfigurationActivity1.class, configure).setup().get();
        RecyclerView list = config.findViewById(R.id.widget2_configuration_rv);
        // RecyclerView creates child views only during layout, so each poll measures and lays it
        // out in a phone-sized frame before counting children.
        waitUntil("saved small widget offered", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 2000);
            return list.getChildCount() == 1;
        });
        // Picking the widget must finish the activity with RESULT_OK and the widget id, as a
        // launcher's configure step expects. It must also store a desktop row linking id 7 to the
        // clock's home id.
        list.getChildAt(0).findViewById(R.id.widget2_home_item).performClick();
        waitUntil("configured", config::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals(id, shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        DesktopWidgetDataEntity link = Ui.offMain(() -> Widget2Database.Companion.getInstance().widget2DataDao().findDesktopWidgetDataEntityByAppWidgetId(id));
        assertEquals(clock.getHomeId(), link.getRecordCreatorId());

        // The configured drawing is told apart from the initial layout by its bitmap image and by
        // having no tip description.
        waitUntil("style drawn", () -> root(launcher.getViewFor(id)).getDrawable() instanceof BitmapDrawable
                && root(launcher.getViewFor(id)).getContentDescription() == null);
        // Once configured, a tap opens the style editor for that widget instead of the configure
        // screen.
        root(launcher.getViewFor(id)).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(Widget2AddStyleEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    /** A widget pinned from the manager claims the newest unbound desktop row. */
    @Test
    public void pinnedWidgetClaimsTheNewestUnboundRow() throws Exception {
        // Two small clocks are saved, older first, and each gets an unbound desktop row in the
        // same order.
        Widget2DataEntity older = saved(Widget2Type.CLOCK.getVALUE(), Widget2Size.SMALL.getVALUE(), "older");
        Widget2DataEntity newer = saved(Widget2Type.CLOCK.getVALUE(), Widget2Size.SMALL.getVALUE(), "newer");
        Ui.offMain(() -> {
            // The third constructor argument is the bound app-widget id, as the 11, 21 and 31 used
            // with EXTRA_APPWIDGET_ID below show. Here it is 0 for both rows, so neither is placed
            // yet.
            Widget2Database.Companion.getInstance().widget2DataDao().insertDesktopWidgetDataEntity(new DesktopWidgetDataEntity(0, older.getHomeId(), 0));
            Widget2Database.Companion.getInstance().widget2DataDao().insertDesktopWidgetDataEntity(new DesktopWidgetDataEntity(0, newer.getHomeId(), 0));
            return null;
        });
        // The flag is set before the update, and the test expects the claim to reset it to false.
        Hawk.put("is8AddData", true);
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        AppWidgetProviderInfo info = smallProvider();
        launcher.addInstalledProvider(info);
        launcher.addBoundWidget(9, info);
        // Widget 9 has no row of its own, so the update must claim one of the two unbound rows and
        // draw that widget's style.
        I4AppWidgetManagerInstanceKt.getI4AppWidgetManager().updateAllWidget(app, null);
        waitUntil("drawn", () -> launcher.getViewFor(9) != null && root(launcher.getViewFor(9)).getDrawable() instanceof BitmapDrawable);
        // The claimed row must be the newer widget's, found through the row now bound to id 9.
        assertEquals(newer.getHomeId(), Ui.offMain(() -> Widget2Database.Companion.getInstance().widget2DataDao()
                .findDesktopWidgetDataEntityByAppWidgetId(9)).getRecordCreatorId());
        assertEquals("the other unbound row is dropped", 1,
                Ui.offMain(() -> Widget2Database.Companion.getInstance().widget2DataDao().getAllDesktopWidgetDataEntity()).size());
        assertEquals(Boolean.FALSE, Hawk.get("is8AddData"));
    }

    /**
     * "Add to desktop" in the manager's dialog saves a desktop row and asks the launcher to
     * pin the provider of the widget's size (2x2 or 4x2).
     */
    @Test
    public void addToDesktopAsksTheLauncherToPinTheProviderOfItsSize() throws Exception {
        Widget2DataEntity small = saved(Widget2Type.CLOCK.getVALUE(), Widget2Size.SMALL.getVALUE(), "small clock");
        Widget2DataEntity large = saved(Widget2Type.COUNTDOWNDAYS.getVALUE(), Widget2Size.LARGE.getVALUE(), "large countdown");
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        // With pinning reported as supported, "add to desktop" is expected to go straight to a pin
        // request.
        launcher.setRequestPinAppWidgetSupported(true);
        RecyclerView list = managerListing(2);

        // The ids bound to each provider serve as evidence of a pin request. The small widget must
        // add one id to the 2x2 provider and none to the 4x2 one.
        pinFromTheManager(list, small);
        ComponentName provider1 = new ComponentName(app, AWidget2DesktopClockWidgetProvider1.class);
        ComponentName provider2 = new ComponentName(app, cn.i4.mobile.widget2.appWidget.widget.AWidget2DesktopClockWidgetProvider2.class);
        waitUntil("2x2 pin requested", () -> AppWidgetManager.getInstance(app).getAppWidgetIds(provider1).length == 1);
        assertEquals(0, AppWidgetManager.getInstance(app).getAppWidgetIds(provider2).length);
        assertTrue("a desktop row for the small widget", Ui.offMain(() -> Widget2Database.Companion.getInstance().widget2DataDao()
                .getAllDesktopWidgetDataEntity()).stream().anyMatch(d -> d.getRecordCreatorId() == small.getHomeId()));

        // The large widget's pin adds one id to the 4x2 provider, while the 2x2 provider keeps the
        // single id from the earlier pin.
        pinFromTheManager(list, large);
        waitUntil("4x2 pin requested", () -> AppWidgetManager.getInstance(app).getAppWidgetIds(provider2).length == 1);
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(provider1).length);
    }

    /**
     * While the launcher cannot pin, "add to desktop" only shows the permission dialog (no
     * desktop row, no pin); once it can, the next tap saves exactly one row and pins once.
     */
    @Test
    public void addToDesktopSavesNothingUntilTheLauncherCanPin() throws Exception {
        Widget2DataEntity small = saved(Widget2Type.CLOCK.getVALUE(), Widget2Size.SMALL.getVALUE(), "small clock");
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        // With pinning unsupported, the tap is expected to stop at the permission dialog.
        launcher.setRequestPinAppWidgetSupported(false);
        RecyclerView list = managerListing(1);
        ComponentName provider1 = new ComponentName(app, AWidget2DesktopClockWidgetProvider1.class);

        pinFromTheManager(list, small);
        android.app.Dialog permission = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the permission dialog", permission.isShowing());
        assertEquals(app.getString(R.string.widget2_android8_add_desktop_permission), String.valueOf(
                ((android.widget.TextView) permission.findViewById(cn.i4.mobile.commonsdk.R.id.tvContent)).getText()));
        // The sleep gives background work real time to run. Idling the paused main looper for a
        // second then runs anything it posted, so a late row insert or pin request would still be
        // caught by the checks below.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("no desktop row while the launcher cannot pin", 0, Ui.offMain(() -> Widget2Database.Companion.getInstance()
                .widget2DataDao().getAllDesktopWidgetDataEntity()).size());
        assertEquals(0, AppWidgetManager.getInstance(app).getAppWidgetIds(provider1).length);

        // Enabling pinning and tapping again on the same list checks that the refused tap left
        // nothing behind: one row must exist, not two.
        launcher.setRequestPinAppWidgetSupported(true);
        pinFromTheManager(list, small);
        waitUntil("2x2 pin requested", () -> AppWidgetManager.getInstance(app).getAppWidgetIds(provider1).length == 1);
        assertEquals("exactly one desktop row", 1, Ui.offMain(() -> Widget2Database.Companion.getInstance()
                .widget2DataDao().getAllDesktopWidgetDataEntity()).size());
    }

    /** Opens the manager from its home tile and waits until its list shows this many widgets. */
    private RecyclerView managerListing(int widgets) throws Exception {
        Widget2MainActivity a = openFromHomeTile();
        com.blankj.utilcode.util.Utils.init(app);
        RecyclerView list = a.findViewById(R.id.widget2_home_rv);
        // Children exist only after layout, so each poll lays the list out before comparing its
        // child count with the expected number.
        waitUntil(widgets + " widgets listed", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 2000);
            return list.getChildCount() == widgets;
        });
        return list;
    }

    /** Taps the widget in the manager's list, then "add to desktop" in the dialog that opens. */
    private void pinFromTheManager(RecyclerView list, Widget2DataEntity widget) throws Exception {
        Thread.sleep(1100);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            // Each child is mapped to its model through its adapter position in BRV's model list.
            // The tap therefore hits the matching widget whatever order the list shows.
            Widget2DataEntity model = (Widget2DataEntity) com.drake.brv.utils.RecyclerUtilsKt.getModels(list).get(list.getChildAdapterPosition(item));
            if (model.getHomeId() == widget.getHomeId()) item.findViewById(R.id.widget2_home_item).performClick();
        }
        // Idling runs the work the click posted, so the dialog exists before getLatestDialog reads
        // it.
        ShadowLooper.idleMainLooper();
        // The most recently created dialog is taken to be the one the tap opened. Its add button
        // is then looked up by id.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View add = dialog.findViewById(R.id.widget2_appcompattextview24);
        assertNotNull("the add-to-desktop dialog", add);
        Thread.sleep(1100);
        add.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Punching in counts days and the streak, once a day. */
    @Test
    public void punchInCountsOncePerDay() throws Exception {
        // A punch-in habit is bound to widget 11, and the activity finds it through that desktop
        // row by EXTRA_APPWIDGET_ID.
        Widget2DataEntity habit = saved(Widget2Type.USEDTOPUNCHIN.getVALUE(), Widget2Size.SMALL.getVALUE(), "run");
        Ui.offMain(() -> {
            Widget2Database.Companion.getInstance().widget2DataDao().insertDesktopWidgetDataEntity(new DesktopWidgetDataEntity(0, habit.getHomeId(), 11));
            return null;
        });
        Intent open = new Intent(app, PunchClockingActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 11);
        PunchClockingActivity a = Robolectric.buildActivity(PunchClockingActivity.class, open).setup().get();
        // The punch button is tapped only after the activity has its bound content, so the tap has
        // a habit to act on.
        waitUntil("habit loaded", () -> a.getMDatabindContent() != null);
        Thread.sleep(600);
        a.findViewById(R.id.widget2_punch_clock_punch_clock).performClick();
        // BooleanSupplier cannot throw checked exceptions, so the read is wrapped and rethrown
        // unchecked. The check-day count is a string and is compared as text.
        waitUntil("punched", () -> {
            try {
                return "1".equals(Ui.offMain(() -> Widget2Database.Companion.getInstance().widget2DataDao().findWidgetDataEntityByHomeId(habit.getHomeId())).getCheckDays());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        Widget2DataEntity after = Ui.offMain(() -> Widget2Database.Companion.getInstance().widget2DataDao().findWidgetDataEntityByHomeId(habit.getHomeId()));
        // One punch from zero makes both the current and the highest streak 1 and marks today as
        // punched.
        assertEquals(1, after.getInARowDays());
        assertEquals(1, after.getHighestInARowDays());
        assertTrue(after.haveClockInToday());

        Thread.sleep(1100);
        // The second tap gets real time plus a second of looper time to take effect before the
        // count is read again.
        a.findViewById(R.id.widget2_punch_clock_punch_clock).performClick();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("a second tap the same day counts nothing", "1",
                Ui.offMain(() -> Widget2Database.Companion.getInstance().widget2DataDao().findWidgetDataEntityByHomeId(habit.getHomeId())).getCheckDays());
    }

    /** The timer service's minute tick redraws the placed widgets; it runs in the foreground. */
    @Test
    public void minuteTickRedrawsPlacedWidgets() throws Exception {
        Widget2DataEntity clock = saved(Widget2Type.CLOCK.getVALUE(), Widget2Size.SMALL.getVALUE(), "ticking");
        Ui.offMain(() -> {
            Widget2Database.Companion.getInstance().widget2DataDao().insertDesktopWidgetDataEntity(new DesktopWidgetDataEntity(0, clock.getHomeId(), 21));
            return null;
        });
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        AppWidgetProviderInfo info = smallProvider();
        launcher.addInstalledProvider(info);
        // The widget is bound but no update is triggered, so nothing is drawn until the service
        // reacts to the tick.
        launcher.addBoundWidget(21, info);
        assertNull("nothing drawn before the tick", launcher.getViewFor(21));

        // Robolectric creates the service and delivers onStartCommand with flags 0 and start id 1.
        // Only then is the minute broadcast sent to the app.
        Widget2TimerService service = Robolectric.buildService(Widget2TimerService.class).create().startCommand(0, 1).get();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        waitUntil("drawn on the tick", () -> launcher.getViewFor(21) != null && root(launcher.getViewFor(21)).getDrawable() instanceof BitmapDrawable);
        // The shadow records the notification passed to startForeground, so a non-null value shows
        // the service went to the foreground.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

}
