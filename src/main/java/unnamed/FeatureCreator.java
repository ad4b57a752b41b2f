package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String name = null;
    int version = 0;
    // These defaults stay when a field is absent: null name, version 0, versionLong -1.
    long versionLong = -1;
    int validate = ParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < validate) {
      int readHeader = ParcelReader.readHeader(parcel);
      int id = ParcelReader.getFieldId(readHeader);
      if (id == 1) {
        name = ParcelReader.createString(parcel, readHeader);
      } else if (id == 2) {
        version = ParcelReader.readInt(parcel, readHeader);
      } else if (id != 3) {
        ParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        versionLong = ParcelReader.readLong(parcel, readHeader);
      }
    }
    // Throws if reading ran past the end the header declared.
    ParcelReader.ensureAtEnd(parcel, validate);
    return new Feature(name, version, versionLong);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Feature[size];
  }
}
