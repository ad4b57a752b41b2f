package unnamed

/**
 * The REST service the app's graph builds from the Retrofit RestApi and hands to AppApiHelper.
 */
class ApiService(val restApi: RestApi)
