/*
 * Model loader that treats the model itself as the loaded data. It accepts every model, keys the
 * result on the model, and its fetcher hands the same object straight back to the callback. The
 * loader and its factory each expose one shared instance, and the factory returns the shared
 * loader whatever registry it is given.
 */
package app;

public class PassThroughModelLoader<Model> implements DataLoader<Model, Model> {
    private static final PassThroughModelLoader<?> INSTANCE = new PassThroughModelLoader<>();

    public static <T> PassThroughModelLoader<T> getInstance() {
        // The unchecked cast holds because the loader keeps no per-type state.
        return (PassThroughModelLoader<T>) INSTANCE;
    }

    @Deprecated
    public PassThroughModelLoader() {
    }

    @Override // app.DataLoader
    public DataLoader.LoadResult<Model> buildLoadResult(Model model, int i, int i2, LoadOptions options) {
        // Width, height and options play no part in the result.
        return new DataLoader.LoadResult<>(new ModelKey(model), new PassThroughFetcher(model));
    }

    @Override // app.DataLoader
    public boolean handles(Model model) {
        // Returns true for every model.
        return true;
    }

    static class PassThroughFetcher<Model> implements DataSupplier<Model> {

        private final Model model;

        PassThroughFetcher(Model model) {
            this.model = model;
        }

        @Override // app.DataSupplier
        public void cleanup() {
        }

        @Override // app.DataSupplier
        public void cancel() {
        }

        @Override // app.DataSupplier
        public void loadData(LoadPriority priority, DataSupplier.Callback<? super Model> callback) {
            // Delivers the model at once on the calling thread and ignores the priority; cancel
            // and cleanup have nothing to release.
            callback.onDataReady(this.model);
        }

        @Override // app.DataSupplier
        public DataOrigin getDataSource() {
            return DataOrigin.LOCAL;
        }

        @Override // app.DataSupplier
        public Class<Model> getDataClass() {
            // Runtime class of the held model; a null model makes this throw.
            return (Class<Model>) this.model.getClass();
        }
    }

    public static class Factory<Model> implements DataLoaderFactory<Model, Model> {
        private static final Factory<?> INSTANCE = new Factory<>();

        public static <T> Factory<T> getInstance() {
            return (Factory<T>) INSTANCE;
        }

        @Deprecated
        public Factory() {
        }

        @Override // app.DataLoaderFactory
        public DataLoader<Model, Model> build(LoaderRegistry registry) {
            // The registry is not consulted, so each build returns the same shared loader.
            return PassThroughModelLoader.getInstance();
        }
    }
}
