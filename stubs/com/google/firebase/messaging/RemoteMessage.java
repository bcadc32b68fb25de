// Stand-in for Firebase Cloud Messaging: a message, of which this app reads nothing.
package com.google.firebase.messaging;

public class RemoteMessage {
}
