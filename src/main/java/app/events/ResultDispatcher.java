/*
 * Serves as one callback object for several frameworks: LiveData observation, Task completion and
 * continuation, synchronization-guard critical sections, and deferred-dependency handlers. The
 * constructor stores an int type plus a target and a payload. Each interface method casts those
 * two references to the types its branch expects. onChanged, execute and then choose their branch
 * by type, while handle and onComplete ignore it. A creator must therefore pair the type, target
 * and payload with the interface method that will actually fire. A mismatched pairing fails at a
 * cast with ClassCastException.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.ellevel.android.R;
import com.ellevel.android.account.ChangeNumberFragment;
import com.ellevel.android.account.ProfileFragment;
import com.ellevel.android.account.forgetpassword.ForgetPasswordFragment;
import com.ellevel.android.account.signup.SignUpFragment;
import com.ellevel.android.data.remote.response.SingleResponse;
import com.ellevel.android.data.remote.util.Result;
import com.ellevel.android.data.remote.util.Status;
import com.ellevel.android.ui.customers.AddCustomerFragment;
import com.ellevel.android.ui.deposit.NewDepositFragment;
import com.ellevel.android.ui.users.AddUserFragment;
import com.ellevel.android.ui.users.UsersFragment;

import viewbinding.FragmentForgetPasswordBinding;
import viewbinding.FragmentSignUpBinding;
import app.ui.dialog.ViewUtilsKt;
import app.utils.AndroidHelpers;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// Shared callback object; the type value selects which handler runs.
public final class ResultDispatcher implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, com.google.firebase.inject.Deferred.DeferredHandler, com.google.android.gms.tasks.OnCompleteListener, com.google.android.gms.tasks.Continuation, Observer {
    /**
     * Read only by onChanged, execute and then; each treats values outside its own cases as its
     * default branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on, such as a fragment, an uploader, a service or a fetch
     * handler.
     */
    public final Object target;
    /**
     * Branch-specific data, such as a phone number, a label, an intent, a key, a date or a
     * collection.
     */
    public final Object payload;

    public ResultDispatcher(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    // Records the outcome of a config fetch in the fetch metadata.
    private final void handleFetchResult(com.google.android.gms.tasks.Task task) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetchHandler = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler) this.target;
        // The time stamp written as the last successful fetch time.
        Date date = (Date) this.payload;
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata = fetchHandler.frcMetadata;
            // Writes to the metadata preferences are serialized on metadata.frcInfoLock; returning inside
            // the block still releases the lock.
            synchronized (metadata.frcInfoLock) {
                // A status of -1 marks the last fetch as successful; SharedPreferences apply()
                // queues the write asynchronously instead of blocking.
                metadata.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                return;
            }
        }
        // A task that failed without an exception, such as a canceled task, leaves the metadata
        // unchanged.
        Exception exception = task.getException();
        if (exception != null) {
            // Throttled fetches go through updateLastFetchAsThrottled(); any other exception through updateLastFetchAsFailed().
            if (exception instanceof com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException) {
                fetchHandler.frcMetadata.updateLastFetchAsThrottled();
            } else {
                fetchHandler.frcMetadata.updateLastFetchAsFailed();
            }
        }
    }

    /**
     * Every branch follows one pattern: Loading shows progress, Error clears it and reports a
     * connection error, and Success clears it and then reads the SingleResponse. On Success, a
     * null response does nothing more, an error response shows its message as a toast, and any
     * other response runs the branch's success action.
     */
    @Override
    public final void onChanged(Object obj) {
        // Types 7 to 13 each have a branch; any other value, including ones meant for execute() or then(),
        // lands in the UsersFragment branch.
        switch (this.type) {
            // Payload is the phone number, which is forwarded to the OTP screen after a successful
            // request.
            case 7: {
                ChangeNumberFragment changeNumberFragment = (ChangeNumberFragment) this.target;
                String phone = (String) this.payload;
                Result result = (Result) obj;
                Status status = result.getStatus();
                // Status values other than Loading, Success and Error fall to the default case and
                // are ignored.
                switch (status) {
                    case Loading:
                        changeNumberFragment.loading.show("Please wait ...");
                        return;
                    case Success: {
                        changeNumberFragment.loading.dismiss();
                        SingleResponse singleResponse = (SingleResponse) result.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(changeNumberFragment, singleResponse.getMessage());
                                return;
                            } else {
                                // Navigation happens only for a non-null, non-error response, and
                                // the bundle carries just the phone key.
                                androidx.navigation.fragment.NavHostFragment.findNavController(changeNumberFragment).navigate(R.id.otpFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("phone", phone)));
                                return;
                            }
                        }
                        return;
                    }
                    case Error:
                        changeNumberFragment.loading.dismiss();
                        AndroidHelpers.showConnectionError(changeNumberFragment.requireContext());
                        return;
                    default:
                        return;
                }
            }
            // Payload is the new display name; it is saved only after the server accepts the
            // change.
            case 8: {
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                String name = (String) this.payload;
                Result result = (Result) obj;
                Status status = result.getStatus();
                switch (status) {
                    case Loading:
                        profileFragment.loading.show("Please wait ...");
                        return;
                    case Success: {
                        profileFragment.loading.dismiss();
                        SingleResponse singleResponse = (SingleResponse) result.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(profileFragment, singleResponse.getMessage());
                                return;
                            }
                            AndroidHelpers.showFragmentToast(profileFragment, "Successfully changed");
                            // The name is saved before popBackStack, so the screen underneath
                            // already sees the new value when it resumes.
                            profileFragment.preferenceManager.putString("name", name);
                            androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).popBackStack();
                            return;
                        }
                        return;
                    }
                    case Error:
                        profileFragment.loading.dismiss();
                        AndroidHelpers.showConnectionError(profileFragment.requireContext());
                        return;
                    default:
                        return;
                }
            }
            // Unlike the dialog-based branches, this one signals progress by hiding the submit
            // button, and both Success and Error make it visible again.
            case 9: {
                ForgetPasswordFragment forgetPasswordFragment = (ForgetPasswordFragment) this.target;
                String phone = (String) this.payload;
                Result result = (Result) obj;
                Status status = result.getStatus();
                switch (status) {
                    case Loading: {
                        FragmentForgetPasswordBinding binding = forgetPasswordFragment.binding;
                        Button submit = binding.submit;
                        ViewUtilsKt.hide(submit);
                        return;
                    }
                    case Success: {
                        FragmentForgetPasswordBinding binding = forgetPasswordFragment.binding;
                        Button submit = binding.submit;
                        submit.setVisibility(View.VISIBLE);
                        SingleResponse singleResponse = (SingleResponse) result.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(forgetPasswordFragment, singleResponse.getMessage());
                                return;
                            } else {
                                // Besides the phone, the bundle carries navigation =
                                // forget_password, which tells the OTP screen which flow sent it.
                                androidx.navigation.fragment.NavHostFragment.findNavController(forgetPasswordFragment).navigate(R.id.otpFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("navigation", "forget_password"), new kotlin.Pair<>("phone", phone)));
                                return;
                            }
                        }
                        return;
                    }
                    case Error: {
                        FragmentForgetPasswordBinding binding = forgetPasswordFragment.binding;
                        Button submit = binding.submit;
                        submit.setVisibility(View.VISIBLE);
                        AndroidHelpers.showConnectionError(forgetPasswordFragment.requireContext());
                        return;
                    }
                    default:
                        return;
                }
            }
            // Works like the forgotten-password branch, but its navigation bundle holds only the
            // phone.
            case 10: {
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                String phone = (String) this.payload;
                Result result = (Result) obj;
                Status status = result.getStatus();
                switch (status) {
                    case Loading: {
                        FragmentSignUpBinding binding = signUpFragment.binding;
                        Button submit = binding.submit;
                        // Paired with the setVisibility(VISIBLE) calls in Success and Error, so
                        // the button comes back whichever way the request ends.
                        ViewUtilsKt.hide(submit);
                        return;
                    }
                    case Success: {
                        FragmentSignUpBinding binding = signUpFragment.binding;
                        Button submit = binding.submit;
                        submit.setVisibility(View.VISIBLE);
                        SingleResponse singleResponse = (SingleResponse) result.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(signUpFragment, singleResponse.getMessage());
                                return;
                            } else {
                                androidx.navigation.fragment.NavHostFragment.findNavController(signUpFragment).navigate(R.id.otpFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("phone", phone)));
                                return;
                            }
                        }
                        return;
                    }
                    case Error: {
                        FragmentSignUpBinding binding = signUpFragment.binding;
                        Button submit = binding.submit;
                        submit.setVisibility(View.VISIBLE);
                        AndroidHelpers.showConnectionError(signUpFragment.requireContext());
                        return;
                    }
                    default:
                        return;
                }
            }
            // Payload is a verb that is built into the success toast.
            case 11: {
                AddCustomerFragment addCustomerFragment = (AddCustomerFragment) this.target;
                String customerType = (String) this.payload;
                Result result = (Result) obj;
                Status status = result.getStatus();
                switch (status) {
                    case Loading:
                        addCustomerFragment.getLoading().show("Saving customer...");
                        return;
                    case Success: {
                        addCustomerFragment.getLoading().dismiss();
                        SingleResponse singleResponse = (SingleResponse) result.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(addCustomerFragment, singleResponse.getMessage());
                                return;
                            }
                            // Appends "ed" to the payload, so "add" gives "Successfully added" and
                            // "edit" gives "Successfully edited".
                            AndroidHelpers.showFragmentToast(addCustomerFragment, "Successfully " + customerType + "ed");
                            // The change is flagged before popBackStack, so it is recorded before
                            // the previous screen comes back.
                            AndroidHelpers.markChangeMade(addCustomerFragment.requireContext());
                            androidx.navigation.fragment.NavHostFragment.findNavController(addCustomerFragment).popBackStack();
                            return;
                        }
                        return;
                    }
                    case Error:
                        addCustomerFragment.getLoading().dismiss();
                        AndroidHelpers.showConnectionError(addCustomerFragment.requireContext());
                        return;
                    default:
                        return;
                }
            }
            // Payload is the label for the progress text; the success path shows no toast.
            case 12: {
                NewDepositFragment newDepositFragment = (NewDepositFragment) this.target;
                String depositType = (String) this.payload;
                Result result = (Result) obj;
                Status status = result.getStatus();
                switch (status) {
                    case Loading:
                        // A payload of "Deposit" shows "Deposit..."; a null payload would throw
                        // NullPointerException on concat.
                        newDepositFragment.loading.show(depositType.concat("..."));
                        return;
                    case Success: {
                        newDepositFragment.loading.dismiss();
                        SingleResponse singleResponse = (SingleResponse) result.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(newDepositFragment, singleResponse.getMessage());
                                return;
                            }
                            AndroidHelpers.markChangeMade(newDepositFragment.requireContext());
                            androidx.navigation.fragment.NavHostFragment.findNavController(newDepositFragment).popBackStack();
                            return;
                        }
                        return;
                    }
                    case Error:
                        newDepositFragment.loading.dismiss();
                        AndroidHelpers.showConnectionError(newDepositFragment.requireContext());
                        return;
                    default:
                        return;
                }
            }
            // Payload chooses the success wording; only the exact string "add" counts as a save.
            case 13: {
                AddUserFragment addUserFragment = (AddUserFragment) this.target;
                String userType = (String) this.payload;
                Result result = (Result) obj;
                Status status = result.getStatus();
                switch (status) {
                    case Loading:
                        addUserFragment.loading.show("Please wait ...");
                        return;
                    case Success: {
                        addUserFragment.loading.dismiss();
                        SingleResponse singleResponse = (SingleResponse) result.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(addUserFragment, singleResponse.getMessage());
                                return;
                            }
                            // Objects.equals handles null, so a null or any other value gives
                            // "Successfully updated".
                            AndroidHelpers.showFragmentToast(addUserFragment, Objects.equals(userType, "add") ? "Successfully saved" : "Successfully updated");
                            androidx.navigation.fragment.NavHostFragment.findNavController(addUserFragment).popBackStack();
                            return;
                        }
                        return;
                    }
                    case Error:
                        addUserFragment.loading.dismiss();
                        AndroidHelpers.showConnectionError(addUserFragment.requireContext());
                        return;
                    default:
                        return;
                }
            }
            // Also receives any type outside 7 to 13; it stays on the current screen after
            // success, so no navigation happens.
            default: {
                UsersFragment usersFragment = (UsersFragment) this.target;
                String action = (String) this.payload;
                Result result = (Result) obj;
                Status status = result.getStatus();
                switch (status) {
                    case Loading:
                        usersFragment.loading.show("Please wait ...");
                        return;
                    case Success: {
                        usersFragment.loading.dismiss();
                        SingleResponse singleResponse = (SingleResponse) result.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(usersFragment, singleResponse.getMessage());
                                return;
                            } else {
                                // Only an exact "block" gives the blocked message; any other
                                // action, null included, reports a deletion.
                                AndroidHelpers.showFragmentToast(usersFragment, Objects.equals(action, "block") ? "Successfully blocked" : "Successfully deleted");
                                return;
                            }
                        }
                        return;
                    }
                    case Error:
                        usersFragment.loading.dismiss();
                        AndroidHelpers.showConnectionError(usersFragment.requireContext());
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Forwards the event to target first, then payload; both must implement Deferred.DeferredHandler.
     */
    @Override
    public final void handle(com.google.firebase.inject.Provider event) {
        ((com.google.firebase.inject.Deferred.DeferredHandler) this.target).handle(event);
        ((com.google.firebase.inject.Deferred.DeferredHandler) this.payload).handle(event);
    }

    /**
     * Ignores the task's result and success, and always hands the stored intent back to the
     * service's finishTask.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        com.google.firebase.messaging.EnhancedIntentService service = (com.google.firebase.messaging.EnhancedIntentService) this.target;
        Intent intent = (Intent) this.payload;
        service.finishTask(intent);
    }

    /**
     * Type 0 marks every event in the payload Iterable as failed in the store; any other type
     * reads the payload as a map from log source to count.
     */
    @Override
    public final Object execute() {
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.type) {
            case 0: {
                com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) obj2;
                Iterable iterable = (Iterable) obj;
                uploader.store.recordFailure(iterable);
                return null;
            }
            default: {
                com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) obj2;
                Map map = (Map) obj;
                // An empty map records nothing; each entry becomes its own drop record.
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // Values must be Integer and are widened to long; a map with any other value
                    // type fails here with ClassCastException.
                    long count = ((Integer) entry.getValue()).intValue();
                    // Every entry is recorded under the INVALID_PAYLOD reason, whatever its
                    // source.
                    com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    // The argument order is count, reason, source, so a map entry with key "x" and
                    // value 3 adds 3 drops for "x".
                    uploader.dropCounter.recordLogEventDropped(count, reason, logSource);
                }
                return null;
            }
        }
    }

    /**
     * Each case returns a Task for chaining: type 4 can swap in a new task, while type 5 and the
     * default branch return the incoming task after their side effect.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        switch (this.type) {
            case 4: {
                Context context = (Context) this.target;
                Intent intent = (Intent) this.payload;
                // Short-circuit: task.getResult() is read only when PlatformVersion.isAtLeastO() holds; otherwise, or for
                // any result other than 402, the original task passes through.
                if (!com.google.android.gms.common.util.PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
                    return task;
                }
                // For example, a result of 402 on Android O or later re-binds to the messaging
                // service and returns that new chain, while a result of 500 returns the original
                // task.
                return com.google.firebase.messaging.FcmBroadcastProcessor.bindToMessagingService(context, intent).continueWithTask(new q7.h_2(2), new v6.a_2(5));
            }
            // Runs once the task completes, whatever its outcome, and drops the pending entry for
            // this key from the deduplicator's map.
            case 5: {
                com.google.firebase.messaging.RequestDeduplicator requests = (com.google.firebase.messaging.RequestDeduplicator) this.target;
                String key = (String) this.payload;
                // Removal is guarded by the requests object's monitor; other code touching
                // requests.getTokenRequests must lock on the same object.
                synchronized (requests) {
                    requests.getTokenRequests.remove(key);
                }
                return task;
            }
            default:
                // Any type other than 4 or 5 is treated as a config fetch, with target a
                // ConfigFetchHandler and payload a Date.
                handleFetchResult(task);
                return task;
        }
    }
}
