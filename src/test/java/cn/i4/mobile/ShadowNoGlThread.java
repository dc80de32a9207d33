package cn.i4.mobile;

import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Robolectric has no EGL: the GL thread that the splash's GLSurfaceView starts (to read the GPU's
 * name) aborts the whole test JVM now and then ("JniConstants: Class not found: java/nio/
 * FloatBuffer", exit 134). With this shadow no GL thread starts; the GPU fields stay empty.
 * Set for every test in robolectric.properties.
 */
@Implements(GLSurfaceView.class)
public class ShadowNoGlThread extends ShadowSurfaceView {

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
    }
}
