package unnamed

import java.io.IOException

/**
 * A request was made while the device had no network connection. An IOException, so that
 * Retrofit and the socket client report it as a failed call.
 */
class NoNetworkException : IOException("No network connection")
