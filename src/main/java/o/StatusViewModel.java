package o;

import android.app.Application;

import androidx.lifecycle.LiveData;

public class StatusViewModel extends OverwritingInputMerger {
    private StatusRepository repository;
    private BuildConfig<String> statusMessage;
    public BuildConfig<Boolean> isLoading;

    public StatusViewModel(Application application) {
        super(application);
        this.statusMessage = new BuildConfig<>();
        this.isLoading = new BuildConfig<>();
    }

    /**
     * Must run before request, otherwise repository is null and request throws
     * NullPointerException.
     */
    public void loadRepository() {
        this.repository = StatusRepository.getInstance(RemoteActionCompatParcelizer());
    }

    public void request(String number, String OTP) {
        StatusViewModel viewModel = this;
        // Loading is set before the call and cleared in the callback, together with the message,
        // so observers see both change at once.
        viewModel.isLoading.IconCompatParcelizer(true);
        viewModel.repository.request(number, OTP, new StatusRepository.ResultCallback() {
            @Override
            public void onResult(String msg) {
                viewModel.isLoading.IconCompatParcelizer(false);
                viewModel.statusMessage.IconCompatParcelizer(msg);
            }
        });
    }

    /**
     * Returned as LiveData so observers can read the message but not post values.
     */
    public LiveData<String> getStatusMessage() {
        return statusMessage;
    }

    @Override
    public void IconCompatParcelizer() {
        super.IconCompatParcelizer();
    }
}
