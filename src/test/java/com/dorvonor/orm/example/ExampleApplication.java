/*
 * Starts Spring Boot, then runs each library feature once against the configured database: users,
 * auditing, both token subtypes, the cross-type token repository, authorities, and social and
 * payment connections. Each result is printed to standard output. Entity and repository scanning
 * covers all of com.dorvonor.orm, so the library's entities and repositories are registered
 * alongside this package's subtypes. Later steps reuse alice, so the steps must run in order.
 */
package com.dorvonor.orm.example;

import com.dorvonor.orm.entity.BaseValidationToken;
import com.dorvonor.orm.entity.user.Authority;
import com.dorvonor.orm.entity.user.connection.payment.UserPaymentConnection;
import com.dorvonor.orm.entity.user.connection.payment.UserPaymentConnectionId;
import com.dorvonor.orm.entity.user.connection.social.UserSocialConnection;
import com.dorvonor.orm.repository.BaseAllValidationTokenRepository;
import com.dorvonor.orm.repository.BaseAuthorityRepository;
import com.dorvonor.orm.repository.BaseUserSocialConnectionRepository;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * Plays the library's caller: its own user and token subtypes and repositories, and one run of
 * each job.
 */
@SpringBootApplication
@EnableJpaAuditing
@EntityScan("com.dorvonor.orm")
@EnableJpaRepositories("com.dorvonor.orm")
public class ExampleApplication {

	public static void main(String[] args) {
		// try-with-resources closes the context, and with it its database connections, once the
		// run ends.
		try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
			ExampleUserRepository users = context.getBean(ExampleUserRepository.class);
			ExampleUser alice = users.save(new ExampleUser("alice"));
			users.save(new ExampleUser("bob"));
			// get() is safe here only because alice was saved just above. Bob exists and carol
			// does not, so the line prints true and then false.
			System.out.println("users: findByUsername(alice) -> id " + users.findByUsername("alice").get().getId()
					+ ", existsByUsername(bob) -> " + users.existsByUsername("bob")
					+ ", existsByUsername(carol) -> " + users.existsByUsername("carol"));
			// Both dates are filled at save by the auditing that EnableJpaAuditing turns on.
			System.out.println("auditing: alice created " + alice.getCreatedDate() + ", last modified "
					+ alice.getLastModifiedDate());

			EmailValidationTokenRepository emailTokens = context.getBean(EmailValidationTokenRepository.class);
			PasswordResetTokenRepository resetTokens = context.getBean(PasswordResetTokenRepository.class);
			BaseAllValidationTokenRepository allTokens = context.getBean(BaseAllValidationTokenRepository.class);
			EmailValidationToken email = emailTokens.save(new EmailValidationToken("email-token", alice));
			// A new token expires one day after creation, so isExpired prints false.
			System.out.println("token lifetime: " + email + ", expired -> " + email.isExpired());
			resetTokens.save(new PasswordResetToken("reset-token", alice));
			// Each subtype repository searches only its own tokens, and the reset token is found
			// through alice's id.
			System.out.println("tokens: emails findByToken(email-token) -> " + emailTokens.findByToken("email-token")
					.map(BaseValidationToken::getToken).orElse(null) + ", resets findByUserId(alice) -> "
					+ resetTokens.findByUserId(alice.getId()).map(BaseValidationToken::getToken).orElse(null));
			// The cross-type repository sees both of alice's tokens, and neither is validated, so
			// the count is 2.
			System.out.println("all tokens: findAllByUserId(alice) -> " + allTokens.findAllByUserId(alice.getId())
					+ ", countAllByUserIdAndValidatedAtNull(alice) -> "
					+ allTokens.countAllByUserIdAndValidatedAtNull(alice.getId()));

			BaseAuthorityRepository authorities = context.getBean(BaseAuthorityRepository.class);
			Authority admin = new Authority();
			admin.setName("ROLE_ADMIN");
			authorities.save(admin);
			System.out.println("authority: findById(ROLE_ADMIN) -> "
					+ authorities.findById("ROLE_ADMIN").map(Authority::getName).orElse(null));

			BaseUserSocialConnectionRepository socials = context.getBean(BaseUserSocialConnectionRepository.class);
			UserSocialConnection social = new UserSocialConnection();
			social.setSocialProviderId("github");
			social.setSocialProviderUserId("alice-gh");
			social.setUser(alice);
			socials.save(social);
			System.out.println("social: findBySocialProviderIdAndUserId(github, alice) -> " + socials
					.findBySocialProviderIdAndUserId("github", alice.getId()).map(UserSocialConnection::getSocialProviderUserId)
					.orElse(null));
			// Deleting marks the connection as deleted, so the finder then prints false.
			socials.delete(social);
			System.out.println("social: after delete, found -> "
					+ socials.findBySocialProviderIdAndUserId("github", alice.getId()).isPresent());

			PaymentConnectionRepository payments = context.getBean(PaymentConnectionRepository.class);
			UserPaymentConnection payment = new UserPaymentConnection();
			payment.setPaymentProviderId("stripe");
			payment.setPaymentProviderUserId("cus_alice");
			payment.setUser(alice);
			payments.save(payment);
			// A payment connection's key is the provider id plus the user's id.
			UserPaymentConnectionId key = new UserPaymentConnectionId("stripe", alice.getId());
			System.out.println("payment: findById(stripe, alice) -> "
					+ payments.findById(key).map(UserPaymentConnection::getPaymentProviderUserId).orElse(null));
			payments.delete(payment);
			// As with the social connection, the deleted payment connection is no longer found.
			System.out.println("payment: after delete, found -> " + payments.findById(key).isPresent());
		}
	}

}
