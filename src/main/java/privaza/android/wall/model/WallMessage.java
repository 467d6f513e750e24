package privaza.android.wall.model;

/**
 * One message of a post's conversation. A message from a user carries user_id, name, email and
 * phone_no; a reply from the app carries app_id instead.
 */
public class WallMessage {

	private String conversationId, questionId, userId, name, email, phoneNo, appId, message, status,
			addedDate, profilePicture;

	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setAddedDate(String addedDate) {
		this.addedDate = addedDate;
	}

	public void setProfilePicture(String profilePicture) {
		this.profilePicture = profilePicture;
	}
}
