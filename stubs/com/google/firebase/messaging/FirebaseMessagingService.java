// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which is not served: the service
// the app extends. No messages arrive from a server; the system (or a test) calls onNewToken / onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
