// Stands for androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener.
package app.dispatch;

import android.os.Bundle;

public interface g_2 {
    boolean c(j_2 inputContentInfo, int flags, Bundle opts);
}
