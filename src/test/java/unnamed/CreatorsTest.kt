/*
 * Feeds SafeParcel data to the app's Parcelable creators and checks the objects they build. parcel
 * fills a fresh Parcel and rewinds it, and safeParcel wraps the fields in an object header. The
 * tests cover objects written by the SDK's own classes, missing and unknown fields, a typed list
 * and a malformed header.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreatorsTest {

    /**
     * Rewinding to 0 is required: after writing, the position sits at the end, and
     * createFromParcel would find nothing left to read.
     */
    private fun parcel(write: (Parcel) -> Unit): Parcel = Parcel.obtain().also { write(it); it.setDataPosition(0) }

    private fun safeParcel(write: (Parcel) -> Unit) = parcel {
        val start = SafeParcelWriter.beginObjectHeader(it)
        write(it)
        SafeParcelWriter.finishObjectHeader(it, start)
    }

    /** The values the stand-in was built with, in the order of its constructor's parameters. */
    private fun fieldsOf(value: Any) = value.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
        .map { it.isAccessible = true; it.get(value) }

    @Test
    fun readsScopesAndFeaturesTheSdkWrote() {
        val scope = Scope("https://www.googleapis.com/auth/userinfo.email")
        assertEquals(scope, ScopeCreator().createFromParcel(parcel { scope.writeToParcel(it, 0) }))
        val feature = Feature("market_data", 3, 7L)
        assertEquals(feature, FeatureCreator().createFromParcel(parcel { feature.writeToParcel(it, 0) }))
    }

    @Test
    fun keepsDefaultsForMissingFieldsAndSkipsUnknownOnes() {
        // Field 3 is never written, so the version has to come from field 2. Field 9 is unknown to
        // the creator and must be skipped, not treated as an error.
        val feature = FeatureCreator().createFromParcel(safeParcel {
            SafeParcelWriter.writeString(it, 1, "market_data", false)
            SafeParcelWriter.writeInt(it, 2, 4)
            SafeParcelWriter.writeString(it, 9, "added by a later SDK", false)
        }) as Feature
        assertEquals(Feature("market_data", 4L), feature)
        assertEquals(4L, feature.version)
    }

    @Test
    fun readsAProfileChange() {
        val request = UserProfileChangeRequestCreator().createFromParcel(safeParcel {
            SafeParcelWriter.writeString(it, 2, "Asha", false)
            SafeParcelWriter.writeString(it, 3, "content://photos/7", false)
            SafeParcelWriter.writeBoolean(it, 4, false)
            SafeParcelWriter.writeBoolean(it, 5, true)
        })
        assertEquals(listOf("Asha", "content://photos/7", false, true), fieldsOf(request))
    }

    @Test
    fun readsTheListOfSecondFactors() {
        val factor = object : Parcelable {
            // writeTypedList calls only writeToParcel, so this object needs no CREATOR; each list
            // element carries its own object header.
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                val start = SafeParcelWriter.beginObjectHeader(dest)
                SafeParcelWriter.writeString(dest, 1, "+91 98xxxxxx10", false)
                SafeParcelWriter.finishObjectHeader(dest, start)
            }
        }
        val source = safeParcel { SafeParcelWriter.writeTypedList(it, 1, listOf(factor, factor), false) }
        val infos = fieldsOf(MultiFactorInfoCreator().createFromParcel(source)).single() as List<*>
        assertEquals(2, infos.size)
        // The position reaching the data size shows the creator read both list elements and
        // stopped exactly at the end of the object.
        assertEquals(source.dataSize(), source.dataPosition())
    }

    @Test(expected = SafeParcelReader.ParseException::class)
    fun refusesAnObjectThatOverrunsItsHeader() {
        // The header is written by hand, and the field after it runs past the extent that header
        // declares. The creator must throw ParseException instead of reading beyond the object.
        ScopeCreator().createFromParcel(parcel {
            it.writeInt(0xffff4f45.toInt())
            it.writeInt(4)
            SafeParcelWriter.writeInt(it, 1, 1)
        })
    }
}
