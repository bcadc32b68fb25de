// Stand-in for the Firebase Realtime Database client.
package com.google.firebase.database;

public class DataSnapshot {
    private final DatabaseReference ref;

    DataSnapshot(DatabaseReference ref) {
        this.ref = ref;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /**
     * Casts the stored object, where Firebase deserializes.
     */
    public <T> T getValue(Class<T> type) {
        return type.cast(ref.value);
    }
}
