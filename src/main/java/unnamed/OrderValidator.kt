/*
 * Checks order-entry input (limit and trigger prices, quantities, disclosed quantities, trailing
 * stop loss and passwords) read from EditText fields or plain strings. Most Boolean validators
 * stop at the first broken rule, show a dialog through showMessage with a string resource or
 * literal, and return false; otherwise they return true. The range methods instead return a
 * message string, or null when the price fits, leaving display to the caller. Tick and lot checks
 * all go through isMultipleOfTickSize, and the only shared state is the context used for resource
 * lookups and dialogs.
 */
package unnamed

import android.content.Context
import android.widget.EditText
import com.rrfinance.xts.R
import java.math.BigDecimal
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * context is a mutable public property, so every lookup and dialog uses whatever Context it holds
 * at call time; priceRangeMessageWithContext takes its own context parameter, which shadows this
 * one inside that method.
 */
class OrderValidator(var context: Context) {

    /**
     * Every failing validator calls this and then returns false at once, so nothing the user does
     * in the dialog changes the Boolean result. The dialog title is the app_name resource and the
     * button label is btnOk.
     */
    fun showMessage(messgeToShow: String) {
        DialogHelper.show(
            context,
            context.resources.getString(R.string.app_name),
            messgeToShow, context.resources.getString(R.string.btnOk)
        )
    }

    fun validateTriggerPrice(triggerPrice: EditText): Boolean {
        try {
            if (triggerPrice.text.toString().toDouble() <= 0) {
                showMessage(context.resources.getString(R.string.PLAC_ORD_VALID_TRGPRC))
                return false
            }
        } catch (e: Exception) {
            // Reaching this line means the text did not parse, so control falls through to return
            // true.
            e.printStackTrace()
        }
        return true
    }

