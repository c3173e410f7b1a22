/*
 * Static helpers that create builders for Android Privacy Sandbox requests: measurement data
 * deletion, web source registration, web trigger registration and Topics. Each factory returns a
 * new builder that the caller configures and builds. One helper writes a fixed ads SDK name onto a
 * Topics builder.
 */
package app.ads.requests;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;

import java.util.List;

public abstract class AdRequests {
  public static void preloadAll() {}

  public static void preload() {}

  public static void release() {}

  public static DeletionRequest.Builder newDeletionRequestBuilder() {
    return new DeletionRequest.Builder();
  }

  /**
   * The registration URI list and top-origin URI go unchanged to the platform builder constructor.
   */
  public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(List registrationUris, Uri topOriginUri) {
    return new WebSourceRegistrationRequest.Builder(registrationUris, topOriginUri);
  }

  public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(List registrationUris, Uri topOriginUri) {
    return new WebTriggerRegistrationRequest.Builder(registrationUris, topOriginUri);
  }

  public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
    return new GetTopicsRequest.Builder();
  }

  /**
   * Returns the builder from setAdsSdkName, so further setter calls can be chained on the result.
   */
  public static GetTopicsRequest.Builder withAppLovinSdkName(GetTopicsRequest.Builder builder) {
    return builder.setAdsSdkName("AppLovin");
  }
}
