/*
 * Holds the identity that every user subtype inherits: a generated numeric id and a username, plus
 * the audit timestamps from its superclass.
 */
package com.dorvonor.orm.entity.user;

import com.dorvonor.orm.entity.AbstractAuditingEntity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Callers extend it; all user subtypes share its table.
 */
@Entity
public abstract class BaseUser extends AbstractAuditingEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * AUTO leaves the id strategy to the JPA provider, and the id stays null until the entity is
	 * saved unless setId is called.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String username;

	public Long getId() {
		return id;
	}

	public String getUsername() {
		return username;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
