package privaza.android.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Audio implements Parcelable{
	private String url;
	private String album;
	private String title;
	private String imageUrl;
	private String artist;
	private String genre;
	private String downloadUrl;

	private ArrayList<OperatorCode> operatorCodes;



	/**
	 * The parameter order differs from the field order. The list is stored by reference.
	 */
	public Audio(String url,String album,String title,String imageUrl,String artist,String genre,String downloadUrl, ArrayList<OperatorCode> operatorCodes) {
		this.url = url;
		this.album = album;
		this.title = title;
		this.imageUrl = imageUrl;
		this.artist = artist;
		this.genre = genre;
		this.operatorCodes = operatorCodes;
		this.downloadUrl = downloadUrl;
	}

	public ArrayList<OperatorCode> getOperatorCodes() {
		// This returns the stored list itself, so callers who change it change this Audio.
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

	@Override
	public int describeContents() {
		return 0;
	}

	public String getGenre() {
		return genre;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int i) {
		// The write order must match the read order in Audio(Parcel): url, album, artist, title,
		// imageUrl, genre, downloadUrl, then the list. artist comes before title here.
		parcel.writeString(url);
		parcel.writeString(album);
		parcel.writeString(artist);
		parcel.writeString(title);
		parcel.writeString(imageUrl);
		parcel.writeString(genre);
		parcel.writeString(downloadUrl);
		parcel.writeTypedList(operatorCodes);
	}

	public static final Parcelable.Creator<Audio> CREATOR
			= new Parcelable.Creator<Audio>() {
		public Audio createFromParcel(Parcel in) {
			return new Audio(in);
		}

		public Audio[] newArray(int size) {
			return new Audio[size];
		}
	};

	Audio(Parcel in) {
		url = in.readString();
		album = in.readString();
		artist = in.readString();
		title = in.readString();
		imageUrl = in.readString();
		genre = in.readString();
		downloadUrl = in.readString();
		// readTypedList fills an existing list, so a fresh one is created first.
		operatorCodes = new ArrayList<OperatorCode>();
		in.readTypedList(operatorCodes,OperatorCode.CREATOR);
	}
}
