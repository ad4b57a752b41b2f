/*
 * Declares the app's stored user settings as plain getters and setters. These cover identity and
 * login details, tokens and the server address, default order and product types for each segment,
 * display choices and Boolean status flags. Values pair a getter with a setter by name, but some
 * setters, such as setBalance or setCountry, have no getter here. Some getters, such as
 * getBranchName or getMobile, have no setter.
 */
package unnamed

interface UserSettings {

    fun getNationality(): String
    /**
     * The ideal time is a Long, unlike the other numeric fields, which are Int.
     */
    fun getIdealTime(): Long
    fun getRegion(): String
    /**
     * The transaction password is kept apart from the login password of getPassword/setPassword.
     * isTransactionPasswordReset is a separate Boolean flag with its own setter.
     */
    fun getTransactionPassword(): String
    fun getDisplayName(): String
    fun getBranchName(): String
    /**
     * getUserIdText/setUserIdText is its own pair, separate from getUserId/setUserId and
     * getLastUserId/setLastUserId further down, so callers must pick the id they mean.
     */
    fun getUserIdText(): String
    /**
     * Default order and product types are kept per segment (BSECD, NSECM, NSEFO, NCDEX, MCXFO,
     * BSECM, BSEFO, NSECD), each as its own String. getOrderType and setProductType carry no
     * segment, and neither has a partner here.
     */
    fun getBsecdOrderType(): String
    /**
     * Pairs with setLadderOrderQtyList and is separate from the single value of
     * getLadderOrderQty/setLadderOrderQty.
     */
    fun getLadderOrderQtyList(): String
    fun getLadderProductType(): String
    fun getAlias(): String
    fun getNickname(): String
    fun getMemberId(): String
    fun getJoinDate(): String
    fun getBsecdProductType(): String
    fun getNsecmOrderType(): String
    /**
     * User level, theme index and default quantity are Int values. getUserLevel and getThemeIndex
     * have setters, but getDefaultQuantity has none in this interface.
     */
    fun getUserLevel(): Int
    fun getLastLoginTime(): String
    fun getExchange(): String
    fun getNsefoOrderType(): String
    fun getNotificationClearanceDate(): String
    fun getWatchlistViewType(): String
    fun getFirstName(): String
    fun getMobile(): String
    fun getGender(): String
    fun getOrderType(): String
    fun getKey(): String
    fun getNcdexProductType(): String
    fun getBranchCode(): String
    fun getPassword(): String
    fun getThemeIndex(): Int
    /**
     * The session token and the access token are two separate values, each with its own setter.
     */
    fun getSessionToken(): String
    fun getDefaultQuantity(): Int
    fun getMcxfoProductType(): String
    fun getClientId(): String
    fun getUserName(): String
    fun getAccessToken(): String
    /**
     * Pairs with setBaseUrl. setHomeUrl stores a separate value that has no getter in this
     * interface.
     */
    fun getBaseUrl(): String
    fun getSegment(): String
    fun setNcdexOrderType(orderTypeNCDEXDefaultSetting: String)
    fun setLastLoginTime(loginTime: String)
    fun setBsecdProductType(productTypeBSECDDefaultSetting: String)
    fun setTransactionPassword(tranPassword: String)
    fun setNsecdOrderType(orderTypeNSECDDefaultSetting: String)
    fun setNcdexProductType(productTypeNCDEXDefaultSetting: String)
    fun setGender(gender: String)
    fun setNsefoProductType(productTypeNSEFODefaultSetting: String)
    fun setLadderProductType(productType: String)
    fun setWatchlistViewType(watchlistViewType: String)
    fun setNsecmOrderType(orderTypeNSECMDefaultSetting: String)
    fun setBsecdOrderType(orderTypeBSECDDefaultSetting: String)
    fun setHomeUrl(homeUrl: String)
    fun setUserIdText(userId: String)
    fun setPassword(password: String)
    fun setSessionToken(sessionToken: String)
    fun setMcxfoProductType(productTypeMCXFODefaultSetting: String)
    fun setRegion(region: String)
    fun setUserLevel(userLevel: Int)
    /**
     * Takes a DataManager.LoginMode rather than a String. Like setUserMode, which takes
     * UserRoles.UserMode, it has no getter here.
     */
    fun setLoginMode(mode: DataManager.LoginMode)
    fun setThemeIndex(themeIndex: Int)
    /**
     * The balance is a Long. Like setMiddleName, setCountry, setDeviceId, setIssueDate,
     * setWebsite, setImageUrl and setVersion, it can only be written through this interface.
     */
    fun setBalance(balance: Long)
    fun setExchange(exchange: String)
    fun setMiddleName(middleName: String)
    fun setCountry(country: String)
    fun setDeviceId(deviceId: String)
    fun setAlias(alias: String)
    fun setIssueDate(issueDate: String)
    fun setJoinDate(joinDate: String)
    fun setWebsite(website: String)
    fun setImageUrl(imageUrl: String)
    fun setNationality(nationality: String)
    fun setVersion(version: String)
    fun setClientId(clientId: String)
    fun setUserName(userName: String)
    fun setAccessToken(accessToken: String)
    fun setBaseUrl(baseUrl: String)
    fun setSegment(segment: String)
    fun setProductType(productType: String)
    fun clearPreferences()



