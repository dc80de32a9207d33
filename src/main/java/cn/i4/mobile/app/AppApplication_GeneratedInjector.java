/*
 * Declares one method that takes an AppApplication to fill its injected members.
 */
package cn.i4.mobile.app;

public interface AppApplication_GeneratedInjector {
  void injectAppApplication(AppApplication appApplication);
}
