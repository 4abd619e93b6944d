/*
 * Concrete user entity for the examples. The no-argument constructor is for JPA.
 */
package com.dorvonor.orm.example;

import com.dorvonor.orm.entity.user.BaseUser;

import javax.persistence.Entity;

@Entity
public class ExampleUser extends BaseUser {

	private static final long serialVersionUID = 1L;

	protected ExampleUser() {
	}

	public ExampleUser(String username) {
		setUsername(username);
	}

}
