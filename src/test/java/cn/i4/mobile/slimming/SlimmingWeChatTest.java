/*
 * Covers WeChat clean-up in three independent tests. One checks that the slimming home on this
 * Android 15 phone offers no WeChat tile. One builds a tree of files under WeChat's two folders
 * and checks which of the scanner's four passes reports each file. One checks that the loading
 * bar's animation stops once the bar leaves its window. Each scan pass is called on its own
 * through a callback that collects paths, and every pass must report each file only once.
 */
package cn.i4.mobile.slimming;

import cn.i4.mobile.home.Ui;

import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.slimming.data.mode.HomeEntity;
import cn.i4.mobile.slimming.databinding.SlimmingActivityHomeBinding;
import cn.i4.mobile.slimming.state.SliHomeViewModel;
import cn.i4.mobile.slimming.ui.binding.SlimmingCommonBindingAdapter;
import cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity;
import cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatActivity;
import cn.i4.mobile.slimming.utils.WeChatClearCoreUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Phone slimming: WeChat clean-up is offered below Android 11 only, so the
 * slimming home of this phone (Android 15) has no WeChat tile; its scanner sorts the files under
 * WeChat's folders into junk, mini-program cache, friends' cache and pictures.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlimmingWeChatTest {

    private File root;

    @Before
    public void setUp() {
        SlimmingHomeTest.phone();
        root = new File(CommonUtils.INSTANCE.getRootPath());
    }

    @Test
    public void noWeChatTileFromAndroid11() {
        // The test only means something on API 30 or above, so it first checks that this phone
        // really is that level.
        assertTrue(Build.VERSION.SDK_INT >= 30);
        SlimmingHomeActivity home = SlimmingHomeTest.openHome();
        SliHomeViewModel vm = (SliHomeViewModel) home.mViewModel;
        for (HomeEntity e : vm.getHomeMode().getValue()) {
            // No home entry may point at the WeChat activity, whatever its title.
            assertFalse(SlimmingWeChatActivity.class.equals(e.getTarget()));
        }
        String texts = Ui.texts(((SlimmingActivityHomeBinding) home.mDatabind).sliHomeRv);
        assertFalse(texts, texts.contains(home.getString(R.string.slimming_mode_wx)));
        // The app tile's text must be there, which shows the list was drawn and the missing WeChat
        // text is not just an empty screen.
        assertTrue(texts, texts.contains(home.getString(R.string.slimming_mode_app)));
    }

    @Test
    public void scanSortsWeChatFolders() throws Exception {
        File mm = new File(root, "tencent/MicroMsg");
        File data = new File(root, "Android/data/com.tencent.mm");
        // An account folder is named by 32 hex digits. myfolder below has the same sns layout, but
        // its name fails that rule.
        File account = new File(mm, "0123456789abcdef0123456789abcdef");
        File log = file(new File(mm, "xlog/a.xlog"));
        File tmp = file(new File(data, "MicroMsg/Download/.tmp/part"));
        File cache = file(new File(data, "cache/c.bin"));
        File applet = file(new File(data, "MicroMsg/wxafiles/app.wxapkg"));
        File sns = file(new File(account, "sns/s1"));
        File avatar = file(new File(account, "avatar/a1"));
        File notAccount = file(new File(mm, "myfolder/sns/s2"));
        File chatPhoto = file(new File(account, "image2/ab/photo.JPG"));
        // A name with no picture ending, so the picture pass leaves it out even though it sits
        // next to photo.JPG.
        File thumb = file(new File(account, "image2/ab/th_photo"));
        File saved = file(new File(mm, "WeiXin/saved.png"));
        File other = file(new File(mm, "other/keep.txt"));

        assertEquals(set(log, tmp, cache), scan(0));
        assertEquals(set(applet), scan(1));
        assertEquals("only 32-hex account folders", set(sns, avatar), scan(2));
        // .JPG in upper case counts, so endings are matched without regard to case.
        assertEquals("pictures by their ending", set(chatPhoto, saved), scan(3));
        for (int i = 0; i < 4; i++) {
            assertFalse(scan(i).contains(other.getPath()));
            // Files that fit no rule must not turn up in any of the four passes.
            assertFalse(scan(i).contains(notAccount.getPath()) || scan(i).contains(thumb.getPath()));
        }
        // After the scans, the folder that pictureWeiXinDir names exists as a directory.
        assertTrue(new File(WeChatClearCoreUtils.INSTANCE.pictureWeiXinDir()).isDirectory());
    }

    @Test
    public void theLoadingBarStopsOnceItLeavesTheWindow() {
        // With frames paused, the bar only moves when the clock moves, so an animation that kept
        // running would show as a change below.
        ShadowChoreographer.setPaused(true); // frames come only as the clock is moved
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressBar bar = new ProgressBar(screen, null, android.R.attr.progressBarStyleHorizontal);
        screen.setContentView(bar);
        SlimmingCommonBindingAdapter.wxLoad(bar, true);
        // The bar moves past 0 within 1000 ms while it is attached.
        assertTrue("moves while shown", Ui.waitFor(() -> bar.getProgress() > 0, 1000));
        ((ViewGroup) bar.getParent()).removeView(bar);
        int progress = bar.getProgress();
        // Lets 300 ms pass, with a condition that never holds, so the full time runs.
        Ui.waitFor(() -> false, 300);
        // The progress must stay exactly where it was when the bar was removed.
        assertEquals(progress, bar.getProgress());
    }

    /**
     * Runs one pass by number: 0 is junk, 1 is mini-program cache, 2 is friends' cache and any
     * other number is pictures. It collects each reported path and fails if a path comes twice.
     */
    private static Set<String> scan(int kind) {
        List<String> found = new ArrayList<>();
        kotlin.jvm.functions.Function1<File, kotlin.Unit> add = f -> {
            found.add(f.getPath());
            return kotlin.Unit.INSTANCE;
        };
        switch (kind) {
            case 0: WeChatClearCoreUtils.INSTANCE.rubbish(add); break;
            case 1: WeChatClearCoreUtils.INSTANCE.appletCache(add); break;
            case 2: WeChatClearCoreUtils.INSTANCE.friendCache(add); break;
            default: WeChatClearCoreUtils.INSTANCE.image(add);
        }
        Set<String> out = new HashSet<>(found);
        assertEquals("each file once", found.size(), out.size());
        return out;
    }

    private static Set<String> set(File... files) {
        Set<String> out = new HashSet<>();
        for (File f : Arrays.asList(files)) out.add(f.getPath());
        return out;
    }

    private static File file(File f) throws Exception {
        return SlimmingHomeTest.write(f, 10);
    }
}
