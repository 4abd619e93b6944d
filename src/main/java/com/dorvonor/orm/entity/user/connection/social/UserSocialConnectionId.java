package com.dorvonor.orm.entity.user.connection.social;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class UserSocialConnectionId implements Serializable {

	private static final long serialVersionUID = -5593645439036661948L;

	private String socialProviderId;
	
	private String socialProviderUserId;
	
	private Long user;

	public String getSocialProviderId() {
		return socialProviderId;
	}

	public String getSocialProviderUserId() {
		return socialProviderUserId;
	}

	public Long getUser() {
		return user;
	}

	public void setSocialProviderId(String socialProviderId) {
		this.socialProviderId = socialProviderId;
	}

	public void setSocialProviderUserId(String socialProviderUserId) {
		this.socialProviderUserId = socialProviderUserId;
	}

	public void setUser(Long user) {
		this.user = user;
	}

	/**
	 * Two keys are equal only when all three parts match, and null matches only null. canEqual
	 * keeps equality symmetric with subclasses.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof UserSocialConnectionId))
			return false;
		final UserSocialConnectionId other = (UserSocialConnectionId) o;
		if (!other.canEqual((Object) this))
			return false;
		final Object this$socialProviderId = this.getSocialProviderId();
		final Object other$socialProviderId = other.getSocialProviderId();
		if (this$socialProviderId == null ? other$socialProviderId != null
				: !this$socialProviderId.equals(other$socialProviderId))
			return false;
		final Object this$socialProviderUserId = this.getSocialProviderUserId();
		final Object other$socialProviderUserId = other.getSocialProviderUserId();
		if (this$socialProviderUserId == null ? other$socialProviderUserId != null
				: !this$socialProviderUserId.equals(other$socialProviderUserId))
			return false;
		final Object this$user = this.getUser();
		final Object other$user = other.getUser();
		if (this$user == null ? other$user != null : !this$user.equals(other$user))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UserSocialConnectionId;
	}

	/**
	 * This must use the same fields as equals. A null part adds 43, so an all-null key hashes to
	 * ((1*59+43)*59+43)*59+43 = 357642.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $socialProviderId = this.getSocialProviderId();
		result = result * PRIME + ($socialProviderId == null ? 43 : $socialProviderId.hashCode());
		final Object $socialProviderUserId = this.getSocialProviderUserId();
		result = result * PRIME + ($socialProviderUserId == null ? 43 : $socialProviderUserId.hashCode());
		final Object $user = this.getUser();
		result = result * PRIME + ($user == null ? 43 : $user.hashCode());
		return result;
	}
	
}
