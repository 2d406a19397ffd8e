/*
 * Writes a value as a single bare JSON value: type 0 casts it to String, and any other type casts
 * it to Boolean and unboxes it before adding. JsonConfig creates type 0 for String and type 1 for
 * Boolean and registers each by exact class, so each cast matches its input.
 */
package json;

import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;

public final class ScalarEncoder implements ValueEncoder {
   public final int type;

   @Override
   public final void encode(Object value, Object target) throws IOException {
      switch(this.type){
         case 0:
            {
               String text = (String)value;
               ValueEncoderContext context = (ValueEncoderContext)target;
               context.add(text);
               return;
            }
         default:
            {
               Boolean flag = (Boolean)value;
               ValueEncoderContext context = (ValueEncoderContext)target;
               boolean flagValue = flag.booleanValue();
               context.add(flagValue);
               return;
            }
      }
   }


   public ScalarEncoder(int type) {
      this.type = type;
   }
}
