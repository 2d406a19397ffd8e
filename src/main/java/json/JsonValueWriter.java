/*
 * Streams values as JSON through Android's JsonWriter while also serving as the context that
 * registered encoders write into. writeValue picks a route by type in a fixed order. Map entries
 * and object-valued encoder fields both pass through writeField, which applies the null-field
 * rule. Encoders receive this same object, so nested values recurse into writeValue on the one
 * underlying writer. The maps and fallback come from JsonConfig by way of JsonEncoder.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
   public final JsonWriter writer;
   public final Map<Class<?>, ObjectEncoder<?>> classEncoders;
   public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
   public final ObjectEncoder<Object> fallbackEncoder;
   // when true, fields with null values are left out
   public final boolean serializeNulls;
   /**
    * Starts true; checkActive throws once it is false.
    */
   public boolean active = true;


   public JsonValueWriter(Writer out, HashMap classEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean serializeNulls) {
      this.writer = new JsonWriter(out);
      this.classEncoders = classEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
      this.serializeNulls = serializeNulls;
   }

   /**
    * Guards each write path that calls it: a false flag means this context may no longer be used,
    * and the write is refused with an IllegalStateException.
    */
   public final void checkActive() {
      if(!this.active) {
         throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
      }
   }

   /**
    * Field adds write the name and then the raw value into the current object, so they are only
    * valid between beginObject and endObject, as when a class encoder is running.
    */
   @Override
   public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
      String name = field.name;
      this.checkActive();
      JsonWriter writer = this.writer;
      writer.name(name);
      this.checkActive();
      writer.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
      String name = field.name;
      this.checkActive();
      JsonWriter writer = this.writer;
      writer.name(name);
      this.checkActive();
      writer.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
      String name = field.name;
      this.checkActive();
      JsonWriter writer = this.writer;
      writer.name(name);
      this.checkActive();
      writer.value(value);
      return this;
   }

   /**
    * Value adds write a bare JSON value with no name, for value encoders such as the String,
    * Boolean and Date ones.
    */
   @Override
   public final ValueEncoderContext add(String value) throws IOException {
      this.checkActive();
      this.writer.value(value);
      return this;
   }

   @Override
   public final ValueEncoderContext add(boolean value) throws IOException {
      this.checkActive();
      this.writer.value(value);
      return this;
   }

   /**
    * Object-valued fields go through writeField, so they follow the same null rule and type
    * dispatch as map entries.
    */
   @Override
   public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
      return this.writeField(field.name, value);
   }

   /**
    * Order matters here. The Number, array, Collection and Map checks come before the registries,
    * so an encoder registered for a class such as Integer or a List type is never consulted.
    */
   public final JsonValueWriter writeValue(Object value) throws IOException {
      JsonWriter writer = this.writer;
      if(value == null) {
         writer.nullValue();
         return this;
      }
      // Any Number is written as a JSON number by JsonWriter.
      if(value instanceof Number) {
         writer.value((Number)value);
         return this;
      }
      if(value.getClass().isArray()) {
         // Byte arrays become one Base64 string rather than an array of numbers; flag 2 is
         // Base64.NO_WRAP, so the text has no line breaks.
         if(value instanceof byte[]) {
            byte[] bytes = (byte[])value;
            this.checkActive();
            writer.value(Base64.encodeToString(bytes, 2));
            return this;
         }
         writer.beginArray();
         if(value instanceof int[]) {
            int[] ints = (int[])value;
            for(int index = 0; index < ints.length; index++) {
               writer.value(ints[index]);
            }
         } else if(value instanceof long[]) {
            long[] longs = (long[])value;
            for(int index = 0; index < longs.length; index++) {
               long item = longs[index];
               this.checkActive();
               writer.value(item);
            }
         } else if(value instanceof double[]) {
            double[] doubles = (double[])value;
            for(int index = 0; index < doubles.length; index++) {
               writer.value(doubles[index]);
            }
         } else if(value instanceof boolean[]) {
            boolean[] flags = (boolean[])value;
            for(int index = 0; index < flags.length; index++) {
               writer.value(flags[index]);
            }
         } else if(value instanceof Number[]) {
            Number[] numbers = (Number[])value;
            for(int index = 0; index < numbers.length; index++) {
               this.writeValue(numbers[index]);
            }
         } else {
            Object[] items = (Object[])value;
            for(int index = 0; index < items.length; index++) {
               this.writeValue(items[index]);
            }
         }
         writer.endArray();
         return this;
      }
      // Collections are written in iteration order as a JSON array; for a Set the order is
      // whatever its iterator gives.
      if(value instanceof Collection) {
         Collection collection = (Collection)value;
         writer.beginArray();
         for(Object item : collection) {
            this.writeValue(item);
         }
         writer.endArray();
         return this;
      }
      // Maps become JSON objects with one field per entry; for example, a map of "a" to a list of
      // 1 and 2 is written as {"a":[1,2]}.
      if(value instanceof Map) {
         Map map = (Map)value;
         writer.beginObject();
         for(Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            Object key = entry.getKey();
            try {
               // A non-String key fails this cast and is rethrown as an EncodingException naming the
               // key and its type.
               this.writeField((String)key, entry.getValue());
            } catch (ClassCastException exception) {
               throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), exception);
            }
         }
         writer.endObject();
         return this;
      }
      // Registry lookups use the exact runtime class, so a subclass of a registered type falls
      // through to the enum check or the fallback. Class encoders get an object already opened and
      // closed around them, so they only add fields.
      ObjectEncoder classEncoder = this.classEncoders.get(value.getClass());
      if(classEncoder != null) {
         writer.beginObject();
         classEncoder.encode(value, this);
         writer.endObject();
         return this;
      }
      // Value encoders write exactly one bare value themselves, with no object wrapped around it.
      ValueEncoder valueEncoder = this.valueEncoders.get(value.getClass());
      if(valueEncoder != null) {
         valueEncoder.encode(value, this);
         return this;
      }
      // Enums with no registered encoder are written as their constant name string.
      if(value instanceof Enum) {
         String name = ((Enum)value).name();
         this.checkActive();
         writer.value(name);
         return this;
      }
      // The default fallback throws an EncodingException, so an unregistered class that is not an
      // enum stops encoding here.
      writer.beginObject();
      this.fallbackEncoder.encode(value, this);
      writer.endObject();
      return this;
   }

   /**
    * Writes one named field into the open object. With serializeNulls false, a null value still
    * gets its name followed by null; with it true, the whole field, name included, is omitted. For
    * example, name "x" with null gives "x":null in the first case and nothing in the second.
    */
   public final JsonValueWriter writeField(String name, Object value) throws IOException {
      boolean serializeNulls = this.serializeNulls;
      JsonWriter writer = this.writer;
      JsonValueWriter result;
      if(!serializeNulls) {
         this.checkActive();
         writer.name(name);
         if(value == null) {
            writer.nullValue();
            result = this;
         } else {
            result = this.writeValue(value);
         }
      } else if(value == null) {
         result = this;
      } else {
         this.checkActive();
         writer.name(name);
         result = this.writeValue(value);
      }

      return result;
   }
}
