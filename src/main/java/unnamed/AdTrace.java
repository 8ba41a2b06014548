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
    public final List< TraceEvent > events = new LinkedList< TraceEvent >();
    public final Map< String, String > params = new LinkedHashMap< String, String >();
    public final Object lock = new Object();
    public boolean enabled = false;
    @Nullable
    public AdTrace parent;
    public String requestId;

    public AdTrace( final boolean enabled, final String s, final String s2 ) {
        this.enabled = enabled;
        params.put( "action", s );
        params.put( "ad_format", s2 );
    }

    public final TraceEvent startTimer() {
        return startTimer( AdsGlobals.getClock().currentTimeMillis() );
    }

    @Nullable
    public final TraceEvent startTimer( final long n ) {
        if( !enabled ) {
            return null;
        }
        return new TraceEvent( n, null, null );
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

    public final void addParam( final String s, final String s2 ) {
        if( !this.enabled || TextUtils.isEmpty(s2) ){
            return;
        }
        final ParamMergerRegistry registry = AdsGlobals.getTraceConfig().getMergerRegistry();
        if( registry == null ) {
            return;
        }
        synchronized( lock ) {
            final ParamMerger merger = registry.getMerger(s);
            this.params.put(s, merger.merge(this.params.get(s), s2));
        }
    }

    public final boolean addEvents( final TraceEvent start, final long n, final String... array ) {
        synchronized( lock ) {
            for( int i = 0; i < array.length; ++i ) {
                TraceEvent event = new TraceEvent(n, array[i], start);
                events.add(event);
            }
        }
        return true;
    }

    public final boolean addEvents( @Nullable final TraceEvent start, final String... array ) {
        if( this.enabled && start != null ) {
            return addEvents(start, AdsGlobals.getClock().currentTimeMillis(), array);
        }
        return false;
    }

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
        final StringBuilder sb2 = new StringBuilder();
        synchronized( lock ) {
            for(final TraceEvent event : events) {
                final long time = event.getTime();
                final String name = event.getName();
                final TraceEvent start = event.getStart();
                appendEvent:
                {
                    if( start == null || time <= 0L ) {
                        break appendEvent;
                    }
                    long n = time - start.getTime();
                    sb2.append( name );
                    sb2.append('.');
                    sb2.append(n);
                    sb2.append(',');
                }
            }
            events.clear();
            if( !TextUtils.isEmpty( requestId ) ) {
                sb2.append( requestId );
            }
            else if( sb2.length() > 0 ) {
                // Drop the trailing comma.
                sb2.setLength( -1 + sb2.length() );
            }
            string = sb2.toString();
        }
        return string;
    }
}
