// Stand-in for the Firebase Realtime Database client.
package com.google.firebase.database;

public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    default void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    }
}
