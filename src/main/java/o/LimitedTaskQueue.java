package o;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A simple task queue that can be used to process tasks in order but
 * with limited concurrency. Simple call {@link #enqueue(Runnable)} to add
 * your task to the queue.
 * <p>
 * Note, tasks are run on the stored executor, the default uses the
 * {@link SdkConfig#getExecutor()}
 */
public final class LimitedTaskQueue {
	private final int maxConcurrent;
	private final Executor executor;
	/**
	 * Guards queue, active and runningCount; drain is also entered from executor threads.
	 */
	private final ReentrantLock lock;

	// Circular doubly linked lists of waiting and running tasks
	private int runningCount;
	private LimitedTaskQueue.TaskNode queue;
	private LimitedTaskQueue.TaskNode active;

	public LimitedTaskQueue() {
		this(8, SdkConfig.getExecutor());
	}

	public LimitedTaskQueue(int concurrent) {
		this(concurrent, SdkConfig.getExecutor());
	}

	public LimitedTaskQueue(int concurrent, Executor executor) {
		this.maxConcurrent = concurrent;
		this.executor = executor;
		this.lock = new ReentrantLock();
	}

	public static final Validator VALIDATOR = new LimitedTaskQueue.Validator();

	public interface Task {
	}

	public static final class Validator {
		private Validator() {
		}

		private void check(boolean condition) {
			if (!condition) {
				throw new SdkException("Validation failed");
			}
		}
	}

	final class TaskNode implements LimitedTaskQueue.Task {
		private final Runnable runnable;
		private boolean started;

		// References to previous and next link in a doubly-linked list of nodes
		private LimitedTaskQueue.TaskNode prev;
		private LimitedTaskQueue.TaskNode next;

		TaskNode(Runnable callback) {
			this.runnable = callback;
		}

		public final Runnable getRunnable() {
			return this.runnable;
		}

		public void setStarted(boolean started) {
			this.started = started;
		}

		public final LimitedTaskQueue.TaskNode link(LimitedTaskQueue.TaskNode head, boolean returnSelf) {
			// Check if this node is never linked
			VALIDATOR.check(this.next == null);
			VALIDATOR.check(this.prev == null);

			if (head == null) {
				head = this;
				prev = this;
				next = this;
			} else {
				// Inserts before the head, which in a circular list is the tail position.
				next = head;
				prev = head.prev;
				if (prev != null) {
					prev.next = this;
				}
				if (next != null) {
					// prev.next was just set to this node, so the old head now points back to it.
					next.prev = prev != null ? prev.next: null;
				}
			}

			if (head == null) {
				throw new IllegalStateException("Required value was null.".toString());
			}

			// Return this node if returnSelf == true; otherwise, the head of the link
			return returnSelf ? this : head;
		}

		public final TaskNode unlink(TaskNode head) {
			// Check if this node is already linked
			VALIDATOR.check(this.next != null);
			VALIDATOR.check(this.prev != null);

			// Update the head, if necessary
			if (head == this) {
				// Removing the head advances it; if the node pointed to itself it was the only one
				// and the list becomes empty.
				head = this.next;
				if (head == this) {
					head = null;
				}
			}

			// Update immediate prev/next linked node references
			if (this.prev != null) {
				this.prev.next = this.next;
			}
			if (this.next != null) {
				this.next.prev = this.prev;
			}
			// Clearing both links lets the node pass link's checks when moved to another list.
			this.prev = this.next = null;

			return head;
		}
	}

	/**
	 * Enqueue a task at the front of the queue to be executed on the executor.
	 *
	 * @param callback Task to execute
	 *
	 * @return Handle of the queued task
	 */
	public final LimitedTaskQueue.Task enqueue(Runnable callback) {
		// Mask bit 2 forces important, so each task added here becomes the new head and runs
		// before earlier waiting ones.
		return enqueue(this, callback, false, 2, null);
	}

	/**
	 * Enqueue a task to be executed on the executor.
	 *
	 * @param callback Task to execute
	 * @param important Whether or not the task is important and should be put at the front of the queue
	 *
	 * @return Handle of the queued task
	 */
	public final LimitedTaskQueue.Task enqueue(Runnable callback, boolean important) {
		// Create a new task node and link the call to it
		final LimitedTaskQueue.TaskNode node = new LimitedTaskQueue.TaskNode(callback);

		// Enter the critical section and link the node to the queue
		Lock queueLock = lock;
		queueLock.lock();
		try {
			// With important true the new node becomes the head; otherwise the head stays and the
			// node waits at the tail.
			queue = node.link(queue, important);
		} finally {
			queueLock.unlock();
		}

		drain();

		return (LimitedTaskQueue.Task) node;
	}

	private void drain() {
		drain(null);
	}

	// Called from the executor's threads as well, so state is only touched under the lock
	private void drain(TaskNode finished) {
		LimitedTaskQueue.TaskNode toRun = null;

		// Enter the critical section
		lock.lock();

		// Remove the finished task from the running list, if any
		if (finished != null) {
			active = finished.unlink(active);
			--runningCount;
		}

		// Grab the next item in the queue, if before max
		if (runningCount < maxConcurrent) {
			toRun = queue;
			if (toRun != null) {
				queue = toRun.unlink(queue);
				active = toRun.link(active, false);
				++runningCount;
				toRun.setStarted(true);
			}
		}

		// Exit the critical section
		lock.unlock();

		// Submitting after unlocking keeps the executor call, which may block or run inline, out
		// of the critical section.
		if (toRun != null) {
			execute(toRun);
		}
	}

	private void execute(final TaskNode node) {
		executor.execute(
			(Runnable) (new Runnable() {
				@Override
				public final void run() {
					if (CrashShieldHandler.isObjectCrashing(this)) {
						return;
					}

					try {
						if (CrashShieldHandler.isObjectCrashing(this)) {
							return;
						}
					} catch (Throwable error) {
						CrashShieldHandler.handleThrowable(error, this);
						return;
					}

					try {
						try {
							node.getRunnable().run();
						} finally {
							// In finally so the slot is freed and the next task started even if
							// the task throws.
							LimitedTaskQueue.drainFrom(LimitedTaskQueue.this, node);
						}
					} catch (Throwable error) {
						try {
							CrashShieldHandler.handleThrowable(error, this);
						} catch (Throwable handlerError) {
							CrashShieldHandler.handleThrowable(handlerError, this);
						}
					}
				}
			})
		);
	}

	public static final void drainFrom(LimitedTaskQueue taskQueue, TaskNode finished) {
		taskQueue.drain(finished);
	}

	// Bit 2 of the mask selects the default for important (true)
	public static Task enqueue(LimitedTaskQueue taskQueue, Runnable callback, boolean important, int mask, Object unused) {
		if ((mask & 2) != 0) {
			important = true;
		}

		return taskQueue.enqueue(callback, important);
	}
}
