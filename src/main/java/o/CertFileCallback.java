package o;

import java.io.File;

final class CertFileCallback implements FileDownloader.Callback {
    final ModelRegistry.ModelTask task;

    final ModelData modelData;

    @Override
    public final void onComplete(File file) {
        Checks.checkParameterIsNotNull(file, "file");
        // Model and rule file are both set before the callback runs, so it sees a complete task.
        // The callback is optional.
        this.task.setModel(this.modelData);
        this.task.setRuleFile(file);
        Runnable callback = ModelRegistry.ModelTask.getCallback(this.task);
        if (callback != null) {
            callback.run();
        }
    }

    CertFileCallback(ModelRegistry.ModelTask task, ModelData modelData) {
        this.task = task;
        this.modelData = modelData;
    }
}
