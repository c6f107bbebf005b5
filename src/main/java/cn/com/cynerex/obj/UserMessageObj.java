/*
 * Carries the profile fields as strings, read through getters. Being Serializable lets a stored
 * copy be read back. nickname is the one field that can be changed in place after loading.
 */
package cn.com.cynerex.obj;

import java.io.Serializable;

/**
 * The signed-in user's profile from getProfile, kept by SpUtils under "sp_user_message_key".
 * sex is "0", "1" or "2"; voteCategory holds a vote-category optionId.
 */
public class UserMessageObj implements Serializable {
    /**
     * A fixed id lets a copy serialized earlier still be read back after the class is recompiled,
     * as long as its fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    String uuid;
    String username;
    String nickname;
    String email;
    String mobile;
    String firstName;
    String lastName;
    String fullName;
    String sex;
    String voteCategory;
    String type;
    String avatar;

    public String getUuid() {
        return uuid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getSex() {
        return sex;
    }

    public String getVoteCategory() {
        return voteCategory;
    }

    public String getType() {
        return type;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * This is the only setter; every other field has a getter only, so nickname is the one value
     * the app can update on a loaded profile.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
