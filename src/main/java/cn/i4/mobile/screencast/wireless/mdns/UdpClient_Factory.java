/*
 * Makes UdpClient instances, a new one on each get() or newInstance(); create() returns a single
 * lazily built factory.
 */
package cn.i4.mobile.screencast.wireless.mdns;

import dagger.internal.Factory;

/**
 * Each get() builds a new UdpClient; the class is unscoped.
 */
public final class UdpClient_Factory implements Factory<UdpClient> {
  @Override
  public UdpClient get() {
    return newInstance();
  }

  public static UdpClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UdpClient newInstance() {
    return new UdpClient();
  }

  private static final class InstanceHolder {
    private static final UdpClient_Factory INSTANCE = new UdpClient_Factory();
  }
}
