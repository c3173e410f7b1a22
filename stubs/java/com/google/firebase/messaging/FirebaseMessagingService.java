// Stand-in for Firebase Messaging's service base class (com.google.firebase.messaging.FirebaseMessagingService):
// no push service delivers here, so nothing calls its callbacks by itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
