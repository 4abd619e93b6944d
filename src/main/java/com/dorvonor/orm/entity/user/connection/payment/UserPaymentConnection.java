/*
 * JPA entity linking a user to an account at a payment provider, keyed jointly by payment provider
 * id and user through UserPaymentConnectionId. Deleting it through JPA runs the SQLDelete update
 * instead, which keeps the row but marks it deleted and inactive. The Where clause then hides such
 * rows from queries on this entity, so a soft-deleted connection is not loaded again through it.
 */
package com.dorvonor.orm.entity.user.connection.payment;

import com.dorvonor.orm.entity.AbstractAuditingEntity;
import com.dorvonor.orm.entity.user.BaseUser;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@Entity
@Where(clause = "is_deleted = false")
@IdClass(UserPaymentConnectionId.class)
@SQLDelete(sql = "UPDATE user_payment_connection SET is_deleted=true, is_active=false WHERE payment_provider_id=? AND user_id=?")
public class UserPaymentConnection extends AbstractAuditingEntity {

	private static final long serialVersionUID = -966425394462868507L;

	@Id
	private String paymentProviderId;

	private String paymentProviderUserId;

	private String paymentType;

	/**
	 * New connections start active and not deleted, and setActive can switch a connection off
	 * without deleting it.
	 */
	@NotNull
	private boolean isActive = true;
	
	@NotNull
	private boolean isDeleted = false;

	/**
	 * The user is both a many-to-one relation and part of the composite key, so the id class holds
	 * the user's identifier in this position.
	 */
	@Id
	@ManyToOne
	private BaseUser user;

	public String getPaymentProviderId() {
		return paymentProviderId;
	}

	public String getPaymentProviderUserId() {
		return paymentProviderUserId;
	}

	public String getPaymentType() {
		return paymentType;
	}
	
	public boolean isActive() {
		return isActive;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public BaseUser getUser() {
		return user;
	}

	public void setPaymentProviderId(String paymentProviderId) {
		this.paymentProviderId = paymentProviderId;
	}

	public void setPaymentProviderUserId(String paymentProviderUserId) {
		this.paymentProviderUserId = paymentProviderUserId;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setUser(BaseUser user) {
		this.user = user;
	}

}
