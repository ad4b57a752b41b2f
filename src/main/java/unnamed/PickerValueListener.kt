package unnamed

import android.widget.NumberPicker

/**
 * A [NumberPicker.OnValueChangeListener] that logs the newly selected value
 * from a list of string values.
 *
 * @property values The array of strings representing the possible values.
 */
class PickerValueListener(val values: Array<String>) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // newVal indexes values directly, so the picker range must stay within the array's bounds.
        AppLogger.log("picker selected value " + values[newVal])
    }
}
