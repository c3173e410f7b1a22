// Stand-in for the in-house ad library's interstitial completion callback (Xc.s, minifier name, unpublished):
// told whether an ad was shown before the screen moves on.
package Xc;

public interface s {
    void onComplete(boolean shown);
}
