// Stand-in for the in-house ad library's full-screen ad callback (ads.AdCallback, unpublished): the ad's life events and
// its end (onPermissionResult, the minifier's name), after which the caller goes on.
package ads;

public interface AdCallback {
    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdShowed();

    void onPermissionResult(boolean isGranted);
}
