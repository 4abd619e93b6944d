package com.dorvonor.orm.example;

import com.dorvonor.orm.entity.user.connection.payment.UserPaymentConnection;
import com.dorvonor.orm.entity.user.connection.payment.UserPaymentConnectionId;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * The library has no repository for payment connections, so the caller declares one.
 */
public interface PaymentConnectionRepository extends JpaRepository<UserPaymentConnection, UserPaymentConnectionId> {

}
