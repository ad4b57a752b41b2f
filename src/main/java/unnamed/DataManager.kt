package unnamed

/**
 * The app's data layer as the presenters see it. Only what the settings already need is declared
 * here; the data layer fills in the rest.
 */
interface DataManager {

    /**
     * How a user is signed in; stored as its code by UserSettings.setLoginMode.
     */
    interface LoginMode {
        fun code(): Int
    }
}
