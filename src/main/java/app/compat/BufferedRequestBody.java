/*
 * OkHttp request body whose bytes are already in an okio Buffer. The length is the buffer's size,
 * and writeTo sends a snapshot, so the buffer is not consumed and the body can be written more
 * than once. The content type comes from the wrapped body.
 */
package app.compat;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

public final class BufferedRequestBody extends RequestBody {
    final RequestBody requestBody;
    final Buffer output;

    public BufferedRequestBody(RequestBody requestBody, Buffer output) {
        super();
        this.requestBody = requestBody;
        this.output = output;
    }

    @Override
    public MediaType contentType() {
        return this.requestBody.contentType();
    }

    @Override
    public long contentLength() {
        return this.output.size();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(this.output.snapshot());
    }
}
