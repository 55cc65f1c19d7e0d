package o;

import java.io.File;
import java.util.List;

final class CertListFileCallback implements FileDownloader.Callback {
    final List rules;

    @Override
    public final void onComplete(File file) throws Throwable {
        Checks.checkParameterIsNotNull(file, "file");
        // One ModelData built from the list file is shared by every task. A null result means no
        // rule files are downloaded.
        ModelData modelData = ModelData.Companion.build(file);
        if (modelData != null) {
            for (ModelRegistry.ModelTask task : (List<ModelRegistry.ModelTask>) this.rules) {
                String useCase = task.getUseCase();
                String version = task.getVersion();
                // For example, use case "a" and version "3" give "a_3_rule".
                String str = useCase + "_" + version + "_rule";
                ModelRegistry.ModelTask.Loader.download(ModelRegistry.ModelTask.Companion, task.getRuleUri(), str, (FileDownloader.Callback) new CertFileCallback(task, modelData));
            }
        }
    }

    CertListFileCallback(List list) {
        this.rules = list;
    }
}
