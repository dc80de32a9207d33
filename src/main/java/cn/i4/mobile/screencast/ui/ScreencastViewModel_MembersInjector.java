/*
 * Assigns the udpClient field of ScreencastViewModel. injectMembers pulls a client from the
 * provider, and the static injectUdpClient also lets the view-model factory set the field
 * directly.
 */
package cn.i4.mobile.screencast.ui;

import cn.i4.mobile.screencast.wireless.mdns.UdpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreencastViewModel_MembersInjector implements MembersInjector<ScreencastViewModel> {
  private final Provider<UdpClient> udpClientProvider;

  public ScreencastViewModel_MembersInjector(Provider<UdpClient> udpClientProvider) {
    this.udpClientProvider = udpClientProvider;
  }

  public static MembersInjector<ScreencastViewModel> create(Provider<UdpClient> udpClientProvider) {
    return new ScreencastViewModel_MembersInjector(udpClientProvider);
  }

  @Override
  public void injectMembers(ScreencastViewModel instance) {
    // One provider call per injection, so each view model gets whatever client the provider
    // returns at that moment.
    injectUdpClient(instance, udpClientProvider.get());
  }

  public static void injectUdpClient(ScreencastViewModel instance, UdpClient udpClient) {
    instance.udpClient = udpClient;
  }
}
