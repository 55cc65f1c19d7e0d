/*
 * Finishes one model task after its rule file downloads. It stores the shared model and the
 * downloaded file on the task, then runs the task's callback.
 */
package o;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;

import java.io.File;

final class CertFileCallback implements FileDownloadTask.Callback {
    final ModelRegistry.ModelTask task;

    final Model modelData;

    @Override
    public final void onComplete(File file) {
        Checks.checkParameterIsNotNull(file, "file");
        this.task.setModel(this.modelData);
        this.task.setRuleFile(file);
        // When the task has no callback, the model and file are still stored and nothing else
        // happens.
        Runnable callback = ModelRegistry.ModelTask.getCallback(this.task);
        if (callback != null) {
            callback.run();
        }
    }

    CertFileCallback(ModelRegistry.ModelTask task, Model modelData) {
        this.task = task;
        this.modelData = modelData;
    }
}
