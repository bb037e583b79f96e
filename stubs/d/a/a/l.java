// Stand-in for the ad listener of the interstitial ad SDK the app names d.a.a.
package d.a.a;

public interface l {
    void a(k ad);
}
