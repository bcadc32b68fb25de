// Stand-in for the Firebase Realtime Database client.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class Query {
    final TreeMap<String, DatabaseReference> children = new TreeMap<>();
    private final List<ChildEventListener> listeners = new ArrayList<>();

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        listeners.add(listener);
        for (DatabaseReference child : children.values()) {
            if (child.value != null) listener.onChildAdded(new DataSnapshot(child), previous(child));
        }
        return listener;
    }

    // Value listeners are told the data once, when they attach.
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Firebase would also call it again after every later change.
        listener.onDataChange(new DataSnapshot((DatabaseReference) this));
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Does nothing here; Firebase would stop calling the listener.
     */
    public void removeEventListener(ValueEventListener listener) {
    }

    void childSet(DatabaseReference child, boolean added) {
        DataSnapshot snapshot = new DataSnapshot(child);
        String previous = previous(child);
        for (ChildEventListener listener : listeners) {
            if (added) listener.onChildAdded(snapshot, previous);
            else listener.onChildChanged(snapshot, previous);
        }
    }

    // The key of the child with a value just before this one.
    private String previous(DatabaseReference child) {
        String key = children.lowerKey(child.getKey());
        while (key != null && children.get(key).value == null) key = children.lowerKey(key);
        return key;
    }
}
