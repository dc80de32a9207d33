/*
 * Checks the rules the slimming jobs rest on by calling their singletons directly instead of going
 * through screens. The first test runs the photo comparison over built images with known
 * differences. The second test runs the junk search over a prepared folder tree and reads its
 * buckets by index. The third test inserts recycle rows, reads them back pruned, and then replays
 * the JSON mirror into an emptied table. The tests share the storage root set up in setUp and the
 * Hawk store, which must be initialised before RecycleManage reads its insert_recover flag.
 */
package cn.i4.mobile.slimming;

import cn.i4.mobile.home.Ui;

import android.graphics.Color;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.slimming.data.database.RecycleDataBase;
import cn.i4.mobile.slimming.data.database.RecycleTable;
import cn.i4.mobile.slimming.data.mode.ImageChild;
import cn.i4.mobile.slimming.data.mode.SimilarEntity;
import cn.i4.mobile.slimming.data.source.QueryRubbish;
import cn.i4.mobile.slimming.data.source.RecycleManage;
import cn.i4.mobile.slimming.utils.SimilarPicture;

import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the slimming jobs rest on: repeated vs similar photos, the junk buckets and
 * the big-file threshold, the recycle bin's 7-day expiry and its JSON mirror restored once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlimmingRulesTest {

    private File root;

    @Before
    public void setUp() {
        // A new process for each test, so no scan results or recycle rows are left over from
        // another test.
        HomeTile.newProcess();
        // Hawk must be built before recoverInsertClone runs, because that call's run-once flag
        // lives there.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        root = new File(CommonUtils.INSTANCE.getRootPath());
    }

    @Test
    public void repeatedAndSimilarPhotos() throws Exception {
        // The broken entry holds 10 bytes that are not an image. It must end up in neither list,
        // which the size checks below show.
        File dir = new File(root, "DCIM/similar");
        // 64×64 pictures: left half white, right half black; the 8×8 fingerprint has 64 cells
        ImageChild same1 = child(halves(new File(dir, "same1.png"), 0, 0));
        ImageChild same2 = child(halves(new File(dir, "same2.png"), 0, 0));
        ImageChild near1 = child(halves(new File(dir, "near1.png"), 16, 8));   // 2 cells darkened
        ImageChild near2 = child(halves(new File(dir, "near2.png"), 16, 24));  // 6 cells: 4 from near1
        ImageChild far = child(halves(new File(dir, "far.png"), 32, 24));      // 12 cells: 6 from near2
        File broken = new File(dir, "broken.png");
        SlimmingHomeTest.write(broken, 10);
        // The order is mixed on purpose: same1 and same2 are not next to each other, yet their
        // group keeps them in list order.
        List<ImageChild> all = new ArrayList<>(Arrays.asList(same1, near1, same2, near2, far, child(broken)));
        List<List<SimilarEntity>> out = new ArrayList<>();
        // compute hands the repeated groups and the similar groups to one callback. They are
        // collected in that order, which is why out.get(0) is repeat and out.get(1) is like.
        SimilarPicture.INSTANCE.compute(all, (repeat, like) -> {
            out.add(repeat);
            out.add(like);
            return kotlin.Unit.INSTANCE;
        });
        List<SimilarEntity> repeat = out.get(0);
        List<SimilarEntity> like = out.get(1);
        assertEquals(1, repeat.size());
        assertEquals(Arrays.asList(same1, same2), repeat.get(0).getAlbumChild());
        // A group's size is the sum of its members' file lengths, taken from the ImageChild sizes
        // built in child().
        assertEquals(same1.getFileSize() + same2.getFileSize(), repeat.get(0).getSize());
        // within 5 cells is similar; a repeated photo is not offered again as similar
        assertEquals(1, like.size());
        // near1 and near2 differ by 4 cells, so they group. far is 6 cells from near2 and 10 from
        // near1, over the limit, so it stays alone. same1 and same2 are already repeats and are
        // left out.
        assertEquals(Arrays.asList(near1, near2), like.get(0).getAlbumChild());
    }

    @Test
    public void junkBucketsAndBigFileThreshold() throws Exception {
        File dir = new File(root, "junkrules");
        File tmp = SlimmingHomeTest.write(new File(dir, "A.TMP"), 10);
        File logs = new File(dir, "app/logs");
        SlimmingHomeTest.write(new File(logs, "inner.txt"), 10);
        File empty = new File(dir, "empty");
        assertTrue(empty.mkdirs());
        SlimmingHomeTest.write(new File(dir, "keep.txt"), 10);
        // The limit is 20 × 1024 × 1024 = 20,971,520 bytes. This file is exactly that size and
        // over.bin is one byte more, so the test shows the comparison is strictly greater than.
        File exact = size(new File(dir, "exact.bin"), 20L * 1024 * 1024);
        File over = size(new File(dir, "over.bin"), 20L * 1024 * 1024 + 1);
        // Over the limit in size, but registered as an image in the media store below, so it must
        // not show as a big file.
        File photo = size(new File(dir, "photo.jpg"), 21L * 1024 * 1024);
        MediaRows media = MediaRows.register();
        media.add(photo, android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg");

        QueryRubbish.INSTANCE.runSearch();
        // Polls for up to 15 seconds until getAllSuccess is TRUE. On a timeout the loop just
        // stops, and the bucket checks fail.
        long end = System.currentTimeMillis() + 15000;
        while (!Boolean.TRUE.equals(QueryRubbish.INSTANCE.getAllSuccess().getValue()) && System.currentTimeMillis() < end) {
            HomeTile.settle(100);
        }
        // Bucket 1 holds the junk found by name; it lists the logs folder once and never the files
        // inside it.
        List<String> suffix = paths(1);
        assertTrue("upper-case .TMP", suffix.contains(tmp.getPath()));
        assertTrue("a logs folder whole", suffix.contains(logs.getPath()));
        assertFalse("not what is inside it", suffix.contains(new File(logs, "inner.txt").getPath()));
        assertTrue("an empty folder", suffix.contains(empty.getPath()));
        assertFalse(suffix.contains(new File(dir, "keep.txt").getPath()));
        // Bucket 3 holds the big files.
        List<String> big = paths(3);
        assertTrue("over 20 MB", big.contains(over.getPath()));
        assertFalse("20 MB exactly is not big", big.contains(exact.getPath()));
        assertFalse("a photo the media store knows is not junk", big.contains(photo.getPath()));
    }

    @Test
    public void recycleExpiryAndJsonMirror() throws Exception {
        RecycleDataBase db = RecycleDataBase.Companion.getInstance();
        // Clears the table first so that the rows counted below are only the three inserted here.
        Ui.offMain(() -> {
            db.recycleDao().deleteAll();
            return null;
        });
        // type2Path(2) is where this row type keeps its copies, and the mirror JSON sits in that
        // folder's parent.
        File binDir = new File(RecycleManage.INSTANCE.type2Path(2));
        File freshCopy = SlimmingHomeTest.write(new File(binDir, "fresh.txt"), 5);
        File oldCopy = SlimmingHomeTest.write(new File(binDir, "old.txt"), 5);
        // The rows use type 2 and size 5. The copy paths are real 5-byte files, except gone's,
        // which is never written.
        RecycleTable fresh = new RecycleTable(2, 5L, root + "/Documents/fresh.txt", freshCopy.getPath(), 0L, 2);
        RecycleTable old = new RecycleTable(2, 5L, root + "/Documents/old.txt", oldCopy.getPath(), 0L, 2);
        // Deleted 7 days and one second ago: 7 × 24 × 3600 × 1000 = 604,800,000 ms, plus 1000, so
        // it is just past the 7-day limit.
        old.setDelDateTime(System.currentTimeMillis() - 7L * 24 * 3600 * 1000 - 1000);
        RecycleTable gone = new RecycleTable(2, 5L, root + "/Documents/gone.txt", binDir + "/gone.txt", 0L, 2);
        Ui.offMain(() -> {
            RecycleManage.INSTANCE.insertTable(Arrays.asList(fresh, old, gone));
            return null;
        });
        // the rows are mirrored to JSON
        SlimmingPhotoTest.waitFor(() -> mirror().contains("old.txt") && mirror().contains("fresh.txt"));

        // reading drops the row older than 7 days and the row whose copy is gone
        List<RecycleTable> kept = Ui.offMain(() -> RecycleManage.INSTANCE.getCommonAllByTime());
        assertEquals(1, kept.size());
        assertEquals(freshCopy.getPath(), kept.get(0).getDelRearName());
        // The expired row's copy is deleted in the background, so the test waits for it. fresh's
        // copy must survive.
        SlimmingPhotoTest.waitFor(() -> !oldCopy.exists());
        assertEquals(1, Ui.offMain(() -> db.recycleDao().getAllByTime()).size());
        assertTrue(freshCopy.exists());

        // a new install with an empty table takes the mirror back once
        SlimmingPhotoTest.waitFor(() -> !mirror().contains("old.txt"));
        Ui.offMain(() -> {
            db.recycleDao().deleteAll();
            return null;
        });
        // Clearing the insert_recover flag makes this count as a new install. The flag is set to
        // true once recovery has run.
        Hawk.delete("insert_recover");
        RecycleManage.INSTANCE.recoverInsertClone();
        SlimmingPhotoTest.waitFor(() -> Boolean.TRUE.equals(Hawk.get("insert_recover")));
        List<RecycleTable> back = Ui.offMain(() -> db.recycleDao().getAllByTime());
        assertEquals(1, back.size());
        assertEquals(freshCopy.getPath(), back.get(0).getDelRearName());
        Ui.offMain(() -> {
            db.recycleDao().deleteAll();
            return null;
        });
        // With the flag already true, a second call must leave the emptied table empty, even after
        // time to settle.
        RecycleManage.INSTANCE.recoverInsertClone();
        HomeTile.settle(300);
        assertTrue("only once", Ui.offMain(() -> db.recycleDao().getAllByTime()).isEmpty());
    }

    /**
     * Returns the mirror's text, or an empty string while the file is not there yet. That lets
     * waitFor keep polling instead of failing on a missing file.
     */
    private static String mirror() {
        try {
            File f = new File(new File(RecycleManage.INSTANCE.type2Path(2)).getParentFile(), "table_clone.json");
            return f.exists() ? new String(java.nio.file.Files.readAllBytes(f.toPath())) : "";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the file paths of one bucket from the last search, by its index in the rubbish
     * source list.
     */
    private static List<String> paths(int bucket) {
        List<String> out = new ArrayList<>();
        for (cn.i4.mobile.slimming.data.mode.RubbishEntity e
                : QueryRubbish.INSTANCE.getRubbishSource().getValue().get(bucket).getRubbishEntity()) {
            out.add(e.getFilePath());
        }
        return out;
    }

    /**
     * setLength gives the file an exact size without writing its bytes.
     */
    private static File size(File f, long length) throws Exception {
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(length);
        }
        return f;
    }

    private static ImageChild child(File f) {
        // Builds the ImageChild from the file's real name, path, time and length, so group sizes
        // can be checked against file lengths.
        return new ImageChild(f.getName(), f.getPath(), f.lastModified(), f.length());
    }

    /**
     * Left half white, right half black, with a grey block of w×h pixels at the top left of the
     * white half (each 8×8 pixels is one fingerprint cell).
     */
    private static File halves(File f, int w, int h) throws Exception {
        f.getParentFile().mkdirs();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas c = new android.graphics.Canvas(b);
        c.drawColor(Color.BLACK);
        android.graphics.Paint p = new android.graphics.Paint();
        p.setColor(Color.WHITE);
        c.drawRect(0, 0, 32, 64, p);
        p.setColor(Color.DKGRAY);
        // The grey block starts at (0,0), which is in the white half. Each 8×8-pixel step of w or
        // h covers one more cell: for example, 16×8 covers 2×1 = 2 cells.
        if (w > 0) c.drawRect(0, 0, w, h, p);
        try (java.io.FileOutputStream os = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
        }
        return f;
    }
}
