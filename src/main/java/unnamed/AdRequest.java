package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * One ad request of a slot (minimal shape; the ad layer's own version replaces it).
 */
public class AdRequest {
    public final Context context;
    public final String slotId;
    public ViewGroup container;
    public boolean autoShow = true;
    public boolean preload;
    public AdRequestListener listener;

    public AdRequest(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public static class AdRequestBuilder {
        public final AdRequest request;

        public AdRequestBuilder(Context context, String slotId) {
            request = new AdRequest(context, slotId);
        }

        public AdRequestBuilder setContainer(ViewGroup container) {
            request.container = container;
            return this;
        }

        public AdRequestBuilder setAutoShow(boolean autoShow) {
            request.autoShow = autoShow;
            return this;
        }

        public AdRequestBuilder setPreload(boolean preload) {
            request.preload = preload;
            return this;
        }

        public AdRequestBuilder setListener(AdRequestListener listener) {
            request.listener = listener;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
