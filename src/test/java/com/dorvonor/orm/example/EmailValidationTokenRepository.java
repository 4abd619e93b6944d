/*
 * Repository for email tokens that inherits the library's token finders unchanged.
 */
package com.dorvonor.orm.example;

import com.dorvonor.orm.repository.BaseValidationTokenBaseRepository;

public interface EmailValidationTokenRepository extends BaseValidationTokenBaseRepository<EmailValidationToken> {

}
