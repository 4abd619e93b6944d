/*
 * Generic repository base for password reset token types. NoRepositoryBean keeps Spring from
 * instantiating it, so only interfaces extending it with a concrete type become beans.
 */
package com.dorvonor.orm.repository;

import com.dorvonor.orm.entity.BasePasswordResetToken;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BasePasswordResetTokenRepository<E extends BasePasswordResetToken> extends JpaRepository<E, Long> {

	Optional<E> findByToken(String token);

	/**
	 * If more than one row matches, the query fails instead of picking one.
	 */
	Optional<E> findByUserId(Long userId);
	
}
