package unnamed

/**
 * User profile, session and preference values, with a getter and setter per field.
 */
interface UserSettings {

    fun getNationality(): String
    /**
     * Balance is a Long, unlike the other numeric fields, which are Int.
     */
    fun getBalance(): Long
    fun getRegion(): String
    fun getEmail(): String
    fun getCountry(): String
    /**
     * Read-only here; there is no setBranchName.
     */
    fun getBranchName(): String
    fun getWebsite(): String
    fun getImageUrl(): String
    fun getDeviceId(): String
    fun getLanguage(): String
    fun getAlias(): String
    fun getNickname(): String
    fun getIssueDate(): String
    fun getJoinDate(): String
    fun getHomeUrl(): String
    fun getQuote(): String
    fun getUserLevel(): Int
    fun getCity(): String
    fun getExchange(): String
    fun getMiddleName(): String
    fun getVersion(): String
    fun getDisplayName(): String
    fun getFirstName(): String
    fun getMobile(): String
    fun getGender(): String
    fun getOrderType(): String
    fun getKey(): String
    fun getTimeZone(): String
    fun getBranchCode(): String
    fun getPassword(): String
    fun getThemeIndex(): Int
    fun getSessionToken(): String
    /**
     * Read-only here; there is no setDefaultQuantity.
     */
    fun getDefaultQuantity(): Int
    fun getIssuer(): String
    fun getClientId(): String
    fun getUserName(): String
    fun getAccessToken(): String
    fun getBaseUrl(): String
    fun getSegment(): String
    fun setKey(key: String)
    fun setCity(city: String)
    fun setBranchCode(branchCode: String)
    fun setEmail(email: String)
    fun setFirstName(firstName: String)
    fun setTimeZone(timeZone: String)
    fun setGender(gender: String)
    fun setOrderType(orderType: String)
    fun setLanguage(language: String)
    fun setDisplayName(displayName: String)
    fun setQuote(quote: String)
    fun setNickname(nickname: String)
    fun setHomeUrl(homeUrl: String)
    fun setMobile(mobile: String)
    fun setPassword(password: String)
    fun setSessionToken(sessionToken: String)
    fun setIssuer(issuer: String)
    fun setRegion(region: String)
    fun setUserLevel(userLevel: Int)
    /**
     * Write-only here; no matching getter is declared.
     */
    fun setLoginMode(mode: DataManager.LoginMode)
    fun setThemeIndex(themeIndex: Int)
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
    /**
     * Write-only here; no matching getter is declared.
     */
    fun setProductType(productType: String)
    fun clearPreferences()



    //Status
    fun isLocked(): Boolean
    /**
     * Every status flag below has a matching setter in the second group.
     */
    fun isTrial(): Boolean
    fun isMuted(): Boolean
    fun isOpen(): Boolean
    fun isTrading(): Boolean
    fun isLoggedIn(): Boolean
    fun isBiometricEnabled(): Boolean
    fun isNotificationsEnabled(): Boolean
    fun isDarkTheme(): Boolean
    fun isFirstLaunch(): Boolean
    fun isRememberMe(): Boolean
    fun isQuickOrder(): Boolean
    fun setLocked(locked: Boolean)
    fun setTrial(trial: Boolean)
    fun setMuted(muted: Boolean)
    fun setOpen(open: Boolean)
    fun setTrading(trading: Boolean)
    fun setLoggedIn(loggedIn: Boolean)
    fun setBiometricEnabled(enabled: Boolean)
    fun setNotificationsEnabled(enabled: Boolean)
    fun setDarkTheme(darkTheme: Boolean)
    fun setFirstLaunch(firstLaunch: Boolean)
    fun setRememberMe(rememberMe: Boolean)
    fun setQuickOrder(quickOrder: Boolean)

    // Accessors that AppPreferences implements under their own names; each pair shares one
    // preference key (see AppPreferences). getExpiry and getMessage read the keys of setExpiry and
    // setMessage.
    fun reload()
    fun isVisible(): Boolean
    fun setConnected(connected: Boolean)
    fun isEnabledDefault(): Boolean
    fun setFavorite(favorite: Boolean)
    fun getBio(): String
    fun setToken(orderTypeBSECMDefaultSetting: String)
    fun setGroupName(productTypeBSECMDefaultSetting: String)
    fun getExpiry(): String
    fun setExpiry(orderTypeBSEFODefaultSetting: String)
    fun getExtra(): String
    fun setYearly(productTypeBSEFODefaultSetting: String)
    fun isYearly(): Boolean
    fun setOptIn(changePassPinFa: Boolean)
    fun getJson(): String
    fun setZoneName(enumResponse: String)
    fun getExpiryText(): String
    fun setLabel(indicesList: String)
    fun setRole(accessToken: String)
    fun getFooter(): String
    fun setStatus(accountId: String)
    fun setPinned(allFilterEnabled: Boolean)
    fun getMessage(): String
    fun setMessage(appMenus: String)
    fun setHidden(displayName: String)
    fun isWatching(): Boolean
    fun setNotified(generalFilterEnabled: Boolean)
    fun setDuration(duration: Long)
    fun isHighlighted(): Boolean
    fun setEnabled(enabled: Boolean)
    fun getName(): String
    fun setNote(orderQty: String)
    fun setOwner(orderQty: String)
    fun getUpdatedAt(): String
    fun setValue(brokerList: String)
    fun setJsonValue(memberId: String)
    fun getKeyCode(): Int
    fun setAccountType(accountType: Int)
    fun setDarkMode(newsFilterEnabled: Boolean)
    fun isPremium(): Boolean
    fun setHidden(orderFilterEnabled: Boolean)
    fun getInfo(): String
    fun setHost(participationCode: String)
    fun isQuoteEnabled(): Boolean
    fun setInitialized(tipFilterEnabled: Boolean)
    fun setJoined(tradeFilterEnabled: Boolean)
    fun getKeywords(): String
    fun getSummary(): String
    fun setWatchlistName(userId: String)
    fun setSortOrder(mode: UserRoles.UserMode)
    fun setQueued(lastLaunchCheck: Boolean)
    fun getEndpoint(): String
    fun setMcxfoOrderType(orderTypeMCXFODefaultSetting: String)
    fun getNcdexOrderType(): String
    fun setNotificationClearanceDate(notificationClearanceDate: String)
    fun getNsecdOrderType(): String
    fun getYield(): String
    fun setOrderTypeNsecd(productTypeNSECDDefaultSetting: String)
    fun getValueText(): String
    fun getGroupName(): String
    fun setNsefoOrderType(orderTypeNSEFODefaultSetting: String)
    fun getNsefoProductType(): String
    fun getLimit(): Int
    fun setBatchSize(batchSize: Int)
}
