/*
 * Base for tasks that carry a JSON payload, the set of target session ids and a start time passed
 * along when publishing.
 */
package app.audio;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class PayloadTask extends ConfigTask {
    public final HashSet<String> keys;
    public final long startTime;
    public final JSONObject payload;

    public PayloadTask(ConfigTask.Host host, HashSet<String> keys, JSONObject payload, long startTime) {
        super(host);
        // Copied so later changes to the caller's set do not alter which sessions this task
        // targets.
        this.keys = new HashSet<>(keys);
        this.payload = payload;
        this.startTime = startTime;
    }
}
