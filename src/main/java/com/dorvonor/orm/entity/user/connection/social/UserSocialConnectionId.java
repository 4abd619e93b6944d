/*
 * Composite key class for UserSocialConnection, with field names matching the entity's three Id
 * fields. The user field holds the user's Long id rather than the entity. equals and hashCode both
 * use all three parts with null-safe comparisons, so two keys are equal only when every part
 * matches, and equal keys give equal hashes. Lombok adds a no-argument constructor and an
 * all-arguments constructor whose parameters follow field order.
 */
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

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof UserSocialConnectionId))
			return false;
		final UserSocialConnectionId other = (UserSocialConnectionId) o;
		// A subclass that overrides canEqual can refuse equality, which keeps equals symmetric
		// between this class and its subclasses.
		if (!other.canEqual(this))
			return false;
		// Two nulls count as equal, but null against a non-null value does not.
		if (getSocialProviderId() == null ? other.getSocialProviderId() != null
				: !getSocialProviderId().equals(other.getSocialProviderId()))
			return false;
		if (getSocialProviderUserId() == null ? other.getSocialProviderUserId() != null
				: !getSocialProviderUserId().equals(other.getSocialProviderUserId()))
			return false;
		if (getUser() == null ? other.getUser() != null : !getUser().equals(other.getUser()))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UserSocialConnectionId;
	}

	@Override
	public int hashCode() {
		// When all three parts are null, the result is ((1*59+43)*59+43)*59+43 = 357642.
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + (getSocialProviderId() == null ? 43 : getSocialProviderId().hashCode());
		result = result * PRIME + (getSocialProviderUserId() == null ? 43 : getSocialProviderUserId().hashCode());
		result = result * PRIME + (getUser() == null ? 43 : getUser().hashCode());
		return result;
	}
	
}
