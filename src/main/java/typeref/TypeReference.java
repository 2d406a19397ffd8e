/*
 * Captures a generic Java type for Gson, either from the type argument of an anonymous subclass or
 * from a Type passed in directly. The type is canonicalized with $Gson$Types, and its raw class
 * and hash code are computed once at construction.
 */
package typeref;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Equality compares only type, through $Gson$Types.equals. rawType is derived from type and does not take
 * part.
 */
public class TypeReference<T> {

    public final Class<? super T> rawType;

    public final int hash;

    public final Type type;

    public TypeReference() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        // A raw subclass or direct instantiation gives a Class superclass and throws. Example: new
        // TypeReference<List<String>>(){} yields type List<String> and rawType List.
        if (genericSuperclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = com.google.gson.internal.$Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);
        // Cached because type is final; hashCode returns this value without recomputing it.
        this.hash = this.type.hashCode();
    }

    public TypeReference(Type type) {
        // A null type throws NullPointerException here, before canonicalization.
        Objects.requireNonNull(type);
        this.type = com.google.gson.internal.$Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public boolean equals(Object obj) {
        if ((obj instanceof TypeReference) && com.google.gson.internal.$Gson$Types.equals(this.type, ((TypeReference) obj).type)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.hash;
    }

    public String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(this.type);
    }
}
