/*
 * Builds a one-time work request. The Builder records the worker class name in its work spec,
 * build rejects idle-mode constraints combined with backoff or foreground running, and the request
 * takes the builder's id, spec and tags.
 */
package o;

import android.os.Build;

public final class OneTimeWorkRequest extends WorkRequest {

    public static final class Builder extends WorkRequest.Builder {
        @Override
        WorkRequest.Builder getThis() {
            return self();
        }

        @Override
        WorkRequest buildInternal() {
            return build();
        }

        OneTimeWorkRequest build() {
            // Both checks apply only from API 23; on older versions a request with device-idle
            // constraints and backoff or foreground still builds.
            if (this.backoffSet && Build.VERSION.SDK_INT >= 23 && this.workSpec.constraints.requiresDeviceIdle()) {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            }
            if (this.workSpec.runInForeground && Build.VERSION.SDK_INT >= 23 && this.workSpec.constraints.requiresDeviceIdle()) {
                throw new IllegalArgumentException("Cannot run in foreground with an idle mode constraint");
            }
            return new OneTimeWorkRequest(this);
        }

        Builder self() {
            return this;
        }

        public Builder(Class workerClass) {
            super(workerClass);
            // The worker class name is taken from the class that is passed.
            this.workSpec.workerClassName = workerClass.getName();
        }
    }

    OneTimeWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }
}
