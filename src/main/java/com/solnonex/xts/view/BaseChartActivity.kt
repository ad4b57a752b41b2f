package com.solnonex.xts.view

import android.os.Bundle
import chartengine.ChartView
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import dagger.android.AndroidInjection
import unnamed.AppConfig
import unnamed.BaseActivity

/**
 * What the four chart screens share: they are injected, show their layout and hand the chart view
 * the instrument they were opened with ("InstrumentByIdResponse" and "MarketDataQuotesResponse"
 * from the quote screen, or "exchangeSegment" and "exchangeInstrumentID" alone).
 */
abstract class BaseChartActivity : BaseActivity() {

    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        val extras = intent.extras ?: Bundle()
        val instrument = extras.getSerializable("InstrumentByIdResponse") as? InstrumentByIdResponse
        val quote = extras.getParcelable<MarketData>("MarketDataQuotesResponse")
        val segment = (instrument?.exchangeSegment ?: extras.getInt("exchangeSegment")).toString()
        findViewById<ChartView>(R.id.chart).load(
            instrument?.displayName ?: extras.get("exchangeInstrumentID")?.toString(),
            AppConfig.exchangeSegmentName(segment) ?: segment,
            quote?.touchline?.lastTradedPrice
        )
    }
}
