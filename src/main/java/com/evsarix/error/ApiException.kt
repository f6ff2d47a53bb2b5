/*
 * Carries a failed request's envelope code and message, with a null code when no envelope arrived,
 * and names the envelope codes that call for app-wide handling.
 */
package com.evsarix.error

/** A failed request: the envelope's code (or null when no answer came) and its message. */
class ApiException(val errCode: Int?, message: String?) : Exception(message)

/** Envelope codes with an app-wide meaning (MainActivity acts on them). */
enum class ERROR(val code: Int) {
    LOSEEFFICACY(402), // the token was revoked (logout, log-off): log in again
    MemberSubscription(403), // the feature needs VIP
    UNAUTHORIZED(401), // no or unknown token
    ONTRIAL(405), // the trial is over: buy
}
