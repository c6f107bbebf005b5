/*
 * Record of one ignored user: the owning userId and createdby, plus the ignored user's id, email,
 * nickname and avatar. Accessors store and return values with no conversion or checks. Any field
 * may therefore be null until set, and display code has to cope with a missing nickname or avatar
 * itself.
 */
package cn.com.cynerex.entity;

public class MyBannedBean {

	private String createdby;
	private String ignoreUserId;
	private String ignoreUserEmail;
	private String userId;
	private String ignoreUserNickname;
	private String ignoreUserAvatar;

	public String getCreatedby() {
		return createdby;
	}

	public String getIgnoreUserAvatar() {
		return ignoreUserAvatar;
	}

	public String getIgnoreUserEmail() {
		return ignoreUserEmail;
	}

	public String getIgnoreUserId() {
		return ignoreUserId;
	}

	public String getIgnoreUserNickname() {
		return ignoreUserNickname;
	}

	public String getUserId() {
		return userId;
	}

	public void setCreatedby(String createdby) {
		this.createdby = createdby;
	}

	public void setIgnoreUserAvatar(String ignoreUserAvatar) {
		this.ignoreUserAvatar = ignoreUserAvatar;
	}

	public void setIgnoreUserEmail(String ignoreUserEmail) {
		this.ignoreUserEmail = ignoreUserEmail;
	}

	public void setIgnoreUserId(String ignoreUserId) {
		this.ignoreUserId = ignoreUserId;
	}

	public void setIgnoreUserNickname(String ignoreUserNickname) {
		this.ignoreUserNickname = ignoreUserNickname;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
