/*
 * Composite key of a payment connection, pairing the payment provider id with the owning user's
 * numeric id. PaymentConnectionRepository uses it as its id type, and the tests build it to look
 * connections up. Equality and hashing compare both fields, nulls included.
 */
package com.dorvonor.orm.entity.user.connection.payment;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class UserPaymentConnectionId implements Serializable {

	private static final long serialVersionUID = 3871326027164730492L;

	private String paymentProviderId;

	private Long user;

	public String getPaymentProviderId() {
		return paymentProviderId;
	}

	public Long getUser() {
		return user;
	}

	public void setPaymentProviderId(String paymentProviderId) {
		this.paymentProviderId = paymentProviderId;
	}

	public void setUser(Long user) {
		this.user = user;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof UserPaymentConnectionId))
			return false;
		final UserPaymentConnectionId other = (UserPaymentConnectionId) o;
		// canEqual lets a subclass refuse equality with this class, which keeps equals symmetric.
		if (!other.canEqual(this))
			return false;
		if (getPaymentProviderId() == null ? other.getPaymentProviderId() != null
				: !getPaymentProviderId().equals(other.getPaymentProviderId()))
			return false;
		if (getUser() == null ? other.getUser() != null : !getUser().equals(other.getUser()))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UserPaymentConnectionId;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// A null field adds 43 in place of a hash, so with both fields null the result is
		// (1*59+43)*59+43 = 6061.
		result = result * PRIME + (getPaymentProviderId() == null ? 43 : getPaymentProviderId().hashCode());
		result = result * PRIME + (getUser() == null ? 43 : getUser().hashCode());
		return result;
	}
	
}
