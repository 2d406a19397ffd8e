package json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Writes a Map.Entry as two fields, MAP_KEY_DESC then MAP_VALUE_DESC, when type is 1. Every other type
 * rejects the value with an EncodingException.
 */
public final class MapEntryEncoder implements ObjectEncoder {
   public final int type;

   @Override
   public final void encode(Object value, Object target) throws IOException {
      switch(this.type){
         // JsonConfig uses a type 0 instance as the fallback. Any value with no other route ends
         // here, with an EncodingException naming its class.
         case 0:
            {
               ObjectEncoderContext context = (ObjectEncoderContext)target;
               throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
         case 1:
            {
               Map.Entry entry = (Map.Entry)value;
               ObjectEncoderContext context = (ObjectEncoderContext)target;
               Charset charset = ProtobufDataEncoderContext.UTF_8;
               Object key = entry.getKey();
               // The key is added before the value, so the key field always comes first in the
               // output.
               context.add(ProtobufDataEncoderContext.MAP_KEY_DESC, key);
               context.add(ProtobufDataEncoderContext.MAP_VALUE_DESC, entry.getValue());
               return;
            }
         default:
            {
               ObjectEncoderContext context = (ObjectEncoderContext)target;
               throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
      }
   }


   public MapEntryEncoder(int type) {
      this.type = type;
   }
}
