package unnamed

/**
 * The local database as the data layer sees it; no caller reads or writes rows yet.
 */
interface DbHelper
