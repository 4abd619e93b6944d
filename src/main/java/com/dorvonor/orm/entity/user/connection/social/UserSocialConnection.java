/*
 * JPA entity storing a user's link to an account at a social provider, together with its access
 * token and issue and expiry times. The key has three parts: provider id, the user's id at that
 * provider, and the user. UserSocialConnectionId mirrors these. A delete becomes the SQLDelete
 * update, which marks the row deleted and inactive, and the Where clause keeps those rows out of
 * queries on this entity. The issue and expiry instants are only stored here; nothing in this
 * class compares them to the clock.
 */
package com.dorvonor.orm.entity.user.connection.social;

import com.dorvonor.orm.entity.AbstractAuditingEntity;
import com.dorvonor.orm.entity.user.BaseUser;

import java.time.Instant;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@Entity
@IdClass(UserSocialConnectionId.class)
@Where(clause = "is_deleted = false")
@SQLDelete(sql = "UPDATE user_social_connection SET is_deleted=true, is_active=false WHERE social_provider_id=? AND social_provider_user_id=? AND user_id=?")
public class UserSocialConnection extends AbstractAuditingEntity {

	private static final long serialVersionUID = 8888849764955719233L;

	@Id
	private String socialProviderId;

	@Id
	private String socialProviderUserId;

	/**
	 * In the id class this key part is a Long holding the user's identifier, not the BaseUser
	 * entity.
	 */
	@Id
	@ManyToOne
	private BaseUser user;

	/**
	 * When Bean Validation runs, it rejects tokens longer than 5000 characters; a null token
	 * passes.
	 */
	@Size(max = 5000)
	private String accessToken;

	private Instant issuedAt;

	private Instant expiresAt;

	/**
	 * New connections start active and not deleted.
	 */
	@NotNull
	private boolean isActive = true;
	
	@NotNull
	private boolean isDeleted = false;

	public String getSocialProviderId() {
		return socialProviderId;
	}

	public String getSocialProviderUserId() {
		return socialProviderUserId;
	}

	public BaseUser getUser() {
		return user;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public Instant getIssuedAt() {
		return issuedAt;
	}

	public Instant getExpiresAt() {
		return expiresAt;
	}

	public boolean isActive() {
		return isActive;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setSocialProviderId(String socialProviderId) {
		this.socialProviderId = socialProviderId;
	}

	public void setSocialProviderUserId(String socialProviderUserId) {
		this.socialProviderUserId = socialProviderUserId;
	}

	public void setUser(BaseUser user) {
		this.user = user;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setIssuedAt(Instant issuedAt) {
		this.issuedAt = issuedAt;
	}

	public void setExpiresAt(Instant expiresAt) {
		this.expiresAt = expiresAt;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

}
