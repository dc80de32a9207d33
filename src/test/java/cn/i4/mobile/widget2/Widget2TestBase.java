/*
 * Base class for the widget2 Robolectric tests. Before each test it clears every table of the
 * widget database and stores false under the Hawk key is8AddData. After each test it stops the
 * VendorServer a subclass may have put in server, and clears ServerSetting.PROPERTY with it.
 * Subclasses seed rows with saved, open the widget screen through the home tile with
 * openFromHomeTile, and build a provider description with smallProvider. waitUntil polls a
 * condition while pumping the main looper, for work that completes on other threads.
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

/** Shared set-up of the widget2 job tests: an empty widget database, the server, Room off the main thread, the way in. */
public abstract class Widget2TestBase {
    protected final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Left null by this class; a subclass that starts a server assigns it here, so that stop()
     * shuts it down and clears the server property.
     */
    protected VendorServer server;

    @Before
    public void emptyDatabase() throws Exception {
        // the database object outlives a test in this class; each test starts with no widgets
        Ui.offMain(() -> { Widget2Database.Companion.getInstance().clearAllTables(); return null; });
        Hawk.put("is8AddData", false);
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
            System.clearProperty(ServerSetting.PROPERTY);
        }
    }

    /**
     * Same as the three-argument form, with a limit of 10 000 ms.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) throws Exception {
        waitUntil(what, condition, 10_000);
    }

    /**
     * The condition is checked first, so a condition that is already true returns at once without
     * idling the looper. After each failed check it asserts that the deadline has not passed. It
     * then sleeps 20 ms of real time for background threads and runs the main-looper tasks due
     * within 100 ms, so posted callbacks can make the condition true. With ms = 10 000 the
     * assertion fails after about 10 s of wall clock, with the message "timed out waiting for "
     * plus what.
     */
    protected static void waitUntil(String what, BooleanSupplier condition, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Inserts a widget row with the given type, size and title, and returns the row read back from
     * the database rather than the object inserted. The title selects the row, so it should be
     * unique among saved rows; findFirst().get() throws NoSuchElementException when no row
     * matches.
     */
    protected static Widget2DataEntity saved(int type, int size, String title) throws Exception {
        Widget2DataEntity e = new Widget2DataEntity(15);
        e.setWidget2Type(type);
        e.setWidget2Size(size);
        e.setTitleName(title);
        // a solid colour background, as the style editor saves one
        e.setBackgroundPictureOrSolidColor(false);
        e.setBackgroundColor(R.color.public_color_4B6FFF);
        Ui.offMain(() -> { Widget2Database.Companion.getInstance().widget2DataDao().insertWidgetDataEntity(e); return null; });
        return Ui.offMain(() -> Widget2Database.Companion.getInstance().widget2DataDao().getAllWidget2DataEntity()).stream()
                .filter(x -> title.equals(x.getTitleName())).findFirst().get();
    }

    /**
     * Looks up the intent that the home screen's tool tile labelled with the public_widget string
     * would start. It checks that the intent targets Widget2MainActivity, then builds that
     * activity with the intent through create, start and resume.
     */
    protected Widget2MainActivity openFromHomeTile() {
        Intent intent = UnzipScreens.homeToolTile(app.getString(cn.i4.mobile.commonsdk.R.string.public_widget));
        assertNotNull(intent);
        assertEquals(Widget2MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Widget2MainActivity.class, intent).setup().get();
    }



    /**
     * Describes the small clock widget provider with its component and initial layout; this method
     * only builds the info and does not register it with AppWidgetManager.
     */
    protected AppWidgetProviderInfo smallProvider() {
        // Robolectric makes a new Application per test; utilcode keeps the first one unless told,
        // and the widget code reaches the launcher through it
        com.blankj.utilcode.util.Utils.init(app);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, AWidget2DesktopClockWidgetProvider1.class);
        info.initialLayout = R.layout.widget2_desktop_init_2_2;
        return info;
    }

    /**
     * Returns null when the view has no widget_desktop_clock_root descendant.
     */
    protected static ImageView root(View widget) {
        return widget.findViewById(R.id.widget_desktop_clock_root);
    }
}
