package cn.i4.mobile.pc;

import cn.i4.mobile.home.ServedTestBase;
import cn.i4.mobile.home.Ui;
import cn.i4.mobile.stubs.pc.PcProgram;
import cn.i4.mobile.stubs.pc.PhoneClient;

import org.junit.After;
import org.junit.Before;

import java.util.HashMap;
import java.util.Map;

/** What the PC-connection tests share: the vendor server and the PC program up, the PC's client of the phone, the link dropped after. */
public abstract class PcTestBase extends ServedTestBase {
    protected final PcProgram pc = new PcProgram(0);
    protected final PhoneClient phone = new PhoneClient("127.0.0.1", PhoneClient.PHONE_PORT);

    @Before
    public void start() {
        pc.startPc();
    }

    @After
    public void stop() {
        Ui.dropPcLink();
        pc.stop();
    }

    /** The PC's call to the phone's server (the main looper runs meanwhile: the phone's answers post to it). */
    protected PhoneClient.Answer get(String path, Map<String, Object> params) {
        return Ui.whileMainRuns(() -> phone.get(path, params));
    }

    protected static Map<String, Object> params(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