    /**
     * @param tradeType order validator with trade type (normal trade / ndm trade)
     */
    fun validateTriggerPriceByTradeType(triggerPrice: EditText, tradeType: String): Boolean {
        // Uses the same parse-or-pass rule as validateTriggerPrice. tradeType is compared
        // case-insensitively, and for "NORMAL_TRADE", "NDM_TRADE" or any other value the text
        // shown is the PLAC_ORD_VALID_LIMITPRC resource.
        try {
            if (triggerPrice.text.toString().toDouble() <= 0) {
                var message = context.resources.getString(R.string.PLAC_ORD_VALID_LIMITPRC)
                if (tradeType.equals("NORMAL_TRADE", true)) {
                    message = context.resources.getString(R.string.PLAC_ORD_VALID_LIMITPRC)
                } else if (tradeType.equals("NDM_TRADE", true)) {
                    message = context.resources.getString(R.string.PLAC_ORD_VALID_LIMITPRC)
                }
                showMessage(message)
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * @param buysell "BUY" or "SELL"
     * @param orderTypeStr checked for "StopLimit", "SL-L" and "OCO"; any other type only rejects equal prices
     * @param limitPrice limit price text
     * @param triggerPrice trigger price text
     */
    fun validateTriggerAgainstLimit(
        orderTypeStr: String,
        buysell: String?,
        limitPrice: String?,
        triggerPrice: String?
    ): Boolean {
        if (buysell != null && !buysell.equals("", true) && limitPrice != null
            && !limitPrice.equals("", true) && triggerPrice != null
            && !triggerPrice.equals("", true)
        ) {
            // buysell is matched case-insensitively. For BUY, StopLimit and SL-L reject a trigger
            // above the limit, OCO rejects a trigger below the limit, and any other order type
            // rejects only equal prices.
            if (buysell.equals("BUY", true)) {
                if (orderTypeStr.equals("StopLimit", true) || orderTypeStr.equals("SL-L", true)) {
                    // Limit >= Trigger
                    if (triggerPrice.toDouble() > limitPrice.toDouble()) {
                        // Example: BUY SL-L with trigger 101 and limit 100 ends here with
                        // PLAC_ORD_TRG_LESS_LIMIT; trigger 100 with limit 100 passes.
                        showMessage(
                            context.resources.getString(
                                R.string.PLAC_ORD_TRG_LESS_LIMIT
                            )
                        )
                        return false
                    }
                } else if (orderTypeStr.equals("OCO", true)) {
                    // Trigger >= Limit
                    if (triggerPrice.toDouble() == limitPrice.toDouble()) {

                    } else if (triggerPrice.toDouble() < limitPrice.toDouble()) {
                        // Equal prices are let through by the empty branch above, so a BUY OCO
                        // fails only when the trigger is strictly below the limit, for example
                        // trigger 99 against limit 100.
                        showMessage(
                            context.resources.getString(
                                R.string.PLAC_ORD_TRG_GREATER_LIMIT
                            )
                        )
                        return false
                    }
                } else {
                    // Order types other than StopLimit, SL-L and OCO allow any ordering of the two
                    // prices and fail only when they are exactly equal as doubles.
                    if (triggerPrice.toDouble() == limitPrice.toDouble()) {
                        showMessage(
                            context.resources.getString(
                                R.string.PLAC_ORD_TRG_LESS_LIMIT
                            )
                        )
                        return false
                    }
                }
            } else if (buysell.equals("SELL", true)) {
                // For SELL the directions are mirrored: StopLimit and SL-L reject a trigger below
                // the limit, for example trigger 99 against limit 100.
                if (orderTypeStr.equals("StopLimit", true) || orderTypeStr.equals("SL-L", true)) {
                    // Trigger >= Limit
                    if (triggerPrice.toDouble() < limitPrice.toDouble()) {
                        showMessage(
                            context.resources.getString(
                                R.string.PLAC_ORD_TRG_GREATER_LIMIT
                            )
                        )
                        return false
                    }
                } else if (orderTypeStr.equals("OCO", true)) {
                    // Trigger <= Limit
                    if (triggerPrice.toDouble() == limitPrice.toDouble()) {

                    } else if (triggerPrice.toDouble() >= limitPrice.toDouble()) {
                        // Equality is already taken by the empty branch, so this fires only for a
                        // SELL OCO trigger strictly above the limit.
                        showMessage(context.resources.getString(R.string.PLAC_ORD_TRG_LESS_LIMIT))
                        return false
                    }
                } else {
                    // Same equal-price rule as the BUY fallback, but with the
                    // PLAC_ORD_TRG_GREATER_LIMIT text.
                    if (triggerPrice.toDouble() == limitPrice.toDouble()) {
                        showMessage(
                            context.resources.getString(
                                R.string.PLAC_ORD_TRG_GREATER_LIMIT
                            )
                        )
                        return false
                    }
                }
            }
        }
        // Also reached when buysell is neither BUY nor SELL, so such values are never checked.
        return true
    }

    /**
     * @param tradeType normal trade or ndm trade
     */
    fun validateTriggerPriceWithHint(triggerPrice: EditText, tradeType: String): Boolean {
        // Same rule as validateTriggerPrice, but the message is the literal "Enter a valid Price"
        // for every tradeType, not a string resource.
        try {
            if (triggerPrice.text.toString().toDouble() <= 0) {
                var message = "Enter a valid Price"
                if (tradeType.equals("NORMAL_TRADE", true) || tradeType.equals(
                        "NDM_TRADE",
                        true
                    )
                ) {
                    message = "Enter a valid Price"
                }
                showMessage(message)
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * validator for if msg is AMT the value of the parameter type is AMT or QTY
     */
    fun validateAmountOrQtyNotEmpty(text: EditText?, type: String): Boolean {
        // A null EditText passes. It fails when StringUtils.hasText reports no text; type "AMT"
        // (any case) picks the amount message, and every other value, "QTY" included, picks the
        // quantity message.
        if (text != null && !StringUtils.hasText(text.text.toString())) {
            var message: String = ""
            if (type.equals("AMT", true)) {
                message = context.resources.getString(R.string.NDM_PLAC_ORD_EMPTY_AMT)

            } else {
                message = context.resources.getString(R.string.PLAC_ORD_EMPTY_QTY)
            }
            showMessage(message)
            return false
        }
        return true
    }

    /**
     * Empty text passes. Otherwise it counts characters, not digits, so a decimal point or sign
     * counts too: "12345" passes and "123456" or "1234.5" fails.
     */
    fun validateQuantityLength(quan: EditText, Type: String): Boolean {
        if (quan.text.toString().equals("", true)) {
            return true
        }
        if (quan.text.toString().length > 5) {
            showMessage("Length must be less than 5")
            return false
        }
        return true
    }

    /**
     * validator for if msg is AMT the value of the parameter type is AMT or QTY
     */
    fun validateQuantityPositive(quan: EditText, Type: String): Boolean {
        if (quan.text.toString().equals("", true)) {
            return true
        }
        if (quan.text.toString().toDouble() <= 0) {
            var message = ""
            if (Type.equals("AMT", true)) {
                message = context.resources.getString(R.string.NDM_PLAC_ORD_VALID_AMT)
            } else {
                message = context.resources.getString(R.string.PLAC_ORD_VALID_QTY)
            }
            showMessage(message)
            return false
        }
        return true
    }

    /**
     * validator for if msg is AMT the value of the parameter type is AMT or QTY
     */
    fun validateDisclosedQuantityNonNegative(disQuan: EditText, type: String): Boolean {
        if (disQuan.text.toString().equals("", true)) {
            return true
        }
        // Zero is allowed here; only a negative disclosed value fails, unlike
        // validateQuantityPositive, which also rejects zero.
        if (disQuan.text.toString().toDouble() < 0) {
            var message = ""
            if (type.equals("AMT", true)) {
                message = context.resources.getString(R.string.NDM_PLAC_ORD_VALID_DISAMT)
            } else {
                message = context.resources.getString(R.string.PLAC_ORD_VALID_DISQTY)
            }
            showMessage(message)
            return false
        }
        return true
    }

    /**
     * validator for if trade type is normal trade or ndm trade
     */
    fun validateLimitPriceNotEmpty(text: EditText?, tradeType: String): Boolean {
        // A null field passes. Every tradeType branch shows the same PLAC_ORD_EMPTY_LIMITPRC
        // resource.
        if (text != null && !StringUtils.hasText(text.text.toString())) {
            var message = context.resources.getString(R.string.PLAC_ORD_EMPTY_LIMITPRC)
            if (tradeType.equals("NORMAL_TRADE", true)) {
                message = context.resources.getString(R.string.PLAC_ORD_EMPTY_LIMITPRC)
            } else if (tradeType.equals("NDM_TRADE", true)) {
                message = context.resources.getString(R.string.PLAC_ORD_EMPTY_LIMITPRC)
            }
            showMessage(message)
            return false
        }
        return true
    }

    /**
     * validator for if validation not empty for trigger price input
     */
    fun validateTriggerPriceNotEmpty(text: EditText?): Boolean {
        // A null field passes; only a present field with no text fails.
        if (text != null && !StringUtils.hasText(text.text.toString())) {
            val message = context.resources.getString(R.string.PLAC_ORD_EMPTY_TRGPRC)
            showMessage(message)
            return false
        }
        return true
    }

    /**
     * validator for if validation not empty for ordertypestr
     * @orderTypeStr input value is "Limit" or "StopLimit" or "SL-L" or "STOP"
     * @tickSize input value should be tick size of particular symbol
     */
    fun validateOrderPriceTicks(
        orderTypeStr: String,
        limitPrice: String,
        triggerPrice: String,
        tickSize: String
    ): Boolean {
        // The trailing-dot checks run before the order type is looked at, so "100." fails even for
        // a type that would ignore that field. The later "." comparisons therefore never match
        // once these checks pass.
        if (limitPrice.endsWith(".")) {
            showMessage("Enter a valid Price")
            return false
        }
        if (triggerPrice.endsWith(".")) {
            val message = context.resources.getString(R.string.PLAC_ORD_VALID_TRGPRC)
            showMessage(message)
            return false
        }
        // For "Limit" only the limit price is checked, and only when it is non-empty. Example:
        // tick "0.05" and limit "100.03" become 10003 and 5 in isMultipleOfTickSize, the remainder
        // is 3, and the order fails.
        if (orderTypeStr.equals("Limit", true)) {
            if (!limitPrice.equals("", true) && !limitPrice.equals(".", true)) {
                val limitPriceValue = limitPrice.toDouble()
                if (!isMultipleOfTickSize(limitPriceValue, tickSize)) {
                    showMessage("Price should be a multiple of tick size")
                    return false
                }
            }
        } else if (orderTypeStr.equals("StopLimit", true) || orderTypeStr.equals("SL-L", true)) {
            // Both prices must be present, or neither is checked. The limit is tested first, so
            // when both are off-tick only the limit message appears.
            if (!limitPrice.equals("", true) && !limitPrice.equals(".", true) && !triggerPrice.equals(
                    "",
                    true
                ) && !triggerPrice.equals(".", true)
            ) {
                val limitprice = limitPrice.toDouble()
                val triggerprice = triggerPrice.toDouble()
                if (!isMultipleOfTickSize(limitprice, tickSize)) {
                    showMessage("Price should be a multiple of tick size")
                    return false
                } else if (!isMultipleOfTickSize(triggerprice, tickSize)) {
                    val message = context.resources.getString(R.string.PLAC_ORD_TICKSIZE_TRIGGER)
                    showMessage(message)
                    return false
                }
            }
        } else if (orderTypeStr.equals("STOP", true)) {
            // STOP orders check only the trigger price. Order types not named in this chain pass
            // once the trailing-dot checks are done.
            if (!triggerPrice.equals("", true) && !triggerPrice.equals(".", true)) {
                if (!isMultipleOfTickSize(triggerPrice.toDouble(), tickSize)) {
                    val message = context.resources.getString(R.string.PLAC_ORD_TICKSIZE_TRIGGER)
                    showMessage(message)
                    return false
                }
            }
        }
        return true
    }

    fun validateDisclosedQuantityNotGreater(
        orderqty: EditText?,
        text: EditText?,
        type: String
    ): Boolean {
        // The check runs only when both fields exist and have text; otherwise it passes.
        if (text != null && orderqty != null
            && !orderqty.text.toString().equals("", true)
            && !text.text.toString().equals("", true)
        ) {
            // Both values are parsed with toLong, so decimal text such as "10.5" throws
            // NumberFormatException instead of failing the check.
            val quantity = orderqty.text.toString().toLong()
            val disClQty = text.text.toString().toLong()
            // Equal values pass. Example: order quantity 100 with disclosed 150 fails, and type
            // "AMT" picks the amount wording.
            if (disClQty > quantity) {
                if (type.equals("AMT", true)) {
                    val message =
                        context.resources.getString(R.string.NDM_PLAC_ORD_GREATER_DISQTY)
                    showMessage(message)
                } else {
                    val message = context.resources.getString(R.string.PLAC_ORD_GREATER_DISQTY)
                    showMessage(message)
                }
                return false
            }
        }
        return true
    }

    /**
     * Returns null when the stop-loss price is acceptable or when either circuit limit is blank;
     * otherwise it returns a ready-formatted message. stopLoss is a distance from ltp, not a
     * price, and orderType is compared with ==, so it is case-sensitive and anything other than
     * exactly "BUY" takes the second branch.
     */
    fun stopLossRangeMessage(
        stopLoss: String,
        tickSize: String,
        upperLimit: String,
        lowerLimit: String,
        ltp: Double,
        deciamls: Double,
        stopLossPer: Double,
        orderType: String
    ): String? {
        var rangeMsg: String? = null
        if (upperLimit.isNotBlank() && lowerLimit.isNotBlank()) {
            if (orderType == "BUY") {
                // For BUY the stop-loss price sits below ltp: the entered price is ltp minus the
                // distance, passed through QuoteFormatter.format with deciamls and parsed back.
                val lowerPriceRange = ltp - stopLoss.toDouble()
                val enteredPrice = QuoteFormatter.format(
                    lowerPriceRange.toString(),
                    deciamls
                ).toDouble()
                val higherLimit = QuoteFormatter.format(ltp.toString(), deciamls).toDouble()
                // The far end of the allowed band is stopLossPer percent below ltp; for example
                // ltp 100 with stopLossPer 5 gives 95.0 before tick snapping.
                var maxTarget = (higherLimit - (higherLimit * stopLossPer * 0.01))
                val bdMaxTarget = BigDecimal.valueOf(maxTarget)
                val bdTickSize = BigDecimal.valueOf(tickSize.toDouble())
                // BigDecimal.valueOf works on the decimal text of each double, so the remainder
                // against the tick is exact; subtracting it snaps maxTarget down to a tick
                // multiple, for example 95.03 with tick 0.05 gives remainder 0.03 and 95.0. A
                // maxTarget of zero is left as it is.
                val remainderTarget = bdMaxTarget.remainder(bdTickSize)
                val stopLossValue = if (maxTarget != 0.0) maxTarget - remainderTarget.toDouble() else maxTarget
                maxTarget = QuoteFormatter.format(stopLossValue.toString(), deciamls).toDouble()
                // The percentage band [maxTarget, ltp] is checked before the circuit limits, so a
                // price outside both gets only the band message. Example: ltp 100, stopLossPer 5
                // and stop-loss distance 6 give entered 94, below 95, so the band message is
                // returned.
                rangeMsg = if (enteredPrice < maxTarget || enteredPrice > higherLimit) {
                    String.format(
                        context.resources.getString(R.string.PLAC_ORD_STOP_LOSS_PRICE_SHOULD_BE_IN_RANGE),
                        maxTarget,
                        higherLimit
                    )
                } else if (enteredPrice < lowerLimit.toDouble() || enteredPrice > upperLimit.toDouble()) {
                    // Reached only when the price is inside the band but outside
                    // lowerLimit..upperLimit; the limits are parsed as doubles for the test and
                    // formatted with deciamls for the text.
                    val formartlowerLimit = QuoteFormatter.format(lowerLimit, deciamls)
                    val formartUpperLimit = QuoteFormatter.format(upperLimit, deciamls)
                    String.format(
                        context.resources.getString(R.string.StopLoss_PRICE_RANGE_LIMIT),
                        enteredPrice.toString(),
                        formartlowerLimit,
                        formartUpperLimit
                    )
                } else {
                    null
                }
            } else {
                // For any other orderType the stop-loss price sits above ltp, so the entered price
                // is ltp plus the distance.
                val lowerPriceRange = ltp + stopLoss.toDouble()
                val enteredPrice = QuoteFormatter.format(
                    lowerPriceRange.toString(),
                    deciamls
                ).toDouble()
                val higherLimit = QuoteFormatter.format(ltp.toString(), deciamls).toDouble()
                // Example: ltp 100, stopLossPer 5 gives 105.0, which is then snapped to the tick.
                var maxTarget = higherLimit + (higherLimit * stopLossPer * 0.01)
                val bdMaxTarget = BigDecimal.valueOf(maxTarget)
                val bdTickSize = BigDecimal.valueOf(tickSize.toDouble())
                // Same exact BigDecimal snapping as the BUY branch, so the upper end of the band
                // is never above the raw percentage value.
                val remainderTarget = bdMaxTarget.remainder(bdTickSize)
                val stopLossValue = if (maxTarget != 0.0) maxTarget - remainderTarget.toDouble() else maxTarget
                maxTarget = QuoteFormatter.format(stopLossValue.toString(), deciamls).toDouble()
                // Here the band is [ltp, maxTarget], and the message arguments are ordered low
                // then high to match.
                rangeMsg = if (enteredPrice < higherLimit || enteredPrice > maxTarget) {
                    String.format(
                        context.resources.getString(R.string.PLAC_ORD_STOP_LOSS_PRICE_SHOULD_BE_IN_RANGE),
                        higherLimit,
                        maxTarget
                    )
                } else if (enteredPrice < lowerLimit.toDouble() || enteredPrice > upperLimit.toDouble()) {
                    val formartlowerLimit = QuoteFormatter.format(lowerLimit, deciamls)
                    val formartUpperLimit = QuoteFormatter.format(upperLimit, deciamls)
                    String.format(
                        context.resources.getString(R.string.StopLoss_PRICE_RANGE_LIMIT),
                        enteredPrice.toString(),
                        formartlowerLimit,
                        formartUpperLimit
                    )
                } else {
                    null
                }
            }
        }
        // Still null when a limit was blank, so a caller cannot tell "no limits available" from
        // "price accepted".
        return rangeMsg
    }

    /**
     * The argument order (text, then orderqty) is the reverse of
     * validateDisclosedQuantityNotGreater. A null orderqty throws NullPointerException on purpose;
     * a null text or either field empty passes.
     */
    fun validateDisclosedQuantityMinimum(
        text: EditText?, orderqty: EditText?, type: String, exchangeSegmentValue: String
    ): Boolean {
        var quantity: Double
        if (orderqty == null) {
            throw NullPointerException()
        } else if (orderqty.text.toString().equals("0", true)) {
            return true
        } else if (text != null) {
            if (!text.text.toString().equals("", true) && !orderqty.text.toString()
                    .equals("", true)
            ) {
                val exchangesegvalue =
                    AppConfig.exchangeSegmentName(exchangeSegmentValue)
                // AppConfig.exchangeSegmentName maps the raw segment value to a name, and only
                // "MCXFO" uses the 25 percent rule; every other segment uses one tenth.
                if (exchangesegvalue == "MCXFO") {
                    // Fails when a quarter of text's value is greater than orderqty's value.
                    // Example: text 400 and orderqty 50 give 100 > 50, so the 25-percent message
                    // is shown.
                    quantity = (text.text.toString().toDouble() * 0.25)
                    val belowMinimum = (quantity > orderqty.text.toString().toDouble())
                    val atMinimum =
                        (quantity.toString()
                            .equals(orderqty.text.toString().toDouble().toString(), true))
                    if (belowMinimum && !atMinimum) {
                        if (type.equals("AMT", true)) {
                            val message =
                                context.resources.getString(R.string.NDM_PLAC_ORD_25_MIN_DIS_QTY)
                            showMessage(message)
                        } else {
                            val message =
                                context.resources.getString(R.string.PLAC_ORD_25_MIN_DIS_QTY)
                            showMessage(message)
                        }
                        return false
                    }
                } else {
                    // Same test with one tenth: text 1000 and orderqty 50 give 100 > 50 and fail,
                    // while text 400 gives 40 and passes.
                    quantity = (text.text.toString().toDouble() / 10)
                    val belowMinimum = (quantity > orderqty.text.toString().toDouble())
                    val atMinimum = (quantity.toString()
                        .equals(orderqty.text.toString().toDouble().toString(), true))

                    if (belowMinimum && !atMinimum) {
                        if (type.equals("AMT", true)) {
                            val message =
                                context.resources.getString(R.string.NDM_PLAC_ORD_MIN_DIS_QTY)
                            showMessage(message)
                        } else {
                            val message = context.resources.getString(R.string.PLAC_ORD_MIN_DIS_QTY)
                            showMessage(message)
                        }
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * The text is the literal "Price cannot be empty" for every tradeType, and a null field
     * passes.
     */
    fun validatePriceNotEmptyForTradeType(text: EditText?, tradeType: String): Boolean {
        if (text != null && !StringUtils.hasText(text.text.toString())) {
            var message = "Price cannot be empty"
            if (tradeType.equals("NORMAL_TRADE", true)
                || tradeType.equals("NDM_TRADE", true)
            ) {
                message = "Price cannot be empty"
            }
            showMessage(message)
            return false
        }
        return true
    }

    fun triggerPriceRangeMessage(
        upperLimit: String,
        lowerLimit: String,
        triggerPrice: String?,
        tickSizeStr: String
    ): String? {
        var rangeMsg: String? = null
        // Returns null without checking unless the trigger and both limits are present and
        // non-empty.
        if (triggerPrice != null && !triggerPrice.equals(
                "",
                true
            ) && !upperLimit.equals("", true) && !lowerLimit.equals("", true)
        ) {
            // Both bounds are formatted to the precision of the sanitized tick size before the
            // comparison. The trigger is compared with these formatted values, not the raw
            // limits.
            val lowerRange =
                QuoteFormatter.formatToTick(lowerLimit, QuoteFormatter.sanitizeNumber(tickSizeStr).toDouble())
            val higherRange =
                QuoteFormatter.formatToTick(upperLimit, QuoteFormatter.sanitizeNumber(tickSizeStr).toDouble())

            if (triggerPrice.toDouble() < QuoteFormatter.sanitizeNumber(lowerRange).toDouble() || triggerPrice.toDouble() > QuoteFormatter.sanitizeNumber(
                    higherRange
                ).toDouble()
            ) {
                // The message is the resource text followed by the two tick-formatted bounds, for
                // example "<text> 95.05 to 104.95", each turned back into a string through
                // BigDecimal.
                rangeMsg =
                    context.resources.getString(R.string.PLAC_ORD_PRICE_RANGE_TRIGGER) + " " + BigDecimal(
                        lowerRange
                    ).toString() + " to " + BigDecimal(higherRange).toString()
            }
        }
        return rangeMsg
    }

    /**
     * Inverted sense: true means invalid. Empty text and "." count as invalid, as does any value
     * at or below zero, so only a positive number returns false. No dialog is shown.
     */
    fun isQuantityInvalid(quan: EditText): Boolean {
        if (!quan.text.toString().equals("", true) && !quan.text.toString()
                .equals(".", true)
        ) {
            return (quan.text.toString().toDouble() <= 0)
        }
        return true
    }

    /**
     * Checks run in order: missing text, then a trailing dot, then the tick multiple, and only the
     * first failure is shown. Example: "1.5" with tick "0.05" becomes 150 against 5 and passes.
     */
    fun validateTrailingStopLoss(trailingStopLoss: String, tickSize: String): Boolean {
        if (!StringUtils.hasText(trailingStopLoss)) {
            showMessage(context.resources.getString(R.string.trailing_stop_loss_can_not_be_empty))
            return false
        }
        if (trailingStopLoss.endsWith(".")){
            showMessage(context.resources.getString(R.string.enter_a_valid_trailing_stop_loss))
            return false
        }
        if (isMultipleOfTickSize(trailingStopLoss.toDouble(), tickSize).not()) {
            showMessage(context.resources.getString(R.string.trailing_stopLoss_should_be_a_multiple_of_tick_size))
            return false
        }
        return true
    }

    fun isPasswordInvalid(password: String): Boolean {
        var isCorrectPassword: Boolean
        try {
            val startAnchor = "^"
            val digit = "(?=.*[0-9])" // 1 digit
            val lowercase = "(?=.*[a-z])" // 1 lowercase letter
            val uppercase = "(?=.*[A-Z])" // 1 uppercase letter
            val spChars = "(?=.*[@*#$%^&+=/\\\\])" // 1 special character
            val noWhiteSpace = "(?=\\S+$)" // no whitespace
            val minLength = ".{"
            val maxLength = "$"
            // The lookaheads require at least one digit, one uppercase letter, one lowercase
            // letter, one of @*#$%^&+=/ or a backslash, and no whitespace; the final .{6,12}$
            // fixes the length. The doubled escapes in the Kotlin strings become single regex
            // escapes.
            val PASSWORD_PATTERN =
                "$startAnchor$digit$uppercase$lowercase$spChars$noWhiteSpace$minLength" + 6 + "," + 12 + "}" + maxLength
            val pattern = Pattern.compile(PASSWORD_PATTERN)
            val matcher = pattern.matcher(password)
            isCorrectPassword = matcher.matches()
        } catch (e: RuntimeException) {
            // A pattern or matcher failure is treated as a non-matching password, so the method
            // then reports it as invalid.
            isCorrectPassword = false
            e.printStackTrace()
        }
        // Inverted sense: returns true when the password does not match. Example: "Abc@1234"
        // matches and gives false, while "abc@1234" has no uppercase letter and gives true.
        return !isCorrectPassword
    }

    /**
     * Shows no dialog and only reports the result.
     */
    fun validateQuantityLotSize(
        quantity: String,
        lotSizeStr: String,
        type: String
    ): Boolean {
        // Any text starting with "0" is rejected, so "0", "05" and "0.5" all fail here before the
        // lot check.
        if (quantity == "" || quantity.startsWith("0", true)) {
            return false
        }
        // The lot size goes through the same scaling as a tick size; for example quantity "150"
        // with lot "75" gives 150 % 75 = 0 and passes.
        if (!isMultipleOfTickSize(quantity.toDouble(), lotSizeStr)) {
            return false
        }
        return true
    }

    /**
     * Mirrors stopLossRangeMessage for a profit target, with the directions reversed: for BUY the
     * target is ltp plus price, for any other orderType it is ltp minus price. It returns null
     * when the target is acceptable or a circuit limit is blank.
     */
    fun priceRangeMessage(
        price: String,
        tickSize: String,
        upperLimit: String,
        lowerLimit: String,
        ltp: Double,
        deciamls: Double,
        stopLossPer: Double,
        orderType: String
    ): String? {
        var rangeMsg: String? = null
        if (upperLimit.isNotBlank() && lowerLimit.isNotBlank()) {
            if (orderType == "BUY") {
                // For BUY the target sits above ltp, and the allowed band runs from ltp up to
                // stopLossPer percent above it.
                val lowerPriceRange = ltp + price.toDouble()
                val enteredPrice = QuoteFormatter.format(
                    lowerPriceRange.toString(),
                    deciamls
                ).toDouble()
                val higherLimit = QuoteFormatter.format(ltp.toString(), deciamls).toDouble()
                var maxTarget = (higherLimit + (higherLimit * stopLossPer * 0.01))
                val bdMaxTarget = BigDecimal.valueOf(higherLimit)
                val bdTickSize = BigDecimal.valueOf(tickSize.toDouble())
                val remainderTarget = bdMaxTarget.remainder(bdTickSize)
                val stopLossValue = if (maxTarget != 0.0) maxTarget - remainderTarget.toDouble() else maxTarget
                maxTarget = QuoteFormatter.format(stopLossValue.toString(), deciamls).toDouble()
                rangeMsg = if (enteredPrice < higherLimit || enteredPrice > maxTarget) {
                    String.format(
                        context.resources.getString(R.string.PLAC_ORD_PROFIT_TARGET_PRICE_SHOULD_BE_IN_RANGE),
                        higherLimit,
                        maxTarget
                    )
                } else if (enteredPrice < lowerLimit.toDouble() || enteredPrice > upperLimit.toDouble()) {
                    val formartlowerLimit = QuoteFormatter.format(lowerLimit, deciamls)
                    val formartUpperLimit = QuoteFormatter.format(upperLimit, deciamls)
                    String.format(
                        context.resources.getString(R.string.SQUARE_OFF_PRICE_RANGE_LIMIT),
                        enteredPrice.toString(),
                        formartlowerLimit,
                        formartUpperLimit
                    )
                } else {
                    null
                }
            } else {
                // For a non-BUY order the target sits below ltp, and the band runs from
                // stopLossPer percent below ltp up to ltp.
                val lowerPriceRange = ltp - price.toDouble()
                val enteredPrice = QuoteFormatter.format(
                    lowerPriceRange.toString(),
                    deciamls
                ).toDouble()
                val higherLimit = QuoteFormatter.format(ltp.toString(), deciamls).toDouble()

                var maxTarget = higherLimit - (higherLimit * stopLossPer * 0.01)
                val bdMaxTarget = BigDecimal.valueOf(maxTarget)
                val bdTickSize = BigDecimal.valueOf(tickSize.toDouble())
                // Exact BigDecimal remainder snapping of maxTarget down to a tick multiple, as in
                // stopLossRangeMessage.
                val remainderTarget = bdMaxTarget.remainder(bdTickSize)
                val stopLossValue = if (maxTarget != 0.0) maxTarget - remainderTarget.toDouble() else maxTarget
                maxTarget = QuoteFormatter.format(stopLossValue.toString(), deciamls).toDouble()
                // As in the other range methods, the percentage band is checked before the circuit
                // limits, so only one message is returned.
                rangeMsg = if (enteredPrice < maxTarget || enteredPrice > higherLimit) {
                    String.format(
                        context.resources.getString(R.string.PLAC_ORD_PROFIT_TARGET_PRICE_SHOULD_BE_IN_RANGE),
                        maxTarget,
                        higherLimit
                    )
                } else if (enteredPrice < lowerLimit.toDouble() || enteredPrice > upperLimit.toDouble()) {
                    val formartlowerLimit = QuoteFormatter.format(lowerLimit, deciamls)
                    val formartUpperLimit = QuoteFormatter.format(upperLimit, deciamls)
                    String.format(
                        context.resources.getString(R.string.SQUARE_OFF_PRICE_RANGE_LIMIT),
                        enteredPrice.toString(),
                        formartlowerLimit,
                        formartUpperLimit
                    )
                } else {
                    null
                }
            }
        }
        return rangeMsg
    }


    /**
     * validator for if validation not empty for ordertypestr
     * @orderTypeStr input value is "Limit" or "SL-L" or "OCO" or "SL-M" or "Market"
     * @tickSize input value should be tick size of particular symbol
     */
    fun validateLimitAndTriggerTicks(
        orderTypeStr: String,
        limitPrice: String,
        triggerPrice: String,
        tickSize: String
    ): Boolean {
        // Like validateOrderPriceTicks, but every message comes from a string resource and the
        // order-type names differ: "StopLimit" and "STOP" are not matched here and pass once the
        // trailing-dot checks are done.
        if (limitPrice.endsWith(".")) {
            showMessage(context.resources.getString(R.string.PLAC_ORD_VALID_LIMITPRC))
            return false
        }
        if (triggerPrice.endsWith(".")) {
            showMessage(context.resources.getString(R.string.PLAC_ORD_VALID_TRGPRC))
            return false
        }
        // For "Limit" only a non-empty limit price is tested against the tick.
        if (orderTypeStr.equals("Limit", true)) {
            if (!limitPrice.equals("", true) && !limitPrice.equals(".", true)) {
                val limitPriceValue = limitPrice.toDouble()
                if (!isMultipleOfTickSize(limitPriceValue, tickSize)) {

                    showMessage(context.resources.getString(R.string.PLAC_ORD_TICKSIZE_LIMIT))
                    return false
                }
            }
        } else if (orderTypeStr.equals("SL-L", true)) {
            // Both prices must be present; the limit is tested before the trigger, so only one
            // message appears.
            if (!limitPrice.equals("", true) && !limitPrice.equals(".", true) && !triggerPrice.equals(
                    "",
                    true
                ) && !triggerPrice.equals(".", true)
            ) {
                val limitprice = limitPrice.toDouble()
                val triggerprice = triggerPrice.toDouble()
                if (!isMultipleOfTickSize(limitprice, tickSize)) {

                    showMessage(context.resources.getString(R.string.PLAC_ORD_TICKSIZE_LIMIT))
                    return false
                } else if (!isMultipleOfTickSize(triggerprice, tickSize)) {

                    showMessage(context.resources.getString(R.string.PLAC_ORD_TICKSIZE_TRIGGER))
                    return false
                }
            }
        } else if (orderTypeStr.equals("OCO", true)) {
            // OCO uses the same pair check as SL-L.
            if (!limitPrice.equals("", true) && !limitPrice.equals(".", true) && !triggerPrice.equals(
                    "",
                    true
                ) && !triggerPrice.equals(".", true)
            ) {
                val limitprice = limitPrice.toDouble()
                val triggerprice = triggerPrice.toDouble()
                if (!isMultipleOfTickSize(limitprice, tickSize)) {

                    showMessage(context.resources.getString(R.string.PLAC_ORD_TICKSIZE_LIMIT))
                    return false
                } else if (!isMultipleOfTickSize(triggerprice, tickSize)) {

                    showMessage(context.resources.getString(R.string.PLAC_ORD_TICKSIZE_TRIGGER))
                    return false
                }
            }
        } else if (orderTypeStr.equals("SL-M", true)) {
            // SL-M has no limit price, so only the trigger is tested.
            if (!triggerPrice.equals("", true) && !triggerPrice.equals(".", true)) {
                val triggerprice = triggerPrice.toDouble()
                if (!isMultipleOfTickSize(triggerprice, tickSize)) {

                    showMessage(context.resources.getString(R.string.PLAC_ORD_TICKSIZE_TRIGGER))
                    return false
                }
            }
        } else if (orderTypeStr.equals("Market", true)) {
            // A trigger entered with a Market order is still held to the tick, while an empty
            // trigger is skipped.
            if (!triggerPrice.equals("", true) && !triggerPrice.equals(".", true)) {
                val triggerprice = triggerPrice.toDouble()
                if (!isMultipleOfTickSize(triggerprice, tickSize)) {

                    showMessage(context.resources.getString(R.string.PLAC_ORD_TICKSIZE_TRIGGER))
                    return false
                }
            }
        }
        return true
    }

    /**
     * validator for if quantity is multiple of lotsize
     * @lotSizeStr quantity should be a multiple of this lot size
     * @type input value is AMT or QTY
     */
    fun validateLotSizeMultiple(
        quantityEditText: EditText,
        lotSizeStr: String,
        type: String, instrumentType: String
    ): Boolean {
        // The quantity text is parsed without a guard, so empty text throws NumberFormatException;
        // call this after an emptiness check. Example: quantity "100" with lot "75" leaves 25 and
        // shows the lot-size message chosen by type.
        if (!isMultipleOfTickSize(quantityEditText.text.toString().toDouble(), lotSizeStr)) {
            var multipleText = ""
            if (type.equals("AMT", true)) {
                multipleText =
                    context.resources.getString(R.string.NDM_PLAC_ORD_MULTIPLE_LOTSIZE)
            } else {
                multipleText = context.resources.getString(R.string.PLAC_ORD_MULTIPLE_LOTSIZE)
            }

            showMessage(multipleText)
            return false
        }
        return true
    }

    /**
     * validator for if disclosed quantity in SL / Stop orders cannot be entered for DAY validity orders
     * @orderTypeStr order type
     * @disclosedQuantity disclosed quantity text
     * @validityType validity tag
     */
    fun validateDisclosedQuantityValidity(
        orderTypeStr: String,
        disclosedQuantity: String,
        validityType: String
    ): Boolean {
        if (disclosedQuantity.equals("", true)) {
            return true
        }
        val mdisQty = disclosedQuantity.toDouble()
        // Only StopLimit, SL-L and STOP orders with a disclosed value above zero and validity
        // "day" (any case) fail; a disclosed value of 0 passes.
        if (orderTypeStr.equals("StopLimit", true) || orderTypeStr.equals("SL-L", true) || orderTypeStr.equals("STOP", true)) {
            if (mdisQty > 0) {
                // StopLimit and SL-L share one message, and STOP gets its own.
                if (validityType.equals("day", true)) {
                    if (orderTypeStr.equals("StopLimit", true) || orderTypeStr.equals(
                            "SL-L",
                            true
                        )
                    ) {
                        showMessage(context.resources.getString(R.string.PLAC_SL_DISClOSEQTY_VALIDITY_DAY))
                    } else {
                        showMessage(context.resources.getString(R.string.PLAC_STOP_DISClOSEQTY_VALIDITY_DAY))
                    }
                    return false
                }
            }
        }
        return true
    }

    /**
     * Uses the context argument, not the class property, for the message resource.
     */
    fun priceRangeMessageWithContext(
        upperLimit: String,
        lowerLimit: String,
        triggerPrice: String?,
        tickSizeStr: String,
        context: Context
    ): String? {
        var rangeMsg: String? = null
        if (triggerPrice != null && !triggerPrice.equals(
                "",
                true
            ) && !upperLimit.equals("", true) && !lowerLimit.equals("", true)
        ) {
            // Unlike triggerPriceRangeMessage, the comparison here uses the sanitized raw limits,
            // and tick formatting is applied only to build the message text after the price is
            // found out of range.
            if (QuoteFormatter.sanitizeNumber(triggerPrice).toDouble() < QuoteFormatter.sanitizeNumber(lowerLimit).toDouble() || QuoteFormatter.sanitizeNumber(
                    triggerPrice
                ).toDouble() > QuoteFormatter.sanitizeNumber(upperLimit).toDouble()
            ) {
                val lowerRange =
                    QuoteFormatter.formatToTick(lowerLimit, QuoteFormatter.sanitizeNumber(tickSizeStr).toDouble())
                val higherRange =
                    QuoteFormatter.formatToTick(upperLimit, QuoteFormatter.sanitizeNumber(tickSizeStr).toDouble())
                rangeMsg =
                    context.resources.getString(R.string.PLAC_ORD_PRICE_RANGE_LIMIT) + " " + BigDecimal(
                        lowerRange
                    ).toString() + " to " + BigDecimal(higherRange).toString()
            }
        }
        return rangeMsg
    }

    /**
     * tickOrLotSize: should be tick size or lot size
     */
    fun isMultipleOfTickSize(d: Double, tickOrLotSize: String): Boolean {
        // Scales both numbers by ten to the number of decimals in tickOrLotSize, rounds the price
        // to an Int and tests the remainder. Any exception, such as a non-numeric tick, is caught
        // and gives false.
        try {
            var decimalPointLength = 0
            // Kotlin's split with limit 0 keeps trailing empty pieces, so they are dropped here;
            // "5." then gives one part and zero decimals, while "0.05" gives two decimals.
            val parts = tickOrLotSize.split("[.]".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()

            // count the digits after the decimal point, if any
            if (parts.size > 1) {
                var i = 1
                decimalPointLength = parts[i].length
            }
            var d1 = d
            var divisor = tickOrLotSize.toDouble()

            // make both d and divisor 10^n multiplier
            if (decimalPointLength > 0) {
                var divisorNumberOfZeros = 1.0
                // Runs decimalPointLength times, so two decimals give a factor of 100.
                for (i in decimalPointLength - 1 downTo 0) {
                    divisorNumberOfZeros *= 10.0
                }

                // multiply both values so they become pure numbers.
                d1 *= divisorNumberOfZeros
                divisor *= divisorNumberOfZeros
            }

            // now check if remainder is zero.
            val rem = d1.roundToInt()
            // Example: 10035 % 5 = 0.0, so 100.35 is a multiple of 0.05. A tick of "0" makes the
            // divisor zero; the Double remainder is then NaN, which never equals 0.0, so the
            // result is false.
            return rem.toDouble() % divisor.toInt() == 0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * A null field throws NullPointerException. The text is parsed with toLong, so empty or
     * decimal text throws NumberFormatException.
     */
    fun validateFreezeQuantity(orderqty: EditText?, freezeQuantity: Double): Boolean {
        var quantity: Long
        if (orderqty == null) throw NullPointerException() else {
            quantity = orderqty.text.toString().toLong()
            // freezeQuantity is truncated by toLong, so 1800.9 allows up to 1800, and a quantity
            // equal to that limit passes.
            if (quantity > freezeQuantity.toLong()) {
                val message = context.resources.getString(R.string.QTY_CANNOT_GREATER_THAN_FREEZE_QTY)
                showMessage(message)
                return false
            }
        }
        return true
    }

    /**
     * Returns the literal "OK" on success and otherwise the message to show; callers must compare
     * against "OK" rather than expect null or empty.
     */
    fun passwordStrengthMessage(
        editText: EditText,
        minCount: Int,
        maxCount: Int
    ): String {
        var rangeMsg = ""
        var firstPwd: String = editText.text.toString()
        // Surrounding whitespace is trimmed before both the length check and the pattern match, so
        // " Abc@1234 " is judged as "Abc@1234".
        firstPwd = firstPwd.trim()
        var pattern: Pattern? = null
        try {
            val startAnchor = "^"
            val digit = "(?=.*[0-9])" // 1 digit
            val lowercase = "(?=.*[a-z])" // 1 lowercase letter
            val uppercase = "(?=.*[A-Z])" // 1 uppercase letter
            val spChars = "(?=.*[@*#$%^&+=/\\\\])" // 1 special character
            val noWhiteSpace = "(?=\\S+$)" // no whitespace
            val minLength = ".{"
            val maxLength = "$"
            val PASSWORD_PATTERN =
                "$startAnchor$digit$uppercase$lowercase$spChars$noWhiteSpace$minLength" + minCount + "," + maxCount + "}" + maxLength
            // If the pattern cannot be built, it stays null and isCorrectPassword becomes false,
            // so the alphanumeric message is returned for any password of valid length.
            pattern = Pattern.compile(PASSWORD_PATTERN)
        } catch (e: RuntimeException) {
        }
        val matcher = pattern?.matcher(firstPwd)
        val isCorrectPassword = matcher?.matches() ?: false
        // The length check always uses 6 to 12, whatever minCount and maxCount are; those two
        // apply only inside the regex. With minCount 8, "Abc@123" passes this check but fails the
        // pattern and gets Set_Pass_Alphanumeric.
        if (firstPwd.length < 6 || firstPwd.length > 12) {
            rangeMsg = context.getString(
                R.string.Set_Pass_Please_Enter_6To12_Characters
            )
        } else if (!isCorrectPassword) {
            rangeMsg =
                context.getString(R.string.Set_Pass_Alphanumeric)
        } else {
            rangeMsg = "OK"
        }
        return rangeMsg
    }

    /**
     * Strictly greater, so exactly 100 returns false.
     */
    fun isAbove100(swipeProgress: Double): Boolean {
        return (swipeProgress > 100)
    }
}
