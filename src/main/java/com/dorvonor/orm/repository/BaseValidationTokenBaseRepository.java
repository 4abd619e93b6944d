/*
 * Generic repository base for validation token subtypes, not itself a bean. A repository typed to
 * one subclass reads only that subclass's rows, which the type column selects.
 */
package com.dorvonor.orm.repository;

import com.dorvonor.orm.entity.BaseValidationToken;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseValidationTokenBaseRepository<E extends BaseValidationToken> extends JpaRepository<E, Long> {
	
	Optional<E> findByToken(String token);
	
	Optional<E> findByUserId(Long userId);
	
}
