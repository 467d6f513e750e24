/*
 * Holds one wall post as string fields read from a JSON object: fromJson creates an empty instance
 * and fills each field through its setter, and the getters hand the values to screens, several of
 * them under a second name. No value is converted or checked, so dates, ids and the images array
 * all stay as the text the reply held.
 */
package privaza.android.wall.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One wall post as the "wall" call returns it. The screens read some fields under other names:
 * title = name, description = message, image URL = profile_picture, media = images (a JSON array
 * of {"url"}), created-at and date = added_date (epoch seconds), subtitle = location_name.
 */
public class WallModel implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after members are added;
	 * without it Java derives one from the class shape, and a changed class rejects old data with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String questionId, appId, userId, locationId, message, images, status, profilePicture,
			addedDate, modifiedDate, name, email, phoneNo, locationName;

	/**
	 * One question of a "wall" reply. Every key but profile_picture is required, so a missing one
	 * throws.
	 */
	public static WallModel fromJson(JSONObject question) throws JSONException {
		WallModel wallmodel = new WallModel();
		wallmodel.setQuestionId(question.getString("question_id"));
		wallmodel.setAppId(question.getString("app_id"));
		wallmodel.setUserId(question.getString("user_id"));
		wallmodel.setLocationId(question.getString("location_id"));
		wallmodel.setMessage(question.getString("message"));
		wallmodel.setImages(question.getString("images"));
		wallmodel.setStatus(question.getString("status"));
		// When profile_picture is absent the setter is skipped, so profilePicture stays null and
		// getImageUrl returns null.
		if (question.has("profile_picture"))
			wallmodel.setProfilePicture(question.getString("profile_picture"));
		wallmodel.setAddedDate(question.getString("added_date"));
		wallmodel.setModifiedDate(question.getString("modified_date"));
		wallmodel.setName(question.getString("name"));
		wallmodel.setEmail(question.getString("email"));
		wallmodel.setPhoneNo(question.getString("phone_no"));
		wallmodel.setLocationName(question.getString("location_name"));
		return wallmodel;
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setProfilePicture(String profilePicture) {
		this.profilePicture = profilePicture;
	}

	public void setAddedDate(String addedDate) {
		this.addedDate = addedDate;
	}

	public void setModifiedDate(String modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	/**
	 * getTitle and getName read the same field, as do getCreatedAt and getDate, so one setter
	 * changes what both names return.
	 */
	public String getTitle() {
		return name;
	}

	public String getDescription() {
		return message;
	}

	public String getImageUrl() {
		return profilePicture;
	}

	/**
	 * Returns the images text unparsed; a caller must parse it as a JSON array to reach each url.
	 */
	public String getMedia() {
		return images;
	}

	public String getCreatedAt() {
		return addedDate;
	}

	public String getDate() {
		return addedDate;
	}

	public String getSubtitle() {
		return locationName;
	}
}
