/*
 * Checks that social and payment connections can be found by their keys, and that deleting one
 * keeps the row but marks it deleted and inactive, after which every finder misses it. It also
 * checks the 5000-character limit on access tokens. DataJpaTest rolls back each test, so each test
 * builds its own user and none depends on another.
 */
package com.dorvonor.orm.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dorvonor.orm.entity.user.connection.payment.UserPaymentConnection;
import com.dorvonor.orm.entity.user.connection.payment.UserPaymentConnectionId;
import com.dorvonor.orm.entity.user.connection.social.UserSocialConnection;
import com.dorvonor.orm.entity.user.connection.social.UserSocialConnectionId;
import com.dorvonor.orm.repository.BaseUserSocialConnectionRepository;

import javax.validation.ConstraintViolationException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;
import org.springframework.jdbc.core.JdbcTemplate;

@DataJpaTest
class ConnectionTests {

	@Autowired
	ExampleUserRepository users;

	@Autowired
	BaseUserSocialConnectionRepository socials;

	@Autowired
	PaymentConnectionRepository payments;

	@Autowired
	TestEntityManager em;

	@Autowired
	JdbcTemplate jdbc;

	/**
	 * Builds an unsaved social connection with fixed provider values, so the key in a test is
	 * always github, alice-gh and the given user's id.
	 */
	UserSocialConnection social(ExampleUser user, String accessToken) {
		UserSocialConnection social = new UserSocialConnection();
		social.setSocialProviderId("github");
		social.setSocialProviderUserId("alice-gh");
		social.setUser(user);
		social.setAccessToken(accessToken);
		return social;
	}

	@Test
	void socialConnectionIsFoundThenSoftDeleted() {
		ExampleUser alice = users.save(new ExampleUser("alice"));
		UserSocialConnection social = socials.saveAndFlush(social(alice, "token"));
		// Clearing the persistence context makes the finds below read from the database instead of
		// returning cached instances.
		em.clear();
		UserSocialConnectionId key = new UserSocialConnectionId("github", "alice-gh", alice.getId());
		assertThat(socials.findBySocialProviderIdAndUserId("github", alice.getId())).isPresent();
		assertThat(socials.findById(key)).map(UserSocialConnection::getAccessToken).contains("token");
		socials.delete(social);
		// Flush sends the delete to the database before the plain JDBC read, and clear drops the
		// cached entity.
		em.flush();
		em.clear();
		// queryForMap needs exactly one row, so this passes only if the row survives deletion with
		// its flags flipped.
		assertThat(jdbc.queryForMap("select is_deleted, is_active from user_social_connection"))
				.containsEntry("is_deleted", true).containsEntry("is_active", false);
		assertThat(socials.findBySocialProviderIdAndUserId("github", alice.getId())).isEmpty();
		assertThat(socials.findById(key)).isEmpty();
		assertThat(socials.findAll()).isEmpty();
	}

	@Test
	void accessTokenOver5000CharactersIsRefused() {
		ExampleUser alice = users.save(new ExampleUser("alice"));
		// 5001 characters is one past the 5000 limit, and saveAndFlush raises the violation.
		assertThatThrownBy(() -> socials.saveAndFlush(social(alice, "x".repeat(5001))))
				.isInstanceOf(ConstraintViolationException.class);
	}

	@Test
	void paymentConnectionIsFoundThenSoftDeleted() {
		ExampleUser alice = users.save(new ExampleUser("alice"));
		UserPaymentConnection payment = new UserPaymentConnection();
		payment.setPaymentProviderId("stripe");
		payment.setUser(alice);
		payments.saveAndFlush(payment);
		em.clear();
		UserPaymentConnectionId key = new UserPaymentConnectionId("stripe", alice.getId());
		assertThat(payments.findById(key)).isPresent();
		payments.delete(payment);
		em.flush();
		em.clear();
		assertThat(jdbc.queryForMap("select is_deleted, is_active from user_payment_connection"))
				.containsEntry("is_deleted", true).containsEntry("is_active", false);
		assertThat(payments.findById(key)).isEmpty();
		assertThat(payments.findAll()).isEmpty();
	}

}
