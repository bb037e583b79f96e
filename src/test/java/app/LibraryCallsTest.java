/*
 * Exercises three library pieces under Robolectric, each test building its own input with no
 * server. The first writes numbered fields into a Parcel through b.v.b_2, including a nested
 * region from b.v.a_2, then reads them back by number, including a number that was never written.
 * The second checks the package lookup. The third checks that the redirect resolver still returns
 * the starting URL when its connection fails.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.net.RedirectResolver;
import app.pkg.PackageChecker;

import java.net.ServerSocket;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    @Test
    public void parcelFieldsRoundTripAndSeek() {
        // The write side puts field 1, then field 2 as a nested region that holds its own field 1,
        // then field 3, and closes the outer writer; rewinding to position 0 lets a fresh reader
        // start at the first field.
        Parcel parcel = Parcel.obtain();
        b.v.b_2 out = new b.v.b_2(parcel);
        out.b(1);
        parcel.writeString("one");
        out.b(2);
        b.v.a_2 inner = out.b();
        inner.b(1);
        parcel.writeString("inner");
        inner.a();
        out.b(3);
        parcel.writeString("three");
        out.a();
        parcel.setDataPosition(0);

        b.v.b_2 in = new b.v.b_2(parcel);
        // Field 2 is asked for first, so this call must pass over field 1 and its string to find
        // it.
        assertTrue(in.a(2));
        b.v.a_2 child = in.b();
        assertTrue(child.a(1));
        assertEquals("inner", child.c());
        // The child region ends with field 2, so field 3 is out of its reach.
        assertFalse(child.a(3));
        assertTrue(in.a(3));
        assertEquals("three", in.c());
        // No field 4 was written, so the lookup reaches the end of the data and reports false.
        assertFalse(in.a(4));
        parcel.recycle();
    }

    @Test
    public void packageCheckerTellsInstalledFromMissing() {
        // Under Robolectric the app's own package counts as installed, while a made-up name and
        // the empty string do not.
        assertTrue(PackageChecker.isPackageInstalled(RuntimeEnvironment.getApplication(), "com.garnelia.quizeappe"));
        assertFalse(PackageChecker.isPackageInstalled(RuntimeEnvironment.getApplication(), "com.example.not.installed"));
        assertFalse(PackageChecker.isPackageInstalled(RuntimeEnvironment.getApplication(), ""));
    }

    @Test
    public void resolveKeepsTheLastUrlWhenTheRequestFails() throws Exception {
        // Binding to port 0 picks a free port, and closing the socket at once leaves that port
        // with no listener, so the request to it fails to connect.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String url = "http://localhost:" + closedPort + "/go";
        // doInBackground is called directly on the test thread, so the result is checked without
        // any executor.
        List<String> resolved = new RedirectResolver.ResolveTask().doInBackground(url);
        assertEquals(List.of(url), resolved);
    }
}
