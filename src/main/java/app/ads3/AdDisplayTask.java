/*
 * Runs the two steps of showing an ad as scheduler tasks. Mode 0 is chosen by the constructor that
 * takes the dialog holder before the weak reference: it closes the loading dialog if it is still
 * up, then creates a mode 1 task. Mode 1 shows the ad on the weakly held activity or reports
 * failure to the listener. The two constructors differ only in argument order and in the mode they
 * set.
 */
package app.ads3;

import app.di.DeviceInfo;

import V4.AdCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import dialog.AdListenerHolder;
import dialog.DialogHolder;

import java.lang.ref.WeakReference;

import scheduler.TaskScheduler;

public final class AdDisplayTask implements Runnable {

    public final AdController controller;

    public final DialogHolder dialogHolder;



    /**
     * Weak so a queued task does not keep the activity alive; mode 1 checks it for null before
     * showing.
     */
    public final WeakReference activityRef;

    public final AdCallback callback;

    public final AdListenerHolder listener;
    public final int mode;

    public AdDisplayTask(AdController adController, DialogHolder dialog2, WeakReference weakReference, AdCallback videoCallback, AdListenerHolder adListenerHolder) {
        mode = 0;
        this.controller = adController;
        this.dialogHolder = dialog2;
        this.activityRef = weakReference;
        this.callback = videoCallback;
        this.listener = adListenerHolder;
    }

    public AdDisplayTask(AdController adController, WeakReference weakReference, DialogHolder dialog2, AdCallback videoCallback, AdListenerHolder adListenerHolder) {
        mode = 1;
        this.controller = adController;
        this.activityRef = weakReference;
        this.dialogHolder = dialog2;
        this.callback = videoCallback;
        this.listener = adListenerHolder;
    }



    @Override
    public final void run() {


        switch (mode) {
            case 0:
                final DialogHolder dialog = this.dialogHolder;
                final AdController adController = this.controller;

                adController.getClass();


                // Any exception raised while handling the dialog is printed and ignored, so the ad
                // step below still runs.
                try {
                    final Dialog adDialog = dialog.dialog;
                    final Context context = adDialog.getContext();
                    if (adDialog.isShowing()) {
                        // When the context is null or restricted, the dialog is not dismissed; it
                        // is left showing and made closable by back press and outside touch.
                        if (context == null || context.isRestricted()) {
                            adDialog.setCancelable(true);
                            adDialog.setCanceledOnTouchOutside(true);
                        }
                        else {


                            adDialog.dismiss();
                        }
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                final AdCallback adCallback = this.callback;
                final AdListenerHolder adListenerHolder = this.listener;

                // follow-up task that shows the ad, delayed while the app is paused
                final AdDisplayTask nextTask = new AdDisplayTask(adController, this.activityRef, dialog, adCallback, adListenerHolder);
                // While paused, the next task waits 800 ms; otherwise it runs on the current
                // thread.
                if (adController.paused.get()) {
                    TaskScheduler.getInstance().postDelayed(nextTask, 800L);
                }
                else {
                    nextTask.run();
                }
                break;

            case 1:
                // Shows the ad only if the activity is still reachable and DeviceInfo does not
                // report the device as unsupported. Otherwise a present listener gets a null
                // result and is completed with false.
                if (this.activityRef.get() != null && !DeviceInfo.isUnsupported()) {


                    this.controller.showAd((Activity) this.activityRef.get(), this.dialogHolder, this.callback);
                    break;
                }

                if (this.listener != null) {
                    final AdListenerHolder adListenerHolder2 = this.listener;
                    adListenerHolder2.setResult(null);
                    adListenerHolder2.complete(false);
                    break;
                }

                break;
        }
    }
}
