/*
 * Declares the one method through which LaunchActivity receives its injected dependencies.
 */
package cn.i4.mobile.screencast.ui;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
