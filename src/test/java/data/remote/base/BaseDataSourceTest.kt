/*
 * Checks how BaseDataSource.getResult turns a Retrofit call into a Result: a success with a body
 * keeps the body, while an empty success, an HTTP error or a thrown exception becomes an error
 * with a message. Each call is run to completion with runBlocking on a fake HTTP response built by
 * hand.
 */
package data.remote.base

import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.data.remote.util.Status
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class BaseDataSourceTest {

    /**
     * An empty anonymous subclass is enough to reach getResult.
     */
    private val source = object : BaseDataSource() {}

    /**
     * OkHttp's response builder needs a request, a protocol, a code and a message, so all four are
     * set.
     */
    private fun raw(code: Int, message: String) = okhttp3.Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1/").build())
        .protocol(Protocol.HTTP_1_1).code(code).message(message).build()

    private fun result(call: suspend () -> Response<String>): Result<String> =
        runBlocking { source.getResult(call) }

    @Test
    fun successWithBodyCarriesTheBody() {
        assertEquals(Result(Status.Success, "done", null), result { Response.success("done", raw(200, "OK")) })
    }

    @Test
    fun emptySuccessAndHttpErrorsCarryCodeAndMessage() {
        // A 204 has no body, so it counts as an error; the message is a space, then the code and
        // the status message.
        assertEquals(Result(Status.Error, null, " 204 No Content"),
            result { Response.success(null, raw(204, "No Content")) })
        assertEquals(Result(Status.Error, null, " 500 Server Error"),
            result { Response.error("boom".toResponseBody(), raw(500, "Server Error")) })
    }

    @Test
    fun thrownExceptionCarriesItsMessage() {
        // A thrown exception is turned into an error result whose message is the exception's own.
        assertEquals(Result(Status.Error, null, "offline"), result { throw IOException("offline") })
    }
}
