// Stand-in for an ad of the interstitial ad SDK the app names d.a.a: once shown it has expired.
package d.a.a;

public class k {
    public boolean shown;

    public boolean b() {
        return shown;
    }

    public void c() {
        shown = true;
    }
}
