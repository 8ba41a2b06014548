/*
 * Stand-in for the antivirus engine's cloud-scan server: the route /avl/cloudscan of LocalServer.
 * It reads {"md5":[...]} and answers each MD5 from its data file stubs/data/avl/cloud_verdicts.json
 * ({md5: {"state", "name"}}); an MD5 not in the file is UNKNOWN.
 */
package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class CloudScanRoute {
    public static final String PATH = "/avl/cloudscan";

    private CloudScanRoute() {
    }

    public static void register() {
        LocalServer.route(PATH, (method, path, query, body) -> {
            try {
                File file = new File(System.getProperty("stub.data", "stubs/data"), "avl/cloud_verdicts.json");
                JSONObject known = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                JSONArray md5s = new JSONObject(new String(body, StandardCharsets.UTF_8)).getJSONArray("md5");
                JSONArray results = new JSONArray();
                for (int i = 0; i < md5s.length(); i++) {
                    String md5 = md5s.optString(i);
                    JSONObject verdict = known.optJSONObject(md5);
                    results.put(new JSONObject().put("md5", md5)
                            .put("state", verdict == null ? "UNKNOWN" : verdict.optString("state"))
                            .put("name", verdict == null ? "" : verdict.optString("name")));
                }
                return new JSONObject().put("results", results).toString().getBytes(StandardCharsets.UTF_8);
            } catch (org.json.JSONException e) {
                return null;
            }
        });
    }
}
