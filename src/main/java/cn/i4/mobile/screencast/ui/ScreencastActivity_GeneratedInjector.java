/*
 * Declares the one method through which ScreencastActivity receives its injected dependencies.
 */
package cn.i4.mobile.screencast.ui;

public interface ScreencastActivity_GeneratedInjector {
  void injectScreencastActivity(ScreencastActivity screencastActivity);
}
