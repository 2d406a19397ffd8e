// Stands for okhttp3.RequestBody, the type of every API request body.
package hc;

import okhttp3.RequestBody;

public abstract class x extends RequestBody {
}
