/*
 * Singleton with no fields that wires data-layer objects together from a Context. Repository
 * builders use AppDatabase.getInstance or the application context. The two interactor builders
 * combine a local and a remote repository, first wrapping the remote one in an operation object.
 * Callers such as OrderManager build the repositories and then pass them into the matching
 * interactor builder. Every method returns a newly constructed object.
 */
package o;

import android.content.Context;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryFactory {
    /**
     * Holds no state, so the one shared instance can be used from any thread without locking.
     */
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    private RepositoryFactory() {
    }

    /**
     * Builds a CustomerRepository from the database's customer DAO, and also passes it the
     * application context.
     */
    public final ResultRegistry customerRepository(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Both arguments come from getApplicationContext(), so passing an activity does not leave
        // it referenced by the repository.
        CustomerRepository customerRepository = new CustomerRepository(AppDatabase.getInstance(context.getApplicationContext()).customerDao(), context.getApplicationContext());
        return customerRepository;
    }

    public final OrderProvider orderProvider(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The whole database is handed over rather than one DAO, unlike customerRepository.
        PushDataOrderRepository pushDataOrderRepository = new PushDataOrderRepository(AppDatabase.getInstance(context.getApplicationContext()));
        return pushDataOrderRepository;
    }

    public final RemoteOrdersRepository remoteOrdersRepository(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        OrderRepository orderRepository = new OrderRepository(context.getApplicationContext());
        return orderRepository;
    }

    public final OrdersInteractor ordersInteractor(OrderProvider orderProvider, RemoteOrdersRepository remoteOrdersRepository) {
        // The check names the parameter localOrdersRepository, so a null here reports that name
        // rather than orderProvider.
        Intrinsics.checkParameterIsNotNull(orderProvider, "localOrdersRepository");
        Intrinsics.checkParameterIsNotNull(remoteOrdersRepository, "remoteOrdersRepository");
        // Only the remote side is wrapped, in RemoteOrdersOperation; the local provider is passed
        // as given.
        OrdersInteractor ordersInteractor = new OrdersInteractor(orderProvider, remoteOrdersOperation(remoteOrdersRepository));
        return ordersInteractor;
    }

    private final RemoteOrdersOperation remoteOrdersOperation(RemoteOrdersRepository remoteOrdersRepository) {
        return new RemoteOrdersOperation(remoteOrdersRepository);
    }

    public final LocalSitesRepository localSitesRepository(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        LocalSitesRepositoryImpl localSitesRepositoryImpl = new LocalSitesRepositoryImpl(AppDatabase.getInstance(context.getApplicationContext()));
        return localSitesRepositoryImpl;
    }

    public final RemoteSitesRepository remoteSitesRepository(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Built from the application context only, with no database, and returned under the
        // RemoteSitesRepository type.
        FlybuyDataRepository remoteSitesRepositoryImpl = new FlybuyDataRepository(context.getApplicationContext());
        return remoteSitesRepositoryImpl;
    }

    public final SitesInteractor sitesInteractor(LocalSitesRepository localSitesRepository, RemoteSitesRepository remoteSitesRepository) {
        Intrinsics.checkParameterIsNotNull(localSitesRepository, "localSitesRepository");
        Intrinsics.checkParameterIsNotNull(remoteSitesRepository, "remoteSitesRepository");
        // Mirrors ordersInteractor for sites, wrapping the remote repository in
        // RemoteSitesOperation and passing the local one as given.
        SitesInteractor sitesInteractor = new SitesInteractor(localSitesRepository, remoteSitesOperation(remoteSitesRepository));
        return sitesInteractor;
    }

    private final RemoteSitesOperation remoteSitesOperation(RemoteSitesRepository remoteSitesRepository) {
        return new RemoteSitesOperation(remoteSitesRepository);
    }
}
