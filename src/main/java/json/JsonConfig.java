/*
 * Holds the encoder registries and the null-field setting that JsonEncoder passes into each
 * JsonValueWriter. The encoders are split across two maps. classEncoders write a value as a JSON
 * object through ObjectEncoderContext, and valueEncoders write it as one bare JSON value through
 * ValueEncoderContext. The constructor preloads value encoders for String, Boolean and Date, and
 * registerEncoder keeps a type in only one map at a time. Encoders are looked up by exact class,
 * and only after the writer's built-in handling of null, numbers, arrays, collections and maps.
 */
package json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonConfig implements EncoderConfig<JsonConfig> {
   /**
    * Type 0 instance, the fallback that throws for any class no other route covers; one instance
    * is shared by every config.
    */
   public static final MapEntryEncoder objectEncoder;
   public static final ScalarEncoder stringEncoder;
   public static final ScalarEncoder booleanEncoder;
   public static final JsonConfig.DateEncoder dateEncoder;
   public final HashMap classEncoders;
   public final HashMap valueEncoders;
   /**
    * Used by the writer as the last resort, after the enum check.
    */
   public final MapEntryEncoder fallbackEncoder;
   /**
    * Mutable and read by JsonEncoder on each encode call, so a change affects later calls only.
    */
   public boolean serializeNulls;


   static {
      objectEncoder = new MapEntryEncoder(0);
      // Type 0 writes Strings and type 1 writes Booleans, matching the two branches of
      // ScalarEncoder.
      stringEncoder = new ScalarEncoder(0);
      booleanEncoder = new ScalarEncoder(1);
      dateEncoder = new JsonConfig.DateEncoder();
   }

   public JsonConfig() {
      this.classEncoders = new HashMap<>();
      this.valueEncoders = new HashMap<>();
      this.fallbackEncoder = objectEncoder;
      this.serializeNulls = false;
      // Each put is followed by a remove from the other map, so String, Boolean and Date sit only
      // in valueEncoders and are written as bare JSON values.
      this.valueEncoders.put(String.class, stringEncoder);
      this.classEncoders.remove(String.class);
      this.valueEncoders.put(Boolean.class, booleanEncoder);
      this.classEncoders.remove(Boolean.class);
      this.valueEncoders.put(Date.class, dateEncoder);
      this.classEncoders.remove(Date.class);
   }

   /**
    * Registers an object-style encoder and drops any value encoder for the same class, so the type
    * is then written as a JSON object; registering Date this way replaces the ISO string. It has
    * no effect for Number, array, Collection and Map values, which JsonValueWriter handles before
    * it reads either map. Returns this so calls can be chained.
    */
   public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
      this.classEncoders.put(type, encoder);
      this.valueEncoders.remove(type);
      return this;
   }

   public static final class DateEncoder implements ValueEncoder {
      /**
       * The pattern writes milliseconds and a literal Z, and the static block pins the zone to
       * UTC, so the Z matches the real offset.
       */
      public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

      static {
         isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      }

      @Override
      public final void encode(Object value, Object target) throws IOException {
         // The cast assumes a Date; the writer picks this encoder only for values whose class is
         // exactly Date.
         Date date = (Date)value;
         ((ValueEncoderContext)target).add(isoFormat.format(date));
      }
   }
}
