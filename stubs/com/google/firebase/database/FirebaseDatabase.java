// Stand-in for the Firebase Realtime Database client: in memory.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final DatabaseReference ROOT = new DatabaseReference(null, null);

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return ROOT;
    }
}
