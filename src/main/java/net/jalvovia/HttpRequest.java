/*
 * Builds a GET URL from a base URL and a parameter map, sends it over HTTPS with the stored
 * headers, and reads the whole response body as UTF-8 text. execute first calls appendQuery to
 * form the URL and logs it only when verbose logging is enabled for the tag. It then sets
 * 10-second connect and read timeouts, adds each header and connects. The status code is read
 * before the body stream, and the stream is closed and the connection dropped on both the normal
 * and the failing path.
 */
package net.jalvovia;

import android.util.Log;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
    public final HashMap headers;
    public final Map<String, String> params;
    public final String url;

    /**
     * Only values are URL-encoded; keys are appended as given, and pairs follow the map's
     * iteration order, which for a HashMap is not fixed. Example: base "p" with a="x y" gives
     * "p?a=x+y"; base "p?k=1" gives "p?k=1&a=x+y"; base "p?k=1&" gets no extra separator.
     */
    public static String appendQuery(String str, Map map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        Map.Entry entry = (Map.Entry) it.next();
        while (true) {
            // Null values are written as empty strings
            String value = "";
            sb.append((String) entry.getKey());
            sb.append("=");
            if (entry.getValue() != null) {
                value = URLEncoder.encode((String) entry.getValue(), "UTF-8");
            }
            sb.append(value);
            if (!it.hasNext()) {
                break;
            }
            entry = (Map.Entry) it.next();
            // The separator is added only before a following pair, so the built string never ends
            // with "&".
            sb.append("&");
        }
        String sb2 = sb.toString();
        if (sb2.isEmpty()) {
            return str;
        }
        if (!str.contains("?")) {
            return str + "?" + sb2;
        }
        if (!str.endsWith("&")) {
            sb2 = "&".concat(sb2);
        }
        return str + sb2;
    }

    public final HttpResponse execute() throws IOException {
        HttpsURLConnection httpsURLConnection = null;
        int i = 0;
        String str = null;
        InputStream inputStream = null;
        try {
            String appendQuery = appendQuery(this.url, this.params);
            StringBuilder sb = new StringBuilder("GET Request URL: ");
            sb.append(appendQuery);
            String sb2 = sb.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", sb2, null);
            }
            httpsURLConnection = (HttpsURLConnection) new URL(appendQuery).openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            i = httpsURLConnection.getResponseCode();
            // For error statuses HttpsURLConnection throws IOException here, so the caller gets
            // the exception rather than a response.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads in 8192-char chunks until read returns -1; each append takes only the
                // count just read, so a short final read adds no stale characters.
                char[] cArr = new char[8192];
                StringBuilder sb3 = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(cArr);
                    if (read == -1) {
                        break;
                    }
                    sb3.append(cArr, 0, read);
                }
                str = sb3.toString();
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        httpsURLConnection.disconnect();
        // The body string stays null when the connection gave no stream.
        return new HttpResponse(i, 1, str);
    }

    /**
     * The parameter map is stored by reference, so later changes to it appear in the query;
     * headers start empty and must be added before execute.
     */
    public HttpRequest(String str, HashMap hashMap) {
        this.headers = new HashMap();
        this.url = str;
        this.params = hashMap;
    }
}
