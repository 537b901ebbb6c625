// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not served: one instance per
// process that keeps the log lines and the non-fatal reports it is given, so they can be read back.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> reports = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            reports.add(throwable);
        }
    }

    public synchronized List<String> getLogs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    public synchronized List<Throwable> getReports() {
        return Collections.unmodifiableList(new ArrayList<>(reports));
    }
}
