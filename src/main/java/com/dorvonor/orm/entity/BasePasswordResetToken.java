package com.dorvonor.orm.entity;

import com.dorvonor.orm.entity.user.BaseUser;

import javax.persistence.Entity;

/**
 * Kept in the validation_token table with the other token subtypes.
 */
@Entity
public abstract class BasePasswordResetToken extends BaseValidationToken {

	public BasePasswordResetToken(final String token) {
		super(token);
	}

	public BasePasswordResetToken(final String token, final BaseUser user) {
		super(token, user);
	}

}
