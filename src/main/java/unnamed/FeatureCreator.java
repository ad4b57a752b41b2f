/*
 * Rebuilds a Feature from a SafeParcel-encoded parcel, reading field 1 as a string, field 2 as an
 * int and field 3 as a long, and skipping every other field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String name = null;
    int version = 0;
    // These defaults survive when a field is absent, so a parcel lacking field 3 yields
    // versionLong -1.
    long versionLong = -1;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int id = SafeParcelReader.getFieldId(header);
      if (id == 1) {
        name = SafeParcelReader.createString(parcel, header);
      } else if (id == 2) {
        version = SafeParcelReader.readInt(parcel, header);
      } else if (id != 3) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        versionLong = SafeParcelReader.readLong(parcel, header);
      }
    }
    // Throws if reading did not stop exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new Feature(name, version, versionLong);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Feature[size];
  }
}
