/*
 * Gives every entity that extends it two audit timestamps, which Spring Data's
 * AuditingEntityListener writes when the entity is persisted and updated. The class has only
 * getters, so application code reads these fields but never sets them.
 */
package com.dorvonor.orm.entity;

import java.io.Serializable;
import java.time.Instant;

import javax.persistence.EntityListeners;
import javax.persistence.MappedSuperclass;

import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Filled by Spring Data JPA's auditing, which the caller enables with @EnableJpaAuditing.
 */
@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
public abstract class AbstractAuditingEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@CreatedDate
	private Instant createdDate;

	@LastModifiedDate
	private Instant lastModifiedDate;

	public Instant getCreatedDate() {
		return createdDate;
	}

	public Instant getLastModifiedDate() {
		return lastModifiedDate;
	}

}
