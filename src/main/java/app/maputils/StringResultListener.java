/*
 * Two text callbacks; HttpClient holds one as its callback.
 */
package app.maputils;

public interface StringResultListener {
    void onError(String str);

    void onSuccess(String str);
}
