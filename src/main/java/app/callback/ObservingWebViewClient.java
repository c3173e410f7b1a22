package app.callback;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.StreetViewOldActivity, an older version of a screen, which the build leaves out (the first commit lacks it)):
import com.live.earth.map.cam.street.view.activity.StreetViewOldActivity;
*/
import com.live.earth.map.cam.street.view.activity.famous.CheckInStreetViewActivity;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.databinding.ActivityStreetViewBinding;

import java.util.Objects;

import app.util2.PrefsHelper;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import codec.StringDecoder;
/* set aside until the build holds what it needs (an SDK internal under its minified name (holder.WebViewProvider, map.MapProvider2, record.MapRecordProvider, state.NullWebViewState: ad SDKs' web view holders), which no registry here serves):
import holder.WebViewHolder;
import holder.WebViewProvider;
import state.NullWebViewState;
import map.MapHolder;
import map.MapProvider2;
import record.MapRecordProvider;
*/

public final class ObservingWebViewClient extends WebViewClient {
    public final Object owner;
    public final int mode;

    public ObservingWebViewClient(Object owner, int mode) {
        super();
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        Object obj = this.owner;
        switch (this.mode) {
            case 0:
                super.onLoadResource(view, url);
                if (url == null || !StringsKt.contains(
                        url,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        false
                )) {
                    break;
                }
                StreetViewActivity streetViewActivity = (StreetViewActivity) obj;
                streetViewActivity.handler.removeMessages(4097);
                ActivityStreetViewBinding binding2 = streetViewActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            )
                    );
                    throw null;
                }
                binding2.ivStreetViewZoomIn.setVisibility(0);
                ActivityStreetViewBinding binding3 = streetViewActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            )
                    );
                    throw null;
                }
                binding3.ivGetPostcard.setVisibility(0);
                StreetViewActivity.stopLoadingAnimation(streetViewActivity);
                if (!PrefsHelper.getBoolean(
                        streetViewActivity,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        false
                )) {
                    ActivityStreetViewBinding binding4 = streetViewActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                )
                        );
                        throw null;
                    }
                    binding4.clStreetViewGuide.setVisibility(0);
                    ActivityStreetViewBinding binding5 = streetViewActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                )
                        );
                        throw null;
                    }
                    binding5.lavStreetViewGuide.playAnimation();
                    PrefsHelper.putBoolean(
                            streetViewActivity,
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ),
                            true
                    );
                    return;
                }
                return;
            /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.StreetViewOldActivity, an older version of a screen, which the build leaves out (the first commit lacks it)):
            case 4:
                super.onLoadResource(view, url);
                if (!url.contains(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                )) {
                    break;
                }
                StreetViewOldActivity streetViewOldActivity = (StreetViewOldActivity) obj;
                streetViewOldActivity.handler.removeMessages(streetViewOldActivity.messageWhat);
                streetViewOldActivity.binding.controlsLayout.setVisibility(0);
                streetViewOldActivity.binding.actionsLayout.setVisibility(0);
                streetViewOldActivity.binding.loadingIcon.clearAnimation();
                streetViewOldActivity.binding.loadingLayout.setVisibility(8);
                if (!PrefsHelper.getBoolean(
                        streetViewOldActivity,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        false
                )) {
                    streetViewOldActivity.binding.guideLayout.setVisibility(0);
                    streetViewOldActivity.binding.guideAnimation.h();
                    PrefsHelper.putBoolean(
                            streetViewOldActivity,
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ),
                            true
                    );
                    return;
                }
                return;
            */
            case 5:
                Intrinsics.checkNotNullParameter(
                        url,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                super.onLoadResource(view, url);
                if (!StringsKt.contains(
                        url,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        false
                )) {
                    return;
                }
                CheckInStreetViewActivity checkInStreetViewActivity = (CheckInStreetViewActivity) obj;
                checkInStreetViewActivity.handler.removeMessages(
                        checkInStreetViewActivity.messageWhat
                );
                CheckInStreetViewActivity.hideGuide(
                        checkInStreetViewActivity
                );
                CheckInStreetViewActivity.showGuide(
                        checkInStreetViewActivity
                );
                return;
            default:
                super.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 5:
                Intrinsics.checkNotNullParameter(
                        view,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                Intrinsics.checkNotNullParameter(
                        url,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                super.onPageFinished(view, url);
                if (!StringsKt.contains(
                        url,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        false
                )) {
                    return;
                }
                CheckInStreetViewActivity checkInStreetViewActivity = (CheckInStreetViewActivity) this.owner;
                checkInStreetViewActivity.handler.removeMessages(
                        checkInStreetViewActivity.messageWhat
                );
                CheckInStreetViewActivity.hideGuide(checkInStreetViewActivity);
                CheckInStreetViewActivity.showGuide(checkInStreetViewActivity);
                return;
            default:
                super.onPageFinished(view, url);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        switch (this.mode) {
            /* set aside until the build holds what it needs (an SDK internal under its minified name (holder.WebViewProvider, map.MapProvider2, record.MapRecordProvider, state.NullWebViewState: ad SDKs' web view holders), which no registry here serves):
            case 1:
                detail.toString();
                Objects.toString(view);
                WebViewHolder webViewHolder = (WebViewProvider) this.owner;
                WebView webView = webViewHolder.getWebView();
                if (webView == view) {
                    webViewHolder.webViewState = new NullWebViewState(null);
                }
                view.destroy();
                return true;
            case 2:
                detail.toString();
                Objects.toString(view);
                MapHolder mapHolder = (MapProvider2) this.owner;
                WebView webView2 = mapHolder.getWebView();
                if (webView2 == view) {
                    mapHolder.webViewState = new NullWebViewState(null);
                }
                view.destroy();
                return true;
            case 3:
                detail.toString();
                Objects.toString(view);
                MapHolder mapHolder2 = (MapRecordProvider) this.owner;
                WebView webViewRenderGone = mapHolder2.getWebView();
                if (webViewRenderGone == view) {
                    mapHolder2.webViewState = new NullWebViewState(null);
                }
                view.destroy();
                return true;
            */
            default:
                return super.onRenderProcessGone(view, detail);
        }
    }
}
