package cn.i4.mobile.slimming;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.PackageManager;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStorageStatsManager;

import java.io.IOException;
import java.util.UUID;

/**
 * Robolectric's StorageStatsManager shadow answers by package only; queryStatsForUid (what the app
 * manager asks) reaches no service. Here it answers with the stats added for the uid's package.
 */
@Implements(StorageStatsManager.class)
public class ShadowStatsForUid extends ShadowStorageStatsManager {

    @Implementation
    protected StorageStats queryStatsForUid(UUID storageUuid, int uid) throws IOException {
        String[] packages = RuntimeEnvironment.getApplication().getPackageManager().getPackagesForUid(uid);
        if (packages == null || packages.length == 0) throw new SecurityException("no package for uid " + uid);
        try {
            return queryStatsForPackage(storageUuid, packages[0], Process.myUserHandle());
        } catch (PackageManager.NameNotFoundException e) {
            throw new SecurityException(e);
        }
    }
}
