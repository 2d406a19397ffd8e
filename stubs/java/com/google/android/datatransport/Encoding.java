// Stands for com.google.android.datatransport.Encoding (a payload encoding by name).
package com.google.android.datatransport;

/**
 * Has no equals here, unlike the library's Encoding, which compares by name.
 */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
