/*
 * Robolectric tests that drive SessionRequester and the request tasks against one PlatformServer
 * on the loopback address, which all tests share. A test opens a session from first contact, then
 * checks the result codes and values that the listener collects in results. parsingRules checks
 * the response parsers with no server.
 */
package com.nd.dianjin.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class SessionRequesterTest {
    private static PlatformServer server;
    private final List<Object> results = new ArrayList<Object>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 picks a free port; the server reads app entries from stubs/apps.txt, reports a
        // balance of 12.5 and accepts only id1 with secret1.
        server = new PlatformServer(0, "stubs/apps.txt", "12.5", "id1", "secret1");
    }

    @Before
    public void setUp() {
        PlatformConfig.serverUrl = "http://127.0.0.1:" + server.server.getAddress().getPort() + "/";
        // Clearing the key makes each test start from first contact, so getSession takes its
        // two-request path.
        PlatformConfig.publicKey = null;
        PlatformConfig.secretId = "id1";
        PlatformConfig.appSecret = "secret1";
    }

    private int openSession() {
        return SessionRequester.getSession(RuntimeEnvironment.getApplication()).getResultCode();
    }

    private void run(RequestTask<?> task) throws Exception {
        assertEquals(0, openSession());
        task.execute();
        // get() waits for doInBackground, but onPostExecute is posted to the main looper, which
        // Robolectric runs only when it is idled.
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, results.get(0));
    }

    @Test
    public void opensSessionFromFirstContact() {
        assertEquals(0, openSession());
        assertNotNull(PlatformConfig.sessionIdBytes);
    }

    @Test
    public void refusesWrongSecret() {
        PlatformConfig.appSecret = "wrong";
        assertNotEquals(0, openSession());
        assertNull(PlatformConfig.sessionIdBytes);
    }

    @Test
    public void balanceTaskDeliversBalance() throws Exception {
        run(new BalanceTask((code, balance) -> {
            results.add(code);
            results.add(balance);
        }));
        assertEquals(12.5f, results.get(1));
    }

    @Test
    public void appListTaskDeliversPage() throws Exception {
        run(new AppListTask(2, 2, 2, (code, response) -> {
            results.add(code);
            results.add(response);
        }));
        AppListResponse response = (AppListResponse) results.get(1);
        // With 3 entries, page 2 of size 2 starts at min((2-1)*2, 3) = 2 and ends at min(4, 3) =
        // 3, so one app comes back.
        assertEquals(3, response.getCount());
        assertEquals(1, response.getApps().size());
        AppInfo app = response.getApps().get(0);
        assertEquals("Chess", app.getName());
        assertEquals(8f, app.getMoney(), 0);
        assertEquals(1, app.getSort());
    }

    @Test
    public void parsingRules() {
        BaseResponse shortReply = new BaseResponse();
        // Ten zero bytes, shorter than the 32-byte header PlatformServer writes, must give result
        // code -1.
        shortReply.parseResponse(new byte[10]);
        assertEquals(-1, shortReply.getResultCode());

        AppListResponse response = new AppListResponse();
        response.parseData("{\"list_type\":2,\"list\":[{}]}");
        assertEquals(0, response.getApps().size());
        BaseResponse balance = new BalanceResponse();
        balance.parseData("{}");
        assertEquals(-2, balance.getResultCode() + response.getResultCode());
        response.parseData("{\"count\":2,\"list_type\":1,\"list\":[{}]}");
        response.parseData("{\"count\":2,\"list_type\":3,\"list\":[{}]}");
        // Expects the two parses to leave at least two apps, each with sort 0, whether list_type
        // is 1 or 3.
        assertEquals(0, response.getApps().get(0).getSort() + response.getApps().get(1).getSort());
    }
}
