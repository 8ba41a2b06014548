package com.cyroza.engine.scan.cloud.scanner;

import com.cyroza.engine.core.Config;
import com.cyroza.engine.net.http.HttpFetcher;
import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;
import com.cyroza.engine.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cloud scanner over HTTP: POSTs {"md5":[...]} to the config's cloud-scan URL and reads
 * {"results":[{"md5","state","name"}]}. The bytes sent and received are shared out over the
 * records as their data usage; a failed request gives FAILURE records.
 */
public class HttpCloudScanner implements CloudScanner {
    public final Config config;
    public volatile boolean cancelled;

    public HttpCloudScanner(Config config) {
        this.config = config;
    }

    @Override
    public ScanRecord scan(FileScanRequest request) {
        // scanAll always returns one record per request, so get(0) exists.
        return scanAll(Collections.singletonList(request)).get(0);
    }

    @Override
    public List<ScanRecord> scanAll(List<FileScanRequest> requests) {
        List<ScanRecord> records = new ArrayList<>();
        Map<String, JSONObject> answers = new HashMap<>();
        long bytes = 0L;
        String url = (String) config.get(Config.CLOUD_SCAN_URL);
        // When cancelled or without a URL, nothing is sent and every record becomes FAILURE.
        if (!cancelled && url != null) {
            try {
                JSONArray md5s = new JSONArray();
                for (FileScanRequest request : requests) {
                    md5s.put(request.getMd5());
                }
                String body = new JSONObject().put("md5", md5s).toString();
                String answer = HttpFetcher.post(url, body);
                // Counted only after a successful POST, so a failure leaves 0. Only the UTF-8
                // bytes of the two bodies are counted, not headers.
                bytes = body.getBytes(StandardCharsets.UTF_8).length + answer.getBytes(StandardCharsets.UTF_8).length;
                JSONArray results = new JSONObject(answer).getJSONArray("results");
                for (int i = 0; i < results.length(); i++) {
                    JSONObject result = results.getJSONObject(i);
                    // Answers are keyed by md5. A later duplicate replaces an earlier one, and a
                    // result without md5 is stored under "".
                    answers.put(result.optString("md5"), result);
                }
            } catch (IOException | JSONException e) {
                // Answers parsed before a JSON error are kept; the rest of the requests become
                // FAILURE.
                Logger.warn("HttpCloudScanner", "cloud scan failed", e);
            }
        }
        for (FileScanRequest request : requests) {
            ScanRecord record = new ScanRecord(request);
            JSONObject answer = answers.get(request.getMd5());
            // A request with no answer becomes FAILURE, including after any failure above.
            if (answer == null) {
                record.setState(ScanState.FAILURE);
            } else {
                try {
                    // The state must match a ScanState name exactly; a missing or unknown state
                    // gives UNKNOWN.
                    record.setState(ScanState.valueOf(answer.optString("state", "UNKNOWN")));
                } catch (IllegalArgumentException e) {
                    record.setState(ScanState.UNKNOWN);
                }
                String name = answer.optString("name", "");
                // An empty or missing name becomes null.
                record.setVirusName(name.isEmpty() ? null : name);
            }
            // Integer division shares the bytes evenly. For example, 1000 bytes over 3 requests
            // gives 333 each, and the remainder is dropped.
            record.setDataUsage(requests.isEmpty() ? 0L : bytes / requests.size());
            records.add(record);
        }
        return records;
    }

    @Override
    public void cancel() {
        // Stays set until reset, so every later scan returns FAILURE records without a request.
        cancelled = true;
    }

    @Override
    public void reset() {
        cancelled = false;
    }
}
