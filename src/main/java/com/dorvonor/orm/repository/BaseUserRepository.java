/*
 * Generic repository base for user types, not itself a bean, with lookups by username.
 * existsByUsername checks presence without loading the entity.
 */
package com.dorvonor.orm.repository;

import com.dorvonor.orm.entity.user.BaseUser;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseUserRepository<E extends BaseUser> extends JpaRepository<E, Long> {

	Optional<E> findByUsername(String username);

	boolean existsByUsername(String username);
	
}
