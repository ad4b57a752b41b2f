/*
 * Checks the market and balance models. Three cases write a model into a Parcel and read it back
 * through its CREATOR, and one parses server-shaped JSON with Gson. The shared touchline fixture
 * gives each field its own value, so two fields swapped in writeToParcel or createFromParcel would
 * break equality.
 */
package com.solnonex.xts.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.solnonex.xts.data.models.balances.LimitObject
import com.solnonex.xts.data.models.balances.LimitsAssigned
import com.solnonex.xts.data.models.balances.MarginAvailable
import com.solnonex.xts.data.models.balances.MarginUtilized
import com.solnonex.xts.data.models.balances.RMSSubLimits
import com.solnonex.xts.data.models.marketData.AskInfo
import com.solnonex.xts.data.models.marketData.BidInfo
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.marketData.TouchLine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelsTest {

    /**
     * Rewinding to position 0 between write and read is required, because reads start at the
     * current position, which is the end after writing. The parcel is recycled only after the copy
     * is built.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    private val touchline = TouchLine(lastTradedPrice = 101.5, percentChange = 1.25, open = 100.0, high = 102.0,
        low = 99.5, close = 100.25, averageTradedPrice = 100.9, totalTradedQuantity = 5000, totalBuyQuantity = 700,
        totalSellQuantity = 800, lastTradedQunatity = 25, lastTradedTime = 1_300_000_000, lastUpdateTime = 1_300_000_001)

    @Test
    fun marketDataSurvivesAParcel() {
        val md = MarketData(exchangeSegment = 1, exchangeInstrumentID = 2885, exchangeTimeStamp = "1300000001",
            bids = arrayListOf(BidInfo(10, 101.4, 2), BidInfo(5, 101.3, 1)), asks = arrayListOf(AskInfo(7, 101.6, 3)),
            touchline = touchline, openInterest = 12.0)
        // The comparison goes through MarketData's equals, so it checks only what that equals
        // compares.
        assertEquals(md, roundTrip(md, MarketData.CREATOR))
    }

    @Test
    fun indexMarketDataSurvivesAParcel() {
        // Here exchangeInstrumentID is a String, whereas MarketData takes a number for the same
        // name.
        val index = IndexMarketData(exchangeSegment = 1, exchangeInstrumentID = "26000", indexValue = 22000.5,
            closingIndex = 21900.0, openingIndex = 21950.0, percentChange = 0.46, indexExchangeSegmentName = "NIFTY 50",
            bids = arrayListOf(BidInfo(1, 2.0, 3)), touchline = touchline, isChecked = true)
        assertEquals(index, roundTrip(index, IndexMarketData.CREATOR))
    }

    @Test
    fun limitObjectReadsBackItsNestedParts() {
        val assigned = LimitsAssigned("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11")
        // Only the LimitsAssigned part and AccountID are compared after the round trip. The other
        // three parts are default-constructed.
        val limits = LimitObject(RMSSubLimits(), MarginAvailable(), MarginUtilized(), assigned, "ACC1")
        val copy = roundTrip(limits, LimitObject.CREATOR)
        assertEquals(assigned, copy.limitsAssigned)
        assertEquals("ACC1", copy.AccountID)
    }

    @Test
    fun serverJsonFillsTheCamelCaseProperties() {
        // Keys are capitalised as the server sends them, including the LastTradedQunatity
        // spelling. The empty Asks array must also parse without error.
        val json = """{"ExchangeSegment":1,"ExchangeInstrumentID":2885,"Touchline":{"LastTradedPrice":101.5,
            "LastTradedQunatity":25},"Bids":[{"Size":10,"Price":101.4,"TotalOrders":2}],"Asks":[]}"""
        val md = Gson().fromJson(json, MarketData::class.java)
        // exchangeInstrumentID is compared as a Long, so the JSON number 2885 must arrive as
        // 2885L.
        assertEquals(2885L, md.exchangeInstrumentID)
        assertEquals(101.5, md.touchline.lastTradedPrice, 0.0)
        assertEquals(25L, md.touchline.lastTradedQunatity)
        assertEquals(BidInfo(10, 101.4, 2), md.bids[0])
    }
}
