/*
 * Stand-in for a Google Mobile Ads internal: a host whose configuration names its remote methods.
 */
package unnamed;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public class RemoteHost {

    /** A method the host can call by name. */
    public interface RemoteMethod {
        void invoke(RemotePayload payload) throws RemoteException;
    }

    /** The host's configuration. */
    public static class Config {
        public final Map<String, RemoteMethod> remoteMethods = new HashMap<>();
    }

    public final Config config = new Config();
}
