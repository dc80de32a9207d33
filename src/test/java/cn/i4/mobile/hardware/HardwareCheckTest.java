/*
 * Tests the hardware check tool under Robolectric: a full guided run from the home tile to the
 * saved record and its details screen, the record list's order and tap-through, and the battery
 * verdict thresholds in HarTestingViewModel. setUp points utilcode at this test's Application,
 * drops the Room singleton left by the previous test, grants the permissions the items ask for,
 * and gives every media source a duration. The guided test loops, in each round letting background
 * work run, feeding a battery broadcast, answering any bottom prompt and returning a result to any
 * sub-screen opened for a result, until the run activity finishes. Records are written and read
 * through the DAO inside Ui.offMain.
 */
package cn.i4.mobile.hardware;

import cn.i4.mobile.home.Ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.hardware.data.room.database.HarDatabase;
import cn.i4.mobile.hardware.data.room.entity.HarTestItem;
import cn.i4.mobile.hardware.data.room.entity.HarTestRecord;
import cn.i4.mobile.hardware.data.room.entity.HarTestRecordWithHarTestItem;
import cn.i4.mobile.hardware.ui.activity.HarTestDetailsActivity;
import cn.i4.mobile.hardware.ui.activity.HarTestRecordActivity;
import cn.i4.mobile.hardware.ui.activity.HarTestingActivity;
import cn.i4.mobile.hardware.ui.activity.HardwareMainActivity;
import cn.i4.mobile.hardware.viewmodel.HarTestingViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Hardware check: the guided run from the home tile to the saved record
 * and its details; the record list; the battery verdict range and the record save/read it rests on.
 * Under Robolectric there is no proximity, light or gravity sensor, camera or fingerprint
 * hardware, so those items end as "no hardware" (4); the sub-screens answer as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HardwareCheckTest {

    @Before
    public void setUp() {
        HomeTile.newProcess();
        // The field is nulled so that getInstance builds a new database instead of reusing the
        // previous test's one, whose file is gone.
        HomeTile.resetSingleton(HarDatabase.class, "instance");
        HomeTile.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.BLUETOOTH, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the earpiece and speaker items play R.raw.test
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Voltage is in millivolts and temperature in tenths of a degree Celsius, as the
     * BatteryManager extras carry them.
     */
    private static Intent battery(int voltage, int temperature, int health, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    /**
     * A prompt is identified by its ok button. The method returns null while an item is running or
     * a sub-screen is open, and the loop then answers nothing that round.
     */
    private static Dialog shownPrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.har_test_bottom_dialog_ok) != null) return d;
        }
        return null;
    }

    /** The tile, the basic parameters, "test now", every item answered, the record saved and shown. */
    @Test
    public void guidedRunSavesTheRecordAndOpensItsDetails() {
        HardwareMainActivity home = (HardwareMainActivity) HomeTile.open(cn.i4.mobile.commonsdk.R.string.public_hardware);
        // 200 ms of real time lets the basic parameters, read off the main thread, reach the view
        // model.
        HomeTile.settle(200);
        HarTestRecord basic = home.mViewModel.getHarTestRecord().getValue();
        assertEquals(android.os.Build.MODEL, basic.getModel());
        assertTrue(Ui.texts(home.getWindow().getDecorView()).contains(android.os.Build.MODEL));

        HomeTile.click(home.findViewById(R.id.har_main_test_but));
        // Robolectric only records the started intent, so the run activity is built here from that
        // intent.
        HarTestingActivity run = (HarTestingActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        HarTestingViewModel vm = run.mViewModel;
        List<String> answered = new ArrayList<>();
        // The cap of 120 rounds, each at least 150 ms of real time, ends a stalled run. The
        // assertion after the loop then lists what was answered.
        for (int step = 0; step < 120 && !run.isFinishing(); step++) {
            HomeTile.settle(150);
            Integer index = vm.getTestIndex().getValue();
            // The receiver must already be registered, or the broadcast would reach no one and the
            // battery items would keep waiting.
            if (index != null && (index == 1 || index == 19) && run.getBatteryReceiver() != null) {
                // the system's battery broadcast: charging, good health, 4.0 V, 30 °C. (Robolectric
                // hands a sticky broadcast to a receiver inside registerReceiver, before the
                // caller holds the receiver; a phone delivers it afterwards, so it is sent here.)
                run.sendBroadcast(battery(4000, 300, BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_STATUS_CHARGING));
                // The verdict is applied and the index may move on, so it is read again.
                HomeTile.settle(100);
                index = vm.getTestIndex().getValue();
            }
            Dialog prompt = shownPrompt();
            // Item 17 waits for the volume keys instead of the ok button. Up is sent first, then
            // down.
            if (prompt != null && index != null && index == 17) {
                // the volume keys, up then down
                run.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
                HomeTile.settle(50);
                run.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
                answered.add("keys");
            } else if (prompt != null) {
                // The prompt text is kept for the failure message before ok is tapped.
                answered.add(((TextView) prompt.findViewById(R.id.har_test_bottom_dialog_tv)).getText().toString());
                HomeTile.click(prompt.findViewById(R.id.har_test_bottom_dialog_ok));
            }
            // Each call removes one started-for-result request, so a request is answered only
            // once.
            ShadowActivity.IntentForResult sub = shadowOf(run).getNextStartedActivityForResult();
            if (sub != null) {
                answered.add(String.valueOf(sub.intent.getComponent() != null ? sub.intent.getComponent().getShortClassName() : sub.intent.getAction()));
                // Sub-screens named by class answer with state 1. Requests given only by an action
                // have no screen here, so they are cancelled, as a user backing out would do.
                if (sub.intent.getComponent() != null) {
                    // the sub-screen's "normal" answer
                    shadowOf(run).receiveResult(sub.intent, Activity.RESULT_OK, new Intent().putExtra("state", 1));
                } else {
                    shadowOf(run).receiveResult(sub.intent, Activity.RESULT_CANCELED, null);
                }
            }
        }
        assertTrue("run ended, answered: " + answered, run.isFinishing());

        // every item has a verdict; battery and charging are normal from the broadcast
        List<HarTestItem> items = new ArrayList<>();
        // The item list also holds entries that are not HarTestItem, which are skipped. Only the
        // 19 real items are counted.
        for (Object o : vm.getTestItems().getValue()) if (o instanceof HarTestItem) items.add((HarTestItem) o);
        assertEquals(19, items.size());
        // 1 to 4 covers every verdict, including 4 for hardware that is missing here.
        for (HarTestItem item : items) assertTrue(item.getName() + " " + item.getState(), item.getState() >= 1 && item.getState() <= 4);
        assertEquals(1, items.get(0).getState());
        assertEquals(1, items.get(17).getState());
        // Progress reaches 100 only once every item has a verdict.
        assertEquals(100, vm.getHarTestRecord().getValue().getProgressRate());

        Intent details = null;
        // Every started intent is drained, and the last one for the details screen is kept.
        for (Intent i = shadowOf(run).getNextStartedActivity(); i != null; i = shadowOf(run).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(HarTestDetailsActivity.class.getName())) details = i;
        }
        assertNotNull(details);
        // -1 is the value when the extra is missing, which would then fail the lookup.
        int id = details.getIntExtra("id", -1);
        HarTestRecordWithHarTestItem saved = Ui.offMain(() -> HarDatabase.Companion.getInstance().harOuiDao().getHarTestRecordWithHarTestItemByID(id));
        assertEquals(android.os.Build.MODEL, saved.getHarTestRecordEntity().getModel());
        assertEquals(19, saved.getTestItems().size());

        HarTestDetailsActivity shown = (HarTestDetailsActivity) HomeTile.build(details);
        HomeTile.settle(300);
        assertEquals(19, shown.mViewModel.getHarTestItems().getValue().size());
    }

    /**
     * The DAO writes run off the main thread, and offMain returns the new record's id.
     */
    private static long save(String model, long time) {
        return Ui.offMain(() -> insert(model, time));
    }

    /**
     * One record is written, then a single item with state 2 that is linked to it by
     * recordCreatorId. The row id is narrowed to int for that link.
     */
    private static long insert(String model, long time) {
        HarTestRecord record = new HarTestRecord();
        record.setModel(model);
        record.setDetectionTime(time);
        long id = HarDatabase.Companion.getInstance().harOuiDao().insertHarTestRecord(record);
        HarTestItem item = new HarTestItem();
        item.setName("电池");
        item.setState(2);
        item.setRecordCreatorId((int) id);
        List<HarTestItem> items = new ArrayList<>();
        items.add(item);
        HarDatabase.Companion.getInstance().harOuiDao().insertHarTestItem(items);
        return id;
    }

    /** "Inspection record" lists the saved runs, newest first, with the count; a tap opens one. */
    @Test
    public void recordListOpensTheDetailsOfARun() {
        // Detection times 1000 and 2000 fix the order, so "Newer" should come first.
        save("Older", 1_000L);
        long newer = save("Newer", 2_000L);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HardwareMainActivity.class);
        // The activity is built directly, without StartApp and Ui.agree, so the privacy flag is
        // stored under that key here.
        com.orhanobut.hawk.Hawk.put("key_user_privacy", true);
        HardwareMainActivity home = Robolectric.buildActivity(HardwareMainActivity.class, start).setup().get();
        HomeTile.click(home.findViewById(cn.i4.mobile.commonsdk.R.id.public_toolbar_end_rl));
        HarTestRecordActivity records = (HarTestRecordActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        HomeTile.settle(300);
        List<HarTestRecord> list = records.mViewModel.getHarTestRecords().getValue();
        assertEquals(2, list.size());
        assertEquals("Newer", list.get(0).getModel());

        RecyclerView rv = records.findViewById(R.id.har_test_record_rv);
        // Measure and layout create the row views. Without them, findViewHolderForAdapterPosition
        // would find nothing to tap.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        String screen = Ui.texts(rv);
        assertTrue(screen, screen.contains("2"));
        // Position 0 is the newest run, so its intent must carry the id of the "Newer" record.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(records).getNextStartedActivity();
        assertEquals((int) newer, details.getIntExtra("id", -1));
        HarTestDetailsActivity shown = (HarTestDetailsActivity) HomeTile.build(details);
        HomeTile.settle(300);
        assertEquals("Newer", shown.mViewModel.getHarTestRecord().getValue().getModel());
        // State 2 is the value insert gave its single item.
        assertEquals(2, shown.mViewModel.getHarTestItems().getValue().get(0).getState());
    }

    /** The battery verdict: 2.75–4.4 V, −20..50 °C and health "good" give normal (1), else abnormal (2). */
    @Test
    public void batteryVerdictRange() {
        // Worked cases: 4450 mV gives 4.5 V, above 4.4, so abnormal; 2740 mV is below 2.75 V; 510
        // tenths is 51 °C and −210 is −21 °C, both outside −20..50; overheat health is abnormal
        // whatever the readings.
        int[][] cases = {
                // voltage mV, temperature tenths, health, verdict
                {2750, -200, BatteryManager.BATTERY_HEALTH_GOOD, 1},
                {4400, 500, BatteryManager.BATTERY_HEALTH_GOOD, 1},
                {4449, 509, BatteryManager.BATTERY_HEALTH_GOOD, 1},   // rounds to 4.4 V, 50 °C
                {4450, 300, BatteryManager.BATTERY_HEALTH_GOOD, 2},   // rounds to 4.5 V
                {2740, 300, BatteryManager.BATTERY_HEALTH_GOOD, 2},
                {3800, 510, BatteryManager.BATTERY_HEALTH_GOOD, 2},
                {3800, -210, BatteryManager.BATTERY_HEALTH_GOOD, 2},
                {3800, 300, BatteryManager.BATTERY_HEALTH_OVERHEAT, 2},
        };
        for (int[] c : cases) {
            // A new view model for each case keeps one verdict from carrying into the next.
            HarTestingViewModel vm = new HarTestingViewModel();
            vm.initData();
            // getHealthStatus turns the BatteryManager health constant into the form
            // notifyBatteryInfo takes.
            vm.notifyBatteryInfo(c[0], c[1], cn.i4.mobile.commonsdk.app.utils.deviceinfo.BatteryInfo.INSTANCE.getHealthStatus(c[2]));
            HomeTile.settle(700);
            // Index 1 of the unfiltered list is the battery item.
            HarTestItem battery = (HarTestItem) vm.getTestItems().getValue().get(1);
            assertEquals(c[0] + "mV " + c[1], c[3], battery.getState());
            // After the battery verdict, the run has moved on to index 2.
            assertEquals(Integer.valueOf(2), vm.getTestIndex().getValue());
        }
    }
}
