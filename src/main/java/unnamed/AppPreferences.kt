/*
 * Keeps the values behind UserSettings as key/value entries in one private SharedPreferences file,
 * which the constructor opens by the given name and wraps in PrefsWrapper. Every getter reads one
 * key with a default. Every setter opens its own editor, writes one key and calls apply, so
 * readers see the change at once while the disk write happens later. Many differently named
 * accessors share a key, so a write through one shows up through the others. reload, also reached
 * through clearPreferences, removes a fixed set of keys in one edit and leaves every other key in
 * place.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The backing file is chosen by prefFileName; the constructor never reads the PREF_NAME constant
 * below, so callers must pass the name themselves to reach that file.
 */
class AppPreferences(
    context: Context,
    prefFileName: String
) : UserSettings {

    @JvmField
    val prefs: SharedPreferences =
        PrefsWrapper(context, context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE))

    /**
     * These constants name only some of the keys. Many others, including several that reload
     * removes, are string literals repeated at each call. A reader and a writer of a literal key
     * must spell it identically, or they address two different entries.
     */
    companion object {
        /** The app's preference file, as the graph names it and the stream gates read it. */
        const val PREF_NAME = "xts_prefs"
        // setAccessToken, setRole and setNationality all write this key, and getAccessToken and
        // getNationality both read it. A call to any of those setters replaces what both getters
        // return.
        const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        // setClientId and setPassword both write this key, and getClientId and getPassword both
        // read it with an empty default.
        const val PREF_KEY_CLIENT_ID = "PREF_KEY_CLIENT_ID"
        const val PREF_KEY_USER_ID = "PREF_KEY_USER_ID"
        const val PREF_KEY_ACCOUNT_ID = "PREF_KEY_ACCOUNT_ID"
        // setIssueDate writes this key too, so getMemberId returns whatever setMemberId or
        // setIssueDate stored last.
        const val PREF_KEY_MEMBER_ID = "PREF_KEY_MEMBER_ID"
        const val PREF_KEY_ACTUAL_PASSWORD = "PREF_KEY_ACTUAL_PASSWORD"
        // getTransactionPassword and getKeywords read this key with the same empty default, so
        // both return what setTransactionPassword last wrote.
        const val PREF_KEY_TRAN_PASSWORD = "PREF_KEY_TRAN_PASSWORD"
        const val PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME"
        const val PREF_KEY_CURRENT_USER_PROFILE_PIC_URL =
            "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL"
        const val PREF_KEY_PARTICIPATION_CODE = "PREF_KEY_PARTICIPATION_CODE"
        // Holds an Int written by setUserMode, setLoginMode and setUserLevel. The first two store
        // code() of their argument, and the last of the three calls decides what getUserLevel
        // returns.
        const val PREF_KEY_USER_TYPE = "PREF_KEY_USER_TYPE"
        // Holds a Long written by both setIdealTime and setBalance. For example, setBalance(120)
        // followed by getIdealTime() returns 120.
        const val PREF_KEY_IDEAL_TIME = "PREF_KEY_IDEAL_TIME"
        const val PREF_KEY_ADVANCE = "PREF_KEY_ADVANCE"
        const val PREF_KEY_DECLINE = "PREF_KEY_DECLINE"
        const val PREF_KEY_ADVANCE_BSE = "PREF_KEY_ADVANCE_BSE"
        const val PREF_KEY_DECLINE_BSE = "PREF_KEY_DECLINE_BSE"
        // setLadderProductType, setAlias and setProductType all write this key.
        // getLadderProductType and getAlias both read it, with NRML as the default.
        const val PREF_KEY_LADDER_PRODUCT_TYPE = "PREF_KEY_LADDER_PRODUCT_TYPE"
        const val PREF_KEY_LADDER_ORDER_QTY = "PREF_KEY_LADDER_ORDER_QTY"
        // setDeviceId writes this key as well, so it changes what getLadderOrderQtyList returns.
        const val PREF_KEY_LADDER_ORDER_QTY_LIST = "PREF_KEY_LADDER_ORDER_QTY_LIST"
    }

    /**
     * Writes the order filter flag that isOrderFilterEnabled reads with a default of true.
     */
    override fun setOrderFilterEnabled(orderFilterEnabled: Boolean) {
        // Because the default is true, storing true and never storing anything read the same. Only
        // a stored false can be told apart.
        prefs.edit().putBoolean("PREF_KEY_ORDER_FILTER_ENABLE",
            orderFilterEnabled
        ).apply()
    }

    /**
     * Shares its key with setLadderShowcase. Absent means false, and reload keeps this key.
     */
    override fun isLadderShowcase(): Boolean {
        return prefs.getBoolean("PREF_KEY_IS_LADDER_SHOWCASE",
            false
        )
    }

    /**
     * Paired with setTradeFilterEnabled. The default is true, so an unset trade filter, or one
     * removed by reload, reads as enabled.
     */
    override fun isTradeFilterEnabled(): Boolean {
        // setOpen writes this same key, so it also changes the result here.
        return prefs.getBoolean("PREF_KEY_TRADE_FILTER_ENABLE",
            true
        )
    }

    /**
     * IS_PIN is written by setPinEnabled. Absent means false, which is also what it reads after
     * reload.
     */
    override fun isPinEnabled(): Boolean {
        return prefs.getBoolean("IS_PIN",
            false
        )
    }

    /**
     * Paired with setNewsFilterEnabled. It defaults to true and is removed by reload.
     */
    override fun isNewsFilterEnabled(): Boolean {
        // setTrial writes this same key, so calling it changes what this returns.
        return prefs.getBoolean("PREF_KEY_NEWS_FILTER_ENABLE",
            true
        )
    }

    /**
     * Paired with setTipFilterEnabled. It defaults to true and is not removed by reload.
     */
    override fun isTipFilterEnabled(): Boolean {
        return prefs.getBoolean("PREF_KEY_TIP_FILTER_ENABLE",
            true
        )
    }

    override fun setLadderShowcase(
        enabled: Boolean
    ) {
        prefs.edit().putBoolean("PREF_KEY_IS_LADDER_SHOWCASE",
            enabled
        ).apply()
    }

    /**
     * An unset key reads as NRML. The !! only throws if the wrapped store hands back null despite
     * the non-null default passed in.
     */
    override fun getMcxfoProductType(): String {
        return prefs.getString(
            "PREF_MCXFO_PRODUCT_TYPE_DEFAULT_SETTING",
            "NRML")!!
    }

    override fun setParticipationCode(
        participationCode: String
    ) {
        prefs.edit().putString(PREF_KEY_PARTICIPATION_CODE,
            participationCode
        ).apply()
    }

    override fun setMcxfoProductType(
        productTypeMCXFODefaultSetting: String
    ) {
        prefs.edit().putString("PREF_MCXFO_PRODUCT_TYPE_DEFAULT_SETTING",
            productTypeMCXFODefaultSetting
        ).apply()
    }

    /**
     * getMcxfoOrderType reads this key back, with Limit as the default.
     */
    override fun setMcxfoOrderType(
        orderTypeMCXFODefaultSetting: String
    ) {
        prefs.edit().putString("PREF_MCXFO_ORDER_TYPE_DEFAULT_SETTING",
            orderTypeMCXFODefaultSetting
        ).apply()
    }

    /**
     * Reads the member id that setMemberId writes.
     */
    override fun getMemberId(): String {
        return prefs.getString(PREF_KEY_MEMBER_ID,
            ""
        )!!
    }

    override fun setMemberId(
        memberId: String
    ) {
        prefs.edit().putString(PREF_KEY_MEMBER_ID,
            memberId
        ).apply()
    }

    /**
     * Stores its argument under the access-token key, so getAccessToken and getNationality return
     * the value passed here until another writer of that key runs.
     */
    override fun setRole(
        accessToken: String
    ) {
        prefs.edit().putString(PREF_KEY_ACCESS_TOKEN,
            accessToken
        ).apply()
    }

    /**
     * Empty when setAccountId has not run, or once reload has removed the key.
     */
    override fun getAccountId(): String {
        return prefs.getString(PREF_KEY_ACCOUNT_ID,
            ""
        )!!
    }

    override fun setAccountId(
        accountId: String
    ) {
        prefs.edit().putString(PREF_KEY_ACCOUNT_ID,
            accountId
        ).apply()
    }

    /**
     * Reads the key that setTransactionPassword writes.
     */
    override fun getKeywords(): String {
        return prefs.getString(
            PREF_KEY_TRAN_PASSWORD,
            ""
        )!!
    }

    /**
     * Stores its argument under the client-id key, so afterwards getClientId and getPassword both
     * return it.
     */
    override fun setPassword(
        clientId: String
    ) {
        prefs.edit().putString(PREF_KEY_CLIENT_ID,
            clientId
        ).apply()
    }

    /**
     * Shares IS_CHANGE_PIN with setChangePin. Absent means false.
     */
    override fun isChangePin(): Boolean {
        return prefs.getBoolean("IS_CHANGE_PIN",
            false
        )
    }

    /**
     * reload removes IS_CHANGE_PIN, so isChangePin reads false again after reload until this runs.
     */
    override fun setChangePin(changePin: Boolean) {
        prefs.edit().putBoolean("IS_CHANGE_PIN",
            changePin
        ).apply()
    }

    /**
     * Writes the NSECM product-type key. getSessionToken reads it back with an empty default.
     */
    override fun setSessionToken(
        productTypeNSECMDefaultSetting: String
    ) {
        prefs.edit().putString("PREF_NSECM_PRODUCT_TYPE_DEFAULT_SETTING",
            productTypeNSECMDefaultSetting
        ).apply()
    }

    override fun setTransactionPassword(
        tranPassword: String
    ) {
        prefs.edit().putString(PREF_KEY_TRAN_PASSWORD,
            tranPassword
        ).apply()
    }

    /**
     * reload removes this key, so this reads true again afterwards.
     */
    override fun isOrderFilterEnabled(): Boolean {
        return prefs.getBoolean("PREF_KEY_ORDER_FILTER_ENABLE",
            true
        )
    }

    /**
     * Written by setLastLaunchCheck. reload keeps this key, so its value stays in place after
     * reload.
     */
    override fun isLastLaunchCheck(): Boolean {
        // setLocked writes this same Boolean key, so it changes the result here too.
        return prefs.getBoolean("PREF_LAST_LAUNCH_CHECK",
            false
        )
    }

    /**
     * The whole text is kept as one string entry and replaced in full on each call.
     */
    override fun setEnumJson(
        enumResponse: String
    ) {
        prefs.edit().putString("PREF_ENUM_RESPONSE",
            enumResponse
        ).apply()
    }

    /**
     * Shares PREF_LAST_LOGIN_TIME with setJoinDate, getJoinDate and getLastLoginTime, and reload
     * removes it.
     */
    override fun setLastLoginTime(loginTime: String) {
        prefs.edit().putString("PREF_LAST_LOGIN_TIME",
            loginTime
        ).apply()
    }

    /**
     * getWatchlistSorting reads this with putInt's counterpart, and the default is 0.
     */
    override fun setWatchlistSorting(batchSize: Int) {
        prefs.edit().putInt("PREF_WATCHLIST_SORTING",
            batchSize
        ).apply()
    }

    /**
     * getBsecmProductType and getBranchName both read this key, with an empty default rather than
     * NRML.
     */
    override fun setBsecmProductType(
        productTypeBSECMDefaultSetting: String
    ) {
        prefs.edit().putString("PREF_BSECM_PRODUCT_TYPE_DEFAULT_SETTING",
            productTypeBSECMDefaultSetting
        ).apply()
    }

    /**
     * Paired with setWatchlistViewType. The default view is "List".
     */
    override fun getWatchlistViewType(): String {
        return prefs.getString("PREF_KEY_WATCHLIST_VIEW_TYPE",
            "List"
        )!!
    }

    override fun setNotificationClearanceDate(
        notificationClearanceDate: String
    ) {
        // setVersion writes this same key, and reload keeps it.
        prefs.edit().putString("PREF_NOTIFICATION_CLEARANCE_DATE",
            notificationClearanceDate
        ).apply()
    }

    override fun getJoinDate(): String {
        // Reads the last-login-time key. It returns whatever setLastLoginTime or setJoinDate wrote
        // last, or empty after reload.
        return prefs.getString("PREF_LAST_LOGIN_TIME",
            ""
        )!!
    }

    override fun getBsecdProductType(): String {
        // setHomeUrl writes this key too, and getBranchCode reads it with the same NRML default.
        return prefs.getString(
            "PREF_BSECD_PRODUCT_TYPE_DEFAULT_SETTING",
            "NRML")!!
    }

    /**
     * Writes the display name. getDisplayName reads it, and reload keeps it.
     */
    override fun setDisplayName(
        displayName: String
    ) {
        // setCountry writes this same key, so getDisplayName returns whichever of the two setters
        // ran last.
        prefs.edit().putString("PREF_KEY_DISPLAY_NAME",
            displayName
        ).apply()
    }

    override fun setChangePassPinFa(
        changePassPinFa: Boolean
    ) {
        // reload removes this key, after which isChangePassPinFa reads false.
        prefs.edit().putBoolean("PREF_CHANGE_PASS_PIN_FA",
            changePassPinFa
        ).apply()
    }

    // Removes the stored session, user and filter values
    override fun reload() {
        // All removals go through one editor and one apply, so in-memory readers see every key
        // gone together and the disk write happens afterwards. Getters for removed keys then
        // return their defaults: filter flags read true, IS_PIN reads false, getMaxScripPerSession
        // reads 30, getIdealTime reads 0 and getUserLevel reads the guest code. Product and order
        // type defaults, view type, sorting, display name and several other keys are not removed.
        prefs.edit().apply {
            // The first apply is Kotlin's scope function: it runs these removals on the editor and
            // returns that editor. The trailing apply is Editor.apply, which commits them. Without
            // the trailing call, none of the removals would take effect.
            remove(PREF_KEY_ACCESS_TOKEN)
            remove(PREF_KEY_CLIENT_ID)
            remove(PREF_KEY_USER_ID)
            remove(PREF_KEY_ACCOUNT_ID)
            remove(PREF_KEY_MEMBER_ID)
            remove(PREF_KEY_ACTUAL_PASSWORD)
            remove(PREF_KEY_TRAN_PASSWORD)
            remove(PREF_KEY_CURRENT_USER_NAME)
            remove(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL)
            remove(PREF_KEY_PARTICIPATION_CODE)
            remove(PREF_KEY_USER_TYPE)
            remove(PREF_KEY_IDEAL_TIME)
            remove(PREF_KEY_ADVANCE)
            remove(PREF_KEY_DECLINE)
            remove(PREF_KEY_ADVANCE_BSE)
            remove(PREF_KEY_DECLINE_BSE)
            remove(PREF_KEY_LADDER_PRODUCT_TYPE)
            remove(PREF_KEY_LADDER_ORDER_QTY)
            remove(PREF_KEY_LADDER_ORDER_QTY_LIST)
            // The filter keys removed are all, trade, order and news. The tip and general filter
            // keys and the ladder showcase flag are left in place.
            remove("PREF_KEY_ALL_FILTER_ENABLE")
            remove("PREF_KEY_TRADE_FILTER_ENABLE")
            remove("PREF_KEY_ORDER_FILTER_ENABLE")
            remove("PREF_KEY_NEWS_FILTER_ENABLE")
            remove("IS_PIN")
            remove("IS_CHANGE_PIN")
            remove("PREF_CHANGE_PASS_PIN_FA")
            remove("PREF_LAST_LOGIN_TIME")
            remove("PREF_KEY_Max_Scrip_Per_Session")
            remove("PREF_ENUM_RESPONSE")
            // Removing this key makes isLoggedIn and isTransactionPasswordReset read false after
            // reload.
            remove("PREF_IS_TRANSACTION_PASSWORD_RESET")
        }.apply()
    }

    override fun setNcdexOrderType(orderTypeNCDEXDefaultSetting: String) {
        prefs.edit().putString("PREF_NCDEX_ORDER_TYPE_DEFAULT_SETTING",
            orderTypeNCDEXDefaultSetting
        ).apply()
    }

    /**
     * getKey reads this same key with the same Limit default.
     */
    override fun getNcdexOrderType(): String {
        return prefs.getString(
            "PREF_NCDEX_ORDER_TYPE_DEFAULT_SETTING",
            "Limit")!!
    }

    override fun getTransactionPassword(): String {
        return prefs.getString(
            PREF_KEY_TRAN_PASSWORD,
            "")!!
    }

    /**
     * setTrading writes this key too, and isLoggedIn reads it, so all of them observe one Boolean.
     */
    override fun setTransactionPasswordReset(passwordReset: Boolean) {
        prefs.edit().putBoolean("PREF_IS_TRANSACTION_PASSWORD_RESET",
            passwordReset
        ).apply()
    }

    override fun setTradeFilterEnabled(tradeFilterEnabled: Boolean) {
        prefs.edit().putBoolean("PREF_KEY_TRADE_FILTER_ENABLE",
            tradeFilterEnabled
        ).apply()
    }

    /**
     * reload keeps this key, so getIndicesListJson still returns the stored text afterwards.
     */
    override fun setIndicesListJson(
        indicesList: String
    ) {
        prefs.edit().putString("PREF_INDICES_LIST",
            indicesList
        ).apply()
    }

    /**
     * Reads the value setUserIdText writes, which survives reload.
     */
    override fun getUserIdText(): String {
        // setWebsite writes this same key, and getMobile reads it.
        return prefs.getString("PREF_KEY_USER_ID_TEXT",
            ""
        )!!
    }

    /**
     * getNsecmOrderType and getValueText both read this key, with Limit as the default.
     */
    override fun setNsecmOrderType(
        orderTypeNSECMDefaultSetting: String
    ) {
        prefs.edit().putString("PREF_NSECM_ORDER_TYPE_DEFAULT_SETTING",
            orderTypeNSECMDefaultSetting
        ).apply()
    }

    override fun setBsecdProductType(productTypeBSECDDefaultSetting: String) {
        prefs.edit().putString("PREF_BSECD_PRODUCT_TYPE_DEFAULT_SETTING",
            productTypeBSECDDefaultSetting
        ).apply()
    }

    /**
     * Stored with putLong and read back by getIdealTime with getLong. Writing or reading this key
     * as an Int would break the pair.
     */
    override fun setIdealTime(idealTime: Long) {
        prefs.edit().putLong(PREF_KEY_IDEAL_TIME,
            idealTime
        ).apply()
    }

    /**
     * Reads the BSECM product-type key with an empty default, just as getBsecmProductType does.
     */
    override fun getBranchName(): String {
        return prefs.getString(
            "PREF_BSECM_PRODUCT_TYPE_DEFAULT_SETTING",
            "")!!
    }

    override fun setTipFilterEnabled(tipFilterEnabled: Boolean) {
        prefs.edit().putBoolean("PREF_KEY_TIP_FILTER_ENABLE",
            tipFilterEnabled
        ).apply()
    }

    override fun setUserIdText(
        userId: String
    ) {
        prefs.edit().putString("PREF_KEY_USER_ID_TEXT",
            userId
        ).apply()
    }

    override fun getMcxfoOrderType(): String {
        return prefs.getString(
            "PREF_MCXFO_ORDER_TYPE_DEFAULT_SETTING",
            "Limit")!!
    }

    /**
     * Returns whatever setEnumJson stored, or empty after reload.
     */
    override fun getEnumJson(): String {
        return prefs.getString("PREF_ENUM_RESPONSE",
            ""
        )!!
    }

    override fun setPinEnabled(
        pinEnabled: Boolean
    ) {
        prefs.edit().putBoolean("IS_PIN",
            pinEnabled
        ).apply()
    }

    /**
     * setImageUrl writes this key too. getBsecdOrderType and getNickname both read it, with Limit
     * as the default.
     */
    override fun setBsecdOrderType(
        orderTypeBSECDDefaultSetting: String
    ) {
        prefs.edit().putString("PREF_BSECD_ORDER_TYPE_DEFAULT_SETTING",
            orderTypeBSECDDefaultSetting
        ).apply()
    }

    /**
     * Reads the list string that setLadderOrderQtyList writes. Absent means empty.
     */
    override fun getLadderOrderQtyList(): String {
        return prefs.getString(PREF_KEY_LADDER_ORDER_QTY_LIST,
            ""
        )!!
    }

    /**
     * Empty until setParticipationCode runs, and empty again after reload.
     */
    override fun getParticipationCode(): String {
        return prefs.getString(PREF_KEY_PARTICIPATION_CODE,
            ""
        )!!
    }

    /**
     * Paired with setGeneralFilterEnabled. It defaults to true and is not removed by reload.
     */
    override fun isGeneralFilterEnabled(): Boolean {
        return prefs.getBoolean("PREF_KEY_GENERAL_FILTER_ENABLE",
            true
        )
    }

    /**
     * Ladder quantities are kept as strings. getLadderOrderQty reads this key, and
     * setLadderOrderQtyList writes the separate list key.
     */
    override fun setLadderOrderQty(orderQty: String) {
        prefs.edit().putString(PREF_KEY_LADDER_ORDER_QTY,
            orderQty
        ).apply()
    }

    override fun setLadderOrderQtyList(orderQty: String) {
        prefs.edit().putString(PREF_KEY_LADDER_ORDER_QTY_LIST,
            orderQty
        ).apply()
    }

    /**
     * Shares its key with setChangePassPinFa. Absent means false.
     */
    override fun isChangePassPinFa(): Boolean {
        return prefs.getBoolean("PREF_CHANGE_PASS_PIN_FA",
            false
        )
    }

    /**
     * Writes PREF_KEY_USER_ID, which reload clears. setUserIdText writes the separate
     * PREF_KEY_USER_ID_TEXT, which reload keeps.
     */
    override fun setUserId(
        userId: String
    ) {
        prefs.edit().putString(PREF_KEY_USER_ID,
            userId
        ).apply()
    }

    override fun setLastLaunchCheck(lastLaunchCheck: Boolean) {
        prefs.edit().putBoolean("PREF_LAST_LAUNCH_CHECK",
            lastLaunchCheck
        ).apply()
    }

    /**
     * Same key and same default as getNsecmOrderType, so the two return equal values when read
     * together.
     */
    override fun getValueText(): String {
        return prefs.getString("PREF_NSECM_ORDER_TYPE_DEFAULT_SETTING",
            "Limit"
        )!!
    }

    override fun getNsecmOrderType(): String {
        return prefs.getString("PREF_NSECM_ORDER_TYPE_DEFAULT_SETTING",
            "Limit"
        )!!
    }

    /**
     * getBsefoProductType reads this key with default NRML, and reload keeps it.
     */
    override fun setBsefoProductType(
        productTypeBSEFODefaultSetting: String
    ) {
        prefs.edit().putString("PREF_BSEFO_PRODUCT_TYPE_DEFAULT_SETTING",
            productTypeBSEFODefaultSetting
        ).apply()
    }

    /**
     * Reads the value setUserId writes.
     */
    override fun getUserId(): String {
        return prefs.getString(PREF_KEY_USER_ID,
            ""
        )!!
    }

    override fun setNewsFilterEnabled(newsFilterEnabled: Boolean) {
        prefs.edit().putBoolean("PREF_KEY_NEWS_FILTER_ENABLE",
            newsFilterEnabled
        ).apply()
    }

    override fun setGeneralFilterEnabled(generalFilterEnabled: Boolean) {
        prefs.edit().putBoolean("PREF_KEY_GENERAL_FILTER_ENABLE",
            generalFilterEnabled
        ).apply()
    }

    /**
     * getFirstName reads this same key with the same Limit default as getNsecdOrderType.
     */
    override fun setNsecdOrderType(orderTypeNSECDDefaultSetting: String) {
        prefs.edit().putString("PREF_NSECD_ORDER_TYPE_DEFAULT_SETTING",
            orderTypeNSECDDefaultSetting
        ).apply()
    }

    override fun getNsecdOrderType(): String {
        return prefs.getString(
            "PREF_NSECD_ORDER_TYPE_DEFAULT_SETTING",
            "Limit")!!
    }

    override fun getNotificationClearanceDate(): String {
        return prefs.getString(
            "PREF_NOTIFICATION_CLEARANCE_DATE",
            "")!!
    }

    override fun setLadderProductType(
        productType: String
    ) {
        prefs.edit().putString(PREF_KEY_LADDER_PRODUCT_TYPE,
            productType
        ).apply()
    }

    /**
     * getMaxScripPerSession reads this with a default of 30, so an unset value and a value removed
     * by reload both read as 30.
     */
    override fun setMaxScripPerSession(maxScripPerSession: Int) {
        prefs.edit().putInt("PREF_KEY_Max_Scrip_Per_Session",
            maxScripPerSession
        ).apply()
    }

    override fun setAppMenus(
        appMenus: String
    ) {
        // getAppMenus reads this back with an empty default, and reload keeps the key.
        prefs.edit().putString("PREF_KEY_APP_MENUS",
            appMenus
        ).apply()
    }

    /**
     * Defaults to an empty string, not "NRML", for the same key that setBsecmProductType writes.
     */
    override fun getBsecmProductType(): String {
        return prefs.getString("PREF_BSECM_PRODUCT_TYPE_DEFAULT_SETTING",
            ""
        )!!
    }

    override fun setBsefoOrderType(orderTypeBSEFODefaultSetting: String) {
        prefs.edit().putString("PREF_BSEFO_ORDER_TYPE_DEFAULT_SETTING",
            orderTypeBSEFODefaultSetting
        ).apply()
    }

    override fun getLastLoginTime(): String {
        return prefs.getString(
            "PREF_LAST_LOGIN_TIME",
            "")!!
    }

    override fun setNsefoOrderType(
        orderTypeNSEFODefaultSetting: String
    ) {
        // setMiddleName writes this same key, so getNsefoOrderType returns whichever of the two
        // ran last.
        prefs.edit().putString("PREF_NSEFO_ORDER_TYPE_DEFAULT_SETTING",
            orderTypeNSEFODefaultSetting
        ).apply()
    }

    override fun getNsefoProductType(): String {
        // getOrderType reads this same product-type key with the same NRML default.
        return prefs.getString(
            "PREF_NSEFO_PRODUCT_TYPE_DEFAULT_SETTING",
            "NRML")!!
    }

    override fun setWatchlistViewType(
        watchlistViewType: String
    ) {
        prefs.edit().putString("PREF_KEY_WATCHLIST_VIEW_TYPE",
            watchlistViewType
        ).apply()
    }

    override fun setNsefoProductType(
        productTypeNSEFODefaultSetting: String
    ) {
        prefs.edit().putString("PREF_NSEFO_PRODUCT_TYPE_DEFAULT_SETTING",
            productTypeNSEFODefaultSetting
        ).apply()
    }

    override fun getLastUserId(): String {
        // Reads the value setLastUserId writes, which survives reload.
        return prefs.getString("PREF_KEY_LAST_USERID",
            ""
        )!!
    }

    /**
     * Shares its key with setTransactionPasswordReset. Absent means false.
     */
    override fun isTransactionPasswordReset(): Boolean {
        return prefs.getBoolean("PREF_IS_TRANSACTION_PASSWORD_RESET",
            false
        )
    }

    override fun setBsecmOrderType(
        orderTypeBSECMDefaultSetting: String
    ) {
        prefs.edit().putString("PREF_BSECM_ORDER_TYPE_DEFAULT_SETTING",
            orderTypeBSECMDefaultSetting
        ).apply()
    }

    /**
     * Paired with setLadderProductType. It defaults to "NRML".
     */
    override fun getAlias(): String {
        return prefs.getString(PREF_KEY_LADDER_PRODUCT_TYPE,
            "NRML"
        )!!
    }

    /**
     * Paired with setAllFilterEnabled. It defaults to true and is removed by reload.
     */
    override fun isAllFilterEnabled(): Boolean {
        // setMuted writes this same key, so it also changes the result here.
        return prefs.getBoolean("PREF_KEY_ALL_FILTER_ENABLE",
            true
        )
    }

    /**
     * PREF_KEY_LAST_USERID is not in reload, so this value stays in place after reload.
     * getLastUserId reads it.
     */
    override fun setLastUserId(
        lastUserId: String
    ) {
        prefs.edit().putString("PREF_KEY_LAST_USERID",
            lastUserId
        ).apply()
    }

    override fun getBsecdOrderType(): String {
        return prefs.getString(
            "PREF_BSECD_ORDER_TYPE_DEFAULT_SETTING",
            "Limit")!!
    }

    override fun setNcdexProductType(
        productTypeNCDEXDefaultSetting: String
    ) {
        // getNcdexProductType reads this key back with NRML as the default.
        prefs.edit().putString("PREF_NCDEX_PRODUCT_TYPE_DEFAULT_SETTING",
            productTypeNCDEXDefaultSetting
        ).apply()
    }

    override fun getBsefoProductType(): String {
        return prefs.getString("PREF_BSEFO_PRODUCT_TYPE_DEFAULT_SETTING",
            "NRML")!!
    }

    /**
     * Empty until setIndicesListJson runs. The stored text is returned exactly as written, with no
     * parsing.
     */
    override fun getIndicesListJson(): String {
        return prefs.getString("PREF_INDICES_LIST",
            ""
        )!!
    }

    /**
     * Reads the access-token key, so it returns whatever setAccessToken, setRole or setNationality
     * stored last.
     */
    override fun getNationality(): String {
        return prefs.getString(PREF_KEY_ACCESS_TOKEN,
            ""
        )!!
    }

    /**
     * Stores mode.code() as an Int. getUserLevel hands back that code, not the mode itself.
     */
    override fun setUserMode(mode: UserRoles.UserMode) {
        prefs.edit().putInt(PREF_KEY_USER_TYPE,
            mode.code()
        ).apply()
    }

    override fun getNsecdProductType(): String {
        return prefs.getString(
            "PREF_NSECD_PRODUCT_TYPE_DEFAULT_SETTING",
            "NRML")!!
    }

    override fun setAllFilterEnabled(allFilterEnabled: Boolean) {
        prefs.edit().putBoolean("PREF_KEY_ALL_FILTER_ENABLE",
            allFilterEnabled
        ).apply()
    }

    /**
     * Returns 0 when unset or after reload. getLong would throw ClassCastException if the key held
     * a non-Long, and both writers here use putLong.
     */
    override fun getIdealTime(): Long {
        return prefs.getLong(PREF_KEY_IDEAL_TIME,
            0
        )
    }

    override fun getMaxScripPerSession(): Int {
        return prefs.getInt("PREF_KEY_Max_Scrip_Per_Session",
            30
        )
    }

    /**
     * reload keeps this key, so a chosen sorting survives it.
     */
    override fun getWatchlistSorting(): Int {
        return prefs.getInt("PREF_WATCHLIST_SORTING",
            0
        )
    }

    override fun getNsefoOrderType(): String {
        return prefs.getString("PREF_NSEFO_ORDER_TYPE_DEFAULT_SETTING",
            "Limit")!!
    }

    /**
     * Paired with setLadderProductType. It defaults to "NRML" and is removed by reload.
     */
    override fun getLadderProductType(): String {
        return prefs.getString(PREF_KEY_LADDER_PRODUCT_TYPE,
            "NRML"
        )!!
    }

    /**
     * With no stored type, for example right after reload, this returns USER_TYPE_GUEST.code().
     * Each writer of the key uses putInt, which matches this getInt.
     */
    override fun getUserLevel(): Int {
        return prefs.getInt(PREF_KEY_USER_TYPE,
            UserRoles.UserMode.USER_TYPE_GUEST.code()
        )
    }

    override fun getBsecmOrderType(): String {
        return prefs.getString("PREF_BSECM_ORDER_TYPE_DEFAULT_SETTING",
            "Limit")!!
    }

    /**
     * The default is the string "0", not empty, so a caller that parses it as a number gets 0 when
     * unset. reload removes the key.
     */
    override fun getLadderOrderQty(): String {
        return prefs.getString(PREF_KEY_LADDER_ORDER_QTY,
            "0"
        )!!
    }

    override fun getDisplayName(): String {
        return prefs.getString("PREF_KEY_DISPLAY_NAME",
            ""
        )!!
    }

    override fun setNsecdProductType(
        productTypeNSECDDefaultSetting: String
    ) {
        prefs.edit().putString("PREF_NSECD_PRODUCT_TYPE_DEFAULT_SETTING",
            productTypeNSECDDefaultSetting
        ).apply()
    }

    // The remaining UserSettings accessors. A get/set pair of one name shares one key, the key
    // its partner above already uses; names with no partner above keep their own key.
    override fun getBsefoOrderType() = prefs.getString("PREF_BSEFO_ORDER_TYPE_DEFAULT_SETTING", "Limit")!!
    override fun getAppMenus() = prefs.getString("PREF_KEY_APP_MENUS", "")!!
    override fun getNcdexProductType() = prefs.getString("PREF_NCDEX_PRODUCT_TYPE_DEFAULT_SETTING", "NRML")!!
    /**
     * Reads the NSECM product-type key that setSessionToken writes. An unset key reads as empty.
     */
    override fun getSessionToken() = prefs.getString("PREF_NSECM_PRODUCT_TYPE_DEFAULT_SETTING", "")!!
    /**
     * getPassword and getClientId read the same key with the same default, so they return equal
     * values.
     */
    override fun getPassword() = prefs.getString(PREF_KEY_CLIENT_ID, "")!!
    override fun getClientId() = prefs.getString(PREF_KEY_CLIENT_ID, "")!!
    override fun setClientId(clientId: String) = prefs.edit().putString(PREF_KEY_CLIENT_ID, clientId).apply()
    override fun getAccessToken() = prefs.getString(PREF_KEY_ACCESS_TOKEN, "")!!
    override fun setAccessToken(accessToken: String) = prefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply()
    override fun setNationality(nationality: String) = prefs.edit().putString(PREF_KEY_ACCESS_TOKEN, nationality).apply()
    /**
     * reload removes the current user name, so this reads empty afterwards until setUserName runs.
     */
    override fun getUserName() = prefs.getString(PREF_KEY_CURRENT_USER_NAME, "")!!
    override fun setUserName(userName: String) = prefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply()
    /**
     * Reads the BSECD order-type key. For example, setImageUrl("A") followed by getNickname()
     * returns "A", and getBsecdOrderType() returns "A" too.
     */
    override fun getNickname() = prefs.getString("PREF_BSECD_ORDER_TYPE_DEFAULT_SETTING", "Limit")!!
    override fun setImageUrl(imageUrl: String) = prefs.edit().putString("PREF_BSECD_ORDER_TYPE_DEFAULT_SETTING", imageUrl).apply()
    /**
     * After setHomeUrl("B"), this and getBsecdProductType both return "B", since all three use one
     * key.
     */
    override fun getBranchCode() = prefs.getString("PREF_BSECD_PRODUCT_TYPE_DEFAULT_SETTING", "NRML")!!
    override fun setHomeUrl(homeUrl: String) = prefs.edit().putString("PREF_BSECD_PRODUCT_TYPE_DEFAULT_SETTING", homeUrl).apply()
    override fun getFirstName() = prefs.getString("PREF_NSECD_ORDER_TYPE_DEFAULT_SETTING", "Limit")!!
    override fun getKey() = prefs.getString("PREF_NCDEX_ORDER_TYPE_DEFAULT_SETTING", "Limit")!!
    override fun getOrderType() = prefs.getString("PREF_NSEFO_PRODUCT_TYPE_DEFAULT_SETTING", "NRML")!!
    override fun setMiddleName(middleName: String) = prefs.edit().putString("PREF_NSEFO_ORDER_TYPE_DEFAULT_SETTING", middleName).apply()
    override fun getMobile() = prefs.getString("PREF_KEY_USER_ID_TEXT", "")!!
    override fun setWebsite(website: String) = prefs.edit().putString("PREF_KEY_USER_ID_TEXT", website).apply()
    override fun setCountry(country: String) = prefs.edit().putString("PREF_KEY_DISPLAY_NAME", country).apply()
    override fun setDeviceId(deviceId: String) = prefs.edit().putString(PREF_KEY_LADDER_ORDER_QTY_LIST, deviceId).apply()
    override fun setAlias(alias: String) = prefs.edit().putString(PREF_KEY_LADDER_PRODUCT_TYPE, alias).apply()
    override fun setProductType(productType: String) = prefs.edit().putString(PREF_KEY_LADDER_PRODUCT_TYPE, productType).apply()
    override fun setIssueDate(issueDate: String) = prefs.edit().putString(PREF_KEY_MEMBER_ID, issueDate).apply()
    override fun setJoinDate(joinDate: String) = prefs.edit().putString("PREF_LAST_LOGIN_TIME", joinDate).apply()
    override fun setVersion(version: String) = prefs.edit().putString("PREF_NOTIFICATION_CLEARANCE_DATE", version).apply()
    override fun setBalance(balance: Long) = prefs.edit().putLong(PREF_KEY_IDEAL_TIME, balance).apply()
    override fun setUserLevel(userLevel: Int) = prefs.edit().putInt(PREF_KEY_USER_TYPE, userLevel).apply()
    override fun setLoginMode(mode: DataManager.LoginMode) = prefs.edit().putInt(PREF_KEY_USER_TYPE, mode.code()).apply()
    override fun setLocked(locked: Boolean) = prefs.edit().putBoolean("PREF_LAST_LAUNCH_CHECK", locked).apply()
    override fun setTrial(trial: Boolean) = prefs.edit().putBoolean("PREF_KEY_NEWS_FILTER_ENABLE", trial).apply()
    override fun setMuted(muted: Boolean) = prefs.edit().putBoolean("PREF_KEY_ALL_FILTER_ENABLE", muted).apply()
    override fun setOpen(open: Boolean) = prefs.edit().putBoolean("PREF_KEY_TRADE_FILTER_ENABLE", open).apply()
    override fun setTrading(trading: Boolean) = prefs.edit().putBoolean("PREF_IS_TRANSACTION_PASSWORD_RESET", trading).apply()
    /**
     * Reads the transaction-password-reset flag. After setTrading(true) or
     * setTransactionPasswordReset(true) it returns true, and after reload it returns false.
     */
    override fun isLoggedIn() = prefs.getBoolean("PREF_IS_TRANSACTION_PASSWORD_RESET", false)
    /**
     * Runs reload, so it removes exactly reload's key set and keeps all others.
     */
    override fun clearPreferences() = reload()
    /**
     * None of the region, exchange, gender, base URL, segment, theme, default quantity, biometric,
     * notification, dark theme, first launch, remember-me or quick-order keys below is removed by
     * reload, so each survives it.
     */
    override fun getRegion() = prefs.getString("PREF_KEY_REGION", "")!!
    override fun setRegion(region: String) = prefs.edit().putString("PREF_KEY_REGION", region).apply()
    override fun getExchange() = prefs.getString("PREF_KEY_EXCHANGE", "")!!
    override fun setExchange(exchange: String) = prefs.edit().putString("PREF_KEY_EXCHANGE", exchange).apply()
    override fun getGender() = prefs.getString("PREF_KEY_GENDER", "")!!
    override fun setGender(gender: String) = prefs.edit().putString("PREF_KEY_GENDER", gender).apply()
    override fun getBaseUrl() = prefs.getString("PREF_KEY_BASE_URL", "")!!
    override fun setBaseUrl(baseUrl: String) = prefs.edit().putString("PREF_KEY_BASE_URL", baseUrl).apply()
    override fun getSegment() = prefs.getString("PREF_KEY_SEGMENT", "")!!
    override fun setSegment(segment: String) = prefs.edit().putString("PREF_KEY_SEGMENT", segment).apply()
    /**
     * Reads 0 until setThemeIndex stores another Int.
     */
    override fun getThemeIndex() = prefs.getInt("PREF_KEY_THEME_INDEX", 0)
    override fun setThemeIndex(themeIndex: Int) = prefs.edit().putInt("PREF_KEY_THEME_INDEX", themeIndex).apply()
    /**
     * Returns 0 whenever PREF_KEY_DEFAULT_QUANTITY holds no Int entry.
     */
    override fun getDefaultQuantity() = prefs.getInt("PREF_KEY_DEFAULT_QUANTITY", 0)
    override fun isBiometricEnabled() = prefs.getBoolean("PREF_KEY_BIOMETRIC_ENABLED", false)
    override fun setBiometricEnabled(enabled: Boolean) = prefs.edit().putBoolean("PREF_KEY_BIOMETRIC_ENABLED", enabled).apply()
    override fun isNotificationsEnabled() = prefs.getBoolean("PREF_KEY_NOTIFICATIONS_ENABLED", false)
    override fun setNotificationsEnabled(enabled: Boolean) = prefs.edit().putBoolean("PREF_KEY_NOTIFICATIONS_ENABLED", enabled).apply()
    override fun isDarkTheme() = prefs.getBoolean("PREF_KEY_DARK_THEME", false)
    override fun setDarkTheme(darkTheme: Boolean) = prefs.edit().putBoolean("PREF_KEY_DARK_THEME", darkTheme).apply()
    /**
     * Unlike the neighbouring flags, this defaults to true, so it reads true until
     * setFirstLaunch(false) stores false, and reload does not reset it.
     */
    override fun isFirstLaunch() = prefs.getBoolean("PREF_KEY_FIRST_LAUNCH", true)
    override fun setFirstLaunch(firstLaunch: Boolean) = prefs.edit().putBoolean("PREF_KEY_FIRST_LAUNCH", firstLaunch).apply()
    override fun isRememberMe() = prefs.getBoolean("PREF_KEY_REMEMBER_ME", false)
    override fun setRememberMe(rememberMe: Boolean) = prefs.edit().putBoolean("PREF_KEY_REMEMBER_ME", rememberMe).apply()
    /**
     * isQuickOrder and setQuickOrder share PREF_KEY_QUICK_ORDER, and an unset key reads false.
     */
    override fun isQuickOrder() = prefs.getBoolean("PREF_KEY_QUICK_ORDER", false)
    override fun setQuickOrder(quickOrder: Boolean) = prefs.edit().putBoolean("PREF_KEY_QUICK_ORDER", quickOrder).apply()
}
