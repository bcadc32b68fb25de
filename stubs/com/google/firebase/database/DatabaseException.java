// Stand-in for the Firebase Realtime Database client.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
}
