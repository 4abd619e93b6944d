/*
 * Repository for password-reset tokens that inherits the library's token finders.
 */
package com.dorvonor.orm.example;

import com.dorvonor.orm.repository.BasePasswordResetTokenRepository;

public interface PasswordResetTokenRepository extends BasePasswordResetTokenRepository<PasswordResetToken> {

}
