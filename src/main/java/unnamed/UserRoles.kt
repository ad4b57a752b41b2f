package unnamed

/**
 * Kinds of users. The code is what the preferences store (AppPreferences.setUserMode,
 * getUserLevel).
 */
object UserRoles {
    enum class UserMode(private val value: Int) : DataManager.LoginMode {
        USER_TYPE_GUEST(0);

        override fun code() = value
    }
}
