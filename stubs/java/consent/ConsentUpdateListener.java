// Stand-in for the in-house ad library's consent-info listener (consent.ConsentUpdateListener, unpublished): whether the update succeeds or fails, the consent is requested from the ad state.
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import core.AppState;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final AppState appState;
    private final Activity activity;
    private final ConsentCallback callback;

    public ConsentUpdateListener(AppState appState, Activity activity, ConsentCallback callback) {
        this.appState = appState;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        appState.requestConsent(appState.context, activity, callback);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        appState.requestConsent(appState.context, activity, callback);
    }
}
