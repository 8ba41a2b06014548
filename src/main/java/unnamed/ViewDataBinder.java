package unnamed;

import android.view.View;

/**
 * Shows a data source's value in a view while the view is attached: the binder writes each new
 * value into the view; the view's detach stops the watching (and the source, if it was the last).
 */
public class ViewDataBinder<V extends View, T> implements LiveValueSource.Observer<T>,
        View.OnAttachStateChangeListener {

    /** Writes a value into a view. */
    public interface Binder<V extends View, T> {
        void bind(V view, T value);
    }

    public final V view;
    public final LiveValueSource<T> source;
    public final Binder<V, T> binder;

    public ViewDataBinder(V view, LiveValueSource<T> source, Binder<V, T> binder) {
        this.view = view;
        this.source = source;
        this.binder = binder;
    }

    public static <V extends View, T> ViewDataBinder<V, T> bind(V view, LiveValueSource<T> source,
                                                                Binder<V, T> binder) {
        ViewDataBinder<V, T> dataBinder = new ViewDataBinder<>(view, source, binder);
        view.addOnAttachStateChangeListener(dataBinder);
        // The binder observes right away as well as on each attach, so a view bound while already
        // attached still gets values.
        source.addObserver(view.getContext(), dataBinder);
        return dataBinder;
    }

    @Override
    public void onValue(T value) {
        // Null values are skipped, and the view keeps what it last showed.
        if (value != null) {
            binder.bind(view, value);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        source.addObserver(v.getContext(), this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // The binder is removed on detach so the source stops writing into a view that is off
        // screen.
        source.removeObserver(v.getContext(), this);
    }
}
