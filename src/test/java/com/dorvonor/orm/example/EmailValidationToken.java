/*
 * Email validation token subtype, stored with type EMAIL. The protected no-argument constructor
 * exists for JPA and passes a null token.
 */
package com.dorvonor.orm.example;

import com.dorvonor.orm.entity.BaseValidationToken;
import com.dorvonor.orm.entity.user.BaseUser;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("EMAIL")
public class EmailValidationToken extends BaseValidationToken {

	protected EmailValidationToken() {
		super(null);
	}

	public EmailValidationToken(String token, BaseUser user) {
		super(token, user);
	}

}
