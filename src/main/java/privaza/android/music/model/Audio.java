/*
 * Holds one song's playback data: the main and 2G stream URLs, title, artist, image and ringtone
 * URLs, and a list of operator codes. It moves between components as a Parcelable. CREATOR
 * rebuilds an instance through the package-private Parcel constructor, which reads the fields back
 * in the order writeToParcel wrote them.
 */
package privaza.android.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Audio implements Parcelable{
	private String url;
	private String id;
	private String title;
	private String imageUrl;
	private String artist;
	private String ringtoneUrl;
	private String url2G;

	private ArrayList<OperatorCode> operatorCodes;



	public Audio(String url,String id,String title,String imageUrl,String artist,String ringtoneUrl,String url2G, ArrayList<OperatorCode> operatorCodes) {
		this.url = url;
		this.id = id;
		this.title = title;
		this.imageUrl = imageUrl;
		this.artist = artist;
		this.ringtoneUrl = ringtoneUrl;
		this.operatorCodes = operatorCodes;
		this.url2G = url2G;
	}

	public ArrayList<OperatorCode> getOperatorCodes() {
		return operatorCodes;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getTitle() {
		return title;
	}
	public String getArtist() {
		return artist;
	}
	public String getUrl() {
		return url;
	}

	/**
	 * Returns 0 because no field is a file descriptor, so no special contents flag applies.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getRingtoneUrl() {
		return ringtoneUrl;
	}

	public String getUrl2G() {
		return url2G;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int i) {
		// The write order must match the read order in Audio(Parcel): url, id, artist, title,
		// imageUrl, ringtoneUrl, url2G, then the list. artist comes before title here.
		parcel.writeString(url);
		parcel.writeString(id);
		parcel.writeString(artist);
		parcel.writeString(title);
		parcel.writeString(imageUrl);
		parcel.writeString(ringtoneUrl);
		parcel.writeString(url2G);
		parcel.writeTypedList(operatorCodes);
	}

	/**
	 * Android looks up this public static CREATOR field by name to rebuild Audio objects and
	 * arrays from a Parcel, for example when an Audio list travels in an Intent.
	 */
	public static final Parcelable.Creator<Audio> CREATOR
			= new Parcelable.Creator<Audio>() {
		public Audio createFromParcel(Parcel in) {
			return new Audio(in);
		}

		public Audio[] newArray(int size) {
			return new Audio[size];
		}
	};

	/**
	 * The operator code list is always rebuilt as a new ArrayList. readTypedList fills it with
	 * elements made by OperatorCode.CREATOR, in the same order writeTypedList wrote them.
	 */
	Audio(Parcel in) {
		url = in.readString();
		id = in.readString();
		artist = in.readString();
		title = in.readString();
		imageUrl = in.readString();
		ringtoneUrl = in.readString();
		url2G = in.readString();
		operatorCodes = new ArrayList<OperatorCode>();
		in.readTypedList(operatorCodes,OperatorCode.CREATOR);
	}
}
