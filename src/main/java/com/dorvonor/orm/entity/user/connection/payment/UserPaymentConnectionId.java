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
		if (!other.canEqual((Object) this))
			return false;
		final Object this$paymentProviderId = this.getPaymentProviderId();
		final Object other$paymentProviderId = other.getPaymentProviderId();
		if (this$paymentProviderId == null ? other$paymentProviderId != null
				: !this$paymentProviderId.equals(other$paymentProviderId))
			return false;
		final Object this$user = this.getUser();
		final Object other$user = other.getUser();
		if (this$user == null ? other$user != null : !this$user.equals(other$user))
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
		final Object $paymentProviderId = this.getPaymentProviderId();
		result = result * PRIME + ($paymentProviderId == null ? 43 : $paymentProviderId.hashCode());
		final Object $user = this.getUser();
		result = result * PRIME + ($user == null ? 43 : $user.hashCode());
		return result;
	}
	
}
