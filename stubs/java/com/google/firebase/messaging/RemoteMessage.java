// Stand-in for Firebase Messaging's pushed message (com.google.firebase.messaging.RemoteMessage); nothing sends one here.
package com.google.firebase.messaging;

public final class RemoteMessage {
}
