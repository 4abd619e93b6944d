/*
 * Spring Data repository over all validation token subtypes together; its query methods are
 * derived from their names.
 */
package com.dorvonor.orm.repository;

import com.dorvonor.orm.entity.BaseValidationToken;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BaseAllValidationTokenRepository extends JpaRepository<BaseValidationToken, Long> {
	
	List<BaseValidationToken> findAllByUserId(Long userId);
	
	/**
	 * Counts the user's tokens whose validatedAt is still null, whether or not they have expired.
	 */
	int countAllByUserIdAndValidatedAtNull(Long userId);
	
}
