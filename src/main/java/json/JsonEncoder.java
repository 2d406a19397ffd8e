/*
 * Encodes one value to a Writer as JSON: each call builds a fresh JsonValueWriter from the
 * config's current maps and null setting, writes the value, checks that the context is still
 * active and flushes.
 */
package json;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoder {
   public final JsonConfig config;

   public final void encode(Object value, Writer writer) throws IOException {
      JsonConfig config = this.config;
      JsonValueWriter valueWriter = new JsonValueWriter(writer, config.classEncoders, config.valueEncoders, config.fallbackEncoder, config.serializeNulls);
      valueWriter.writeValue(value);
      valueWriter.checkActive();
      valueWriter.writer.flush();
   }


   public JsonEncoder(JsonConfig config) {
      this.config = config;
   }
}
