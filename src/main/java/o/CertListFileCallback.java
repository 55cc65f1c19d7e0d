/*
 * Builds a Model from a downloaded model file. For each task in the list, it starts a rule-file
 * download, and CertFileCallback handles each completion with that same model.
 */
package o;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;

import java.io.File;
import java.util.List;

final class CertListFileCallback implements FileDownloadTask.Callback {
    final List rules;

    @Override
    public final void onComplete(File file) {
        Checks.checkParameterIsNotNull(file, "file");
        Model modelData = Model.Companion.build(file);
        // When the file yields no model, no rule downloads start and no task is touched.
        if (modelData != null) {
            for (ModelRegistry.ModelTask task : (List<ModelRegistry.ModelTask>) this.rules) {
                String useCase = task.getUseCase();
                String version = task.getVersion();
                // The download key joins use case and version, so use case x with version 2 gives
                // x_2_rule.
                String str = useCase + "_" + version + "_rule";
                ModelRegistry.ModelTask.Loader.download(ModelRegistry.ModelTask.Companion, task.getRuleUri(), str, (FileDownloadTask.Callback) new CertFileCallback(task, modelData));
            }
        }
    }

    CertListFileCallback(List list) {
        this.rules = list;
    }
}
