/*
 * Reaches the system window manager through reflection on hidden platform classes, to add or
 * remove a rotation watcher. getServiceMethod looks up ServiceManager.getService. getService uses
 * it to fetch a binder by name and converts it with the interface's Stub.asInterface. The two
 * public methods then call the matching window manager method on that result. Each step logs and
 * gives up on failure instead of throwing, either returning null or simply returning.
 */
package cn.i4.mobile.commonsdk.app.utils.record.video.wrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.view.IRotationWatcher;

import cn.i4.mobile.commonsdk.app.utils.Logger;

import java.lang.reflect.Method;

/**
 * 包装窗口管理器
 */
public class WindowWrapper {

    /**
     * Looked up again on each call; returns null when the class or the method cannot be found.
     */
    public static Method getServiceMethod() {
        try {
            Method getService;
            Class<?> serviceClass = Class.forName("android.os.ServiceManager");

            getService = serviceClass.getDeclaredMethod("getService", String.class);

            return getService;
        } catch (Exception e) {
            Logger.d("invoke getServiceMethod error  >>> " + e);
        }
        return null;
    }

    private static IInterface getService(String service, String type) {
        try {
            Method getService = getServiceMethod();

            if (getService != null) {
                IBinder binder = (IBinder) getService.invoke(null, service);
                // type names an AIDL interface, so its nested Stub class turns the raw binder into
                // a callable interface object.
                Method asInterface = Class.forName(type + "$Stub").getMethod("asInterface", IBinder.class);
                return (IInterface) asInterface.invoke(null,
                        binder);
            }
        } catch (Exception e) {
            Logger.d("invoke getServiceMethod error  >>> " + e);

        }
        return null;
    }

    public static void registerRotationWatcher(IRotationWatcher rotationWatcher, int displayId) {
        try {
            IInterface wm = getService("window", "android.view.IWindowManager");
            if (wm == null) {
                return;
            }
            Class<?> managerClass = wm.getClass();
            // The two-argument watchRotation, which takes a display id, is tried first; when that
            // signature does not exist, the one-argument form is used and displayId is dropped.
            try {
                Method watchRotation = managerClass.getMethod("watchRotation", IRotationWatcher.class, int.class);
                watchRotation.invoke(wm, rotationWatcher, displayId);
            } catch (NoSuchMethodException e) {
                Method watchRotation = managerClass.getMethod("watchRotation", IRotationWatcher.class);
                watchRotation.invoke(wm, rotationWatcher);
            }
        } catch (Exception e) {
            Logger.d("invoke IInterface error  >>> " + e);
        }
    }

    /**
     * Undoes registerRotationWatcher; failures are only logged, as there.
     */
    public static void unregisterRotationWatcher(IRotationWatcher rotationWatcher) {
        try {
            IInterface wm = getService("window", "android.view.IWindowManager");
            if (wm == null) {
                return;
            }
            wm.getClass().getMethod("removeRotationWatcher", IRotationWatcher.class).invoke(wm, rotationWatcher);
        } catch (Exception e) {
            Logger.d("invoke IInterface error  >>> " + e);
        }
    }

}
