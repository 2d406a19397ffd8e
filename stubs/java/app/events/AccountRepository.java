// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader: its event
// store (store) and client health metrics counter (dropCounter).
package app.events;

public class AccountRepository {
    public final m2.d store;
    public final m2.c_2 dropCounter;

    public AccountRepository(m2.d store, m2.c_2 dropCounter) {
        this.store = store;
        this.dropCounter = dropCounter;
    }
}
