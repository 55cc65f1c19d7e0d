/*
 * Tracks the subscribers of a subject-like source and its terminal state, and hands values to each
 * subscriber without overlapping calls. The subscriber set lives in an immutable State that add,
 * remove and terminate replace by compare-and-set, so observers() returns a consistent array
 * without locking. subscribe wraps each child in an InnerSubscriber, ties its removal to the
 * child's unsubscription, then registers it unless the state is already terminated. Each
 * InnerSubscriber accepts one initial value from emitFirst and later values from emitNext, queuing
 * later values while the first is still being delivered.
 */
package o;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class PublishSubject<T> implements Observable.OnSubscribe {
    /**
     * Both updaters bind to the fields named by these strings.
     */
    static final AtomicReferenceFieldUpdater<PublishSubject, State> STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(PublishSubject.class, State.class, "MediaBrowserCompat$SearchResultReceiver");
    static final AtomicReferenceFieldUpdater<PublishSubject, java.lang.Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(PublishSubject.class, java.lang.Object.class, "write");
    /**
     * The hooks default to no-ops: onStart runs before registration, onAdded after a successful
     * add, and onTerminated when add finds the state terminated.
     */
    Action1<InnerSubscriber<T>> onAdded = Actions.empty();
    boolean active = true;
    Action1<InnerSubscriber<T>> onStart = Actions.empty();
    Action1<InnerSubscriber<T>> onTerminated = Actions.empty();
    public final NotificationLite<T> nl = NotificationLite.instance();
    // The field names below are looked up by the updaters above
    volatile java.lang.Object write;
    volatile State<T> MediaBrowserCompat$SearchResultReceiver = State.EMPTY;

    /**
     * Wraps one downstream observer; emitting, first and queue change only under this object's
     * lock.
     */
    protected static final class InnerSubscriber<T> implements Observer<T> {
        final Observer<? super T> actual;
        /**
         * True while drain is delivering; emitNext queues instead of delivering while it is set.
         */
        boolean emitting;
        /**
         * Set once no replay can still be running, after which emitNext delivers without taking
         * the lock.
         */
        boolean fastPath;
        /**
         * Cleared by the first emitNext or emitFirst, so emitFirst only has an effect before any
         * emitNext.
         */
        boolean first = true;
        List<java.lang.Object> queue;

        public InnerSubscriber(Observer<? super T> actual) {
            this.actual = actual;
        }

        @Override
        public void onNext(T t) {
            this.actual.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            this.actual.onError(e);
        }

        @Override
        public void onCompleted() {
            this.actual.onCompleted();
        }

        /**
         * Clears first so a later emitFirst does nothing, and queues the value if a drain is
         * running. Otherwise it switches to the fast path and delivers through nl.accept outside
         * the lock.
         */
        protected void emitNext(java.lang.Object obj, NotificationLite<T> nl) {
            if (!this.fastPath) {
                synchronized (this) {
                    this.first = false;
                    if (this.emitting) {
                        List arrayList = this.queue;
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                            this.queue = arrayList;
                        }
                        arrayList.add(obj);
                        return;
                    }
                    this.fastPath = true;
                }
            }
            nl.accept(this.actual, obj);
        }

        /**
         * Delivers an initial value only if nothing was emitted before and no drain is running; a
         * null nf closes that window without emitting anything.
         */
        protected void emitFirst(java.lang.Object nf, NotificationLite<T> nl) {
            synchronized (this) {
                if (!this.first || this.emitting) {
                    return;
                }
                this.first = false;
                this.emitting = nf != null;
            }
            if (nf != null) {
                drain(null, nf, nl);
            }
        }

        /**
         * Delivers q, then nf once, then keeps taking whatever emitNext queued meanwhile, until a
         * check under the lock finds the queue empty and clears emitting. Example: emitFirst(v0)
         * starts a drain, and emitNext(v1) and emitNext(v2) arrive during it and are queued; the
         * drain delivers v0, takes [v1, v2] and delivers them, then finds no queue and returns.
         */
        protected void drain(List<java.lang.Object> q, java.lang.Object nf, NotificationLite<T> nl) {
            boolean callFirst = true;
            boolean skipFinal = false;
            try {
                while (true) {
                    if (q != null) {
                        for (java.lang.Object queued : q) {
                            emitValue(queued, nl);
                        }
                    }
                    if (callFirst) {
                        emitValue(nf, nl);
                        callFirst = false;
                    }
                    synchronized (this) {
                        q = this.queue;
                        this.queue = null;
                        if (q == null) {
                            this.emitting = false;
                            skipFinal = true;
                            return;
                        }
                    }
                }
            } finally {
                // Delivery threw: release the emitting flag before propagating
                if (!skipFinal) {
                    synchronized (this) {
                        this.emitting = false;
                    }
                }
            }
        }

        protected void emitValue(java.lang.Object nf, NotificationLite<T> nl) {
            // Null is skipped, so drain can run with no initial value.
            if (nf != null) {
                nl.accept(this.actual, nf);
            }
        }
    }

    /**
     * Immutable snapshot of the observer array and the terminal flag. add and remove return new
     * instances, and the shared EMPTY and TERMINATED both use the zero-length array.
     */
    protected static final class State<T> {
        static final InnerSubscriber[] EMPTY_ARRAY = new InnerSubscriber[0];
        static final State TERMINATED = new State(true, EMPTY_ARRAY);
        static final State EMPTY = new State(false, EMPTY_ARRAY);
        final boolean terminated;
        final InnerSubscriber[] observers;

        public State(boolean terminated, InnerSubscriber[] observers) {
            this.terminated = terminated;
            this.observers = observers;
        }

        /**
         * Copies the array with s appended; duplicates are not checked.
         */
        public State add(InnerSubscriber s) {
            InnerSubscriber[] b = this.observers;
            int n = b.length;
            InnerSubscriber[] a = new InnerSubscriber[(n + 1)];
            java.lang.System.arraycopy(b, 0, a, 0, n);
            a[n] = s;
            return new State(this.terminated, a);
        }

        /**
         * Returns this unchanged when s is absent, EMPTY when nothing remains, and otherwise a
         * copy without every occurrence of s. Examples: removing s from [a, s, b] gives [a, b];
         * for [a, b], the second non-match finds no free slot, so it returns this; for [s, s] it
         * gives EMPTY.
         */
        public State remove(InnerSubscriber s) {
            State state;
            InnerSubscriber[] b = this.observers;
            int n = b.length;
            if (n == 1 && b[0] == s) {
                // EMPTY has terminated set to false; remove below never calls this on a terminated
                // state.
                state = EMPTY;
            } else if (n == 0) {
                state = this;
            } else {
                int i;
                InnerSubscriber[] a = new InnerSubscriber[(n - 1)];
                int j = 0;
                for (i = 0; i < n; i++) {
                    InnerSubscriber e = b[i];
                    if (e != s) {
                        if (j == a.length) {
                            return this;
                        }
                        a[j] = e;
                        j++;
                    }
                }
                if (j == 0) {
                    state = EMPTY;
                } else {
                    if (j < a.length) {
                        InnerSubscriber[] b2 = new InnerSubscriber[j];
                        java.lang.System.arraycopy(a, 0, b2, 0, j);
                        a = b2;
                    }
                    state = new State(this.terminated, a);
                }
            }
            return state;
        }
    }

    @Override
    public void call(java.lang.Object t) {
        subscribe((Subscriber) t);
    }

    /**
     * The unsubscribe hook is attached before registration, and the child is checked again after
     * add. If the child unsubscribes between the first check and add, remove runs before inner is
     * in the state and finds nothing, which would leave inner registered.
     */
    public void subscribe(Subscriber<? super T> child) {
        InnerSubscriber<T> io = new InnerSubscriber((Subscriber) child);
        add((Subscriber) child, (InnerSubscriber) io);
        this.onStart.call(io);
        if (!child.isUnsubscribed()) {
            boolean addResult = add((InnerSubscriber) io);
            if (addResult && child.isUnsubscribed()) {
                remove((InnerSubscriber) io);
            }
        }
    }

    /**
     * The action is wrapped in a BooleanSubscription, so remove runs at most once however often
     * the child unsubscribes.
     */
    void add(Subscriber<? super T> child, final InnerSubscriber<T> inner) {
        child.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                PublishSubject.this.remove(inner);
            }
        }));
    }

    void setValue(java.lang.Object value) {
        this.write = value;
    }

    java.lang.Object getValue() {
        return this.write;
    }

    InnerSubscriber<T>[] observers() {
        return this.MediaBrowserCompat$SearchResultReceiver.observers;
    }

    /**
     * Retries until the compare-and-set installs a state with inner appended. A terminated state
     * rejects inner, runs onTerminated and returns false.
     */
    boolean add(InnerSubscriber<T> inner) {
        State<T> oldState;
        State<T> newState;
        do {
            oldState = this.MediaBrowserCompat$SearchResultReceiver;
            if (oldState.terminated) {
                this.onTerminated.call(inner);
                return false;
            }
            newState = oldState.add(inner);
        } while (!STATE_UPDATER.compareAndSet(this, oldState, newState));
        this.onAdded.call(inner);
        return true;
    }

    /**
     * Does nothing once terminated. When State.remove returns the same instance, for example
     * because inner is absent, the loop ends without a compare-and-set.
     */
    void remove(InnerSubscriber<T> inner) {
        State<T> oldState;
        State<T> newState;
        do {
            oldState = this.MediaBrowserCompat$SearchResultReceiver;
            if (oldState.terminated) {
                return;
            }
            newState = oldState.remove(inner);
        } while (newState != oldState && !STATE_UPDATER.compareAndSet(this, oldState, newState));
    }

    /**
     * Stores value and clears active before swapping in TERMINATED, and returns the observers
     * present at the swap. Only one caller gets a non-empty array: the early check returns
     * EMPTY_ARRAY, and a racing second getAndSet gets back TERMINATED's observers, which are
     * EMPTY_ARRAY too.
     */
    InnerSubscriber<T>[] terminate(java.lang.Object value) {
        setValue(value);
        this.active = false;
        if (this.MediaBrowserCompat$SearchResultReceiver.terminated) {
            return State.EMPTY_ARRAY;
        }
        return STATE_UPDATER.getAndSet(this, State.TERMINATED).observers;
    }
}
