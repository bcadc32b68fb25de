// Stand-in for Firebase Cloud Messaging.
package com.google.firebase.messaging;

public class RemoteMessage {
}
