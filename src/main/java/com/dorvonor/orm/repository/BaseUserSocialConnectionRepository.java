/*
 * Repository for social connections, keyed by the composite UserSocialConnectionId.
 */
package com.dorvonor.orm.repository;

import com.dorvonor.orm.entity.user.connection.social.UserSocialConnection;
import com.dorvonor.orm.entity.user.connection.social.UserSocialConnectionId;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BaseUserSocialConnectionRepository extends JpaRepository<UserSocialConnection, UserSocialConnectionId> {

	/**
	 * Matches only on provider and user, not on the provider user id; soft-deleted rows are
	 * excluded by the entity's Where clause.
	 */
	Optional<UserSocialConnection> findBySocialProviderIdAndUserId(String socialProviderId, Long userId);
	
}
