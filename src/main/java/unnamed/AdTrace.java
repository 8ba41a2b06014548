/*
 * Records timing events and string parameters for one ad operation and renders them as a compact
 * signal string. Callers get a start event from startTimer, record named events against it with
 * addEvents, then call toSignalString, which formats each event's elapsed time and empties the
 * list. Parameters merge per key through the configured registry, and getParams also merges a
 * parent's. One lock guards events, params, parent and requestId, and most recording methods do
 * nothing when disabled.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@AdsComponent
public final class AdTrace
{
    /**
     * Events waiting to be formatted; every toSignalString call clears this list.
     */
    public final List< TraceEvent > events = new LinkedList< TraceEvent >();
    public final Map< String, String > params = new LinkedHashMap< String, String >();
    public final Object lock = new Object();
    public boolean enabled = false;
    @Nullable
    public AdTrace parent;
    public String requestId;

    /**
     * Seeds params with the action and ad format, so these two keys come first in the
     * insertion-ordered map.
     */
    public AdTrace( final boolean enabled, final String action, final String adFormat ) {
        this.enabled = enabled;
        params.put( "action", action );
        params.put( "ad_format", adFormat );
    }

    public final TraceEvent startTimer() {
        return startTimer( AdsGlobals.getClock().currentTimeMillis() );
    }

    /**
     * Returns null when disabled, and addEvents treats a null start as a no-op, so callers can
     * pass the result straight through.
     */
    @Nullable
    public final TraceEvent startTimer( final long time ) {
        if( !enabled ) {
            return null;
        }
        return new TraceEvent( time, null, null );
    }

    public final TraceEvent finishTimer() {
        synchronized( lock ) {
            return null;
        }
    }

    public final void setParent( @Nullable final AdTrace parent ) {
        synchronized( lock ) {
            this.parent = parent;
        }
    }

    public final void setRequestId( final String requestId ) {
        if( !enabled ){
            return;
        }
        synchronized( lock ) {
            this.requestId = requestId;
        }
    }

    /**
     * Empty or null values and a missing registry leave params unchanged. Otherwise the key's
     * merger combines the stored value, which is null for a new key, with the new one.
     */
    public final void addParam( final String key, final String value ) {
        if( !this.enabled || TextUtils.isEmpty(value) ){
            return;
        }
        final ParamMergerRegistry registry = AdsGlobals.getTraceConfig().getMergerRegistry();
        if( registry == null ) {
            return;
        }
        synchronized( lock ) {
            final ParamMerger merger = registry.getMerger(key);
            this.params.put(key, merger.merge(this.params.get(key), value));
        }
    }

    /**
     * Adds one event per name, all sharing the given time and start. This overload does not check
     * enabled, and it always returns true.
     */
    public final boolean addEvents( final TraceEvent start, final long time, final String... names ) {
        synchronized( lock ) {
            for( int i = 0; i < names.length; ++i ) {
                TraceEvent event = new TraceEvent(time, names[i], start);
                events.add(event);
            }
        }
        return true;
    }

    public final boolean addEvents( @Nullable final TraceEvent start, final String... names ) {
        if( this.enabled && start != null ) {
            return addEvents(start, AdsGlobals.getClock().currentTimeMillis(), names);
        }
        return false;
    }

    /**
     * With no registry or no parent, this returns the live params map itself. Otherwise the
     * registry merges it with the parent's merged params, recursing up the parent chain.
     */
    public final Map< String, String > getParams() {
        synchronized( lock ) {
            final ParamMergerRegistry registry = AdsGlobals.getTraceConfig().getMergerRegistry();
            if( registry == null || parent == null ) {
                return params;
            }
            return registry.merge( params, parent.getParams() );
        }
    }

    public final String toSignalString() {
        String string = null;
        final StringBuilder sb = new StringBuilder();
        synchronized( lock ) {
            for(final TraceEvent event : events) {
                final long time = event.getTime();
                final String name = event.getName();
                final TraceEvent start = event.getStart();
                appendEvent:
                {
                    // Events with no start or a non-positive time are skipped. For a start at 1000
                    // and an event "load" at 1250, this appends "load.250,".
                    if( start == null || time <= 0L ) {
                        break appendEvent;
                    }
                    long elapsed = time - start.getTime();
                    sb.append( name );
                    sb.append('.');
                    sb.append(elapsed);
                    sb.append(',');
                }
            }
            events.clear();
            // A request id goes after the last comma, giving "load.250,r1". Without one, the
            // trailing comma is removed, giving "load.250".
            if( !TextUtils.isEmpty( requestId ) ) {
                sb.append( requestId );
            }
            else if( sb.length() > 0 ) {
                // Drop the trailing comma.
                sb.setLength( -1 + sb.length() );
            }
            string = sb.toString();
        }
        return string;
    }
}
