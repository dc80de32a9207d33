package cn.i4.mobile.home;

import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.stubs.server.VendorServer;

import org.junit.After;
import org.junit.Before;

/** What the tests against the vendor-server stand-in share: it is up with no update offered and i4.server points at it; after, both go. */
public abstract class ServedTestBase {
    protected final VendorServer server = new VendorServer();

    @Before
    public void serve() {
        server.start();
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        Ui.noUpdateOffered(server);
    }

    @After
    public void unserve() {
        server.stop();
        System.clearProperty(ServerSetting.PROPERTY);
    }
}
