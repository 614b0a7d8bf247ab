package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A stand-in for Firebase Cloud Messaging's FirebaseMessagingService (no Firebase here): a plain
 * service; nothing delivers messages, so a test calls onMessageReceived with a RemoteMessage.
 */
public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
