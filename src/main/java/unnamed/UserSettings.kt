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
}
