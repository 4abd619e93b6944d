/*
 * Abstract JPA entity for expiring validation tokens. All subclasses share one validation_token
 * table, and the "type" column tells them apart. Both constructors and updateToken set expiryDate
 * to the current time plus EXPIRATION, so replacing the token string also restarts its lifetime.
 * isExpired compares that stored instant with the clock on every call. validatedAt stays null
 * until it is set, and every token must belong to exactly one user.
 */
package com.dorvonor.orm.entity;

import com.dorvonor.orm.entity.user.BaseUser;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "type")
@Table(name = "validation_token")
public abstract class BaseValidationToken extends AbstractAuditingEntity {

	// token lifetime in minutes
	private static final int EXPIRATION = 60 * 24;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO) 
	private Long id;
	private String token;
	private Instant expiryDate;
	
	private Instant validatedAt;

	/**
	 * The user row is not read together with the token, and nullable=false makes the join column
	 * required.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(nullable = false)
	private BaseUser user;

	public BaseValidationToken(final String token) {
		this.token = token;
		this.expiryDate = calculateExpiryDate();
	}

	public BaseValidationToken(final String token, final BaseUser user) {
		this.token = token;
		this.user = user;
		this.expiryDate = calculateExpiryDate();
	}

	/**
	 * Swaps the token string and restarts the 1440-minute window from now, but leaves validatedAt
	 * unchanged.
	 */
	public void updateToken(final String token) {
		this.token = token;
		this.expiryDate = calculateExpiryDate();
	}

	public boolean isExpired() {
		// The check is strictly after, so at the exact expiry instant the token still counts as
		// valid; a null expiryDate set through the setter makes isAfter throw
		// NullPointerException.
		return Instant.now().isAfter(this.expiryDate);
	}

	@Override
	public String toString() {
		return "Token [String=" + token + "] [Expires" + expiryDate + "]";
	}

	private Instant calculateExpiryDate() {
		return Instant.now().plus(EXPIRATION, ChronoUnit.MINUTES);
	}

	public Long getId() {
		return id;
	}

	public String getToken() {
		return token;
	}

	public Instant getExpiryDate() {
		return expiryDate;
	}

	public Instant getValidatedAt() {
		return validatedAt;
	}

	public BaseUser getUser() {
		return user;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Replaces the computed expiry directly, with no use of EXPIRATION.
	 */
	public void setExpiryDate(Instant expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setValidatedAt(Instant validatedAt) {
		this.validatedAt = validatedAt;
	}

	public void setUser(BaseUser user) {
		this.user = user;
	}

}
