package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * A live value (time, battery, memory, temperatures) that views watch. The first watcher starts
 * the source (onActive) and the last one to leave stops it (onInactive), so a source runs only
 * while a view shows it.
 */
public class LiveValueSource<T> {

    /** Told each new value. */
    public interface Observer<T> {
        void onValue(T value);
    }

    public T value;
    public final List<Observer<T>> observers = new ArrayList<>();

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        // Iterates over a copy so an observer may add or remove observers during the call.
        for (Observer<T> observer : new ArrayList<>(observers)) {
            observer.onValue(value);
        }
    }

    public void addObserver(Context context, Observer<T> observer) {
        // A repeat is ignored, so each observer counts once and onActive cannot run twice.
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        // The first observer gets its value from onActive; later ones get the current value at
        // once, unless there is none yet.
        if (observers.size() == 1) {
            // The application context is passed so a running source never holds the watcher's own
            // context.
            onActive(context.getApplicationContext());
        } else if (value != null) {
            observer.onValue(value);
        }
    }

    public void removeObserver(Context context, Observer<T> observer) {
        // onInactive runs only when a real removal empties the list; removing an unknown observer
        // does nothing.
        if (observers.remove(observer) && observers.isEmpty()) {
            onInactive(context.getApplicationContext());
        }
    }

    public boolean isActive() {
        return !observers.isEmpty();
    }

    /** Starts reading; sets a first value at once. */
    public void onActive(Context context) {
    }

    /** Stops reading. */
    public void onInactive(Context context) {
    }

    /** A broadcast for a SourceReceiver this source registered. */
    public void onBroadcast(Context context, Intent intent) {
    }
}
