/*
 * Passes a request's result back to Java callers through two callbacks instead of a Kotlin suspend
 * function.
 */
package com.evsarix;

import com.evsarix.error.ApiException;

/** Result of a request handed to Java-style callers: the payload, or the failure as an ApiException. */
public interface ICallback<T> {
    void onSuccess(T data);

    void onFailure(ApiException e);
}
