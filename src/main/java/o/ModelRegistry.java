package o;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.Utils;

import java.io.File;

/** The on-device models of the SDK, each fetched with its rule file by a ModelTask. */
final class ModelRegistry {
    private ModelRegistry() {
    }

    /**
     * One use case's model: its version, the uri of its rule file, and the model and rule file once
     * fetched; the callback runs when both are there.
     */
    static final class ModelTask {
        static final Companion Companion = new Companion();

        private final String useCase;
        private final String version;
        private final String ruleUri;
        private final Runnable callback;
        private Model model;
        private File ruleFile;

        ModelTask(String useCase, String version, String ruleUri, Runnable callback) {
            this.useCase = useCase;
            this.version = version;
            this.ruleUri = ruleUri;
            this.callback = callback;
        }

        String getUseCase() {
            return useCase;
        }

        String getVersion() {
            return version;
        }

        String getRuleUri() {
            return ruleUri;
        }

        void setModel(Model model) {
            this.model = model;
        }

        void setRuleFile(File ruleFile) {
            this.ruleFile = ruleFile;
        }

        static Runnable getCallback(ModelTask task) {
            return task.callback;
        }

        static final class Companion {
            private Companion() {
            }
        }

        /** Fetches files into the SDK's model folder. */
        static final class Loader {
            private Loader() {
            }

            /**
             * Hands the file of that name to the callback, fetching it from uri first unless it was
             * fetched before. Without a model folder or a uri nothing happens.
             */
            static void download(Companion companion, String uri, String name, FileDownloadTask.Callback callback) {
                File dir = Utils.getMlDir();
                if (uri == null || dir == null) {
                    return;
                }
                File file = new File(dir, name);
                if (file.exists()) {
                    callback.onComplete(file);
                    return;
                }
                new FileDownloadTask(uri, file, callback).execute();
            }
        }
    }
}
