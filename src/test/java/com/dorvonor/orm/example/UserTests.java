/*
 * Checks username lookups, that saving sets both audit timestamps, and that authorities are found
 * by their name, which is their id.
 */
package com.dorvonor.orm.example;

import static org.assertj.core.api.Assertions.assertThat;

import com.dorvonor.orm.entity.user.Authority;
import com.dorvonor.orm.repository.BaseAuthorityRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;

@DataJpaTest
class UserTests {

	@Autowired
	ExampleUserRepository users;

	@Autowired
	BaseAuthorityRepository authorities;

	@Test
	void findsUsersByUsername() {
		ExampleUser alice = users.save(new ExampleUser("alice"));
		users.save(new ExampleUser("bob"));
		// containsSame holds because the find returns the instance saved earlier in the same test
		// transaction.
		assertThat(users.findByUsername("alice")).containsSame(alice);
		assertThat(users.existsByUsername("bob")).isTrue();
		assertThat(users.existsByUsername("carol")).isFalse();
	}

	@Test
	void auditsSavedEntities() {
		// Non-null dates show that auditing is active in the test context.
		ExampleUser alice = users.saveAndFlush(new ExampleUser("alice"));
		assertThat(alice.getCreatedDate()).isNotNull();
		assertThat(alice.getLastModifiedDate()).isNotNull();
	}

	@Test
	void findsAuthoritiesByName() {
		// Saves two authorities keyed by name, so that an unknown name below finds nothing.
		for (String name : new String[] { "ROLE_ADMIN", "ROLE_USER" }) {
			Authority authority = new Authority();
			authority.setName(name);
			authorities.save(authority);
		}
		assertThat(authorities.findById("ROLE_ADMIN")).map(Authority::getName).contains("ROLE_ADMIN");
		assertThat(authorities.findById("ROLE_USER")).map(Authority::getName).contains("ROLE_USER");
		assertThat(authorities.findById("ROLE_NONE")).isEmpty();
	}

}
