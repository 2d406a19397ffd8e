package json;

import encoding.EncodeException;
import encoding.FieldsContext;
import encoding.FieldsEncoder;

import fieldencoding.FieldEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Writes a Map.Entry as two fields, MAP_KEY then MAP_VALUE, when type is 1. Every other type
 * rejects the value with an EncodeException.
 */
public final class MapEntryEncoder implements FieldsEncoder {
   public final int type;

   @Override
   public final void encode(Object value, Object target) throws IOException {
      switch(this.type){
         // JsonConfig uses a type 0 instance as the fallback. Any value with no other route ends
         // here, with an EncodeException naming its class.
         case 0:
            {
               FieldsContext context = (FieldsContext)target;
               throw new EncodeException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
         case 1:
            {
               Map.Entry entry = (Map.Entry)value;
               FieldsContext context = (FieldsContext)target;
               Charset charset = FieldEncoderContext.CHARSET;
               Object key = entry.getKey();
               // The key is added before the value, so the key field always comes first in the
               // output.
               context.addObject(FieldEncoderContext.MAP_KEY, key);
               context.addObject(FieldEncoderContext.MAP_VALUE, entry.getValue());
               return;
            }
         default:
            {
               FieldsContext context = (FieldsContext)target;
               throw new EncodeException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
      }
   }


   public MapEntryEncoder(int type) {
      this.type = type;
   }
}
