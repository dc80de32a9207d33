/*
 * Declares the one method that injects dependencies into an UnzipChooseActivity instance.
 */
package cn.i4.mobile.unzip.ui.activity;

public interface UnzipChooseActivity_GeneratedInjector {
  void injectUnzipChooseActivity(UnzipChooseActivity unzipChooseActivity);
}
