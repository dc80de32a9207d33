/*
 * Builds a ScreencastViewModel with its no-argument constructor, then assigns udpClient from the
 * provider through the members injector's static setter. get() asks the provider for a client on
 * every call, and create() wraps a given provider.
 */
package cn.i4.mobile.screencast.ui;

import cn.i4.mobile.screencast.wireless.mdns.UdpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreencastViewModel_Factory implements Factory<ScreencastViewModel> {
  private final Provider<UdpClient> udpClientProvider;

  public ScreencastViewModel_Factory(Provider<UdpClient> udpClientProvider) {
    this.udpClientProvider = udpClientProvider;
  }

  @Override
  public ScreencastViewModel get() {
    // udpClient is assigned only after the constructor returns, so init code must not read it.
    ScreencastViewModel instance = newInstance();
    // The provider is asked again for each view model built here.
    ScreencastViewModel_MembersInjector.injectUdpClient(instance, udpClientProvider.get());
    return instance;
  }

  public static ScreencastViewModel_Factory create(Provider<UdpClient> udpClientProvider) {
    return new ScreencastViewModel_Factory(udpClientProvider);
  }

  public static ScreencastViewModel newInstance() {
    return new ScreencastViewModel();
  }
}
