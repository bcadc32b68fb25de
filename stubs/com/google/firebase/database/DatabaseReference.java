// Stand-in for the Firebase Realtime Database client: a node.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    private static long pushCount;
    private final DatabaseReference parent;
    private final String key;
    Object value;

    DatabaseReference(DatabaseReference parent, String key) {
        this.parent = parent;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public DatabaseReference child(String key) {
        return children.computeIfAbsent(key, k -> new DatabaseReference(this, k));
    }

    // Keys count up, so that children sort in push order.
    public DatabaseReference push() {
        return child(String.format("-%019d", ++pushCount));
    }

    public void setValue(Object value) {
        boolean added = this.value == null;
        this.value = value;
        if (parent != null) parent.childSet(this, added);
    }
}
