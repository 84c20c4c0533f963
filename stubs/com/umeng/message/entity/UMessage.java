// Stand-in for the push service's message: read from the message's JSON.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public final String title;
    public final String text;
    public final String activity;
    public final Map<String, String> extra = new HashMap<>();
    private final JSONObject raw;

    public UMessage(JSONObject raw) throws JSONException {
        this.raw = raw;
        JSONObject body = raw.getJSONObject("body");
        title = body.optString("title");
        text = body.optString("text");
        activity = body.optString("activity");
        JSONObject extraJson = raw.optJSONObject("extra");
        if (extraJson != null) {
            for (Iterator<String> keys = extraJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extraJson.getString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
