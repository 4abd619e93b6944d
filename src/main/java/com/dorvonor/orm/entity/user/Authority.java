package com.dorvonor.orm.entity.user;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Authority {

	/**
	 * The authority's name, such as ROLE_ADMIN.
	 */
	@Id
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
