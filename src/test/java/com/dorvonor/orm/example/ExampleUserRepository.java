/*
 * Repository for example users that gains username lookups from BaseUserRepository.
 */
package com.dorvonor.orm.example;

import com.dorvonor.orm.repository.BaseUserRepository;

public interface ExampleUserRepository extends BaseUserRepository<ExampleUser> {

}
