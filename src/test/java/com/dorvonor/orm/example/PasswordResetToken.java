/*
 * Password-reset token subtype, stored with type PASSWORD_RESET. The protected no-argument
 * constructor exists for JPA and passes a null token.
 */
package com.dorvonor.orm.example;

import com.dorvonor.orm.entity.BasePasswordResetToken;
import com.dorvonor.orm.entity.user.BaseUser;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("PASSWORD_RESET")
public class PasswordResetToken extends BasePasswordResetToken {

	protected PasswordResetToken() {
		super(null);
	}

	public PasswordResetToken(String token, BaseUser user) {
		super(token, user);
	}

}
