// Stands for com.google.firebase.appcheck.AppCheckToken.
package com.google.firebase.appcheck;

/**
 * Only getToken here; the library's token also has getExpireTimeMillis().
 */
public abstract class AppCheckToken {
    public abstract String getToken();
}
