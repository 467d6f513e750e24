/*
 * An untyped Parcelable.Creator for OperatorCode. Its Object-returning methods pass the work to
 * typed helpers, which build one OperatorCode from a Parcel or an OperatorCode array of the
 * requested size.
 */
package privaza.android.music.model;

import android.os.Parcel;
import android.os.Parcelable;

final class OperatorCodeCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		return createOperatorCode(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return newOperatorCodeArray(size);
	}

	public OperatorCode createOperatorCode(Parcel parcel) {
		return new OperatorCode(parcel);
	}

	public OperatorCode[] newOperatorCodeArray(int size) {
		return new OperatorCode[size];
	}
}
