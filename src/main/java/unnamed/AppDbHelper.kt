package unnamed

import com.solnonex.xts.data.local.db.AppDatabase

/**
 * DbHelper over the app's database.
 */
class AppDbHelper(val appDatabase: AppDatabase) : DbHelper
