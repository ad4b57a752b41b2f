/*
 * Robolectric tests of OrderValidator's order-entry and password checks. Each check runs through
 * fails or passes: fails wants false plus a showing alert titled with the app name and carrying
 * the expected message, passes wants true and no alert at all. Checks that return a message or a
 * flag are asserted directly. Inputs are plain strings or real EditText fields, and expected texts
 * come from the app's string resources except where the validator's wording is a literal.
 */
package unnamed

import android.app.Activity
import android.widget.EditText
import com.rrfinance.xts.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class OrderValidatorTest {

    /**
     * A bare Activity, created, started and resumed, gives the validator its context for dialogs
     * and strings; JUnit makes a new test instance per test method, so each test gets its own
     * activity and validator.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val validator = OrderValidator(activity)

    private fun text(id: Int) = activity.getString(id)

    private fun field(value: String) = EditText(activity).apply { setText(value) }

    /** The check fails and tells why in a dialog titled with the app's name. */
    private fun fails(message: String, check: () -> Boolean) {
        // Without the reset, the latest dialog could be one left by an earlier call in the same
        // test, so a check that shows nothing would still seem to fail properly.
        ShadowAlertDialog.reset()
        assertFalse(check())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(text(R.string.app_name), shadowOf(dialog).title.toString())
        assertEquals(message, shadowOf(dialog).message.toString())
    }

    private fun passes(check: () -> Boolean) {
        ShadowAlertDialog.reset()
        assertTrue(check())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun pricesMustBeAboveZero() {
        passes { validator.validateTriggerPrice(field("10")) }
        // "10" passes and "0" fails, so zero itself is refused.
        fails(text(R.string.PLAC_ORD_VALID_TRGPRC)) { validator.validateTriggerPrice(field("0")) }
        // A trade type other than normal or NDM still gets the message, not an empty dialog.
        fails(text(R.string.PLAC_ORD_VALID_LIMITPRC)) { validator.validateTriggerPriceByTradeType(field("-1"), "OTHER") }
        fails("Enter a valid Price") { validator.validateTriggerPriceWithHint(field("0"), "OTHER") }
    }

    @Test
    fun triggerMustSitOnTheRightSideOfTheLimit() {
        // For a BUY stop-limit order the trigger must lie below the limit: 99 under 100 passes,
        // 101 fails. For a SELL the side flips, so 99 under 100 fails with the greater-than
        // message. "SL-L" and "StopLimit" are both taken as stop-limit types.
        passes { validator.validateTriggerAgainstLimit("SL-L", "BUY", "100", "99") }
        fails(text(R.string.PLAC_ORD_TRG_LESS_LIMIT)) { validator.validateTriggerAgainstLimit("SL-L", "BUY", "100", "101") }
        fails(text(R.string.PLAC_ORD_TRG_GREATER_LIMIT)) { validator.validateTriggerAgainstLimit("StopLimit", "SELL", "100", "99") }
    }

    @Test
    fun requiredFieldsMustBeFilled() {
        passes { validator.validateAmountOrQtyNotEmpty(field("5"), "QTY") }
        // A single space counts as empty, so the value is judged after trimming.
        fails(text(R.string.NDM_PLAC_ORD_EMPTY_AMT)) { validator.validateAmountOrQtyNotEmpty(field(" "), "AMT") }
        fails(text(R.string.PLAC_ORD_EMPTY_TRGPRC)) { validator.validateTriggerPriceNotEmpty(field("")) }
        fails(text(R.string.PLAC_ORD_EMPTY_LIMITPRC)) { validator.validateLimitPriceNotEmpty(field(""), "OTHER") }
        fails("Price cannot be empty") { validator.validatePriceNotEmptyForTradeType(field(""), "OTHER") }
    }

    @Test
    fun quantitiesMustBePositiveWholeLotsWithinLimits() {
        passes { validator.validateQuantityLength(field("12345"), "QTY") }
        fails("Length must be less than 5") { validator.validateQuantityLength(field("123456"), "QTY") }
        passes { validator.validateQuantityPositive(field("1"), "QTY") }
        fails(text(R.string.PLAC_ORD_VALID_QTY)) { validator.validateQuantityPositive(field("0"), "QTY") }
        fails(text(R.string.NDM_PLAC_ORD_VALID_DISAMT)) { validator.validateDisclosedQuantityNonNegative(field("-1"), "AMT") }
        // 150 is three lots of 50 and passes; 120 is 2.4 lots and fails.
        passes { validator.validateLotSizeMultiple(field("150"), "50", "QTY", "") }
        fails(text(R.string.PLAC_ORD_MULTIPLE_LOTSIZE)) { validator.validateLotSizeMultiple(field("120"), "50", "QTY", "") }
        // The freeze limit 1800.9 is compared as it stands: 1800 lies below it and passes, 1801
        // lies above and fails.
        passes { validator.validateFreezeQuantity(field("1800"), 1800.9) }
        fails(text(R.string.QTY_CANNOT_GREATER_THAN_FREEZE_QTY)) { validator.validateFreezeQuantity(field("1801"), 1800.9) }
        assertTrue(validator.isQuantityInvalid(field(".")))
        // A leading zero makes this check fail even though five is a whole number of lots of one.
        assertFalse(validator.validateQuantityLotSize("05", "1", "QTY"))
    }

    @Test
    fun pricesMustBeWholeTicks() {
        // 100.05 is 2001 ticks of 0.05 and passes; 100.03 is 2000.6 ticks and fails.
        passes { validator.validateOrderPriceTicks("Limit", "100.05", "", "0.05") }
        fails("Price should be a multiple of tick size") { validator.validateOrderPriceTicks("Limit", "100.03", "", "0.05") }
        // The limit 100.05 sits on the tick but the trigger 99.02 is 1980.4 ticks, so the trigger
        // message is the one shown.
        fails(text(R.string.PLAC_ORD_TICKSIZE_TRIGGER)) { validator.validateLimitAndTriggerTicks("SL-L", "100.05", "99.02", "0.05") }
        fails(text(R.string.PLAC_ORD_VALID_LIMITPRC)) { validator.validateLimitAndTriggerTicks("Limit", "100.", "", "0.05") }
        passes { validator.validateTrailingStopLoss("0.25", "0.05") }
        fails(text(R.string.trailing_stopLoss_should_be_a_multiple_of_tick_size)) { validator.validateTrailingStopLoss("0.26", "0.05") }
    }

    @Test
    fun disclosedQuantityFollowsTheSegmentAndValidityRules() {
        // The segment names come from the server's enum data as the app stores it.
        val settings = AppPreferences(activity, "order_validator_test")
        // The same disclosed 20 of 100 passes for segment 2 and fails for segment 51, so the
        // minimum check depends on the segment ids loaded here into AppConfig.
        settings.setEnumJson("""{"exchangeSegments": {"NSEFO": 2, "MCXFO": 51}}""")
        AppConfig.load(settings.getEnumJson())

        fails(text(R.string.PLAC_ORD_GREATER_DISQTY)) { validator.validateDisclosedQuantityNotGreater(field("100"), field("101"), "QTY") }
        passes { validator.validateDisclosedQuantityMinimum(field("100"), field("20"), "QTY", "2") }
        fails(text(R.string.PLAC_ORD_25_MIN_DIS_QTY)) { validator.validateDisclosedQuantityMinimum(field("100"), field("20"), "QTY", "51") }
        // With DAY validity a disclosed quantity is accepted for a Limit order but refused for
        // SL-L and STOP, each with its own message.
        passes { validator.validateDisclosedQuantityValidity("Limit", "10", "DAY") }
        fails(text(R.string.PLAC_SL_DISClOSEQTY_VALIDITY_DAY)) { validator.validateDisclosedQuantityValidity("SL-L", "10", "DAY") }
        fails(text(R.string.PLAC_STOP_DISClOSEQTY_VALIDITY_DAY)) { validator.validateDisclosedQuantityValidity("STOP", "10", "DAY") }
    }

    @Test
    fun pricesMustLieInTheirBands() {
        // The band's limits keep the tick's precision.
        assertNull(validator.triggerPriceRangeMessage("4620.25", "3080.15", "4620.20", "0.05"))
        // The arguments are the band's high and low, the price and the tick: 4620.20 lies inside
        // 3080.15 to 4620.25 and gives null, while 4620.30 lies above it and gives a message
        // naming the band from low to high.
        assertEquals(
            text(R.string.PLAC_ORD_PRICE_RANGE_TRIGGER) + " 3080.15 to 4620.25",
            validator.triggerPriceRangeMessage("4620.25", "3080.15", "4620.30", "0.05")
        )
        assertEquals(
            text(R.string.PLAC_ORD_PRICE_RANGE_LIMIT) + " 3080.15 to 4620.25",
            validator.priceRangeMessageWithContext("4620.25", "3080.15", "4620.30", "0.05", activity)
        )
        assertNull(validator.stopLossRangeMessage("3", "0.05", "200", "50", 100.0, 2.0, 5.0, "BUY"))
        assertEquals(
            activity.getString(R.string.PLAC_ORD_STOP_LOSS_PRICE_SHOULD_BE_IN_RANGE, "95.0", "100.0"),
            validator.stopLossRangeMessage("10", "0.05", "200", "50", 100.0, 2.0, 5.0, "BUY")
        )
        assertEquals(
            activity.getString(R.string.SQUARE_OFF_PRICE_RANGE_LIMIT, "103.0", "50.00", "102.00"),
            validator.priceRangeMessage("3", "0.05", "102", "50", 100.0, 2.0, 5.0, "BUY")
        )
    }

    @Test
    fun passwordsNeedSixToTwelveMixedCharacters() {
        // A valid password gives "OK" rather than null; seven lowercase letters and digits get the
        // alphanumeric message, and a four-character value gets the length message.
        assertEquals("OK", validator.passwordStrengthMessage(field("Abc@123"), 6, 12))
        assertEquals(text(R.string.Set_Pass_Alphanumeric), validator.passwordStrengthMessage(field("abcdef1"), 6, 12))
        assertEquals(text(R.string.Set_Pass_Please_Enter_6To12_Characters), validator.passwordStrengthMessage(field("Ab@1"), 6, 12))
        // isPasswordInvalid answers in the reverse sense: the mixed value gives false, the
        // all-lowercase one true.
        assertFalse(validator.isPasswordInvalid("Abc@123"))
        assertTrue(validator.isPasswordInvalid("abc1234"))
    }
}
