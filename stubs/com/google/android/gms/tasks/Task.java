// Stand-in for Google Play services sign-in (com.google.android.gms:play-services-auth, not served by
// any registry here). Sign-in is not available in this build: every attempt ends with an ApiException.
package com.google.android.gms.tasks;

/** The outcome of an asynchronous call: a result or the exception it failed with. */
public abstract class Task<TResult> {
    /** The result, or the failure thrown as X when it is of that type. */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}