    //Status
    fun isLastLaunchCheck(): Boolean
    /**
     * Every status flag below has a setter of the same key in the second group.
     */
    fun isNewsFilterEnabled(): Boolean
    /**
     * The all, news, trade, general, order and tip filters are independent Boolean flags, each
     * with its own set...FilterEnabled method.
     */
    fun isAllFilterEnabled(): Boolean
    fun isTradeFilterEnabled(): Boolean
    fun isTransactionPasswordReset(): Boolean
    /**
     * isLoggedIn has no setter declared in this interface.
     */
    fun isLoggedIn(): Boolean
    fun isBiometricEnabled(): Boolean
    fun isNotificationsEnabled(): Boolean
    fun isDarkTheme(): Boolean
    fun isFirstLaunch(): Boolean
    fun isRememberMe(): Boolean
    fun isQuickOrder(): Boolean
    /**
     * setLocked, setTrial, setMuted, setOpen and setTrading are write-only here, since no matching
     * is... or get... method is declared.
     */
    fun setLocked(locked: Boolean)
    fun setTrial(trial: Boolean)
    fun setMuted(muted: Boolean)
    fun setOpen(open: Boolean)
    fun setTrading(trading: Boolean)
    fun setTransactionPasswordReset(passwordReset: Boolean)
    fun setBiometricEnabled(enabled: Boolean)
    fun setNotificationsEnabled(enabled: Boolean)
    fun setDarkTheme(darkTheme: Boolean)
    fun setFirstLaunch(firstLaunch: Boolean)
    fun setRememberMe(rememberMe: Boolean)
    fun setQuickOrder(quickOrder: Boolean)

    // Accessors that AppPreferences implements under their own names; each pair shares one
    // preference key (see AppPreferences). getBsefoOrderType and getAppMenus read the keys of
    // setBsefoOrderType and setAppMenus.
    fun reload()
    /**
     * The PIN flags isChangePin and isPinEnabled are distinct from isChangePassPinFa, and each has
     * its own setter.
     */
    fun isChangePin(): Boolean
    fun setChangePin(changePin: Boolean)
    fun isPinEnabled(): Boolean
    fun setPinEnabled(pinEnabled: Boolean)
    fun getBsecmOrderType(): String
    fun setBsecmOrderType(orderTypeBSECMDefaultSetting: String)
    fun setBsecmProductType(productTypeBSECMDefaultSetting: String)
    fun getBsefoOrderType(): String
    fun setBsefoOrderType(orderTypeBSEFODefaultSetting: String)
    fun getBsefoProductType(): String
    fun setBsefoProductType(productTypeBSEFODefaultSetting: String)
    fun isChangePassPinFa(): Boolean
    fun setChangePassPinFa(changePassPinFa: Boolean)
    fun getEnumJson(): String
    /**
     * The enum response is stored as one String, the same way the indices list and app menus are
     * kept as text.
     */
    fun setEnumJson(enumResponse: String)
    /** The user's saved choice of indices, as JSON text ("" when none is saved). */
    fun getIndicesListJson(): String
    fun setIndicesListJson(indicesList: String)
    /**
     * Has no getter. Despite its parameter name, it is a separate method from setAccessToken.
     */
    fun setRole(accessToken: String)
    fun getAccountId(): String
    fun setAccountId(accountId: String)
    fun setAllFilterEnabled(allFilterEnabled: Boolean)
    fun getAppMenus(): String
    fun setAppMenus(appMenus: String)
    fun setDisplayName(displayName: String)
    fun isGeneralFilterEnabled(): Boolean
    fun setGeneralFilterEnabled(generalFilterEnabled: Boolean)
    fun setIdealTime(idealTime: Long)
    fun isLadderShowcase(): Boolean
    fun setLadderShowcase(enabled: Boolean)
    fun getLadderOrderQty(): String
    fun setLadderOrderQty(orderQty: String)
    fun setLadderOrderQtyList(orderQty: String)
    fun getLastUserId(): String
    fun setLastUserId(lastUserId: String)
    fun setMemberId(memberId: String)
    /**
     * The scrip limit per session is kept as an Int.
     */
    fun getMaxScripPerSession(): Int
    fun setMaxScripPerSession(maxScripPerSession: Int)
    fun setNewsFilterEnabled(newsFilterEnabled: Boolean)
    fun isOrderFilterEnabled(): Boolean
    fun setOrderFilterEnabled(orderFilterEnabled: Boolean)
    fun getParticipationCode(): String
    fun setParticipationCode(participationCode: String)
    fun isTipFilterEnabled(): Boolean
    fun setTipFilterEnabled(tipFilterEnabled: Boolean)
    fun setTradeFilterEnabled(tradeFilterEnabled: Boolean)
    /**
     * getKeywords and getValueText have no setter in this interface.
     */
    fun getKeywords(): String
    /** The signed-in user's id (stored by setUserId). */
    fun getUserId(): String
    fun setUserId(userId: String)
    fun setUserMode(mode: UserRoles.UserMode)
    fun setLastLaunchCheck(lastLaunchCheck: Boolean)
    fun getMcxfoOrderType(): String
    fun setMcxfoOrderType(orderTypeMCXFODefaultSetting: String)
    fun getNcdexOrderType(): String
    fun setNotificationClearanceDate(notificationClearanceDate: String)
    fun getNsecdOrderType(): String
    fun getNsecdProductType(): String
    fun setNsecdProductType(productTypeNSECDDefaultSetting: String)
    fun getValueText(): String
    fun getBsecmProductType(): String
    fun setNsefoOrderType(orderTypeNSEFODefaultSetting: String)
    fun getNsefoProductType(): String
    fun getWatchlistSorting(): Int
    /**
     * Paired by name with getWatchlistSorting; the Int it takes is named batchSize.
     */
    fun setWatchlistSorting(batchSize: Int)
}
