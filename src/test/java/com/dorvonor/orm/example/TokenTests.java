/*
 * Checks validation tokens: the one-day lifetime that is set at creation and renewed by
 * updateToken, that each subtype's repository sees only its own tokens in the shared table, and
 * that the cross-type repository lists and counts a user's tokens.
 */
package com.dorvonor.orm.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.within;

import com.dorvonor.orm.entity.BaseValidationToken;
import com.dorvonor.orm.repository.BaseAllValidationTokenRepository;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.jdbc.core.JdbcTemplate;

@DataJpaTest
class TokenTests {

	@Autowired
	ExampleUserRepository users;

	@Autowired
	EmailValidationTokenRepository emailTokens;

	@Autowired
	PasswordResetTokenRepository resetTokens;

	@Autowired
	BaseAllValidationTokenRepository allTokens;

	@Autowired
	JdbcTemplate jdbc;

	@Test
	void tokenLivesOneDay() {
		// A null user is fine here because this token is never saved.
		EmailValidationToken token = new EmailValidationToken("first", null);
		assertThat(token.getToken()).isEqualTo("first");
		// 1440 minutes is one day, and 5 seconds of slack covers the time between construction and
		// this check.
		assertThat(token.getExpiryDate()).isCloseTo(Instant.now().plus(1440, ChronoUnit.MINUTES), within(5, ChronoUnit.SECONDS));
		// Moving the expiry 60 seconds ahead sets up a not-expired case before renewal.
		token.setExpiryDate(Instant.now().plusSeconds(60));
		assertThat(token.isExpired()).isFalse();
		token.updateToken("second");
		assertThat(token.getToken()).isEqualTo("second");
		// updateToken replaced the token and pushed expiry back to one day from now.
		assertThat(token.getExpiryDate()).isCloseTo(Instant.now().plus(1440, ChronoUnit.MINUTES), within(5, ChronoUnit.SECONDS));
		// One second in the past is enough to count as expired.
		token.setExpiryDate(Instant.now().minusSeconds(1));
		assertThat(token.isExpired()).isTrue();
	}

	@Test
	void eachSubtypeFindsOnlyItsOwnTokens() {
		ExampleUser alice = users.save(new ExampleUser("alice"));
		EmailValidationToken email = emailTokens.save(new EmailValidationToken("email", alice));
		PasswordResetToken reset = resetTokens.save(new PasswordResetToken("reset", alice));
		assertThat(emailTokens.findByToken("email")).containsSame(email);
		assertThat(emailTokens.findByUserId(alice.getId())).containsSame(email);
		assertThat(emailTokens.findByToken("reset")).isEmpty();
		assertThat(resetTokens.findByToken("reset")).containsSame(reset);
		assertThat(resetTokens.findByUserId(alice.getId())).containsSame(reset);
		assertThat(resetTokens.findByToken("email")).isEmpty();
		// The type column holds each row's discriminator value, so both subtypes sit in
		// validation_token.
		assertThat(jdbc.queryForList("select type from validation_token order by type", String.class))
				.containsExactly("EMAIL", "PASSWORD_RESET");
	}

	@Test
	void listsAndCountsAllOfAUsersTokens() {
		ExampleUser alice = users.save(new ExampleUser("alice"));
		ExampleUser bob = users.save(new ExampleUser("bob"));
		EmailValidationToken email = emailTokens.save(new EmailValidationToken("email", alice));
		resetTokens.save(new PasswordResetToken("reset", alice));
		emailTokens.save(new EmailValidationToken("bob's", bob));
		assertThat(allTokens.findAllByUserId(alice.getId())).extracting(BaseValidationToken::getToken)
				.containsExactlyInAnyOrder("email", "reset");
		// Bob's token is excluded, and alice's two unvalidated tokens give 2.
		assertThat(allTokens.countAllByUserIdAndValidatedAtNull(alice.getId())).isEqualTo(2);
		email.setValidatedAt(Instant.now());
		emailTokens.save(email);
		// Validating the email token leaves only the reset token, so 2 drops to 1.
		assertThat(allTokens.countAllByUserIdAndValidatedAtNull(alice.getId())).isEqualTo(1);
	}

}
