/*
 * ViewModel that sends a number and an OTP through StatusRepository and publishes the outcome as
 * LiveData. request marks loading, and the repository callback clears loading and posts the result
 * message. loadRepository must run before request, or request fails on a null repository.
 */
package o;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class StatusViewModel extends AndroidViewModel {
    private StatusRepository repository;
    private MutableLiveData<String> statusMessage;
    /**
     * postValue sets true when a request starts and false when its callback fires.
     */
    public MutableLiveData<Boolean> isLoading;

    public StatusViewModel(Application application) {
        super(application);
        this.statusMessage = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
    }

    public void loadRepository() {
        // Fetches the shared repository instance for the Application context.
        this.repository = StatusRepository.getInstance(getApplication());
    }

    public void request(String number, String OTP) {
        StatusViewModel viewModel = this;
        viewModel.isLoading.postValue(true);
        viewModel.repository.request(number, OTP, new StatusRepository.ResultCallback() {
            @Override
            public void onResult(String msg) {
                // Loading is cleared before the message is posted, and postValue makes both
                // updates safe to issue from a background callback thread.
                viewModel.isLoading.postValue(false);
                viewModel.statusMessage.postValue(msg);
            }
        });
    }

    /**
     * Exposed as read-only LiveData so that observers cannot post messages.
     */
    public LiveData<String> getStatusMessage() {
        return statusMessage;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
