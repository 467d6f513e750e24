package privaza.android.music.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One operator's caller-tune entry of a track ("codes" in the feature JSON): the code to send, and
 * the number to text it to or to call.
 */
public class OperatorCode implements Parcelable {
	private String operator;
	private String code;
	private String smsTo;
	private String callTo;

	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<OperatorCode> CREATOR = new OperatorCodeCreator();

	public OperatorCode(String operator, String code, String smsTo, String callTo) {
		this.operator = operator;
		this.code = code;
		this.smsTo = smsTo;
		this.callTo = callTo;
	}

	OperatorCode(Parcel in) {
		this(in.readString(), in.readString(), in.readString(), in.readString());
	}

	public String getOperator() {
		return operator;
	}

	public String getCode() {
		return code;
	}

	public String getSmsTo() {
		return smsTo;
	}

	public String getCallTo() {
		return callTo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(operator);
		parcel.writeString(code);
		parcel.writeString(smsTo);
		parcel.writeString(callTo);
	}
}
