/*
 * Wraps a RunListener so that each overridden notification reaches the delegate inside a
 * synchronized block on a lock object supplied by the caller. When several wrappers share one
 * lock, their callbacks from concurrent test threads reach the delegates one at a time. Equality,
 * hash code and text follow the delegate, so two wrappers around the same listener compare equal
 * whatever locks they hold.
 */
package app.sync;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Forwards every event to the wrapped listener while holding a shared lock.
 */
@RunListener.ThreadSafe
public final class SyncRunListener extends RunListener {
    public final RunListener delegate;
    /**
     * Any wrappers built with this same object exclude each other's delegated calls, not just
     * calls on this instance.
     */
    public final Object lock;

    public SyncRunListener(RunListener delegate, Object lock) {
        this.delegate = delegate;
        this.lock = lock;
    }

    @Override
    public void testAssumptionFailure(Failure failure) {
        synchronized (this.lock) {
            this.delegate.testAssumptionFailure(failure);
        }
    }

    @Override
    public void testFailure(Failure failure) throws Exception {
        synchronized (this.lock) {
            // An exception thrown by the delegate propagates to the caller, and leaving the
            // synchronized block releases the lock.
            this.delegate.testFailure(failure);
        }
    }

    @Override
    public void testRunStarted(Description description) throws Exception {
        synchronized (this.lock) {
            this.delegate.testRunStarted(description);
        }
    }

    @Override
    public void testSuiteStarted(Description description) throws Exception {
        synchronized (this.lock) {
            this.delegate.testSuiteStarted(description);
        }
    }

    @Override
    public void testRunFinished(Result result) throws Exception {
        synchronized (this.lock) {
            this.delegate.testRunFinished(result);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only delegates are compared and the lock is ignored, which keeps this consistent with
        // hashCode; null or a non-wrapper gives false.
        return obj instanceof SyncRunListener ? this.delegate.equals(((SyncRunListener) obj).delegate) : false;
    }

    @Override
    public void testSuiteFinished(Description description) throws Exception {
        synchronized (this.lock) {
            this.delegate.testSuiteFinished(description);
        }
    }

    @Override
    public void testStarted(Description description) throws Exception {
        synchronized (this.lock) {
            this.delegate.testStarted(description);
        }
    }

    @Override
    public void testFinished(Description description) throws Exception {
        synchronized (this.lock) {
            this.delegate.testFinished(description);
        }
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public void testIgnored(Description description) throws Exception {
        synchronized (this.lock) {
            this.delegate.testIgnored(description);
        }
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.delegate.toString());
        // The builder is presized to the delegate text length plus 47, which is more than the
        // fixed suffix needs, so appending never has to grow it.
        return new StringBuilder(valueOf.length() + 47).append(valueOf).append(" (with synchronization wrapper)").toString();
    }
}
