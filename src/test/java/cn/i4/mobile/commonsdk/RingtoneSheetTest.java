/*
 * Tests the ringtone sheet that opens from the row menu of a ring under My rings. Before each
 * test, a three-byte file is written to the cache ringtone folder and stored as the only row of
 * the audio table. openSheet walks from the main screen's My tab to that list and taps the row's
 * menu. choose then lays out the sheet's list and clicks an entry by its position. The tests check
 * three things: which system settings keys the first four entries write, that the next two entries
 * start screens carrying the file path, and that a denied write-settings grant brings up a request
 * dialog instead of a write.
 */
package cn.i4.mobile.commonsdk;

import cn.i4.mobile.home.Ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.media.RingtoneManager;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase;
import cn.i4.mobile.commonsdk.app.ui.activity.RingtoneContactSetActivity;
import cn.i4.mobile.commonsdk.app.ui.activity.RingtoneCropActivity;
import cn.i4.mobile.commonsdk.app.ui.dialog.ringtone.RingDialogFragment;
import cn.i4.mobile.my.MyTab;
import cn.i4.mobile.my.ui.activity.MyRingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import static cn.i4.mobile.home.Ui.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ringtone sheet, opened on one of my rings: each entry sets its ringtone type or opens its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RingtoneSheetTest {
    /**
     * The ring written before each test. Its path is stored in the database row, is expected in
     * the started intents' filePath extra, and must end every settings value the entries write.
     */
    private File ring;

    @Before
    public void aDownloadedRing() throws Exception {
        // FileProvider keeps the roots of the first start of this JVM: forget them, as a new process would
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // the app's ringtone folder is resolved once per process (under the first test's sandbox) and its
        // first-run import keys each file there by its index ("0", as this ring): a new phone has no
        // earlier test's ring in it
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(cn.i4.mobile.commonsdk.app.utils.CommonUtils.INSTANCE.getDownloadRingtonePath());
        // The three bytes written below are not real audio, so every file the player opens is
        // reported as lasting 3000 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // in this start's own cache folder (CommonUtils keeps the first test's folders for the run,
        // outside the FileProvider roots of later starts)
        ring = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "i4Tools/download/ringtone/sheet.mp3");
        // The nested folders must exist before the stream below can create the file.
        ring.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(ring)) {
            os.write(new byte[]{1, 2, 3});
        }
        // Clearing the table first leaves this ring as its only row, which openSheet depends on
        // when it waits for exactly one list item.
        offMain(() -> {
            ComDatabase.Companion.getInstance().audioDao().deleteAll();
            cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity a = new cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity();
            a.setAudioUrl("0");
            a.setAudioPath(ring.getPath());
            a.setFileName("sheet");
            a.setStatus(0);
            a.setLastTime(System.currentTimeMillis());
            ComDatabase.Companion.getInstance().audioDao().insertAll(a);
            return null;
        });
    }

    /** My rings, then the row's menu: the sheet for that ring. */
    private static RingDialogFragment openSheet(MyRingActivity[] rings) {
        // Starts the main screen, taps the My rings entry on its My tab, and takes the activity
        // that tap started.
        Activity main = MyTab.open();
        MyTab.click(MyTab.tab(main).findViewById(cn.i4.mobile.my.R.id.my_ring_sl));
        MyRingActivity r = (MyRingActivity) MyTab.next(main);
        // The activity goes back through the one-element array because the return value is the
        // sheet, and the tests also need the activity for its started intents and its strings.
        rings[0] = r;
        RecyclerView rv = r.getMDatabind().myRingRv;
        // Waits up to 3000 for the adapter to hold the single row loaded from the database.
        Ui.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1, 3000);
        // A RecyclerView binds no rows until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition(0) below finds no holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        MyTab.sleep(1100);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(cn.i4.mobile.my.R.id.my_ring_menu).performClick();
        // Runs the posted work of the menu tap, so the dialog fragment is already added when the
        // fragment list is searched.
        ShadowLooper.idleMainLooper();
        for (Fragment f : r.getSupportFragmentManager().getFragments()) if (f instanceof RingDialogFragment) return (RingDialogFragment) f;
        throw new AssertionError("no ringtone sheet");
    }

    /**
     * Lays out the sheet's list the same way openSheet does, so the row at position has a view
     * holder to click.
     */
    private static void choose(RingDialogFragment sheet, int position) {
        RecyclerView list = sheet.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The condition never holds, so this simply waits the full 500 and lets the click's work
        // finish before the caller checks its effects.
        Ui.waitFor(() -> false, 500);
    }

    @Test
    public void entriesSetCallSmsAlarmAndNotificationRingtones() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // the user allowed "modify system settings"; a Samsung, where the SMS entry also writes its
        // SMS key (so it differs from the notification entry, which sets the same default type)
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE))
                .setMode(android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        // With this brand, the SMS entry also writes the brand's own SMS key, which tells it apart
        // from the notification entry.
        ShadowBuild.setBrand("samsung");
        MyRingActivity[] rings = new MyRingActivity[1];
        RingDialogFragment sheet = openSheet(rings);
        // The sheet lists six entries for one of my rings, the first four being the ringtone types
        // checked below.
        assertEquals("call, sms, alarm, notification, contact, crop (no download: it is one of my rings)",
                6, sheet.getRecyclerView().getAdapter().getItemCount());
        // The columns of sets follow this key order. For example, row 1 (SMS) expects only
        // notification_sound_2 and the notification sound to be set.
        String[] keys = {Settings.System.RINGTONE, "notification_sound_2", Settings.System.ALARM_ALERT, Settings.System.NOTIFICATION_SOUND};
        boolean[][] sets = {
                {true, false, false, false},  // call
                {false, true, false, true},   // SMS: the brand's SMS key and the notification sound
                {false, false, true, false},  // alarm
                {false, false, false, true}}; // notification
        ContentResolver cr = app.getContentResolver();
        for (int position = 0; position < 4; position++) {
            // Each key is cleared before the click, so any non-null value afterwards was written
            // by this entry alone.
            for (String key : keys) Settings.System.putString(cr, key, null);
            choose(sheet, position);
            for (int k = 0; k < keys.length; k++) {
                String value = Settings.System.getString(cr, keys[k]);
                assertEquals("entry " + position + " sets " + keys[k], sets[position][k], value != null);
                // The value must point at this ring's file, not just be non-null.
                if (value != null) assertTrue(value, value.endsWith("/sheet.mp3"));
            }
        }
    }

    @Test
    public void contactAndCropEntriesOpenTheirScreensWithTheFile() {
        MyRingActivity[] rings = new MyRingActivity[1];
        RingDialogFragment sheet = openSheet(rings);
        // Position 4 is the contact entry and position 5 the crop entry. getNextStartedActivity
        // removes the intent it returns, so the second call below sees only the crop screen's
        // intent.
        choose(sheet, 4);
        Intent contact = shadowOf(rings[0]).getNextStartedActivity();
        assertEquals(RingtoneContactSetActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals(ring.getPath(), contact.getStringExtra("filePath"));
        choose(sheet, 5);
        Intent crop = shadowOf(rings[0]).getNextStartedActivity();
        assertEquals(RingtoneCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(ring.getPath(), crop.getStringExtra("filePath"));
    }

    @Test
    public void withoutTheWriteSettingsGrantTheSheetAsksForIt() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED denies the modify-system-settings grant, so the sheet cannot write any
        // setting.
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE))
                .setMode(android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        MyRingActivity[] rings = new MyRingActivity[1];
        RingDialogFragment sheet = openSheet(rings);
        choose(sheet, 0);
        // No default ringtone was written by entry 0.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_RINGTONE));
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask != null && ask.isShowing());
        // The dialog's texts must include the string asking for the settings permission.
        assertTrue(Ui.texts(ask.getWindow().getDecorView()).contains(rings[0].getString(R.string.public_ring_system_set_permission)));
    }
}
