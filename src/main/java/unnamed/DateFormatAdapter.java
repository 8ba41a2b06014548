package unnamed;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Binders that show a time in a text view.
 */
public final class DateFormatAdapter {

    private DateFormatAdapter() {
    }

    /** Shows the time through a date format. */
    public static class Adapter<V extends TextView> implements ViewDataBinder.Binder<V, Long> {
        public final SimpleDateFormat format;

        public Adapter(SimpleDateFormat format) {
            this.format = format;
        }

        @Override
        public void bind(V view, Long time) {
            // A null time throws on unboxing. SimpleDateFormat is not thread-safe, so one adapter
            // should be used from one thread.
            view.setText(format.format(new Date(time)));
        }
    }
}
